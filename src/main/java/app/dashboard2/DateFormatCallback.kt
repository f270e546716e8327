/*
 * When enabled, formats the stored timestamp in the given zone and passes the text to the
 * callback; zone must then be non-null.
 */
package app.dashboard2

import app.dossier.share.TextFormatter
import java.time.ZoneId

private class DateFormatCallback(
    private val enabled: Boolean,
    private val callback: (String) -> Unit,
    private val timestamp: Long,
    private val zone: ZoneId?,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            callback(TextFormatter.formatDate(timestamp, zone!!))
        }
    }
}
