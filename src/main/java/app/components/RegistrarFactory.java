/*
 * Implements one ComponentFactory whose create call dispatches on an int chosen at construction,
 * so a single class can serve as several component factories. Each case forwards the
 * ComponentContainer to a static method on the Firebase transport, executors, installations or
 * user-agent registrar classes and returns whatever that method builds.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class RegistrarFactory implements ComponentFactory {
   public final int kind;

   public RegistrarFactory(int kind) {
      this.kind = kind;
   }

   public final Object create(ComponentContainer container) {
      Object component;
      switch(this.kind) {
      case 0:
         component = TransportRegistrar.c(container);
         break;
      case 1:
         component = TransportRegistrar.b(container);
         break;
      case 2:
         component = TransportRegistrar.a(container);
         break;
      case 3:
         component = ExecutorsRegistrar.g(container);
         break;
      case 4:
         component = ExecutorsRegistrar.e(container);
         break;
      case 5:
         component = ExecutorsRegistrar.a(container);
         break;
      case 6:
         component = ExecutorsRegistrar.d(container);
         break;
      case 7:
         component = FirebaseInstallationsRegistrar.a(container);
         break;
      // Any kind outside 0 to 7, negatives included, falls through to the user-agent publisher
      // instead of failing.
      default:
         component = DefaultUserAgentPublisher.a(container);
      }

      return component;
   }
}
