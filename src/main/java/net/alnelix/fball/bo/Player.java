/*
 * Holds a football player as the program stores and shows it: name parts, position, current team,
 * and the id each data provider uses for the same player. Loaders record a provider id with
 * addProvider and read it back with getProvider, and toString prints the name, the position and
 * the team's own toString.
 */
package net.alnelix.fball.bo;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Player {
    private String id;

    private String name;

    private String firstName;

    private String lastName;

    private String position;

    private Team currentTeam;

    /**
     * This player's id under each provider, keyed by provider id such as "yahoo".
     */
    private Map providers = new HashMap();

    /**
     * Not stored: filled for the matchup page.
     */
    private Double fantasyValue;

    public String getId() {
        return id;
    }

    /**
     * The id has only this private setter, so code outside the class can't set it through a
     * method; DatabaseTest reads it back after a save.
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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Team getCurrentTeam() {
        return currentTeam;
    }

    public void setCurrentTeam(Team currentTeam) {
        this.currentTeam = currentTeam;
    }

    public Map getProviders() {
        return providers;
    }

    private void setProviders(Map providers) {
        this.providers = providers;
    }

    /**
     * A second call with the same provider replaces the id stored before, so a player keeps one id
     * per provider.
     */
    public void addProvider(String provider, String providerId) {
        providers.put(provider, providerId);
    }

    /**
     * Returns null when no id was recorded for that provider.
     */
    public String getProvider(String provider) {
        return (String) providers.get(provider);
    }

    public Double getFantasyValue() {
        return fantasyValue;
    }

    public void setFantasyValue(Double fantasyValue) {
        this.fantasyValue = fantasyValue;
    }

    public String toString() {
        return new ToStringBuilder(this).append(name).append(position).append(currentTeam).toString();
    }
}
