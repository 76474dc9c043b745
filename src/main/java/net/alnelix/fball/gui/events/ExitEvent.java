/*
 * Marker event with no data; listeners react to its type alone.
 */
package net.alnelix.fball.gui.events;

import net.alnelix.fball.event.Event;

public class ExitEvent implements Event {
}
