package app.sheet

import android.graphics.DashPathEffect
import app.ui.listing.ActionButton

// Kind 0 draws a dashed horizontal line through the middle of the canvas; kind 1 returns the stored value
class DashedLineDrawer : (Any?) -> Any? {
    /**
     * 0 draws a line, 1 returns color; set only by the chosen constructor.
     */
    val kind: Int
    val color: Long

    constructor(color: Long) {
        kind = 0
        this.color = color
    }

    constructor() {
        kind = 1
        // The no-argument form just hands back 350L when invoked, ignoring its argument.
        color = 350L
    }

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
            val drawScope = p as j0.d_2
            // Half the canvas height, so both endpoints share one y and the line stays horizontal
            // across the full width.
            val y = g0.f_2.b(drawScope.d()) / 2f
            val start = ActionButton.offsetOf(0f, y)
            val end = ActionButton.offsetOf(g0.f_2.d(drawScope.d()), g0.f_2.b(drawScope.d()) / 2f)
            val strokeWidth = drawScope.D(1)
            // Dash pattern of 8 on, 6 off, starting at phase 0.
            val pathEffect = h0.j_2(DashPathEffect(floatArrayOf(8.0f, 6.0f), 0f))
            j0.d_2.C(drawScope, color, start, end, strokeWidth, 0, pathEffect, 464)
            return Unit
        }
            else -> {
            return color
        }
        }
    }
}
