/*
 * The view is set either by the one-argument constructor or by view(). build only checks that a
 * view is present and then returns an empty ViewComponentImpl. hideKeyboard and focusView both do
 * nothing when no view is bound.
 */
package app.di;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.dispatch.IndexedRunnable;
import dagger.internal.Preconditions;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Serves as both the view and the view-with-fragment component builder, and also
 * hosts soft keyboard helpers for a bound view.
 */
public class ViewBuilder implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public ViewComponentImpl build() {
        // Throws IllegalStateException naming View when no view was supplied.
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewComponentImpl();
    }

    @Override
    public ViewBuilder view(View view) {
        // getClass() forces a NullPointerException on a null view before the field is overwritten.
        view.getClass();
        this.view = view;
        return this;
    }

    public ViewBuilder(View view) {
        this.view = view;
    }

    public void hideKeyboard() {
        View view = this.view;
        // Hides the soft keyboard for the window holding the view. The flag 0 asks for no special
        // hide behaviour.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusView() {
        View view = this.view;
        if (view == null) return;
        View focusTarget;
        // A view that edits text, or one shown in edit mode, requests focus itself. Any other view
        // defers to whatever already holds focus in its window.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focusTarget = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focusTarget = view;
        }
        // Falls back to the content root when nothing holds focus.
        if (focusTarget == null) {
            focusTarget = view.getRootView().findViewById(android.R.id.content);
        }
        // The runnable is posted only when the target has window focus. Posting queues it on the
        // target's message loop instead of running it immediately.
        if (focusTarget != null && focusTarget.hasWindowFocus())
            focusTarget.post(new IndexedRunnable(
                    11, focusTarget));
    }

    public ViewBuilder() {
    }

}
