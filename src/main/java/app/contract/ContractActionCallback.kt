package app.contract

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ui.ContractDetails
import kotlinx.coroutines.flow.update
import network.dto.ContractAttachmentDto
import java.io.File
import java.util.Locale

/**
 * Two-argument callback shared by several call sites; [caseId] selects the action
 * and decides how the captured values are interpreted.
 */
class ContractActionCallback(
    private val subject: Any?,
    private val source: Any?,
    private val target: Any?,
    private val caseId: Int
) : (Any?, Any?) -> Any? {
    /**
     * Every cast below throws ClassCastException if a call site passes arguments or captured
     * values of other types than its case expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val file = p1 as File
                val mime = p2 as String
                val attachment = subject as ContractAttachmentDto
                val context = source as Context
                val state = target as ContractDetailViewModel
                // A blank title falls back to the attachment id, e.g. id 42 gives "attachment_42".
                val filename = attachment.title
                    .let { title ->
                        if (title.isBlank()) "attachment_${attachment.attachmentId}" else title
                    }
                val saved = FileExporter.saveToDownloads(context, file, filename, mime)
                if (saved) {
                    // The message field carries this message even though the save succeeded;
                    // a failed save shows nothing.
                    state.mutableState.update { s -> s.copy(message = "فایل ذخیره شد") }
                }
                Unit
            }
            1 -> {
                // Coordinates are formatted to six decimals with Latin digits and a dot separator,
                // whatever the default locale.
                val lat = String.format(Locale.US, "%.6f", p1 as Double)
                val lng = String.format(Locale.US, "%.6f", p2 as Double)
                val details = source as ContractDetails
                @Suppress("UNCHECKED_CAST")
                (subject as (ContractDetails) -> Unit).invoke(details.copy(latitude = lat, longitude = lng))
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val start = p1 as Int
                val count = p2 as Int
                // The requested end is clamped to the list size, e.g. start 10, map size 5, list
                // size 12 gives end 12; count is read but not used.
                val requested = start + (source as Map<*, *>).size
                val end = if (requested > (target as List<*>).size) target.size else requested
                @Suppress("UNCHECKED_CAST")
                (subject as (Int, Int) -> Unit).invoke(end, target.size)
                Unit
            }
        }
    }
}
