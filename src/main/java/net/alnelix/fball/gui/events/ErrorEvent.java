/*
 * Carries a message code and resolves it to text through AppContext on each toString call, which
 * is what SystemDotOutEventListener prints.
 */
package net.alnelix.fball.gui.events;

import net.alnelix.fball.event.Event;
import net.alnelix.fball.gui.AppContext;

public class ErrorEvent implements Event {
    private String code;
    
    public ErrorEvent(String code) {
        this.code = code;
    }
    
    public String toString() {
        return AppContext.getMessage(code);
    }
}
