package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.chat.ui.DealsUiState
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui2.render
import network.dto.DealDto

/**
 * The key of the row at an index of an indexed list (the deals list: kinds 10 and 11, the flat list and a stage's
 * section): [selector] applied to the element there.
 */
class IndexedKeyLambda(
    private val kind: Int,
    private val items: List<IndexedValue<*>>,
    private val selector: (Any?) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index].value)
}

/** The content type of the row at an index of an indexed list: every row of the deals list (kinds 11, 12) is a deal row. */
class IndexedContentTypeLambda(
    private val kind: Int,
    private val items: List<IndexedValue<*>>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "deal"
}

/**
 * The line over the deals list when it is not split by stage (kind 14): how many deals are listed of how many loaded, and
 * their amounts together.
 */
class ListSummaryContent(
    private val items: List<IndexedValue<*>>,
    private val kind: Int,
    private val state: State<*>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        val deals = (state.value as DealsUiState).deals
        val total = items.sumOf { ((it.value as DealDto).amount ?: 0L) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            Text("${items.size} از ${deals.size} معامله", style = TextStyles.BodyStyle)
            if (total > 0L) Text("جمع: $total تومان", color = AppColors.textMuted, style = TextStyles.BodyStyle)
        }
    }
}
