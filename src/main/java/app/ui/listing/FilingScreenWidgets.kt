/*
 * Full-screen error and loading states, a cover image, a top bar and text buttons for lowered
 * callers. Each takes the caller's Composer and draws through render. A null modifier falls back
 * to a default. Callbacks typed Function0<*> are invoked inside new lambdas, so any value they
 * return is dropped. Several parameters are accepted only to match the callers' argument lists and
 * are not read.
 */
package app.ui.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.ui2.render

/** A full-screen error: the message and, with [onRetry], «تلاش مجدد». */
@Suppress("UNCHECKED_CAST")
fun ErrorScreen(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, message: String, onRetry: Function0<*>?) = render(composer) {
    // A null modifier becomes a plain Modifier, not a full-size one as in LoadingScreen.
    Column(modifier ?: Modifier) {
        Text(message)
        // The retry button appears only when a callback is given, so without one the screen offers
        // no action.
        if (onRetry != null) TextButton(onClick = { onRetry() }) { Text("تلاش مجدد") }
    }
}

/** A full-screen loader. */
fun LoadingScreen(modifier: Modifier?, composer: Composer, changed: Int) = render(composer) {
    // Only a null modifier gets fillMaxSize. A modifier passed by the caller is used exactly as
    // given.
    CircularProgressIndicator((modifier ?: Modifier.fillMaxSize()))
}

/** A listing's cover picture (Coil, through RemoteImage): [url], else the first of [images]. */
fun PropertyImage(url: String?, modifier: Modifier, images: List<*>, scale: ContentScale, a: Any?, b: Any?, composer: Composer, changed: Int, defaults: Int) =
    render(composer) { RemoteImage(url ?: images.firstOrNull()?.toString(), modifier, contentScale = scale) }

/** A screen's top bar: back, the title and its subtitle. */
@Suppress("UNCHECKED_CAST")
fun ScreenTopBar(title: String, subtitle: String?, a2: Any?, label: String?, a4: Any?, icon: Int?, a6: Any?, a7: Any?, a8: Int, a9: Any?, a10: Any?,
    onBack: Function0<*>?, a12: Long, a13: Boolean, a14: Boolean, a15: Any?, a16: Boolean, a17: Any?, a18: Boolean, a19: Any?, a20: Any?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int) = render(composer) {
    // Only the title, subtitle, label and back callback are read. All the other arguments are
    // ignored.
    Row {
        if (onBack != null) TextButton(onClick = { onBack() }) { Text("بازگشت") }
        Column { Text(title); if (subtitle != null) Text(subtitle); if (label != null) Text(label) }
    }
}

/** A text button ([color] 0 = the theme's). */
@Suppress("UNCHECKED_CAST")
fun TextActionButton(label: String, onClick: Function0<*>, modifier: Modifier?, color: Long, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
    render(composer) {
        TextButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) {
            // Zero keeps the theme's colour. Any other Long is taken as Compose's packed colour
            // value, the form Color.value holds, and not as an ARGB integer.
            if (color == 0L) Text(label) else Text(label, color = Color(color.toULong()))
        }
    }

/** The week calendar's «هفته قبل»/«هفته بعد». */
fun WeekNavButton(label: String, onClick: Function0<*>, modifier: Modifier?, color: Long, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
    TextActionButton(label, onClick, modifier, color, enabled, composer, changed, defaults)
