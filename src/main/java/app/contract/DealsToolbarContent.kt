package app.contract

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.ui.FilterViewModel
import app.dossier.share.Spacing
import app.ui2.render

/**
 * A row of a list screen's actions. Kind 6 is the deals list's toolbar (the first-commit app/chat/ui/LazyListContent):
 * the stage editor opened on the view model, and the screen's two links ([leading]: the deals' finances, [trailing]: the
 * full deal form).
 */
class ScreenContentLambda(
    private val actions: FilterViewModel,
    private val leading: () -> Unit,
    private val trailing: () -> Unit,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            TextButton(actions::openStageEditor) { Text("ویرایش مراحل") }
            TextButton(leading) { Text("مالی معاملات") }
            TextButton(trailing) { Text("فرم کامل معامله") }
        }
    }
}
