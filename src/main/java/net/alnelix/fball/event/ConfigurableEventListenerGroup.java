package net.alnelix.fball.event;

import java.util.Map;

/**
 * A GroupListener which allows the listener map to be configured.
 * 
 */
public class ConfigurableEventListenerGroup extends EventListenerGroup {

    public Map getListeners() {
        return listeners;
    }

    /**
     * Replaces the whole map; values must be lists of listeners keyed by event class name or state
     * name.
     */
    public void setListeners(Map listeners) {
        this.listeners = listeners;
    }
}
