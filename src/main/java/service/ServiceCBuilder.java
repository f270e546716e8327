/*
 * Builds the per-service Hilt component: service(...) records the service and rejects null, and
 * build, which needs that call first, creates a MessagingServiceComponent from the component
 * field.
 */
package service;

import android.app.Service;

import app.di.AppComponent;
import app.di.MessagingServiceComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one service; the messaging service is the only one injected. */
public final class ServiceCBuilder implements ServiceComponentBuilder {
  public AppComponent component;

  public Service service;

  @Override
  public ServiceCBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Fails when service(...) was never called, so build cannot run before a service is set.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new MessagingServiceComponent(component);
  }
}
