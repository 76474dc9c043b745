/*
 * Declares lookup of Player records by id, by a provider's player id, or by criteria map, and
 * saving them.
 */
package net.alnelix.fball.dao;

import java.util.List;
import java.util.Map;

import net.alnelix.fball.bo.Player;

public interface PlayerDao {
    Player findById(String id);
    
    Player findByProvider(String providerId, String playerId);

    Player save(Player player);

    List findByMap(Map where);
}
