package net.alnelix.fball.event;

/**
 * Event listener used for debugging. Outputs all events to stdout.
 */

public class ConsoleEventListener implements EventListener {

    public void onEvent(Event event) {
        // Prints the event's toString, so a status event prints its status text.
        System.out.println(event);
    }

}
