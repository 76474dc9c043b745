/*
 * Holds one player's season totals as int counts that start at zero, plus the player and season
 * that identify them. equals and hashCode both work from the player's id, read through
 * getPlayerId, and the season. So two Stats built with different Player objects that carry the
 * same id are equal and hash alike, and either can serve as a key in a hash-based set or map.
 */
package net.alnelix.fball.bo;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A player's counts for a season, one for each statistic that PointBasedLeague gives points for.
 * The player and the season together are the identity.
 */
public class Stats implements Serializable {
    /**
     * The player is held as an object, but identity uses only its id; a null player counts as a
     * null id.
     */
    private Player player;

    /**
     * Season is an Integer, so it stays null until set; equals compares it by value, so two
     * separate Integers of 2006 match.
     */
    private Integer season;

    /**
     * Counts default to 0, so a statistic that was never set reads as zero, not as missing.
     */
    private int passingYards;

    private int passingTouchdowns;

    private int passingInterceptions;

    private int rushingYards;

    private int rushingTouchdowns;

    private int receivingRecptions;

    private int receivingYards;

    private int receivingTouchdowns;

    private int returnTouchdowns;

    private int twoPointConversion;

    private int fumblesLost;

    /**
     * Kicking counts are split into the ranges their names give, from 0 to 19 up to 50 and beyond,
     * with made extra points kept apart.
     */
    private int fieldGoalRange0To19;
    private int fieldGoalRange20To29;
    private int fieldGoalRange30To39;
    private int fieldGoalRange40To49;
    private int fieldGoalRange50Plus;
    private int extraPointMade;

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Integer getSeason() {
        return season;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public int getPassingYards() {
        return passingYards;
    }

    public void setPassingYards(int passingYards) {
        this.passingYards = passingYards;
    }

    public int getPassingTouchdowns() {
        return passingTouchdowns;
    }

    public void setPassingTouchdowns(int passingTouchdowns) {
        this.passingTouchdowns = passingTouchdowns;
    }

    public int getPassingInterceptions() {
        return passingInterceptions;
    }

    public void setPassingInterceptions(int passingInterceptions) {
        this.passingInterceptions = passingInterceptions;
    }

    public int getRushingYards() {
        return rushingYards;
    }

    public void setRushingYards(int rushingYards) {
        this.rushingYards = rushingYards;
    }

    public int getRushingTouchdowns() {
        return rushingTouchdowns;
    }

    public void setRushingTouchdowns(int rushingTouchdowns) {
        this.rushingTouchdowns = rushingTouchdowns;
    }

    public int getReceivingRecptions() {
        return receivingRecptions;
    }

    public void setReceivingRecptions(int receivingRecptions) {
        this.receivingRecptions = receivingRecptions;
    }

    public int getReceivingYards() {
        return receivingYards;
    }

    public void setReceivingYards(int receivingYards) {
        this.receivingYards = receivingYards;
    }

    public int getReceivingTouchdowns() {
        return receivingTouchdowns;
    }

    public void setReceivingTouchdowns(int receivingTouchdowns) {
        this.receivingTouchdowns = receivingTouchdowns;
    }

    public int getReturnTouchdowns() {
        return returnTouchdowns;
    }

    public void setReturnTouchdowns(int returnTouchdowns) {
        this.returnTouchdowns = returnTouchdowns;
    }

    public int getTwoPointConversion() {
        return twoPointConversion;
    }

    public void setTwoPointConversion(int twoPointConversion) {
        this.twoPointConversion = twoPointConversion;
    }

    public int getFumblesLost() {
        return fumblesLost;
    }

    public void setFumblesLost(int fumblesLost) {
        this.fumblesLost = fumblesLost;
    }

    public int getFieldGoalRange0To19() {
        return fieldGoalRange0To19;
    }

    public void setFieldGoalRange0To19(int fieldGoalRange0To19) {
        this.fieldGoalRange0To19 = fieldGoalRange0To19;
    }

    public int getFieldGoalRange20To29() {
        return fieldGoalRange20To29;
    }

    public void setFieldGoalRange20To29(int fieldGoalRange20To29) {
        this.fieldGoalRange20To29 = fieldGoalRange20To29;
    }

    public int getFieldGoalRange30To39() {
        return fieldGoalRange30To39;
    }

    public void setFieldGoalRange30To39(int fieldGoalRange30To39) {
        this.fieldGoalRange30To39 = fieldGoalRange30To39;
    }

    public int getFieldGoalRange40To49() {
        return fieldGoalRange40To49;
    }

    public void setFieldGoalRange40To49(int fieldGoalRange40To49) {
        this.fieldGoalRange40To49 = fieldGoalRange40To49;
    }

    public int getFieldGoalRange50Plus() {
        return fieldGoalRange50Plus;
    }

    public void setFieldGoalRange50Plus(int fieldGoalRange50Plus) {
        this.fieldGoalRange50Plus = fieldGoalRange50Plus;
    }

    public int getExtraPointMade() {
        return extraPointMade;
    }

    public void setExtraPointMade(int extraPointMade) {
        this.extraPointMade = extraPointMade;
    }

    /**
     * Turns a missing player into a null id instead of throwing, so equals and hashCode also work
     * on Stats whose player is not set yet.
     */
    private String getPlayerId() {
        return (player == null) ? null : player.getId();
    }

    /**
     * Any object that is not a Stats, null included, is unequal; otherwise the pair of player id
     * and season decides, so two Stats with no player and no season are equal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof Stats)) {
            return false;
        }
        Stats stats = (Stats) other;
        return new EqualsBuilder().append(getPlayerId(), stats.getPlayerId()).append(season, stats.season).isEquals();
    }

    /**
     * Hashes the same two values in the same order as equals, so equal Stats always give the same
     * hash; changing the player or season of a Stats already used as a hash key changes its hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getPlayerId()).append(season).toHashCode();
    }
}
