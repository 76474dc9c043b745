/*
 * Callback receiving each dispatched Event through onEvent.
 */
package net.alnelix.fball.event;

public interface EventListener {
    public void onEvent(Event event);
}
