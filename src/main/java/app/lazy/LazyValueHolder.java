package app.lazy;

import O.V_2;
import O.d_2;
import O.i0_2;

/**
 * Holds state built once, at construction, from a new AuthFlow for the given int.
 */
public final class LazyValueHolder implements AuthStep {
    public final i0_2 state;

    public LazyValueHolder(int i) {
        state = d_2.Q(new AuthFlow(i), V_2.m);
    }
}
