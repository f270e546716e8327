package app.image

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.request.RequestSpec
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Decodes a [DrawableResult] from [store] while holding a permit of [lock].
 */
class DrawableLoader(
    val store: CacheStore,
    val request: RequestSpec,
    val lock: Semaphore,
    val fallback: FallbackPolicy
) {

    /**
     * No more decodes run at once than lock has permits. runInterruptible lets cancellation
     * interrupt the blocking decode. fromCache is always false.
     */
    suspend fun load(): DrawableResult =
        lock.withPermit {
            runInterruptible {
                val bitmap = BitmapFactory.decodeStream(store.getSource().inputStream())
                DrawableResult(BitmapDrawable(null, bitmap), false)
            }
        }
}
