package app.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Coil (coil-compose 2.7.0) composables for lowered code with an explicit Composer. The lowered
 * callers carry R8's shortened form of SubcomposeAsyncImage (model, contentDescription, modifier,
 * onState, contentScale, content); changed and defaults keep the library's slot numbering, so the
 * parameters R8 dropped are passed here as defaulted.
 */
public final class CoilBridge {
    private CoilBridge() {}

    public static void SubcomposeAsyncImage(Object model, String contentDescription, Modifier modifier, Function1 onState,
            ContentScale contentScale, Function3 content, Composer composer, int changed, int defaults) {
        CoilComposables.SubcomposeAsyncImage(model, contentDescription, modifier, null, onState, null, contentScale, 0f, null, 0,
                false, null, content, composer, changed, 0, defaults);
    }
}
