/*
 * Implements DrawScope by forwarding each drawing call to the canvas held in drawParams, using one
 * of two cached paints. Solid-color shapes get their paint from applyPaint, while brush and image
 * calls use configurePaint; both start from paintFor, which picks the fill or stroke paint and
 * brings the stroke settings in line with the given Stroke. drawLine sets up the shared stroke
 * paint by itself. Each paint attribute is written only when it differs from the paint's current
 * value, so settings persist between calls and each call has to set every attribute it relies on.
 * Packed Long offsets and sizes are unpacked into left, top, right and bottom edges before they
 * reach the canvas.
 */
package draw

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import graphics.GraphicsUtils
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.unit.LayoutDirection

class CanvasDrawScope : DrawScope {
    // Fill and stroke paints are created on first use and reused afterwards.
    @JvmField
    var fillPaint: AndroidPaint? = null

    /**
     * The same stroke paint is used by paintFor, applyPaint and drawLine, so whichever call runs
     * last decides its width, cap, join, miter and path effect.
     */
    @JvmField
    var strokePaint: AndroidPaint? = null

    @JvmField
    val drawParams: DrawParams

    @JvmField
    val drawContext: DrawContext

    /**
     * A new scope starts with default density, left-to-right direction, an EmptyCanvas and zero
     * size. Every draw method reads drawParams.canvas when it is called, so replacing these fields
     * changes where later drawing goes.
     */
    init {
        val params = DrawParams()
        params.density = DefaultDensity
        params.layoutDirection = LayoutDirection.Ltr
        params.canvas = EmptyCanvas()
        params.size = 0L
        drawParams = params
        // The DrawContext is built last, after drawParams has been assigned, and it receives this
        // scope.
        drawContext = DrawContext(this)
    }

    companion object {
        @JvmStatic
        fun applyPaint(scope: CanvasDrawScope, color: Long, style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: Int): AndroidPaint {
            // Style-specific state is applied first through paintFor. The color, shader, filter,
            // blend mode and filter quality below are then written over whatever an earlier call
            // left on the shared paint.
            val paint = scope.paintFor(style)
            var paintColor = color
            // Alpha scales the color's own alpha instead of replacing it. For example, a color
            // with alpha 0.8 drawn at alpha 0.5 ends up with alpha 0.4, and alpha 1.0 leaves the
            // color unchanged.
            if (alpha != 1.0f) {
                paintColor = Color.copyWithAlpha(Color.getAlpha(color) * alpha, color)
            }
            if (!Color.isEqual(Color(paint.internalPaint.color), paintColor)) {
                paint.setColor(paintColor)
            }
            // Any shader left by an earlier brush draw is cleared; otherwise it would take the
            // place of the solid color.
            if (paint.internalShader != null) {
                paint.setShader(null)
            }
            if (paint.internalColorFilter != colorFilter) {
                paint.setColorFilter(colorFilter)
            }
            if (!GraphicsUtils.blendModeEquals(paint.internalBlendMode, blendMode)) {
                paint.setBlendMode(blendMode)
            }
            // isFilterBitmap is mapped to 1 or 0 so it can be compared with the fixed filter
            // quality 1 that every solid-color draw uses.
            if (!GraphicsUtils.filterQualityEquals(if (paint.internalPaint.isFilterBitmap) 1 else 0, 1)) {
                paint.setFilterQuality(1)
            }
            return paint
        }
    }

    /**
     * Handles brush draws and also image draws, which pass a null brush. The caller's
     * filterQuality is used here, whereas applyPaint always uses 1.
     */
    fun configurePaint(brush: Brush?, style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: Int, filterQuality: Int): AndroidPaint {
        val paint = paintFor(style)
        if (brush != null) {
            // The brush applies alpha and the scope's current size to the paint, so gradients
            // scale to the area being drawn.
            brush.applyTo(alpha, getSize(), paint)
        } else {
            if (paint.internalShader != null) {
                paint.setShader(null)
            }
            // With no brush, the color is reset to opaque black and only the paint alpha carries
            // the caller's alpha, so image draws are tinted by alpha alone.
            val currentColor = Color(paint.internalPaint.color)
            val black = Color.Black
            if (!Color.isEqual(currentColor, black)) {
                paint.setColor(black)
            }
            // The stored 0..255 alpha is scaled to 0..1 before comparing. For example, 255 gives
            // 1.0, so a full-opacity call skips setAlpha.
            if (paint.internalPaint.alpha / 255.0f != alpha) {
                paint.setAlpha(alpha)
            }
        }
        if (paint.internalColorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }
        if (!GraphicsUtils.blendModeEquals(paint.internalBlendMode, blendMode)) {
            paint.setBlendMode(blendMode)
        }
        if (!GraphicsUtils.filterQualityEquals(if (paint.internalPaint.isFilterBitmap) 1 else 0, filterQuality)) {
            paint.setFilterQuality(filterQuality)
        }
        return paint
    }

    /**
     * Returns the cached paint that matches the style and creates it on first use. For a Stroke,
     * it also copies width, cap, miter, join and path effect onto the paint, writing each one only
     * when it differs.
     */
    fun paintFor(style: DrawStyle): AndroidPaint {
        if (style == Fill) {
            val fill = fillPaint
            if (fill != null) {
                return fill
            }
            val paint = Paint()
            paint.setStyle(0)
            fillPaint = paint
            return paint
        }
        // Any DrawStyle other than Fill or Stroke ends in NoWhenBranchMatchedException.
        if (style !is Stroke) {
            throw NoWhenBranchMatchedException()
        }
        var stroke = strokePaint
        if (stroke == null) {
            stroke = Paint()
            stroke.setStyle(1)
            strokePaint = stroke
        }
        // The native paint is read once, and its current width and miter are compared with the
        // Stroke's values so unchanged settings are not written again.
        val nativePaint = stroke.internalPaint
        val strokeWidth = nativePaint.strokeWidth
        val width = style.width
        if (strokeWidth != width) {
            stroke.setStrokeWidth(width)
        }
        val cap = style.cap
        if (!GraphicsUtils.strokeCapEquals(stroke.getStrokeCap(), cap)) {
            stroke.setStrokeCap(cap)
        }
        val strokeMiter = nativePaint.strokeMiter
        val miter = style.miter
        if (strokeMiter != miter) {
            // The miter is written straight onto the native paint rather than through a wrapper
            // setter.
            stroke.internalPaint.strokeMiter = miter
        }
        val join = style.join
        if (!GraphicsUtils.strokeJoinEquals(stroke.getStrokeJoin(), join)) {
            stroke.setStrokeJoin(join)
        }
        val pathEffect = style.pathEffect
        if (stroke.internalPathEffect != pathEffect) {
            stroke.setPathEffect(pathEffect)
        }
        return stroke
    }

    override fun getFontScale(): Float {
        return drawParams.density.getFontScale()
    }

    override fun getDrawContext(): DrawContext {
        return drawContext
    }

    override fun getDensity(): Float {
        return drawParams.density.getDensity()
    }

    override fun getLayoutDirection(): LayoutDirection {
        return drawParams.layoutDirection
    }

    override fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) {
        // Edges are computed as the left/top offset plus the size. For example, topLeft (10, 20)
        // with size (100, 50) gives left 10, top 20, right 110 and bottom 70.
        drawParams.canvas.drawArc(Offset.getX(topLeft), Offset.getY(topLeft), Size.getWidth(size) + Offset.getX(topLeft), Size.getHeight(size) + Offset.getY(topLeft), startAngle, sweepAngle, applyPaint(this, color, style, alpha, colorFilter, blendMode))
    }

    override fun drawCircle(color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) {
        drawParams.canvas.drawCircle(radius, center, applyPaint(this, color, style, alpha, colorFilter, blendMode))
    }

    override fun drawImage(image: ImageBitmap, topLeft: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) {
        // Image draws always use filter quality 1. drawImageRect below passes the caller's
        // filterQuality instead.
        drawParams.canvas.drawImage(image, topLeft, configurePaint(null, style, alpha, colorFilter, blendMode, 1))
    }

    override fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int, filterQuality: Int) {
        drawParams.canvas.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, configurePaint(null, style, alpha, colorFilter, blendMode, filterQuality))
    }

    /**
     * Configures the shared stroke paint directly instead of going through paintFor. It always
     * sets miter 4.0 and join 0 and uses the caller's width, cap and path effect, and the next
     * stroke call resets these through paintFor.
     */
    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) {
        val canvas = drawParams.canvas
        var stroke = strokePaint
        if (stroke == null) {
            stroke = Paint()
            stroke.setStyle(1)
            strokePaint = stroke
        }
        var paintColor = color
        // The same alpha scaling as applyPaint; for example, a 0.6 color alpha at alpha 0.5
        // becomes 0.3.
        if (alpha != 1.0f) {
            paintColor = Color.copyWithAlpha(Color.getAlpha(color) * alpha, color)
        }
        if (!Color.isEqual(Color(stroke.internalPaint.color), paintColor)) {
            stroke.setColor(paintColor)
        }
        if (stroke.internalShader != null) {
            stroke.setShader(null)
        }
        if (stroke.internalColorFilter != colorFilter) {
            stroke.setColorFilter(colorFilter)
        }
        if (!GraphicsUtils.blendModeEquals(stroke.internalBlendMode, blendMode)) {
            stroke.setBlendMode(blendMode)
        }
        val nativePaint = stroke.internalPaint
        if (nativePaint.strokeWidth != strokeWidth) {
            stroke.setStrokeWidth(strokeWidth)
        }
        if (nativePaint.strokeMiter != 4.0f) {
            stroke.internalPaint.strokeMiter = 4.0f
        }
        if (!GraphicsUtils.strokeCapEquals(stroke.getStrokeCap(), cap)) {
            stroke.setStrokeCap(cap)
        }
        if (!GraphicsUtils.strokeJoinEquals(stroke.getStrokeJoin(), 0)) {
            stroke.setStrokeJoin(0)
        }
        if (stroke.internalPathEffect != pathEffect) {
            stroke.setPathEffect(pathEffect)
        }
        if (!GraphicsUtils.filterQualityEquals(if (nativePaint.isFilterBitmap) 1 else 0, 1)) {
            stroke.setFilterQuality(1)
        }
        canvas.drawLine(start, end, stroke)
    }

    override fun drawPath(path: Path, color: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) {
        drawParams.canvas.drawPath(path, applyPaint(this, color, style, alpha, colorFilter, blendMode))
    }

    override fun drawPathWithBrush(path: Path, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) {
        drawParams.canvas.drawPath(path, configurePaint(brush, style, alpha, colorFilter, blendMode, 1))
    }

    override fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) {
        drawParams.canvas.drawRect(Offset.getX(topLeft), Offset.getY(topLeft), Size.getWidth(size) + Offset.getX(topLeft), Size.getHeight(size) + Offset.getY(topLeft), applyPaint(this, color, style, alpha, colorFilter, blendMode))
    }

    override fun drawRectWithBrush(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) {
        // Same edge arithmetic as drawRect, but the paint comes from configurePaint, so the brush
        // is sized to the scope rather than to this rectangle.
        drawParams.canvas.drawRect(Offset.getX(topLeft), Offset.getY(topLeft), Size.getWidth(size) + Offset.getX(topLeft), Size.getHeight(size) + Offset.getY(topLeft), configurePaint(brush, style, alpha, colorFilter, blendMode, 1))
    }

    override fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) {
        // Corner radii are unpacked into separate x and y values, so corners can be elliptical.
        drawParams.canvas.drawRoundRect(Offset.getX(topLeft), Offset.getY(topLeft), Size.getWidth(size) + Offset.getX(topLeft), Size.getHeight(size) + Offset.getY(topLeft), CornerRadius.getX(cornerRadius), CornerRadius.getY(cornerRadius), applyPaint(this, color, style, alpha, colorFilter, blendMode))
    }

    override fun drawRoundRectWithBrush(brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) {
        drawParams.canvas.drawRoundRect(Offset.getX(topLeft), Offset.getY(topLeft), Size.getWidth(size) + Offset.getX(topLeft), Size.getHeight(size) + Offset.getY(topLeft), CornerRadius.getX(cornerRadius), CornerRadius.getY(cornerRadius), configurePaint(brush, style, alpha, colorFilter, blendMode, 1))
    }
}
