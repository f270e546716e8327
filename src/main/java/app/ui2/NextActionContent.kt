package app.ui2

import androidx.compose.runtime.Composer
import app.ui.listing.AppTextField

/**
 * The follow-up sheet's optional next action (first commit's app/chat/ui/ScreenContent, mode 1, kind 2), as section
 * content over a column (scope, composer, changed): its kind as chips (a second tap on the chosen kind clears it), when,
 * and a note. [submitting] disables the fields while the follow-up is sent.
 */
class NextActionContent(
    private val submitting: Boolean,
    private val nextAt: String,
    private val onNextAtChange: (Any?) -> Unit,
    private val nextType: String,
    private val onNextTypeChange: (Any?) -> Unit,
    private val nextNote: String,
    private val onNextNoteChange: (Any?) -> Unit,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        render(composer as Composer) {
            FollowUpKindChips(nextType, !submitting) { onNextTypeChange(if (it == nextType) "" else it) }
            AppTextField(nextAt, { onNextAtChange(it) }, label = "زمان اقدام بعدی", placeholder = "2026-12-20T10:00", enabled = !submitting)
            AppTextField(nextNote, { onNextNoteChange(it) }, label = "یادداشت اقدام بعدی", enabled = !submitting)
        }
        return Unit
    }
}
