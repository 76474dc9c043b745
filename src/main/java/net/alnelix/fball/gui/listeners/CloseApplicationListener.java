/*
 * Closes the application through AppContext on any event, ignoring the event's type and contents.
 */
package net.alnelix.fball.gui.listeners;

import net.alnelix.fball.event.Event;
import net.alnelix.fball.event.EventListener;
import net.alnelix.fball.gui.AppContext;

public class CloseApplicationListener implements EventListener {
    public void onEvent(Event event) {
        AppContext.close();
    }
}
