/*
 * Supplies Hilt's component manager with the application component. Each call to get builds a new
 * AppComponent whose ApplicationContextModule wraps the context passed to the constructor.
 */
package app.hilt;

import android.content.Context;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Supplies the application component, built on the application's context. */
public final class ContextModule implements ComponentSupplier {
  public final Context context;

  public ContextModule(Context context) {
    this.context = context;
  }

  @Override
  public Object get() {
    return new AppComponent(new ApplicationContextModule(context));
  }
}
