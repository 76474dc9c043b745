/*
 * Named loading step; doLoad does the work and may throw any exception.
 */
package net.alnelix.fball.loader;

public interface Loader {
    public String getName();
    public void doLoad() throws Exception;
}
