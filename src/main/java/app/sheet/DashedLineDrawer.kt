/*
 * Draws a dashed horizontal line through the vertical middle of a DrawScope when built with a
 * color, and simply hands back its stored value when built without one; the constructor used fixes
 * the behavior for the object's lifetime.
 */
package app.sheet

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Kind 0 draws a dashed horizontal line through the middle of the canvas; kind 1 returns the stored value
class DashedLineDrawer : (Any?) -> Any? {
    val kind: Int
    val color: Long

    constructor(color: Long) {
        kind = 0
        this.color = color
    }

    constructor() {
        kind = 1
        color = 350L
    }

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
            val drawScope = p as DrawScope
            val y = drawScope.size.height / 2f
            val start = Offset(0f, y)
            val end = Offset(drawScope.size.width, drawScope.size.height / 2f)
            val strokeWidth = drawScope.run { 1.dp.toPx() }
            // Dash intervals are in pixels, 8 on and 6 off, so dash length does not scale with
            // screen density while the 1 dp stroke width does.
            val pathEffect = DashPathEffect(floatArrayOf(8.0f, 6.0f), 0f).toComposePathEffect()
            drawScope.drawLine(app.bridge.colorOf(color), start, end, strokeWidth, pathEffect = pathEffect)
            return Unit
        }
            else -> {
            return color
        }
        }
    }
}
