/*
 * Acts as the click handler for a preset chip. When enabled, it asks the preset for millis,
 * formats them in zone and hands the text to onSelected. Mode 0 formats a date only, and any other
 * mode formats date and time. When disabled, it does nothing.
 */
package app.dashboard2

import app.dossier.share.TextFormatter
import java.time.ZoneId

class DateTimeSelectAction(
    private val isEnabled: Boolean,
    private val onSelected: (String) -> Unit,
    private val preset: DfDateTimePreset,
    private val zone: ZoneId?,
    private val mode: Int
) : () -> Unit {

    override fun invoke(): Unit {
        return when (mode) {
            0 -> {
                if (isEnabled) {
                    // millisProvider runs at click time, so a relative preset reflects the moment
                    // of the click; zone!! throws if zone is null.
                    val selected = preset.millisProvider.invoke() as Long
                    onSelected(TextFormatter.formatDate(selected, zone!!))
                }

                Unit
            }

            else -> {
                if (isEnabled) {
                    val selected = preset.millisProvider.invoke() as Long
                    onSelected(TextFormatter.formatDateTime(selected, zone!!))
                }

                Unit
            }
        }
    }
}
