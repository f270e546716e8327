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
  @Test
  public void decorateGivesRtlAndTheLightScheme() throws Exception {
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
    assertEquals(LayoutDirection.Rtl, seen.get(0));
    assertEquals(ButtonDefaults.ContainerColors, seen.get(1));
  }
}
