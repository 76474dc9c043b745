/*
 * Reads and writes Provider records through the HibernateTemplate from the HibernateDaoSupport
 * base. Only a null criteria map is supported for listing, and lookups by id fail rather than
 * return null when the id is missing.
 */
package net.alnelix.fball.dao.hibernate;

import java.util.List;
import java.util.Map;

import net.alnelix.fball.bo.Provider;
import net.alnelix.fball.dao.ProviderDao;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

/**
 * Implementation of the Provider DAO using Hibernate.
 */
public class ProviderDaoImpl extends HibernateDaoSupport implements ProviderDao {

    public List findByMap(Map where) {
        // A null map returns every Provider; a non-null map ends in a NullPointerException.
        if (where == null) {
            return getHibernateTemplate()
                    .find("from net.alnelix.fball.bo.Provider as provider");
        }
        throw new NullPointerException("Operation not yet operational.");
    }

    public Provider findById(String id) {
        // A missing id is reported by an exception, possibly only when the returned object is
        // first used.
        return (Provider) getHibernateTemplate().load(Provider.class, id);

    }

    public Provider save(Provider provider) {
        // Inserts or updates, then returns the same instance.
        getHibernateTemplate().saveOrUpdate(provider);
        return provider;
    }
}
