package app.insights.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.TextStyles
import app.ui.listing.ButtonRow
import app.ui.listing.ErrorMapper
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * One row of a dataset's insights (an opportunity or a note): its text, and the status keys its
 * flow row labels ([ItemsContentLambda]).
 */
data class ReminderRow(
    val title: String,
    val statusKeys: List<String>,
)

/** A JSON text, or an object's "title"/"label"/"text"/"name". */
private fun JsonElement.rowText(): String = when (this) {
    is JsonPrimitive -> content
    is JsonObject -> (this["title"] ?: this["label"] ?: this["text"] ?: this["name"])?.rowText() ?: toString()
    else -> toString()
}

/** The insights' rows from the server's JSON: an object's "tags" (or "status") are its status keys. */
fun insightRows(elements: List<JsonElement>): ArrayList<ReminderRow> = elements.mapTo(ArrayList()) { e ->
    val keys = ((e as? JsonObject)?.let { it["tags"] ?: it["status"] })
    ReminderRow(
        title = e.rowText(),
        statusKeys = when (keys) {
            is JsonArray -> keys.map { it.rowText() }
            is JsonPrimitive -> listOf(keys.content)
            else -> emptyList()
        },
    )
}

/** [SummaryItemLambda]'s section title. */
@Composable
internal fun ErrorMapper.sectionTitle(title: String) {
    Box { Text(title, style = TextStyles.sectionTitle) }
}

/** [SummaryItemLambda]'s empty message: the shared [ButtonRow.StatusMessage] with the load state as its type. */
@Composable
internal fun ButtonRow.stateMessage(title: String, body: String, modifier: Modifier, loadState: Any?) {
    StatusMessage(title, body, modifier, loadState)
}
