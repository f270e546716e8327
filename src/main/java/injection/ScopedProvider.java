/*
 * Memoizes a Provider so that its factory runs once and every later get returns the same instance.
 * It also reports a circular dependency when a recursive call yields a different object.
 */
package injection;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    /**
     * A sentinel distinct from any real result, so a factory that returns null still has its
     * result cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider factory;

    public static Provider of(Provider delegate) {
        // A provider that is already scoped is returned as is, which avoids a second layer of
        // caching.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        } else {
            ScopedProvider provider = new ScopedProvider();
            provider.instance = UNINITIALIZED;
            provider.factory = delegate;
            return provider;
        }
    }

    @Override
    public final Object get() {
        Object result = instance;
        // Double-checked locking so the factory runs at most once.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    Object current = instance;
                    // The reentrant lock lets factory.get() call back into this same get on the
                    // same thread; if that inner call stored a different object, the mismatch is
                    // reported.
                    if (current != UNINITIALIZED
                            && current != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + current + " & " + result + ". "
                                        + "This is likely due to a circular dependency."
                        );
                    }

                    instance = result;
                    // Dropping the factory releases it and whatever it references once the
                    // instance is cached.
                    factory = null;
                }
            }
        }

        return result;
    }
}
