/*
 * Fans each event out to listeners stored per String key in one map. Most events are keyed by
 * their full class name, but a StateChangedEvent is keyed by its getName value, so such listeners
 * need keys put in the map under those names. The group is itself an EventListener, so groups can
 * be nested.
 */
package net.alnelix.fball.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.alnelix.fball.gui.events.StateChangedEvent;

public class EventListenerGroup implements EventListener {

    /**
     * Maps a key to a List of EventListener kept in registration order; protected so subclasses
     * can replace it.
     */
    protected Map listeners = new HashMap();

    public void addListener(Class event, EventListener listener) {
        // Keys by the class's full name, e.g. ProgressEvent is stored under
        // net.alnelix.fball.event.ProgressEvent; the same listener added twice is called twice.
        List list = (List) listeners.get(event.getName());
        if (list == null) {
            list = new ArrayList();
            listeners.put(event.getName(), list);
        }
        list.add(listener);
    }

    public void onEvent(Event event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }
        String id = null;
        // State changes dispatch by their name, not by their class.
        if (event instanceof StateChangedEvent) {
            StateChangedEvent sce = (StateChangedEvent) event;
            id = sce.getName();
        } else {
            id = event.getClass().getName();
        }
        // Only an exact key matches; listeners for a superclass or interface of the event are not
        // called.
        List list = (List) listeners.get(id);
        if (list != null) {
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                EventListener listener = (EventListener) iter.next();
                // A listener that throws stops the remaining listeners in the list.
                listener.onEvent(event);
            }
        } else {
            // An event with no listeners is only reported on stdout.
            System.out.println("'" + id + "' listener not found.");
        }
    }
}
