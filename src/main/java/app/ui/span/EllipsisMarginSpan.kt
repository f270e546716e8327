/*
 * A zero-width leading margin span that only moves the canvas. On the layout's last line, when
 * that line is ellipsized, it translates horizontally by the sum of the line's ellipsized left and
 * right padding from the Compose text helpers. Any other line, and any call without a layout or
 * paint, changes nothing.
 */
package app.ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.layout.SharedState
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding
import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding

class EllipsisMarginSpan : LeadingMarginSpan {
  override fun getLeadingMargin(first: Boolean): Int = 0

  override fun drawLeadingMargin(
    c: Canvas?,
    p: Paint?,
    x: Int,
    dir: Int,
    top: Int,
    baseline: Int,
    bottom: Int,
    text: CharSequence?,
    start: Int,
    end: Int,
    first: Boolean,
    layout: Layout?,
  ) {
    layout ?: return
    p ?: return

    // Only for LAST line when ellipsized
    val line = layout.getLineForOffset(start)
    // The line check comes first, so spans on earlier lines return before the ellipsis count is
    // read.
    if (line != layout.lineCount - 1) return
    val lt = SharedState.lineState
    if (layout.getEllipsisCount(line) <= 0) return

    // Shift by the line's leading width plus the ellipsis width
    val leading = getEllipsizedLeftPadding(layout, line, p).toFloat()
    val ellW = getEllipsizedRightPadding(layout, line, p).toFloat()

    val dx = leading + ellW
    // With both paddings zero the canvas is left untouched.
    if (dx != 0f) c!!.translate(dx, 0f)
  }
}
