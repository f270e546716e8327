package app.di;

import android.content.Context;

import ir.ellezo.mobile.MainActivity;

/**
 * Calls inject() on each a(Context); inject() ignores repeat calls.
 */
public final class ContextAvailableListener implements e.b_2 {
  public final InjectableActivity activity;

  public ContextAvailableListener (MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    activity.inject();
  }
}
