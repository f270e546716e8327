/*
 * Empty entry point interface installed in the app-wide component and tied by its annotations to
 * the ElleZoApp application class.
 */
package app.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import ir.ellezo.mobile.ElleZoApp;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ElleZoApp.class
)
@GeneratedEntryPoint
public interface AppEntryPoint {
}
