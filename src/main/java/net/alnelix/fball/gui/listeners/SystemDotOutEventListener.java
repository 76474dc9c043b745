/*
 * Prints each event to standard output using its toString, so an ErrorEvent prints its looked-up
 * message.
 */
package net.alnelix.fball.gui.listeners;

import net.alnelix.fball.event.Event;
import net.alnelix.fball.event.EventListener;

public class SystemDotOutEventListener implements EventListener {
    public void onEvent(Event event) {
        System.out.println(event);
    }
}
