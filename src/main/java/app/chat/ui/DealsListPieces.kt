package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui2.render
import network.dto.DealDto

/**
 * The deals list body (the first-commit [LazyListContent]) names its rows' element `SearchResult`: a deal of the list
 * (its rows are [DefinitionListItems] over deals, its footer opens the deal).
 */
typealias SearchResult = DealDto

/**
 * The deals list's top bar: the first-commit [ListItemContent2] under the name [LazyListContent] gives it (the same
 * three actions, state and kind; kind 0 is the deals list's bar).
 */
typealias HeaderSlotContent = ListItemContent2

/**
 * An item whose content is a composable lambda made with `composableLambdaInstance` (as the lowered list bodies build
 * them): drawn on the item's own composer.
 */
fun LazyListScope.item(contentType: Any? = null, key: Any? = null, content: ComposableLambda) =
    item(key = key, contentType = contentType) { content.invoke(this, currentComposer, 0) }

/** [count] items whose content is a composable lambda of (item scope, index), as the lowered list bodies build them. */
fun LazyListScope.items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/**
 * The header of one stage's section of the deals list (kind 0): the stage's name, how many of its deals are listed and
 * their amounts together.
 */
class ListHeaderContent(
    private val kind: Int,
    private val label: String,
    private val items: List<IndexedValue<SearchResult>>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        val total = items.sumOf { it.value.amount ?: 0L }
        Row(Modifier.fillMaxWidth().padding(top = Spacing.small), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            Text(label.ifBlank { "بدون مرحله" }, fontWeight = FontWeight.Bold, style = TextStyles.BodyStyle)
            Text("${items.size} معامله" + (if (total > 0L) " · $total تومان" else ""), color = AppColors.textMuted, style = TextStyles.BodyStyle)
        }
    }
}
