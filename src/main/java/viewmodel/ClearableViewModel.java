/*
 * A ViewModel that holds a SparseArrayCompat of closeables and empties it in onCleared.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import checks.Checks;

import androidx.collection.SparseArrayCompat;

public final class ClearableViewModel extends ViewModel {
    public static final ClearableViewModelFactory FACTORY = new ClearableViewModelFactory(0);

    public final SparseArrayCompat closeables = new SparseArrayCompat(0);

    @Override
    public final void onCleared() {
        SparseArrayCompat closeables = this.closeables;
        if (closeables.size() > 0) {
            // Non-empty contents are treated as unreachable here.
            Checks.checkValue(closeables.valueAt(0));
            throw null;
        }
        int count = closeables.size;
        Object[] values = closeables.values;

        // Nulls each used value slot so cleared entries hold no references, then resets size and
        // the pending-compaction flag, leaving an empty array.
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }

        closeables.size = 0;
        closeables.garbage = false;
    }
}
