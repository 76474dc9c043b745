/*
 * Loads SeasonStats by a composite key of player and season, creating and saving the row when
 * loading fails, so a lookup never returns null.
 */
package net.alnelix.fball.dao.hibernate;

import net.alnelix.fball.bo.Player;
import net.alnelix.fball.bo.SeasonStats;
import net.alnelix.fball.dao.SeasonStatsDao;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

/**
 * Implementation of the SeasonStats DAO using Hibernate.
 */
public class SeasonStatsDaoImpl extends HibernateDaoSupport implements
        SeasonStatsDao {

    public SeasonStats findById(Player player, Integer season) {
        // This new instance is passed to load as the identifier, carrying the player and season.
        SeasonStats stats = new SeasonStats(player, season);
        try {
            return (SeasonStats) getHibernateTemplate().load(
                    SeasonStats.class, stats);
        } catch (Exception notFoundException) {
            // Any exception from load is taken as not found: the key instance is saved and
            // returned instead, so a first lookup for a player and season creates its row.
            getHibernateTemplate().save(stats);
        }
        return stats;
    }

    public SeasonStats save(SeasonStats stats) {
        getHibernateTemplate().saveOrUpdate(stats);
        return stats;
    }

}
