/*
 * Holds a Compose MutableState seeded with an AuthFlow built from the constructor's int, using
 * structural equality.
 */
package app.lazy;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;


public final class LazyValueHolder implements AuthStep {
    public final MutableState state;

    public LazyValueHolder(int i) {
        state = SnapshotStateKt.mutableStateOf(new AuthFlow(i), SnapshotStateKt.structuralEqualityPolicy());
    }
}
