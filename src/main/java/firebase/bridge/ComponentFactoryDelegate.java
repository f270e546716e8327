/*
 * Firebase ComponentFactory whose create() forwards to one of two static builders with the stored
 * name, payload and container, chosen by the variant.
 */
package firebase.bridge;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryDelegate implements ComponentFactory {
  // Selects which factory body create() runs.
  public final int variant;
  public final String name;
  /**
   * Must be a Component for variant 0 and a LibraryVersionComponent.VersionExtractor otherwise; a
   * mismatch throws ClassCastException inside create().
   */
  public final Object payload;

  public ComponentFactoryDelegate(String name, Object payload, int variant) {
    this.variant = variant;
    this.name = name;
    this.payload = payload;
  }

  @Override // com.google.firebase.components.ComponentFactory
  public final Object create(ComponentContainer componentContainer) {
    switch (this.variant) {
      case 0:
        return ComponentMonitor.createTraced(this.name, (Component) this.payload, componentContainer);
      default:
        // Any nonzero variant, negatives included, takes this branch.
        return LibraryVersionComponent.createVersion(this.name, (LibraryVersionComponent.VersionExtractor) this.payload, componentContainer);
    }
  }
}
