package net.alnelix.fball.event;

/**
 * Generic Event for showing the status of a task.
 * 
 */
public class StatusEvent implements Event {

    private String status;

    public StatusEvent(String status) {
        super();
        this.status = status;
    }

    public String toString() {
        // Shows only the status text, which may be null.
        return status;
    }
}
