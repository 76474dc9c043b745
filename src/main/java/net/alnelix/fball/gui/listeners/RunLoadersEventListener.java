/*
 * Tracks which loader names are checked in a tree and runs those loaders on one background thread.
 * StateChangedEvents from CheckTreeNodes add or remove a name; a RunLoadersEvent starts the
 * thread, or sends an ErrorEvent if one is still running. The thread walks the root LoaderGroup
 * depth first and calls doLoad on each selected leaf.
 */
package net.alnelix.fball.gui.listeners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.alnelix.fball.event.Event;
import net.alnelix.fball.event.EventListener;
import net.alnelix.fball.gui.AppContext;
import net.alnelix.fball.gui.events.ErrorEvent;
import net.alnelix.fball.gui.events.RunLoadersEvent;
import net.alnelix.fball.gui.events.StateChangedEvent;
import net.alnelix.fball.loader.Loader;
import net.alnelix.fball.loader.LoaderGroup;
import net.alnelix.util.swing.CheckTreeNode;

public class RunLoadersEventListener implements EventListener, Runnable {
    private Thread thread;
    /**
     * Written by event threads and read by the loader thread, hence the synchronized wrapper; a
     * name selected twice is stored twice and removed once per deselect.
     */
    private List selectedLoaders = Collections.synchronizedList(new ArrayList());

    public void onEvent(Event event) {
        if (event instanceof StateChangedEvent) {
            StateChangedEvent stateChangedEvent = (StateChangedEvent) event;
            CheckTreeNode node = (CheckTreeNode) stateChangedEvent.getSource();
            if (node.isSelected()) {
                selectedLoaders.add(node.getName());
            } else {
                selectedLoaders.remove(node.getName());
            }
        } else if (event instanceof RunLoadersEvent) {
            // Locking on this pairs with the reset in run, so at most one loader thread exists at
            // a time.
            synchronized(this) {
                if (thread == null) {
                    thread = new Thread(this);
                    thread.start();
                } else {
                    AppContext.getEventListenerGroup().onEvent(new ErrorEvent("error.loaderRunning"));
                }
            }
        }
    }

    /**
     * Groups are always descended whatever their own name; only leaf loaders are checked against
     * the selection. An exception outside doLoad escapes to run and ends the whole walk.
     */
    private void execute(LoaderGroup loaders) throws Exception {
        Iterator iter = loaders.getLoaders().iterator();
        while(iter.hasNext()) {
            Loader loader = (Loader) iter.next();
            if (loader instanceof LoaderGroup) {
                execute((LoaderGroup) loader);
            } else {
                if (selectedLoaders.contains(loader.getName())) {
                    // A failing loader is reported and the rest still run.
                    try {
                        loader.doLoad();
                    } catch(Exception e) {
                        e.printStackTrace();
                        AppContext.getEventListenerGroup().onEvent(new ErrorEvent("error.loaderFailed"));
                    }
                }
            }
        }
    }
    
    public void run() {
        try {
            execute(AppContext.getRootLoader());
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the thread lets the next RunLoadersEvent start a new run, even after a
            // failure.
            synchronized(this) {
                thread = null;
            }
        }
    }
}
