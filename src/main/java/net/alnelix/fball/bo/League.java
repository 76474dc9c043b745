/*
 * Holds a league's id, name and a map of coaches. The id and coach map have only private setters,
 * so outside code can set just the name, though it can still change the map's entries through
 * getCoaches.
 */
package net.alnelix.fball.bo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class League {
    private String id;

    private String name;

    public String getId() {
        return this.id;
    }

    private Map coaches;

    public Collection getCoachesCollection() {
        return getCoaches().values();
    }

    /**
     * Creates an empty HashMap on first access, so this method and getCoachesCollection never
     * return null, even after setCoaches(null).
     */
    public Map getCoaches() {
        if (coaches == null) {
            coaches = new HashMap();
        }
        return this.coaches;
    }

    private void setCoaches(Map coaches) {
        this.coaches = coaches;
    }

    private void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return null;
    }

    /**
     * Output includes only the id, not the name or coaches.
     */
    public String toString() {
        return new ToStringBuilder(this).append(id).toString();
    }
}
