/*
 * Declares loading SeasonStats keyed by a player and season, and saving them.
 */
package net.alnelix.fball.dao;

import net.alnelix.fball.bo.Player;
import net.alnelix.fball.bo.SeasonStats;

public interface SeasonStatsDao {
    SeasonStats findById(Player player, Integer season);

    SeasonStats save(SeasonStats stats);
}
