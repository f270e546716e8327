/*
 * Draws a pill-shaped track over the whole draw area, then a gradient-filled pill whose width is
 * `progress` in pixels. The fill starts at the left edge, or at the right edge when `reversed` is
 * set. An instance is built with fixed values and invoked with the DrawScope, as
 * ConstrainedProgressBar does inside its Canvas.
 */
package app.dashboard2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class ProgressBarCanvas(
    private val backgroundColor: Color,
    private val progress: Float,
    private val reversed: Boolean,
    private val startColor: Color,
    private val endColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Half the height gives fully round ends to both the track and the fill.
        val cornerRadius = drawScope.size.height / 2f
        drawScope.drawRoundRect(
            color = backgroundColor,
            topLeft = Offset.Zero,
            size = drawScope.size,
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
        )
        // Progress is in pixels, not a fraction, so 500 on a 300 px wide area fills 300 px.
        // Negative values fill nothing.
        val clampedProgress = progress.coerceIn(0f, drawScope.size.width)
        if (clampedProgress > 0f) {
            if (reversed) {
                // Filled part grows from the right edge.
                drawScope.drawRoundRect(
                    brush = Brush.horizontalGradient(
                        listOf(startColor, endColor),
                        startX = drawScope.size.width - clampedProgress,
                        endX = drawScope.size.width,
                    ),
                    topLeft = Offset(drawScope.size.width - clampedProgress, 0f),
                    size = Size(clampedProgress, drawScope.size.height),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                )
            } else {
                // In both branches endColor sits at the anchored edge and startColor at the moving
                // edge. That is why this branch lists the colors in the opposite order to the
                // right-edge branch.
                drawScope.drawRoundRect(
                    brush = Brush.horizontalGradient(
                        listOf(endColor, startColor),
                        startX = 0f,
                        endX = clampedProgress,
                    ),
                    topLeft = Offset.Zero,
                    size = Size(clampedProgress, drawScope.size.height),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                )
            }
        }
    }
}
