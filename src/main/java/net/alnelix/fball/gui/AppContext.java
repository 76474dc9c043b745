/*
 * Holds a single process-wide Spring application context, built from classpath XML files, together
 * with the event listener group bean fetched from it. The other GUI classes reach beans, the root
 * loader group and localized messages through its static methods. init must run first: before
 * that, getBean, getRootLoader and getMessage throw RuntimeException.
 */
package net.alnelix.fball.gui;

import java.io.IOException;
import java.util.Locale;

import net.alnelix.fball.event.EventListenerGroup;
import net.alnelix.fball.loader.LoaderGroup;

import org.springframework.context.NoSuchMessageException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public final class AppContext {
    private static ClassPathXmlApplicationContext context;
    private static EventListenerGroup eventListenerGroup;
    
    /**
     * Only the first call builds the context and returns true. Later calls ignore files, keep the
     * existing context and return false.
     */
    public static boolean init(String files[]) throws IOException {
        if (context == null) {
            context = new ClassPathXmlApplicationContext(files);
            eventListenerGroup = (EventListenerGroup) context.getBean("eventListenerGroup", EventListenerGroup.class);
            return true;
        }
        
        return false;
    }
    
    public static Object getBean(String name) {
        if (context == null)
            throw new RuntimeException("Not initialized.");
        
        return context.getBean(name);
    }
    
    public static LoaderGroup getRootLoader() {
        if (context == null)
            throw new RuntimeException("Not initialized.");
        
        return (LoaderGroup) context.getBean("loader.rootLoaderGroup");
    }
    
    public static String getMessage(String code) {
        return AppContext.getMessage(code, null);
    }
    
    /**
     * Resolves code in the default locale, with args filled into the message. An unknown code
     * yields the code wrapped in asterisks, so "title" gives "***title***" instead of an
     * exception.
     */
    public static String getMessage(String code, Object args[]) {

        if (context == null)
            throw new RuntimeException("Not initialized.");
        
        try {
            return context.getMessage(code, args, Locale.getDefault());
        }
        catch (NoSuchMessageException e) {
            return new StringBuffer().append("***").append(code).append("***").toString();
        }
    }
    
    /**
     * Shuts the context down and then ends the JVM with status 0, so nothing after a call to this
     * runs.
     */
    public static void close() {
        context.close();
        System.exit(0);
    }

    /**
     * Returns what init stored; this is null until init has run.
     */
    public static EventListenerGroup getEventListenerGroup() {
        return AppContext.eventListenerGroup;
    }
}
