/*
 * Bridges ComponentActivity's context-available callback to field injection for MainActivity.
 */
package app.di;

import android.content.Context;

import ir.ellezo.mobile.MainActivity;

/**
 * Calls inject() on each onContextAvailable(Context); inject() ignores repeat calls.
 */
public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final InjectableActivity activity;

  public ContextAvailableListener (MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Ignores the given context, because injection needs only the activity captured at
    // construction.
    activity.inject();
  }
}
