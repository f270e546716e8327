/*
 * Builds the composable body of one lazy-list item for the extraction panel. It reads the current
 * ExtractUiState from stateFlow.value and passes control events to DashboardViewModel callbacks.
 * The state is read inside composition, so the item recomposes when that state changes. The start
 * button is enabled only when enabled is true, isReady holds, maxItemsPerCategory is above zero,
 * and the mode is SINGLE or batchJobs() is not empty.
 */
package app.extract

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.ui.screens2.ComposeUi
import app.ui2.ActionItem

// List item content: kind 0 shows the batch preset settings, any other kind the start button.
internal fun extractPanelContent(
    enabled: Boolean,
    viewModel: DashboardViewModel,
    stateFlow: State<ExtractUiState>,
    kind: Int
): @Composable LazyItemScope.() -> Unit = {
        when(kind){
            // The settings stay disabled while isBusy is true, even when the caller passes enabled
            // as true; preset and custom-toggle changes go straight to the view model.
            0 -> ComposeUi.ExtractBatchSettings(stateValue = stateFlow.value, enabled = (enabled && !stateFlow.value.isBusy), onPresetSelected = viewModel::onBatchPresetChange, onCustomToggle = viewModel::onCustomJobToggle, modifier = Modifier.padding(horizontal = Spacing.horizontalPadding))

             else -> ActionItem(title = (if(stateFlow.value.isBatchMode())"شروع استخراج گروهی" else "شروع استخراج"), modifier = Modifier.padding(horizontal = Spacing.horizontalPadding), subtitle = (if(stateFlow.value.isBatchMode())stateFlow.value.batchJobs().size.toString() + " زیردسته با حداکثر " + stateFlow.value.maxItemsPerCategory.toString() + " آگهی در هر دسته" else "استخراج آگهی\u200cها را با تنظیمات فوق آغاز کنید"), enabled = (enabled && stateFlow.value.isReady && stateFlow.value.maxItemsPerCategory > 0 && (stateFlow.value.mode == DashboardMetrics.SINGLE || stateFlow.value.batchJobs().isNotEmpty())), onClick = viewModel::startExtraction)
        }
}
