/*
 * Wraps one of an Rgb space's transfer functions as a one-argument function: kind 0 clamps the
 * input to the space's min..max before eotfOrig, and any other kind clamps the output of oetfOrig.
 */
package app.color

import kotlin.jvm.internal.Lambda

class ColorSpaceMapper(
    val colorSpace: androidx.compose.ui.graphics.colorspace.Rgb,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when(kind){
            0 -> {
                val value = (p1 as Number).toDouble()
                return colorSpace.eotfOrig.invoke(value.coerceIn(colorSpace.min, colorSpace.max))
            }
            else -> {
                val value = (p1 as Number).toDouble()
                val decoded = colorSpace.oetfOrig.invoke(value)
                return decoded.coerceIn(colorSpace.min, colorSpace.max)
            }
        }
    }
}
