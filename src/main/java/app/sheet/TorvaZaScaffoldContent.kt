/*
 * Renders a multi-step flow inside a column: a step indicator on top, then a loading, selection or
 * details body. Loading takes priority over the step number. Step 0 shows the selection body, and
 * any other step shows the details body.
 */
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.actions.SetLoadingAction
import network.dto.DatasetDto
import app.scheduling.ContentBuilder

class TorvaZaScaffoldContent(
    val step: Int,
    val isLoading: Boolean,
    val items: List<Any?>,
    val selected: List<Any?>,
    val title: String,
    val onBack: (Any?) -> Unit,
    val onNext: (Any?) -> Unit,
    val state: DatasetDto,
    val options: List<Any?>,
    val subtitle: String,
    val hint: String,
    val label: String,
    val tags: List<Any?>,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val isSearchable: Boolean,
    val onChange: (Any?) -> Unit,
    val onConfirm: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val onDismiss: (Any?) -> Unit,
    val enabledState: MutableState<Boolean>,
    val onPrimary: (Any?) -> Unit,
    val onSecondary: (Any?) -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = app.ui2.render(composer) {
        ContentBuilder.StepIndicator(step)
        if (isLoading) {
            ContentBuilder.LoadingStep(step)
        } else if (step == 0) {
            // Only the count of selected entries reaches the selection step.
            val size = selected.size
            ContentBuilder.SelectionStep(items, size, title, onBack, onNext)
        } else {
            // Reading the state value here makes this content recompose whenever enabledState
            // changes.
            val enabledValue = enabledState.value
            // Remembered per enabledState object, so the callback keeps its identity across
            // recompositions until a different state object is passed in.
            val cb = remember(enabledState) { SetLoadingAction(27, enabledState) as () -> Unit }
            ContentBuilder.DetailsStep(state, options, subtitle, hint, label, tags, isEnabled, isVisible, enabledValue, isSearchable, onChange, onConfirm, onSelect, onDismiss, cb, onPrimary, onSecondary)
        }
    }
}
