package app.sync;

import coil.RealImageLoader;

/**
 * Process-wide holder for a shared {@link RealImageLoader}.
 */
public final class DependencyHolder {

    /**
     * Only instance; the class holds no instance state, so this exists only as a handle.
     */
    public static final DependencyHolder INSTANCE = new DependencyHolder();

    /**
     * Mutable static with no synchronization; whoever assigns it decides which coordinator every
     * reader sees.
     */
    public static RealImageLoader sharedComponent;
}
