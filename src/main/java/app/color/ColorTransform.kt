/*
 * Converts packed colors between two Rgb spaces through one 3x3 matrix built in the constructor.
 * That matrix combines the source-to-XYZ and XYZ-to-destination transforms and adds a Bradford
 * adaptation to D50 for any white point that is not D50; intent 3 adds a per-component white-point
 * scaling. transform linearizes each channel with the source EOTF, applies the matrix, re-encodes
 * with the destination OETF and packs the result together with the original alpha.
 */
package app.color

import app.paint.ColorUtils
import app.paint.SliderDrawableKt
import java.util.Arrays
import androidx.compose.ui.graphics.colorspace.Adaptation
import androidx.compose.ui.graphics.colorspace.Connector
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.chromaticAdaptation
import androidx.compose.ui.graphics.colorspace.compare
import androidx.compose.ui.graphics.colorspace.inverse3x3
import androidx.compose.ui.graphics.colorspace.mul3x3
import androidx.compose.ui.graphics.colorspace.mul3x3Diag

class ColorTransform(
    val source: Rgb,
    val destination: Rgb,
    intent: Int
) : Connector(source, destination, destination, null) {

    /**
     * Stored column-major: the red output reads indices 0, 3 and 6, so a linear input of (1, 0, 0)
     * yields (matrix[0], matrix[1], matrix[2]).
     */
    val matrix: FloatArray

    init {
        val sw = source.whitePoint
        val dw = destination.whitePoint

        // With matching white points the matrix is destination.inverseTransform times source.transform, with no
        // adaptation step.
        matrix = if (compare(sw, dw)) {
            mul3x3(
                destination.inverseTransform,
                source.transform)
        } else {
            // White points other than D50 are adapted to D50 before the matrices are combined
            val srcXYZ = sw.toXyz()
            val dstXYZ = dw.toXyz()

            var transform = source.transform
            // A D50 source white is used as is; any other source white has a Bradford adaptation
            // from that white to D50 applied after the source-to-XYZ matrix.
            if (!compare(sw, Illuminant.D50)) {
                val srcAdaptation = Adaptation.Bradford.transform
                val d50 = Illuminant.D50Xyz
                val adaptedD50 = Arrays.copyOf(d50, 3)
                val srcAdaptedTransform = chromaticAdaptation(srcAdaptation, srcXYZ, adaptedD50)
                transform = mul3x3(srcAdaptedTransform, transform)
            }
            var dstTransform = destination.inverseTransform
            if (!compare(dw, Illuminant.D50)) {
                val dstAdaptation = Adaptation.Bradford.transform
                val d50 = Illuminant.D50Xyz
                val adaptedD50 = Arrays.copyOf(d50, 3)
                val dstAdaptedTransform = chromaticAdaptation(dstAdaptation, dstXYZ, adaptedD50)
                // The adaptation is composed with destination.transform and the product is then
                // inverted, giving a map from D50-relative XYZ back to destination RGB.
                dstTransform = mul3x3(dstAdaptedTransform, destination.transform)
                dstTransform = inverse3x3(dstTransform)
            }
            // Intent 3 scales each component of the source XYZ by the source white's XYZ divided
            // by the destination white's XYZ for that component.
            if (intent == 3) {
                val dstAdaptation = floatArrayOf(
                    srcXYZ[0] / dstXYZ[0],
                    srcXYZ[1] / dstXYZ[1],
                    srcXYZ[2] / dstXYZ[2]
                )
                transform = mul3x3Diag(dstAdaptation, transform)
            }

            mul3x3(dstTransform, transform)
        }
    }

    /**
     * Alpha skips both the matrix and the transfer functions and goes unchanged into the packing
     * call.
     */
    override fun transform(color: Long): Long {
        val r = ColorUtils.red(color)
        val g = ColorUtils.green(color)
        val b = ColorUtils.blue(color)
        val a = ColorUtils.alpha(color)

        val linearR = source.eotfFunc.invoke(r.toDouble()).toFloat()
        val linearG = source.eotfFunc.invoke(g.toDouble()).toFloat()
        val linearB = source.eotfFunc.invoke(b.toDouble()).toFloat()

        var nr = matrix[0] * linearR + matrix[3] * linearG + matrix[6] * linearB
        var ng = matrix[1] * linearR + matrix[4] * linearG + matrix[7] * linearB
        var nb = matrix[2] * linearR + matrix[5] * linearG + matrix[8] * linearB
        nr = destination.oetfFunc.invoke(nr.toDouble()).toFloat()
        ng = destination.oetfFunc.invoke(ng.toDouble()).toFloat()
        nb = destination.oetfFunc.invoke(nb.toDouble()).toFloat()

        return SliderDrawableKt.pack(
            nr,
            ng,
            nb,
            a,
            destination
        )
    }
}
