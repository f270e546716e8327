/*
 * Decodes an ImageSource's stream into a bitmap drawable and uses a shared semaphore to limit how
 * many decodes run at the same time.
 */
package app.image

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Decodes a [DrawableResult] from [store] while holding a permit of [lock].
 */
class DrawableLoader(
    val store: ImageSource,
    val request: Options,
    val lock: Semaphore,
    val fallback: ExifOrientationPolicy
) {

    suspend fun load(): DrawableResult =
        lock.withPermit {
            // runInterruptible runs the blocking decode so that coroutine cancellation interrupts
            // the thread; the permit stays held until decoding ends.
            runInterruptible {
                val bitmap = BitmapFactory.decodeStream(store.source().inputStream())
                // Results from this path are always marked with fromCache false.
                DrawableResult(BitmapDrawable(null, bitmap), false)
            }
        }
}
