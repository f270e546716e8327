/*
 * Contract with two calls: isActive reports whether it is active, and shutdown stops it.
 */
package app.cache;

public interface Lifecycle {
    boolean isActive();
    void shutdown();
}
