package app.insights.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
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
 * (its counts, header, quick snapshot, neighbourhoods, opportunities and notes).
 */
@Composable
fun DatasetInsightsRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<DatasetInsightsViewModel>()
    val state = viewModel.uiState.collectAsState()
    val s = state.value
    val data = s.insights
    Scaffold(topBar = { AppTopBar(data?.dataset?.name ?: "تحلیل فایل", onBack = { navController.popBackStack() }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            if (s.isLoading || s.isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
            s.error?.let { Text(it, color = AppColors.error) }
            if (data != null) {
                Text("${data.meta.rowCount} آگهی · ${data.meta.geoCount} با موقعیت", style = MaterialTheme.typography.titleMedium)
                (data.header + data.quickSnapshot).forEach { (k, v) -> Text("$k: ${v.label()}", style = MaterialTheme.typography.bodySmall) }
                listOf("محله\u200cها" to data.neighborhoods, "فرصت\u200cها" to data.opportunities, "نکته\u200cها" to data.insights, "مذاکره" to data.negotiation)
                    .filter { it.second.isNotEmpty() }
                    .forEach { (title, rows) ->
                        Text(title, style = MaterialTheme.typography.titleSmall)
                        rows.forEach { Text("• " + it.label(), style = MaterialTheme.typography.bodySmall) }
                    }
            }
            SecondaryButton("به\u200cروزرسانی", { viewModel.load() }, enabled = !s.isLoading)
        }
    }
}
