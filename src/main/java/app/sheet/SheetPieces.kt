package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.AppColors
import app.dossier.share.TextStyles

// Small pieces that only the sheets call and no file held, written from their callers.

/** The completion badge above a status row: the percent, in [completionParts] parts. */
@Composable
fun percentBadge(progress: Int, completionParts: Int) =
    Text(text = "$progress٪", color = AppColors.TextMuted, fontWeight = FontWeight.Bold, style = TextStyles.BodyStyle)

/** The stage name under a deal's title. */
@Composable
fun stageLabel(stage: String) = Text(text = stage, color = AppColors.TextMuted, style = TextStyles.InputStyle)

/** The count inside the round badge of a selectable item card; the colour follows the selection. */
// A function giving the content: a class implementing a composable function type has no Function2 form, which Surface calls.
fun SeekToCoroutine(count: Int, selected: Boolean, kind: Int): @Composable () -> Unit = {
    Text(
        text = "$count",
        modifier = androidx.compose.ui.Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
        color = if (selected) androidx.compose.ui.graphics.Color.White else AppColors.TextMuted,
        style = TextStyles.InputStyle,
    )
}

/** The horizontal inset of the compact label rows. */
val SpacingValue = 12.dp

/** The inside of one palette chip: the [color] (a "#rrggbb" string) as a swatch, checked when [selected]. */
// A function giving the content: a class implementing a composable function type gets no Function2 form, which Surface calls.
fun ChipLabel(color: Any?, selected: Boolean, tint: androidx.compose.ui.graphics.Color, kind: Int): @Composable () -> Unit = {
    androidx.compose.foundation.layout.Box(
        androidx.compose.ui.Modifier.padding(6.dp).size(24.dp).clip(androidx.compose.foundation.shape.CircleShape)
            .background(androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(color as String))),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        if (selected) androidx.compose.material3.Icon(app.dossier.share.AppIcons.Check, null, androidx.compose.ui.Modifier.size(14.dp), tint = androidx.compose.ui.graphics.Color.White)
    }
}

/** The labels of SheetSectionBody's two fields, a deal stage's: the first-commit LambdaSingleton 6 ("نام مرحله") and 10 ("توضیح کوتاه"). */
object SheetSectionLabels {
    val first: @Composable () -> Unit = { LambdaSingleton.singleton6.invoke(androidx.compose.runtime.currentComposer, 0) }
    val second: @Composable () -> Unit = { LambdaSingleton.singleton10.invoke(androidx.compose.runtime.currentComposer, 0) }
}
