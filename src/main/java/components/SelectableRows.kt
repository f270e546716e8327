package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.ui.listing.primaryTextColor
import app.ui2.render

/** A choice among several, as lowered code calls it with its own Composer (app/chat/ui/ScreenContentLambda kind 3). */
object SelectableRows {
    /**
     * [title] with a radio mark, [selected] when it is the current choice; a tap calls [onClick]. It draws in a restart
     * group whose scope runs it again through the first commit's restart lambda app/torvaza/ToggleLambda (its choice form).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun selectableRow(title: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1377260414)
        render(c) {
            Row((modifier ?: Modifier).selectable(selected, onClick = onClick).padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected, onClick)
                Text(title, color = primaryTextColor(), style = TextStyles.BodyStyle)
            }
        }
        c.endRestartGroup()?.updateScope(app.torvaza.ToggleLambda(title, selected, onClick, modifier, changed, 0) as (Composer, Int) -> Unit)
    }
}
