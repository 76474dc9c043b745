/*
 * Declares loading a Provider by id, saving one, and listing Providers by criteria map.
 */
package net.alnelix.fball.dao;

import java.util.List;
import java.util.Map;

import net.alnelix.fball.bo.Provider;

public interface ProviderDao {
    Provider findById(String id);

    Provider save(Provider provider);

    List findByMap(Map where);
}
