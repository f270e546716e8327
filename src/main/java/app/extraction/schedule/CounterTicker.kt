/*
 * Increments a shared Compose long state once per second until the calling coroutine is cancelled.
 */
package app.extraction.schedule

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class CounterTicker(private val elapsed: MutableLongState) {

    suspend fun run() {
        while (true) {
            delay(1_000)
            elapsed.longValue += 1
        }
    }
}
