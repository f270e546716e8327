/*
 * Waits a second, then publishes resendIn values down to zero, one per second; seconds 3 publishes
 * 2, 1, 0.
 */
package app.auth.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun ExportSecurityViewModel.countdown(seconds: Int) {
    var n = maxOf(0, seconds)
    if (n <= 0) return
    delay(1000)
    while (true) {
        n--
        state.update { it.copy(resendIn = n) }
        if (n <= 0) break
        delay(1000)
    }
}
