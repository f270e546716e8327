package app.dashboard2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import app.ui.listing.isDarkTheme

/**
 * Pill-shaped progress bar with a round thumb that slides along it.
 */
@Composable
/**
 * Constrained Progress Bar.
 *
 * @param density The density used by the component.
 * @param progressFraction The progress fraction value processed by the component.
 * @param barHeight The bar height value processed by the component.
 * @param reversed Whether the filled part grows from the right edge.
 * @param paddingEnd Thumb diameter in dp; it is also taken off the width the thumb travels over.
 */
fun ConstrainedProgressBar(
    density: Density,
    progressFraction: Float,
    barHeight: Float,
    reversed: Boolean,
    paddingEnd: Float,
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight.dp),
    ) {
        // Widths are converted to pixels because ProgressBarCanvas works in pixels.
        val measuredWidth = with(density) { maxWidth.toPx() }
        val endPadding = with(density) { paddingEnd.dp.toPx() }
        // At least 1 px is kept so the thumb position stays non-negative when the bar is narrower
        // than the thumb.
        val availableWidth = (measuredWidth - endPadding).coerceAtLeast(1f)
        // Left edge of the thumb. Example: 300 px width, 20 px thumb, fraction 0.5 gives 280 * 0.5
        // = 140.
        val centerOffset = availableWidth * progressFraction
        // The fill ends at the thumb's center: 140 + 10 = 150 px in the example above.
        val progress = centerOffset + (endPadding / 2f)
        val backgroundColor = ColorTrack.copy(alpha = 0.55f)
        val gradientStart = ColorAccent.copy(alpha = 0.75f)
        val gradientEnd = ColorAccent
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(barHeight.dp)
                .clip(RoundedCornerShape(999.dp)),
        ) {
            ProgressBarCanvas(
                backgroundColor = backgroundColor,
                progress = progress,
                reversed = reversed,
                startColor = gradientStart,
                endColor = gradientEnd,
            ).invoke(this)
        }
        // Round thumb placed at the current progress position.
        Box(
            modifier = Modifier
                .offset { IntOffset(centerOffset.roundToInt(), 0) }
                .size(paddingEnd.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = CircleShape,
                    ambientColor = if (isDarkTheme()) ColorScrim else ColorBorder,
                )
                .clip(CircleShape)
                .background(ColorSurface)
                .padding(3.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Inner 14 dp dot; the 3 dp padding around it shows the surface color as a ring.
            Box(
                modifier = Modifier
                    .size(14.dp)
                    .clip(CircleShape)
                    .background(ColorAccent),
            )
        }
    }
}
