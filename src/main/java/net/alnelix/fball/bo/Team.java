/*
 * Holds a football team's name, short name and the id each data provider uses for it; addProvider
 * keeps one id per provider, replacing any earlier one, and toString prints the name and short
 * name.
 */
package net.alnelix.fball.bo;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Team {
    private String id;

    private String name;

    private String shortName;

    /**
     * This team's id under each provider, keyed by provider id such as "yahoo".
     */
    private Map providers = new HashMap();

    public String getId() {
        return id;
    }

    /**
     * Only this private setter exists for the id, so it can't be set through a method from outside
     * the class.
     */
    private void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public Map getProviders() {
        return providers;
    }

    private void setProviders(Map providers) {
        this.providers = providers;
    }

    public void addProvider(String provider, String providerId) {
        providers.put(provider, providerId);
    }

    public String toString() {
        return new ToStringBuilder(this).append(name).append(shortName).toString();
    }
}
