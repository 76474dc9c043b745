/*
 * Reads and writes Player records through the HibernateTemplate from the HibernateDaoSupport base.
 * findById fails on a missing id, while findByProvider matches a player's providers map and
 * returns null when nothing matches. Results are Player objects cast from untyped query lists.
 */
package net.alnelix.fball.dao.hibernate;

import java.util.List;
import java.util.Map;

import net.alnelix.fball.bo.Player;
import net.alnelix.fball.dao.PlayerDao;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

/**
 * Implementation of the Player DAO using Hibernate.
 * 
 */
public class PlayerDaoImpl extends HibernateDaoSupport implements PlayerDao {
    public Player findById(String id) {
        return (Player) getHibernateTemplate().load(Player.class, id);
    }
    
    /**
     * Matches players whose providers map holds playerId under the key providerId; String.valueOf
     * turns a null provider id into the key text null, and an id such as O'Neil becomes O''Neil in
     * the query.
     */
    public Player findByProvider(String providerId, String playerId) {
        // quotes are doubled so the provider id stays inside the literal
        List list = getHibernateTemplate().find(
                "from net.alnelix.fball.bo.Player as player where player.providers['"
                        + String.valueOf(providerId).replace("'", "''") + "'] = ?",
                new Object[] { playerId });
        // No match gives null rather than an exception, unlike findById.
        if (list.isEmpty()) {
            return null;
        }
        // With several matches only the first is returned; the query has no order by, so which one
        // comes first is not fixed.
        return (Player) list.iterator().next();
    }

    public Player save(Player player) {
        getHibernateTemplate().saveOrUpdate(player);
        return player;
    }

    public List findByMap(Map where) {
        // A null map lists every Player; any non-null map ends in a NullPointerException.
        if (where == null) {
            return getHibernateTemplate().find(
                    "from net.alnelix.fball.bo.Player as player");
        }
        throw new NullPointerException("Operation not yet operational.");
    }
}
