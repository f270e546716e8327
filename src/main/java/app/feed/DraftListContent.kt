package app.feed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The items of the AI helper's list, which SummaryContent lays out: the form ([AiHelperForm]) as one
 * item. Written from SummaryContent's call; [padding], [summary], [onAction], [expanded] and
 * [active] are what it captures and passes on, the form reads the view model's state itself.
 */
@Suppress("UNCHECKED_CAST")
class DraftListContent(
    val padding: Float,
    val state: MutableState<*>,
    val context: Context,
    val summary: String,
    val onAction: () -> Unit,
    val owner: ReplyDraftViewModel,
    val expanded: Boolean,
    val active: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { AiHelperForm(owner, state as State<DraftUiState>, context) }
    }
}
