package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui2.render
import catalog.ItemActions

/** The listing cards of lowered lists (app/sheet/FilterSheetContent kind 1), called with the caller's Composer and words last. */
object ItemCards {
    /**
     * A listing's card: its [title] and [details]; a click opens it ([onOpen]). The other callbacks and [actions] are the card's own
     * actions as its caller hands them.
     */
    @JvmStatic
    fun ItemCard(
        items: List<*>, title: String, compact: Boolean, onOpen: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, onFourth: () -> Unit,
        onFifth: (() -> Unit)?, onSixth: (() -> Unit)?, details: String?, onSeventh: () -> Unit, extra: Any?, actions: ItemActions,
        composer: Composer, changed: Int, defaults: Int,
    ) = render(composer) {
        Card(Modifier.fillMaxWidth().clickable(onClick = onOpen)) {
            Column(Modifier.padding(Spacing.small)) {
                Text(title, fontWeight = FontWeight.Medium, style = TextStyles.BodyStyle)
                if (!details.isNullOrBlank()) Text(details, color = AppColors.textSecondary, style = TextStyles.BodyStyle)
            }
        }
    }
}
