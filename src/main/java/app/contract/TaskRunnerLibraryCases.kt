/*
 * Runs one of five operations on target, chosen by kind, casting target to the type that case
 * expects and throwing IllegalArgumentException for any other kind. Case 5 builds a polymorphic
 * descriptor tied to the serializer's base class, case 7 hashes a descriptor, and case 22 reads an
 * image painter's current request. Case 23 decodes an image in two passes: first the bounds, then
 * the pixels with a sample size and density chosen for the requested size. It then applies the
 * EXIF flip and rotation. A target of the wrong type fails with ClassCastException.
 */
package app.contract

import kotlinx.serialization.descriptors.SerialDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.exifinterface.media.ExifInterface
import kotlin.math.roundToInt
import coil.util.toPx
import okio.buffer

/**
 * Cases 5, 7, 8, 22 and 23 of [TaskRunner], moved here unchanged: copies of library internals
 * (kotlinx.serialization's polymorphic descriptor and descriptor hashing, Coil's
 * AsyncImagePainter request and BitmapFactoryDecoder decode, and case 8, a library call known
 * only by invented names) that reach private library members. No caller constructs a TaskRunner
 * of these kinds (only 3 and 20). Listed in build/not-built.txt.
 */
internal fun taskRunnerLibraryCase(kind: Int, target: Any): Any? = when (kind) {
        // The descriptor has OPEN kind and no type parameters, BuilderLambda(5, serializer) fills
        // in its elements, and ContextDescriptor pairs it with the serializer's baseClass.
        5 -> {
            val serializer = target as kotlinx.serialization.PolymorphicSerializer<*>
            kotlinx.serialization.descriptors.ContextDescriptor(
                kotlinx.serialization.descriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN, arrayOf<SerialDescriptor>(), BuilderLambda(5, serializer)),
                serializer.baseClass
            )
        }
        // The hash combines the descriptor with its type parameters' descriptors.
        7 -> { val descriptor = target as kotlinx.serialization.descriptors.SerialDescriptorImpl; kotlinx.serialization.internal.hashCodeImpl(descriptor, descriptor.typeParametersDescriptors) }
        // The call's result is dropped, so this case yields Unit.
        8 -> { d2.a_2.a(target as U1.q_2); Unit }
        // Reads the delegate's value, so the result is whatever request the painter holds at the
        // moment of the call.
        22 -> (target as coil.compose.AsyncImagePainter).`request$delegate`.value as coil.request.ImageRequest
        23 -> {
            val options = BitmapFactory.Options()
            val decoder = target as coil.decode.BitmapFactoryDecoder
            val imageSource = decoder.source
            // Read errors are stored on safeSource rather than thrown inside BitmapFactory, and
            // each exception check after a decode rethrows them.
            val safeSource = coil.decode.BitmapFactoryDecoder.ExceptionCatchingSource(imageSource.source())
            val bufferedSource = safeSource.buffer()
            // First pass only reads the image bounds.
            options.inJustDecodeBounds = true
            // peek() reads ahead without consuming, so the EXIF read and the final decode see the
            // same bytes from the start.
            BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
            (safeSource.exception as Exception?)?.let { throw it }
            options.inJustDecodeBounds = false
            val outMimeType = options.outMimeType
            // Ordinal 0 skips EXIF, ordinal 1 reads it only for MIME types in
            // RESPECT_PERFORMANCE_MIME_TYPES (a null type skips it), and ordinal 2 always reads
            // it.
            val exifData = when (decoder.exifOrientationPolicy.ordinal) {
                0 -> coil.decode.ExifData.NONE
                1, 2 -> if (decoder.exifOrientationPolicy.ordinal == 1 && (outMimeType == null || !coil.decode.RESPECT_PERFORMANCE_MIME_TYPES.contains(outMimeType))) {
                    coil.decode.ExifData.NONE
                } else {
                    val exif = ExifInterface(coil.decode.ExifInterfaceInputStream(bufferedSource.peek().inputStream()))
                    val flipped = exif.isFlipped
                    coil.decode.ExifData(flipped, exif.rotationDegrees)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            (safeSource.exception as Exception?)?.let { throw it }
            options.inMutable = false
            val requestOptions = decoder.options
            requestOptions.colorSpace?.let { options.inPreferredColorSpace = it }
            options.inPremultiplied = requestOptions.premultipliedAlpha
            val rotation = exifData.rotationDegrees
            val flipped = exifData.isFlipped
            var config: Bitmap.Config? = requestOptions.config
            // Flipping or rotating draws the image onto a new bitmap through a Canvas, so a null
            // or HARDWARE config is replaced by ARGB_8888.
            if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 is chosen only for JPEG, which carries no alpha channel.
            if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // An RGBA_F16 source keeps that config unless HARDWARE was requested.
            options.inPreferredConfig =
                if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
            val metadata = imageSource.metadata
            val context = requestOptions.context
            val size = requestOptions.size
            // A resource decoded at original size is scaled by BitmapFactory from the resource's
            // density to the display's density.
            if (metadata is coil.decode.ResourceMetadata && size == coil.size.Size.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else if (options.outWidth <= 0 || options.outHeight <= 0) {
                options.inSampleSize = 1
                options.inScaled = false
            } else {
                // For 90 and 270 degrees, width and height swap, because rotation happens after
                // decoding.
                val srcWidth = if (rotation == 90 || rotation == 270) options.outHeight else options.outWidth
                val srcHeight = if (rotation == 90 || rotation == 270) options.outWidth else options.outHeight
                val scale = requestOptions.scale
                val dstWidth = if (size == coil.size.Size.ORIGINAL) srcWidth else size.width.toPx(scale)
                val dstHeight = if (size == coil.size.Size.ORIGINAL) srcHeight else size.height.toPx(scale)
                // Example: a 4000x3000 source and a 1000x1000 target give ratios of 4 and 2.
                // Ordinal 0 takes the smaller ratio (2), ordinal 1 the larger (4).
                val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                options.inSampleSize = when (scale.ordinal) {
                    0 -> minOf(widthRatio, heightRatio)
                    1 -> maxOf(widthRatio, heightRatio)
                    else -> throw NoWhenBranchMatchedException()
                }.coerceAtLeast(1)
                val sampleSize = options.inSampleSize.toDouble()
                // Continuing the example with a sample size of 2, the decode is 2000x1500, giving
                // scales of 0.5 and 0.667. Ordinal 0 takes 0.667, so the result is 1333x1000.
                val widthScale = dstWidth / (srcWidth / sampleSize)
                val heightScale = dstHeight / (srcHeight / sampleSize)
                var multiplier = when (scale.ordinal) {
                    0 -> maxOf(widthScale, heightScale)
                    1 -> minOf(widthScale, heightScale)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Inexact sizes are never scaled up.
                if (requestOptions.allowInexactSize && multiplier > 1.0) {
                    multiplier = 1.0
                }
                options.inScaled = multiplier != 1.0
                if (options.inScaled) {
                    if (multiplier > 1.0) {
                        // The multiplier is encoded as the ratio inTargetDensity/inDensity, with
                        // Int.MAX_VALUE as the large side for precision.
                        options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                    }
                }
            }
            // use closes the buffered source after the full decode.
            var bitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
            (safeSource.exception as Exception?)?.let { throw it }
            checkNotNull(bitmap) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }
            // Setting the bitmap's density to the display's makes the drawable draw it at its
            // pixel size.
            bitmap.density = context.resources.displayMetrics.densityDpi
            // Apply the EXIF flip and rotation to the decoded bitmap.
            if (flipped || rotation > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2f
                val centerY = bitmap.height / 2f
                if (flipped) {
                    // The flip is posted before the rotation, so the mirroring happens first. Both
                    // transforms act about the center.
                    matrix.postScale(-1f, 1f, centerX, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), centerX, centerY)
                }
                val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                // mapRect gives the bounds after the transform. For example, turning a 400x300
                // image by 90 degrees about (200,150) puts its left edge at 50 and its top at -50,
                // so the image is shifted back to the origin.
                matrix.mapRect(rect)
                if (rect.left != 0f || rect.top != 0f) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }
                // A quarter turn swaps the output bitmap's width and height.
                val outBitmap = if (rotation == 90 || rotation == 270) {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(outBitmap).drawBitmap(bitmap, matrix, coil.decode.ExifUtils.PAINT)
                // The source bitmap is released once it has been drawn onto the new one.
                bitmap.recycle()
                bitmap = outBitmap
            }
            // The flag is true whenever the image was sampled or scaled away from its source size.
            coil.decode.DecodeResult(BitmapDrawable(context.resources, bitmap), options.inSampleSize > 1 || options.inScaled)
        }
        else -> throw IllegalArgumentException()
}
