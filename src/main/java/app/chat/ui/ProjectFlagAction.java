/*
 * Maps an integer case to one change on a property detail view model, so one Function0 class can
 * act as many different no-argument UI callbacks. invoke switches on the index fixed at
 * construction and calls a private static helper. Most helpers make a single setter call or call
 * submitSelection, while two rebuild the whole UI state in the model's state flow using a
 * compare-and-set loop. Each path returns Unit.INSTANCE, and the class keeps nothing of its own
 * between calls.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProjectFlagAction implements Function0 {

    /**
     * Values 0 to 22 have their own case; any other value, including 23 and negatives, runs show.
     */
    public final int caseIndex;
    /**
     * Held by reference. The helpers write through it, and the two state-flow helpers read its
     * public state field directly.
     */
    public final PropertyDetailViewModel state;

    public ProjectFlagAction(PropertyDetailViewModel viewModel, int i) {
        this.caseIndex = i;
        this.state = viewModel;
    }

    @Override
    public final Object invoke() {
        // Pairs of codes share an effect: 1 and 10 unlock, 21 and 22 lock, 2 and 11 call
        // submitSelection, 0 and 12 stop uploading, and 6 and 14 hide the details.
        switch (this.caseIndex) {
            case 0:
                return stopUploading(this.state);
            case 1:
                return unlock(this.state);
            case 2:
                return submit(this.state);
            case 3:
                return clearFavorite(this.state);
            case 4:
                return hide(this.state);
            case 5:
                return clearDirty(this.state);
            case 6:
                return hideDetails(this.state);
            case 7:
                return clearBusy(this.state);
            case 8:
                return stopEditing(this.state);
            case 9:
                return unlockAndUpload(this.state);
            case 10:
                return releaseLock(this.state);
            case 11:
                return confirmSelection(this.state);
            case 12:
                return cancelUploading(this.state);
            case 13:
                return markBusy(this.state);
            case 14:
                return closeDetails(this.state);
            case 15:
                return markDirty(this.state);
            case 16:
                return updateStateAndSave(this.state);
            case 17:
                return showDetails(this.state);
            case 18:
                return startEditing(this.state);
            case 19:
                return markFavorite(this.state);
            case 20:
                return updateState(this.state);
            case 21:
                return lock(this.state);
            case 22:
                return applyLock(this.state);
            // Fallback for every unlisted index, so an out-of-range value makes the model visible
            // instead of throwing.
            default:
                return show(this.state);
        }
    }

    /**
     * Each helper is static and receives the model from invoke. Each setter gets a literal
     * boolean, so every case hard-codes whether it turns its flag on or off.
     */
    private static final Unit stopUploading(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setUploading(false);
        return Unit.INSTANCE;
    }

    private static final Unit unlock(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setLocked(false);
        return Unit.INSTANCE;
    }

    private static final Unit releaseLock(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setLocked(false);
        return Unit.INSTANCE;
    }

    private static final Unit confirmSelection(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.submitSelection();
        return Unit.INSTANCE;
    }

    private static final Unit cancelUploading(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setUploading(false);
        return Unit.INSTANCE;
    }

    private static final Unit markBusy(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setBusy(true);
        return Unit.INSTANCE;
    }

    private static final Unit closeDetails(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setDetailsVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit markDirty(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setDirty(true);
        return Unit.INSTANCE;
    }

    private static final Unit updateStateAndSave(PropertyDetailViewModel propertyDetailViewModel) {
        // The flow is read fresh on each pass. compareAndSet stores the copy only if the flow
        // still holds the value the copy was built from, so a write made by another caller in
        // between is not overwritten.
        MutableStateFlow stateFlow = propertyDetailViewModel.state;
        // Retry until the updated copy is stored without a concurrent change in between
        while (true) {
            // The cast below assumes the flow holds a PropertyDetailUiState; any other value fails
            // with ClassCastException before anything is stored.
            Object value = stateFlow.getValue();
            // All arguments after the current state are fixed literals, so every pass applies the
            // same changes on top of whichever state was read, and the two trailing ints go to
            // copyWithDefaults unchanged.
            if (stateFlow.compareAndSet(value, PropertyDetailUiState.copyWithDefaults((PropertyDetailUiState) value, null, null, false, false, false, false, null, null, false, false, false, false, null, null, null, null, null, false, null, false, false, false, null, false, null, null, null, false, false, false, false, false, null, null, null, false, false, false, false, null, false, null, false, false, null, false, null, false, false, null, null, null, false, false, null, true, false, null, null, -1, 503316479))) {
                // Runs once, and only after the compare-and-set succeeds, so the saving flag is
                // never set for a copy that failed to store.
                propertyDetailViewModel.setSaving(true);
                return Unit.INSTANCE;
            }
        }
    }

    private static final Unit showDetails(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setDetailsVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit startEditing(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setEditing(true);
        return Unit.INSTANCE;
    }

    private static final Unit markFavorite(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setFavorite(true);
        return Unit.INSTANCE;
    }

    private static final Unit submit(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.submitSelection();
        return Unit.INSTANCE;
    }

    private static final Unit updateState(PropertyDetailViewModel propertyDetailViewModel) {
        MutableStateFlow stateFlow = propertyDetailViewModel.state;
        // Retry until the updated copy is stored without a concurrent change in between
        while (true) {
            Object value = stateFlow.getValue();
            // Uses the same retry pattern as updateStateAndSave, but with different literal
            // arguments to copyWithDefaults and no setter call afterwards.
            if (stateFlow.compareAndSet(value, PropertyDetailUiState.copyWithDefaults((PropertyDetailUiState) value, null, null, false, false, false, false, null, null, true, false, false, false, null, null, null, null, null, false, null, false, false, false, null, false, null, null, null, false, false, false, false, false, null, null, null, false, false, false, false, null, false, null, false, false, null, false, null, false, false, null, null, null, false, false, null, false, false, null, null, -524801, 536870911))) {
                return Unit.INSTANCE;
            }
        }
    }

    private static final Unit lock(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setLocked(true);
        return Unit.INSTANCE;
    }

    private static final Unit applyLock(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setLocked(true);
        return Unit.INSTANCE;
    }

    private static final Unit show(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit clearFavorite(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setFavorite(false);
        return Unit.INSTANCE;
    }

    private static final Unit hide(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit clearDirty(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setDirty(false);
        return Unit.INSTANCE;
    }

    private static final Unit hideDetails(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setDetailsVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit clearBusy(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setBusy(false);
        return Unit.INSTANCE;
    }

    private static final Unit stopEditing(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setEditing(false);
        return Unit.INSTANCE;
    }

    /**
     * Clears the lock before starting the upload; it is the only setter-based helper here that
     * makes two calls.
     */
    private static final Unit unlockAndUpload(PropertyDetailViewModel propertyDetailViewModel) {
        propertyDetailViewModel.setLocked(false);
        propertyDetailViewModel.setUploading(true);
        return Unit.INSTANCE;
    }
}
