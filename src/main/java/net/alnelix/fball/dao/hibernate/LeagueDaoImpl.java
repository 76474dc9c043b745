/*
 * Reads and writes League records through the HibernateTemplate that the HibernateDaoSupport base
 * supplies. A session factory or template must be set on the base before any method is called.
 */
package net.alnelix.fball.dao.hibernate;

import java.util.List;
import java.util.Map;

import net.alnelix.fball.bo.League;
import net.alnelix.fball.dao.LeagueDao;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

/**
 * Implementation of the League DAO using Hibernate.
 */
public class LeagueDaoImpl extends HibernateDaoSupport implements LeagueDao {
    public List findByMap(Map where) {
        // Only a null map is handled, returning every League; any non-null map ends in a
        // NullPointerException.
        if (where == null) {
            return getHibernateTemplate().find("from net.alnelix.fball.bo.League as league");
        }
        throw new NullPointerException("Operation not yet operational.");
    }

    public League findById(String id) {
        // load does not return null for a missing id; it fails with an exception, possibly
        // deferred until the returned object is first used.
        return (League) getHibernateTemplate().load(League.class, id);
    }

    public League save(League league) {
        // saveOrUpdate inserts a new instance or updates an existing one, and the same object is
        // handed back.
        getHibernateTemplate().saveOrUpdate(league);
        return league;
    }
}
