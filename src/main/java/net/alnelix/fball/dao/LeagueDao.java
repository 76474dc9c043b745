package net.alnelix.fball.dao;

import java.util.List;
import java.util.Map;

import net.alnelix.fball.bo.League;

/**
 * DAO for League
 * 
 */
public interface LeagueDao {
    /**
     * Returns the league with this id; save inserts or updates and returns the same instance.
     */
    League findById(String id);

    League save(League league);

    /**
     * Find all objects using criteria map.
     * 
     * @param where
     *            where clause map. Null is allowed, and returns all records.
     * @return list of results.
     */
    List findByMap(Map where);
}
