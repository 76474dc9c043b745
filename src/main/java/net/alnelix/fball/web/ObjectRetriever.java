/*
 * Produces an object on demand, so callers run the work only when the value is missing.
 */
package net.alnelix.fball.web;

public interface ObjectRetriever {
    public Object getObject() throws Exception;
}
