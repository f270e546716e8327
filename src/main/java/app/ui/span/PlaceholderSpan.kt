/*
 * A replacement span that draws nothing and only reserves space, computed in getSize. getSize
 * records the paint's font metrics, a width and a height, copies the metrics into the line's fm
 * and returns the width. laidOut marks that getSize has run, and the size getters throw until it
 * has.
 */
package app.ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan : ReplacementSpan() {
  private var widthPx = 0
  private var heightPx = 0
  private lateinit var fontMetrics: Paint.FontMetricsInt
  var laidOut = false

  /**
   * Throws UninitializedPropertyAccessException if called before getSize assigns fontMetrics.
   */
  fun getFontMetrics(): Paint.FontMetricsInt = fontMetrics

  fun getHeightPx(): Int {
    if (!laidOut) throw IllegalStateException("PlaceholderSpan is not laid out yet.")
    return heightPx
  }

  fun getWidthPx(): Int {
    if (!laidOut) throw IllegalStateException("PlaceholderSpan is not laid out yet.")
    return widthPx
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence?,
    start: Int, end: Int,
    fm: Paint.FontMetricsInt?
  ): Int {
    // Set first so the getHeightPx and getWidthPx calls below do not throw.
    laidOut = true
    paint.textSize
    val textSize = 0f
    val emphasisMark = 0f
    fontMetrics = paint.getFontMetricsInt()
    // Requires descent above ascent. For example, ascent -20 and descent 5 pass.
    if (!(fontMetrics.descent > fontMetrics.ascent)) {
      throw IllegalArgumentException("Invalid fontMetrics: line height can not be negative.")
    }


    // Both values come from zero, so ceil gives a width and a height of 0.
    widthPx = ceil(emphasisMark).toInt()
    heightPx = ceil(textSize).toInt()
    if (fm != null) {
      fm.ascent = fontMetrics.ascent
      fm.descent = fontMetrics.descent
      fm.leading = fontMetrics.leading

      // Lifts the ascent so the line is at least heightPx tall above the baseline. With heightPx 0
      // and ascent -20, the test -20 > 0 is false and the ascent is kept.
      if (fm.ascent > -getHeightPx()) {
        fm.ascent = -getHeightPx()
      }
      // top and bottom are widened to cover the possibly lifted ascent and the descent.
      fm.top = min(fontMetrics.top, fm.ascent)
      fm.bottom = max(fontMetrics.bottom, fm.descent)
    }
    return getWidthPx()
  }

  override fun draw(
    canvas: Canvas,
    text: CharSequence?,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
  }
}
