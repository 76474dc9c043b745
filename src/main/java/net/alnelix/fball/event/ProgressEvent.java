/*
 * Holds a task's total and current step, where a current of -1 means no step has been reported
 * yet.
 */
package net.alnelix.fball.event;

/**
 * Event for showing the status of progress of a task.
 * 
 */
public class ProgressEvent implements Event {
    /**
     * -1 marks no step reported; the one-argument constructor leaves it so.
     */
    private int current = -1;

    private int total;

    public ProgressEvent(int total) {
        this.total = total;
    }

    public ProgressEvent(int total, int current) {
        super();
        this.current = current;
        this.total = total;
    }

    /**
     * True only for events built without a current step.
     */
    public boolean isNew() {
        return current == -1;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public String toString() {
        // Object's class name and hash precede the counts, e.g. a (10, 3) event ends with 3 of 10
        // total.
        return super.toString() + " " + current + " of " + total + " total.";
    }
}
