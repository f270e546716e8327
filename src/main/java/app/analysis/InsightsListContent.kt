package app.analysis

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.contract.ComposeSectionLambda
import app.dossier.share.Spacing
import app.insights.ui.DatasetInsightsUiState
import app.insights.ui.IndexedItemLambda
import app.insights.ui.ItemsContentLambda
import app.insights.ui.PayoutSection
import app.insights.ui.SummaryItemLambda
import app.insights.ui.insightRows
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import network.dto.DatasetInsightsData

/** A JSON value as text: a primitive's content, an object's "title"/"label"/"text"/"name", else the JSON. */
private fun JsonElement.label(): String = when (this) {
    is JsonPrimitive -> content
    is JsonObject -> (this["title"] ?: this["label"] ?: this["text"] ?: this["name"])?.label() ?: toString()
    else -> toString()
}

/**
 * The insights list of one data set (ReplyScreenContent kind 9, [kind] 6): its counts, the counts and quick snapshot as the
 * two-column grid (ComposeSectionLambda kind 7), the neighbourhoods, the summary's title, its notes or the empty-insights
 * message, then the opportunities.
 */
class InsightsListContent(
    private val data: DatasetInsightsData,
    @Suppress("unused") private val onBack: () -> Unit,
    @Suppress("unused") private val state: MutableState<DatasetInsightsUiState>,
    @Suppress("unused") private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val opportunities = insightRows(data.opportunities)
        val notes = insightRows(data.insights + data.negotiation)
        scope.item {
            Column(Modifier.padding(horizontal = Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                Text("${data.meta.rowCount} آگهی · ${data.meta.geoCount} با موقعیت", style = MaterialTheme.typography.titleMedium)
                ComposeSectionLambda(7, (data.header + data.quickSnapshot).map { (k, v) -> PayoutSection(k, v.label()) }).invoke()
                if (data.neighborhoods.isNotEmpty()) {
                    Text("محله\u200cها", style = MaterialTheme.typography.titleSmall)
                    data.neighborhoods.forEach { Text("• " + it.label(), style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
        scope.item { with(SummaryItemLambda.ANALYSIS_ITEM) { content() } }
        if (notes.isEmpty()) scope.item { with(SummaryItemLambda.EMPTY_STATE_ITEM) { content() } }
        scope.items(notes.size) { i -> with(ItemsContentLambda(notes[i], 0)) { content() } }
        if (opportunities.isNotEmpty()) scope.item { Text("فرصت\u200cها", Modifier.padding(horizontal = Spacing.medium), style = MaterialTheme.typography.titleSmall) }
        val rows = IndexedItemLambda(opportunities, true)
        scope.items(opportunities.size) { i -> with(rows) { invoke(i) } }
    }
}
