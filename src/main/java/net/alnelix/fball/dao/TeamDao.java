/*
 * Declares finding Team records by id, by name, by a provider's team id, or by criteria map, and
 * saving them.
 */
package net.alnelix.fball.dao;

import java.util.List;
import java.util.Map;

import net.alnelix.fball.bo.Team;

/**
 * DAO for team.
 */
public interface TeamDao {
    Team findById(String id);

    Team findByName(String name);
    
    Team findByProvider(String providerId, String teamId);

    List findByMap(Map where);

    Team save(Team team);
}
