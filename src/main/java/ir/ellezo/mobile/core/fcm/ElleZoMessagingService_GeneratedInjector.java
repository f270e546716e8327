/*
 * Hilt entry point on the service component. The messaging service casts its component to this
 * type so that injectElleZoMessagingService fills the service's injected fields.
 */
package ir.ellezo.mobile.core.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = ElleZoMessagingService.class
)
public interface ElleZoMessagingService_GeneratedInjector {
  void injectElleZoMessagingService(ElleZoMessagingService elleZoMessagingService);
}
