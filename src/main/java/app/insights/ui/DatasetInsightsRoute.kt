package app.insights.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.contract.ComposeSectionLambda
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.ui.listing.AppTopBar
import app.ui.listing.SecondaryButton
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A JSON value as text: a primitive's content, an object's "title"/"label"/"text", else the JSON. */
private fun JsonElement.label(): String = when (this) {
    is JsonPrimitive -> content
    is JsonObject -> (this["title"] ?: this["label"] ?: this["text"] ?: this["name"])?.label() ?: toString()
    else -> toString()
}

/**
 * Route "filing/{datasetId}/insights": the insights of one dataset from [DatasetInsightsViewModel]
 * (its counts, header, quick snapshot, neighbourhoods), its summary and notes ([SummaryItemLambda],
 * [ItemsContentLambda]) and its opportunities ([IndexedItemLambda]).
 */
@Composable
fun DatasetInsightsRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<DatasetInsightsViewModel>()
    val state = viewModel.uiState.collectAsState()
    val s = state.value
    val data = s.insights
    val opportunities = insightRows(data?.opportunities ?: emptyList())
    val notes = insightRows((data?.insights ?: emptyList()) + (data?.negotiation ?: emptyList()))
    Scaffold(topBar = { AppTopBar(data?.dataset?.name ?: "تحلیل فایل", onBack = { navController.popBackStack() }) }) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(vertical = Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            item {
                Column(Modifier.padding(horizontal = Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    if (s.isLoading || s.isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
                    s.error?.let { Text(it, color = AppColors.error) }
                    if (data != null) {
                        Text("${data.meta.rowCount} آگهی · ${data.meta.geoCount} با موقعیت", style = MaterialTheme.typography.titleMedium)
                        // The counts and the quick snapshot as the first commit's two-column grid (ComposeSectionLambda kind 7).
                        ComposeSectionLambda(7, (data.header + data.quickSnapshot).map { (k, v) -> PayoutSection(k, v.label()) }).invoke()
                        if (data.neighborhoods.isNotEmpty()) {
                            Text("محله\u200cها", style = MaterialTheme.typography.titleSmall)
                            data.neighborhoods.forEach { Text("• " + it.label(), style = MaterialTheme.typography.bodySmall) }
                        }
                    }
                }
            }
            if (data != null) {
                // The summary's title, then its notes (or the empty-insights message), then the opportunities.
                item { with(SummaryItemLambda.ANALYSIS_ITEM) { content() } }
                if (notes.isEmpty()) item { with(SummaryItemLambda.EMPTY_STATE_ITEM) { content() } }
                items(notes.size) { i -> with(ItemsContentLambda(notes[i], 0)) { content() } }
                if (opportunities.isNotEmpty()) item { Text("فرصت\u200cها", Modifier.padding(horizontal = Spacing.medium), style = MaterialTheme.typography.titleSmall) }
                val rows = IndexedItemLambda(opportunities, true)
                items(opportunities.size) { i -> with(rows) { invoke(i) } }
            }
            item { Box(Modifier.padding(horizontal = Spacing.medium)) { SecondaryButton("به\u200cروزرسانی", ViewActionDispatcher(0, viewModel), enabled = !s.isLoading) } }
        }
    }
}
