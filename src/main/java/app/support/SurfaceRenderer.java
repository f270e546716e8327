/*
 * Restart lambda that calls ComposeUi.renderSurface again with the exact arguments captured from
 * an earlier call, so Compose can recompose that surface on its own. The incoming changed mask is
 * read but ignored; the stored flags are used instead.
 */
package app.support;

import androidx.compose.ui.Modifier;
import app.ui.screens2.ComposeUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SurfaceRenderer implements Function2 {
   public final String title;
   public final String subtitle;
   public final long timeoutMillis;
   public final boolean enabled;
   public final Function0 onAction;
   public final Modifier state;
   public final int flags;

   public SurfaceRenderer(String title, String subtitle, long timeoutMillis, boolean enabled, Function0 onAction, Modifier state, int flags) {
      this.title = title;
      this.subtitle = subtitle;
      this.timeoutMillis = timeoutMillis;
      this.enabled = enabled;
      this.onAction = onAction;
      this.state = state;
      this.flags = flags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      String title = this.title;
      String subtitle = this.subtitle;
      long timeoutMillis = this.timeoutMillis;
      boolean enabled = this.enabled;
      Function0 onAction = this.onAction;
      Modifier state = this.state;
      // Setting the lowest bit asks the callee to recompose rather than skip, and
      // updateChangedFlags adapts the saved flags for this recomposition.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ComposeUi.renderSurface(title, subtitle, timeoutMillis, enabled, onAction, state, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
