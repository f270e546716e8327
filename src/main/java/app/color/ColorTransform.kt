package app.color

import app.paint.ColorUtils
import app.paint.SliderDrawableKt
import java.util.Arrays

/**
 * Converts packed colors from source to destination by linearizing, applying one combined 3x3
 * matrix, then re-encoding.
 */
class ColorTransform(
    val source: RgbColorSpace,
    val destination: RgbColorSpace,
    intent: Int
) : SequenceFilter(destination, source, destination, null) {

    val matrix: FloatArray

    init {
        val sw = source.whitePoint
        val dw = destination.whitePoint

        // With matching white points the matrix is destination.fromXyz times source.toXyz, with no
        // adaptation step.
        matrix = if (ChromaticAdaptation.isSame(sw, dw)) {
            ChromaticAdaptation.multiply(
                destination.fromXyz,
                source.toXyz)
        } else {
            // White points other than D50 are adapted to D50 before the matrices are combined
            val srcXYZ = sw.xyz()
            val dstXYZ = dw.xyz()

            var transform = source.toXyz
            if (!ChromaticAdaptation.isSame(sw, ChromaticAdaptation.D50)) {
                val srcAdaptation = Adaptation.bradford.matrix
                val d50 = ChromaticAdaptation.D50_XYZ
                // A copy of D50_XYZ is passed, so the shared array itself is never handed to
                // adapt.
                val adaptedD50 = Arrays.copyOf(d50, 3)
                val srcAdaptedTransform = ChromaticAdaptation.adapt(srcAdaptation, srcXYZ, adaptedD50)
                transform = ChromaticAdaptation.multiply(srcAdaptedTransform, transform)
            }
            var dstTransform = destination.fromXyz
            if (!ChromaticAdaptation.isSame(dw, ChromaticAdaptation.D50)) {
                val dstAdaptation = Adaptation.bradford.matrix
                val d50 = ChromaticAdaptation.D50_XYZ
                val adaptedD50 = Arrays.copyOf(d50, 3)
                val dstAdaptedTransform = ChromaticAdaptation.adapt(dstAdaptation, dstXYZ, adaptedD50)
                dstTransform = ChromaticAdaptation.multiply(dstAdaptedTransform, destination.toXyz)
                // Adaptation then toXyz is built first and inverted, so it maps adapted XYZ back
                // into destination.
                dstTransform = ChromaticAdaptation.invert(dstTransform)
            }
            // Intent 3 scales each XYZ channel by the ratio of source to destination white, e.g.
            // 0.95 / 0.96 for X.
            if (intent == 3) {
                val dstAdaptation = floatArrayOf(
                    srcXYZ[0] / dstXYZ[0],
                    srcXYZ[1] / dstXYZ[1],
                    srcXYZ[2] / dstXYZ[2]
                )
                transform = ChromaticAdaptation.multiplyDiagonal(dstAdaptation, transform)
            }

            // transform is applied first and dstTransform second, because the product multiplies
            // dstTransform on the left.
            ChromaticAdaptation.multiply(dstTransform, transform)
        }
    }

    override fun transform(color: Long): Long {
        val r = ColorUtils.red(color)
        val g = ColorUtils.green(color)
        val b = ColorUtils.blue(color)
        val a = ColorUtils.alpha(color)

        // The matrix is only meaningful on linear values, so decoding must happen before it.
        val linearR = source.eotf.transfer(r.toDouble()).toFloat()
        val linearG = source.eotf.transfer(g.toDouble()).toFloat()
        val linearB = source.eotf.transfer(b.toDouble()).toFloat()

        // The matrix is read column-major: indices 0, 3 and 6 form the first row.
        var nr = matrix[0] * linearR + matrix[3] * linearG + matrix[6] * linearB
        var ng = matrix[1] * linearR + matrix[4] * linearG + matrix[7] * linearB
        var nb = matrix[2] * linearR + matrix[5] * linearG + matrix[8] * linearB
        nr = destination.oetf.transfer(nr.toDouble()).toFloat()
        ng = destination.oetf.transfer(ng.toDouble()).toFloat()
        nb = destination.oetf.transfer(nb.toDouble()).toFloat()

        // Alpha passes through unconverted.
        return SliderDrawableKt.pack(
            nr,
            ng,
            nb,
            a,
            destination
        )
    }
}
