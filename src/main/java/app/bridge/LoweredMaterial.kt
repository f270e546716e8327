package app.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/*
 * material3's FilterChip, OutlinedTextField and Surface and foundation's FlowRow and Box for plain Kotlin
 * (lowered) code that names its arguments: the library's parameters by name, then the [composer]. Slots
 * (label, placeholder, content) are the lowered lambdas the callers hold (a ComposableLambda or a
 * Function2/Function3 over the composer); arguments left out keep the library's defaults. The change and
 * default words some callers name (changed, changed1, default) are taken and not needed: the library call
 * below is made with the arguments themselves.
 */

/** A lowered slot (a ComposableLambda or a Function2 over the composer) as a composable lambda; null stays null. */
@Suppress("UNCHECKED_CAST")
fun slot(content: Any?): (@Composable () -> Unit)? =
    if (content == null) null else ({ (content as (Composer, Int) -> Any?).invoke(currentComposer, 0) })

/** Runs [body] on [composer] (as app.ui2.render). */
@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer, body: @Composable () -> Unit) {
    (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

fun FilterChip(selected: Boolean, onClick: () -> Unit, label: Any, enabled: Boolean = true, shape: Shape? = null, composer: Composer, changed: Int = 0, changed1: Int = 0, default: Int = 0) =
    draw(composer) {
        androidx.compose.material3.FilterChip(selected, onClick, slot(label)!!, enabled = enabled, shape = shape ?: FilterChipDefaults.shape)
    }

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: Any? = null,
    placeholder: Any? = null,
    singleLine: Boolean = false,
    minLines: Int = 1,
    composer: Composer,
) = draw(composer) {
    androidx.compose.material3.OutlinedTextField(
        value, onValueChange, modifier, enabled = enabled, readOnly = readOnly, label = slot(label), placeholder = slot(placeholder),
        singleLine = singleLine, minLines = minLines,
    )
}

fun Surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color? = null, border: BorderStroke? = null, content: Any, composer: Composer, changed: Int = 0, default: Int = 0) =
    draw(composer) {
        androidx.compose.material3.Surface(modifier, shape, color ?: MaterialTheme.colorScheme.surface, border = border, content = slot(content)!!)
    }

fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color? = null, border: BorderStroke? = null, content: Any, composer: Composer, changed: Int = 0, default: Int = 0) =
    draw(composer) {
        androidx.compose.material3.Surface(onClick, modifier, shape = shape, color = color ?: MaterialTheme.colorScheme.surface, border = border, content = slot(content)!!)
    }

@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: Any,
    composer: Composer,
) = draw(composer) {
    androidx.compose.foundation.layout.FlowRow(modifier, horizontalArrangement, verticalArrangement) {
        (content as (FlowRowScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
    }
}

fun Box(modifier: Modifier, composer: Composer) = draw(composer) { androidx.compose.foundation.layout.Box(modifier) }


fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color? = null, trackColor: Color? = null, composer: Composer, changed: Int = 0, default: Int = 0) =
    draw(composer) {
        androidx.compose.material3.LinearProgressIndicator(modifier, color ?: androidx.compose.material3.ProgressIndicatorDefaults.linearColor,
            trackColor ?: androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor)
    }

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color? = null, strokeWidth: androidx.compose.ui.unit.Dp? = null, composer: Composer, changed: Int = 0, default: Int = 0) =
    draw(composer) {
        androidx.compose.material3.CircularProgressIndicator(modifier, color ?: androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
            strokeWidth ?: androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth)
    }

/** A colour the lowered callers already hold as a Color (next to ValueClassBridge's colorOf of a packed long). */
@JvmName("colorOfColor")
fun colorOf(color: Color): Color = color
