package app.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.listing.AppTextField

/**
 * The follow-up sheet's two sections (first commit's app/chat/ui/ScreenContent, mode 1), as section content over a
 * column (scope, composer, changed): kind 6 the follow-up's kind as chips, kind 7 its result (the note the follow-up
 * request carries). [submitting] disables both while the follow-up is sent; [onSelect] gets the chosen kind's id or the
 * typed text.
 */
class SelectionContent(
    private val submitting: Boolean,
    private val selected: String,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        render(composer as Composer) {
            when (kind) {
                6 -> FollowUpKindChips(selected, !submitting, onSelect)
                else -> AppTextField(selected, { onSelect(it) }, label = "شرح پیگیری", enabled = !submitting, singleLine = false, minLines = 2)
            }
        }
        return Unit
    }

    companion object {
        /** The follow-up kinds the server knows (call, visit, meeting, follow-up, message), as app/ui/components' deal sheets list them. */
        val kinds = listOf("call" to "تماس", "visit" to "بازدید", "meeting" to "جلسه", "follow_up" to "پیگیری", "message" to "پیام")
    }
}

/** One chip per follow-up kind; the chosen one is marked. */
@androidx.compose.runtime.Composable
internal fun FollowUpKindChips(selected: String, enabled: Boolean, onSelect: (String) -> Unit) {
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        SelectionContent.kinds.forEach { (id, label) -> FilterChip(selected == id, { onSelect(id) }, { Text(label) }, enabled = enabled) }
    }
}
