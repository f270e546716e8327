// Stand-in for com.google.firebase.platforminfo.LibraryVersionComponent (firebase-common is not
// served by the registry this build uses). createVersion reads a library's version from the
// application Context through its extractor and pairs it with the library's name.
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class LibraryVersionComponent {
  private LibraryVersionComponent() {
  }

  public interface VersionExtractor<T> {
    String extract(T context);
  }

  public static String createVersion(String name, VersionExtractor<Context> extractor, ComponentContainer container) {
    return name + "/" + extractor.extract(container.get(Context.class));
  }
}
