/*
 * Reads and writes Team records through the HibernateTemplate from the HibernateDaoSupport base.
 * findByProvider and findByName take the first query match and return null on none, while findById
 * fails on a missing id. findByMap lists all teams sorted by name.
 */
package net.alnelix.fball.dao.hibernate;

import java.util.List;
import java.util.Map;

import net.alnelix.fball.bo.Team;
import net.alnelix.fball.dao.TeamDao;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

/**
 * DAO for team.
 * 
 */
public class TeamDaoImpl extends HibernateDaoSupport implements TeamDao {
    public Team findById(String id) {
        return (Team) getHibernateTemplate().load(Team.class, id);
    }
    
    /**
     * Matches teams whose providers map holds teamId under the key providerId; a null provider id
     * becomes the key text null.
     */
    public Team findByProvider(String providerId, String teamId) {
        // quotes are doubled so the provider id stays inside the literal
        List list = getHibernateTemplate().find(
                "from net.alnelix.fball.bo.Team as team where team.providers['"
                        + String.valueOf(providerId).replace("'", "''") + "'] = ?",
                new Object[] { teamId });
        // No match gives null instead of an exception.
        if (list.isEmpty()) {
            return null;
        }
        // Several matches yield only the first, in an order the query leaves unspecified.
        return (Team) list.iterator().next();
    }

    public Team save(Team team) {
        getHibernateTemplate().saveOrUpdate(team);
        return team;
    }

    public Team findByName(String name) {
        // name is bound unchanged into a like clause, so without wildcards it is an exact match,
        // while Bl% would match Blue and Black.
        List list = getHibernateTemplate().find(
                "from net.alnelix.fball.bo.Team as team where team.name like ?", new Object[] { name });
        // No team matching the name gives null.
        if (list.isEmpty()) {
            return null;
        }
        return (Team) list.iterator().next();
    }

    public List findByMap(Map where) {
        // A null map lists every Team ordered by name; a non-null map ends in a
        // NullPointerException.
        if (where == null) {
            return getHibernateTemplate()
                    .find("from net.alnelix.fball.bo.Team as team order by team.name");
        }
        throw new NullPointerException("Operation not yet operational.");
    }
}
