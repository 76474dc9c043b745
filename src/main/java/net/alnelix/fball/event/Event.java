/*
 * Marker for anything an EventListener can receive; it declares no methods.
 */
package net.alnelix.fball.event;

public interface Event {
}
