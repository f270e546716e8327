package app.dossier.share;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.jvm.functions.Function2;

/** The app's theme frame: content under Decorate reads right-to-left and the light scheme by day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecorateThemeTest {
  /** What content inside Decorate reads: the layout direction, then the colour scheme. */
  private static List<Object> decorated() throws Exception {
    List<Object> seen = new ArrayList<>();
    Function2<Composer, Integer, kotlin.Unit> inner = (composer, changed) -> {
      seen.add(composer.consume(CompositionLocalsKt.getLocalLayoutDirection()));
      seen.add(composer.consume(ColorSchemeKt.getLocalColorScheme()));
      return kotlin.Unit.INSTANCE;
    };
    Function2<Composer, Integer, kotlin.Unit> outer = (composer, changed) -> {
      ButtonDefaults.Decorate(0, composer, ComposableLambdaKt.rememberComposableLambda(1, true, inner, composer, 54), false);
      return kotlin.Unit.INSTANCE;
    };
    ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(2, true, outer));
    start.Screen.settle(200);
    return seen;
  }

  @Test
  public void decorateGivesRtlAndTheLightScheme() throws Exception {
    List<Object> seen = decorated();
    assertEquals(LayoutDirection.Rtl, seen.get(0));
    assertEquals(ButtonDefaults.ContainerColors, seen.get(1));
  }

  /** By night Decorate gives the dark scheme, whose card surfaces are material3's dark ones (not light cards on a dark screen). */
  @Test
  @Config(qualifiers = "night")
  public void decorateGivesTheDarkSchemeByNight() throws Exception {
    androidx.compose.material3.ColorScheme scheme = (androidx.compose.material3.ColorScheme) decorated().get(1);
    assertEquals(ButtonDefaults.ContentColors, scheme);
    // The getters of the Color value class carry mangled names Java can't write.
    java.lang.reflect.Method cards = androidx.compose.material3.ColorScheme.class.getMethod("getSurfaceContainerHighest-0d7_KjU");
    Object dark = cards.invoke(kotlinDarkScheme());
    assertEquals(dark, cards.invoke(scheme));
  }

  private static Object kotlinDarkScheme() throws Exception {
    for (java.lang.reflect.Method m : ColorSchemeKt.class.getMethods()) {
      if (m.getName().startsWith("darkColorScheme") && m.getName().endsWith("$default") && m.getParameterCount() == 39) {
        Object[] args = new Object[m.getParameterCount()];
        Class<?>[] types = m.getParameterTypes();
        // Every colour at its default: both masks set.
        for (int i = 0; i < args.length; i++) args[i] = types[i] == long.class ? (Object) 0L : types[i] == int.class ? (Object) (-1) : null;
        return m.invoke(null, args);
      }
    }
    throw new AssertionError("no darkColorScheme");
  }
}
