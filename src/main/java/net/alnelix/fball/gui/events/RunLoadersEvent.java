/*
 * Marker event with no data that asks listeners to start the selected loaders.
 */
package net.alnelix.fball.gui.events;

import net.alnelix.fball.event.Event;

public class RunLoadersEvent implements Event {
}
