// Stand-in for com.google.firebase.tracing.ComponentMonitor (firebase-common is not served by the
// registry this build uses). createTraced runs a component's factory inside an Android trace
// section named after the component, as the real monitor's factory wrapper does.
package com.google.firebase.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

public final class ComponentMonitor {
  private ComponentMonitor() {
  }

  public static Object createTraced(String name, Component<?> component, ComponentContainer container) {
    Trace.beginSection(name);
    try {
      return component.getFactory().create(container);
    } finally {
      Trace.endSection();
    }
  }
}
