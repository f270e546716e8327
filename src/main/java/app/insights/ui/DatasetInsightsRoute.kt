package app.insights.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.contract.ReplyScreenContent
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.dossier.share.Spacing
import app.ui.listing.AppTopBar
import app.ui.listing.SecondaryButton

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
    Scaffold(topBar = { AppTopBar(data?.dataset?.name ?: "تحلیل فایل", onBack = { navController.popBackStack() }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(vertical = Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            if (s.isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
            // The body is the first commit's ReplyScreenContent kind 9: the loader, the failed load (its message and «تلاش مجدد»),
            // «داده‌ای یافت نشد», or the insights list (InsightsListContent: counts, grid, neighbourhoods, summary, notes,
            // opportunities). collectAsState's state is a MutableState, as kind 9 takes it.
            Box(Modifier.weight(1f)) {
                @Suppress("UNCHECKED_CAST")
                // Once loaded, the first commit's DealSheetContent kind 15 draws it: the same body under pull-to-refresh (the view
                // model's refresh).
                if (data != null) app.contract.DealSheetContent(state, viewModel, data, { navController.popBackStack() })
                    .invoke(androidx.compose.foundation.layout.PaddingValues(), currentComposer, 0)
                else ReplyScreenContent(state as MutableState<DatasetInsightsUiState>, viewModel, data, { navController.popBackStack() }).invoke(currentComposer, 0)
            }
            Box(Modifier.padding(horizontal = Spacing.medium)) { SecondaryButton("به\u200cروزرسانی", ViewActionDispatcher(0, viewModel), enabled = !s.isLoading) }
        }
    }
}
