/*
 * Pairs a name with the object whose state changed; RunLoadersEventListener casts that source to a
 * CheckTreeNode, so senders to it must pass one.
 */
package net.alnelix.fball.gui.events;

import net.alnelix.fball.event.Event;

public class StateChangedEvent implements Event {
    private String name;
    private Object source;
    
    public StateChangedEvent(String name, Object source) {
        this.name = name;
        this.source = source;
    }
    
    public Object getSource() {
        return source;
    }
    
    public String getName() {
        return name;
    }
}
