/*
 * Reads an image from a content URI on the IO dispatcher and shrinks it so its longer side is at
 * most 720 pixels. It returns the result as JPEG bytes at quality 85, or null when the stream
 * cannot be opened or decoded.
 */
package app.license.screen

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.graphics.scale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

internal suspend fun MainViewModel.compressAvatar(avatarUri: Uri): ByteArray? = withContext(Dispatchers.IO) {
    appContext.contentResolver.openInputStream(avatarUri)?.use { input ->
        val original = BitmapFactory.decodeStream(input) ?: return@withContext null
        val maxDimension = original.width.coerceAtLeast(original.height)
        // A 1440x960 image gives a scale of 2 and becomes 720x480, while images already within 720
        // keep their size.
        val scale = maxDimension / 720f
        val bitmap = if (scale > 1f) {
            original.scale(
                width = (original.width / scale).toInt().coerceAtLeast(1),
                height = (original.height / scale).toInt().coerceAtLeast(1)
            )
        } else {
            original
        }
        ByteArrayOutputStream().use { output ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
            output.toByteArray()
        }
    }
}
