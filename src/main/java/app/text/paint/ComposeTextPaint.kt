/*
 * Extends the platform TextPaint so Compose text styling can be applied to it. Each apply method
 * caches the last value it received and returns early when given an equal value again. Some
 * settings go through hlp, an AndroidPaint wrapping this same paint, so every write lands on one
 * underlying Paint.
 */
package app.text.paint

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextDecoration
import app.graphics.ColorUtils
import androidx.compose.ui.text.platform.setAlpha

class ComposeTextPaint(flags: Int) : TextPaint(flags) {
	var helper: AndroidPaint? = null
	var shaderState: State<Any>? = null
	var brush: Brush? = null
	var shaderSize: Size? = null
	var shadow: Shadow? = null
	var textDecoration: TextDecoration? = null
	var drawStyle: DrawStyle? = null
	var textBlendMode: BlendMode = BlendMode.Clear
	/**
	 * Created on first use and then reused.
	 */
	val hlp: AndroidPaint
		get() {
			val hlp = helper
			if (hlp != null) {
				return hlp
			}
			val newHelper = AndroidPaint(this)
			helper = newHelper
			return newHelper
		}

	fun applyBlendMode(blendMode: BlendMode) {
		if (blendMode == textBlendMode) {
			return
		}
		hlp.blendMode = blendMode
		textBlendMode = blendMode
	}

	/**
	 * j is a packed Size and f is an alpha. A solid colour is applied with f folded into its
	 * alpha. A shader brush reuses the existing derived shader for the same brush and size and
	 * otherwise builds a new one. The unspecified size keeps whatever shader state is already
	 * present.
	 */
	fun applyBrush(brush: Brush?, j: Long, f: Float) {
		if (brush == null) {
			shaderState = null
			this.brush = null
			shaderSize = null
			setShader(null)
		} else if (brush is SolidColor) {
			applyColor(ColorUtils.modulateAlpha(f, brush.value))
		} else if (brush is ShaderBrush) {
			val size: Size? = shaderSize
			val z: Boolean = this.brush == brush && size != null && size == Size(j)
			if (!z) {
				// 9205357640488583168 is the packed unspecified size
				if (j != 9205357640488583168L) {
					this.brush = brush
					shaderSize = Size(j)
					shaderState = derivedStateOf(ShaderLambda(0, j, brush))
				}
			}
			// Reading the derived state produces the shader through ShaderLambda. A null state
			// clears the shader.
			hlp.shader = shaderState?.value as Shader?
			setAlpha(this, f)
		}
	}

	/**
	 * Unspecified leaves the paint untouched. Any real colour also drops the brush and shader, so
	 * the plain colour is what draws.
	 */
	fun applyColor(color: Color) {
		if (color != Color.Unspecified) {
			setColor(color.toArgb())
			shaderState = null
			brush = null
			shaderSize = null
			setShader(null)
		}
	}

	fun applyDrawStyle(drawStyle: DrawStyle?) {
		if (drawStyle == null) {
			return
		}
		if (this.drawStyle == drawStyle) {
			return
		}
		this.drawStyle = drawStyle
		// Fill only switches the paint style. A Stroke copies its width, miter, join, cap and path
		// effect.
		if (drawStyle == Fill) {
			setStyle(Paint.Style.FILL)
		} else if (drawStyle is Stroke) {
			hlp.style = PaintingStyle.Stroke
			hlp.strokeWidth = drawStyle.width
			hlp.asFrameworkPaint().strokeMiter = drawStyle.miter
			hlp.strokeJoin = drawStyle.join
			hlp.strokeCap = drawStyle.cap
			hlp.pathEffect = drawStyle.pathEffect
		}
	}

	fun applyShadow(shadow: Shadow?) {
		if (shadow == null) {
			return
		}
		if (this.shadow == shadow) {
			return
		}
		this.shadow = shadow
		if (shadow == Shadow.None) {
			clearShadowLayer()
		} else {
			// a zero blur radius would remove the shadow layer
			val radius: Float = if (this.shadow!!.blurRadius == 0.0f) java.lang.Float.MIN_VALUE else this.shadow!!.blurRadius
			val flPart1: Float = this.shadow!!.offset.x
			val flPart2: Float = this.shadow!!.offset.y
			setShadowLayer(radius, flPart1, flPart2, this.shadow!!.color.toArgb())
		}
	}

	fun applyTextDecoration(textDecoration: TextDecoration?) {
		if (textDecoration == null) {
			return
		}
		if (this.textDecoration == textDecoration) {
			return
		}
		this.textDecoration = textDecoration
		val mask: Int = textDecoration.mask
		// In the mask, bit 1 marks underline and bit 2 marks line-through. OR-ing a bit leaves the
		// mask unchanged only when that bit is already set, so a mask of 3 turns on both.
		this.isUnderlineText = (mask or 1) == mask
		val mask2: Int = this.textDecoration!!.mask
		this.isStrikeThruText = (mask2 or 2) == mask2
	}
}
