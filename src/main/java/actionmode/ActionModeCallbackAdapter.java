/*
 * Bridges the platform's floating text-selection toolbar to a Compose TextActionModeCallback. The
 * platform calls the create, prepare, item-click, content-rect and destroy hooks, and each one is
 * answered from the single delegate. Prepare fills the menu with copy, paste, cut and select-all
 * entries, and the content rect tells the toolbar where to float.
 */
package actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;


import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a TextActionModeCallback into a floating action mode callback; every platform hook forwards
 * to the delegate's fields.
 */
public final class ActionModeCallbackAdapter extends ActionMode.Callback2 {
    public final TextActionModeCallback delegate;

    public ActionModeCallbackAdapter(TextActionModeCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return delegate.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The delegate's own result is not consulted; returning true always lets the action mode
        // start.
        delegate.onCreateActionMode(mode, menu);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // A missing destroy handler is allowed and is simply skipped.
        Function0 onDestroy = (Function0) delegate.getOnActionModeDestroy();
        if (onDestroy != null) {
            onDestroy.invoke();
        }
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        // Compose bounds are floats, and the int casts truncate toward zero, so a left edge of
        // 10.7 becomes 10.
        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) delegate.getRect();
        if (outRect != null) {
            outRect.set((int) bounds.getLeft(), (int) bounds.getTop(), (int) bounds.getRight(), (int) bounds.getBottom());
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        TextActionModeCallback callbacks = delegate;
        // With no mode or no menu, nothing is added and false tells the platform the menu was not
        // updated.
        if (mode != null
                && menu != null) {
            // Item ids 1 to 4 fix the order of the entries: copy, paste, cut, select all.
            TextActionModeCallback.addMenuItem(menu, 1, (Function0) callbacks.getOnCopyRequested());
            TextActionModeCallback.addMenuItem(menu, 2, (Function0) callbacks.getOnPasteRequested());
            TextActionModeCallback.addMenuItem(menu, 3, (Function0) callbacks.getOnCutRequested());
            TextActionModeCallback.addMenuItem(menu, 4, (Function0) callbacks.getOnSelectAllRequested());
            return true;
        } else {
            return false;
        }
    }
}
