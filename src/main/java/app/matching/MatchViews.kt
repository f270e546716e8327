package app.matching

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.ui2.render
import network.dto.PropertyContactMatchItemDto

/**
 * The pieces of the property's suggested-contacts sheet that app/sheet CustomerSheetContent (StubComposable state 0)
 * draws, written from that caller with the arguments it passes (lowered: the caller's Composer, drawn through render).
 */
object MatchViews {
    /** Above the cards: how many contacts match ([count]), of the server's [total], and the best score. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun summaryHeader(count: Int, bestScore: Int, total: Int, composer: Composer, changed: Int) = render(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text("$count مشتری مناسب" + if (total > count) " از $total" else "", fontWeight = FontWeight.SemiBold, style = TextStyles.BodyStyle)
            Text("بهترین امتیاز: $bestScore", style = TextStyles.BodyStyle)
        }
    }

    /** One contact with its selection box: name, phone, score, budget and what matched; a tap toggles it ([onClick]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun matchCard(item: PropertyContactMatchItemDto, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) = render(composer) {
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(selected, { onClick.invoke() })
            Column(Modifier.weight(1f)) {
                Text(item.fullName ?: item.name ?: "", fontWeight = FontWeight.SemiBold, style = TextStyles.BodyStyle)
                Text(listOfNotNull(item.phone, "امتیاز ${item.score}", item.budgetLabel, item.intentLabel).joinToString(" · "), style = TextStyles.BodyStyle)
                if (item.reasons.isNotEmpty()) Text(item.reasons.joinToString("، "), style = TextStyles.BodyStyle)
            }
        }
    }
}
