/*
 * Extends League with a Double for each stat category in scoring: passing, rushing, receiving,
 * returns, conversions, fumbles, field goals by distance and extra points. Every value starts at
 * zero and is read or replaced only through its plain getter and setter pair, with no arithmetic
 * or validation. The class does not override getType, so getType still returns null as in League.
 */
package net.alnelix.fball.bo;

public class PointBasedLeague extends League {

    /**
     * One boxed 0.0 shared by all seventeen fields. Double is immutable and the setters replace
     * references rather than change values, so setting one field never alters another.
     */
    private static final Double DOUBLE_ZERO = new Double(0);

    private Double passingYards = DOUBLE_ZERO;

    private Double passingTouchdowns = DOUBLE_ZERO;

    private Double passingInterceptions = DOUBLE_ZERO;

    private Double rushingYards = DOUBLE_ZERO;

    private Double rushingTouchdowns = DOUBLE_ZERO;

    /**
     * The field and its accessors share this spelling, so the bean property is receivingRecptions,
     * and any binding by property name must use it.
     */
    private Double receivingRecptions = DOUBLE_ZERO;

    private Double receivingYards = DOUBLE_ZERO;

    private Double receivingTouchdowns = DOUBLE_ZERO;

    private Double returnTouchdowns = DOUBLE_ZERO;

    private Double twoPointConversion = DOUBLE_ZERO;

    private Double fumblesLost = DOUBLE_ZERO;
    
    /**
     * Five field-goal values, one per distance bracket in the names: 0-19, 20-29, 30-39, 40-49 and
     * 50 plus. No method here maps a kick distance to a bracket, so callers pick the matching
     * getter.
     */
    private Double fieldGoalRange0To19 = DOUBLE_ZERO;
    private Double fieldGoalRange20To29= DOUBLE_ZERO;
    private Double fieldGoalRange30To39= DOUBLE_ZERO;
    private Double fieldGoalRange40To49= DOUBLE_ZERO;
    private Double fieldGoalRange50Plus= DOUBLE_ZERO;
    private Double extraPointMade = DOUBLE_ZERO;
    

    public Double getExtraPointMade() {
        return extraPointMade;
    }

    /**
     * Stores the argument as given, null included. After setExtraPointMade(null) the getter
     * returns null rather than zero, and every other setter below behaves the same way.
     */
    public void setExtraPointMade(Double extraPointMade) {
        this.extraPointMade = extraPointMade;
    }

    public Double getFieldGoalRange0To19() {
        return fieldGoalRange0To19;
    }

    public void setFieldGoalRange0To19(Double fieldGoalRange0To19) {
        this.fieldGoalRange0To19 = fieldGoalRange0To19;
    }

    public Double getFieldGoalRange20To29() {
        return fieldGoalRange20To29;
    }

    public void setFieldGoalRange20To29(Double fieldGoalRange20To29) {
        this.fieldGoalRange20To29 = fieldGoalRange20To29;
    }

    public Double getFieldGoalRange30To39() {
        return fieldGoalRange30To39;
    }

    public void setFieldGoalRange30To39(Double fieldGoalRange30To39) {
        this.fieldGoalRange30To39 = fieldGoalRange30To39;
    }

    public Double getFieldGoalRange40To49() {
        return fieldGoalRange40To49;
    }

    public void setFieldGoalRange40To49(Double fieldGoalRange40To49) {
        this.fieldGoalRange40To49 = fieldGoalRange40To49;
    }

    public Double getFieldGoalRange50Plus() {
        return fieldGoalRange50Plus;
    }

    public void setFieldGoalRange50Plus(Double fieldGoalRange50Plus) {
        this.fieldGoalRange50Plus = fieldGoalRange50Plus;
    }

    public Double getFumblesLost() {
        return fumblesLost;
    }

    public void setFumblesLost(Double fumblesLost) {
        this.fumblesLost = fumblesLost;
    }

    public Double getPassingInterceptions() {
        return passingInterceptions;
    }

    public void setPassingInterceptions(Double passingInterceptions) {
        this.passingInterceptions = passingInterceptions;
    }

    public Double getPassingTouchdowns() {
        return passingTouchdowns;
    }

    public void setPassingTouchdowns(Double passingTouchdowns) {
        this.passingTouchdowns = passingTouchdowns;
    }

    public Double getPassingYards() {
        return passingYards;
    }

    public void setPassingYards(Double passingYards) {
        this.passingYards = passingYards;
    }

    public Double getReceivingRecptions() {
        return receivingRecptions;
    }

    public void setReceivingRecptions(Double receivingRecptions) {
        this.receivingRecptions = receivingRecptions;
    }

    public Double getReceivingTouchdowns() {
        return receivingTouchdowns;
    }

    public void setReceivingTouchdowns(Double receivingTouchdowns) {
        this.receivingTouchdowns = receivingTouchdowns;
    }

    public Double getReceivingYards() {
        return receivingYards;
    }

    public void setReceivingYards(Double receivingYards) {
        this.receivingYards = receivingYards;
    }

    public Double getReturnTouchdowns() {
        return returnTouchdowns;
    }

    public void setReturnTouchdowns(Double returnTouchdowns) {
        this.returnTouchdowns = returnTouchdowns;
    }

    public Double getRushingTouchdowns() {
        return rushingTouchdowns;
    }

    public void setRushingTouchdowns(Double rushingTouchdowns) {
        this.rushingTouchdowns = rushingTouchdowns;
    }

    public Double getRushingYards() {
        return rushingYards;
    }

    public void setRushingYards(Double rushingYards) {
        this.rushingYards = rushingYards;
    }

    /**
     * One value for all two-point conversions; nothing here separates passing, rushing or
     * receiving conversions.
     */
    public Double getTwoPointConversion() {
        return twoPointConversion;
    }

    public void setTwoPointConversion(Double twoPointConversion) {
        this.twoPointConversion = twoPointConversion;
    }

}
