package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.filing.SavedFilterSheetContent
import app.ui2.render
import dto.ShareableItem

/**
 * The export sheet's header card (ExportSheetContent kind 0): what goes out, as the first-commit FilterSummary says it
 * ([headline] the count, [filtered] the current filter's), and [supportText] under it when there is one.
 */
class ExportSheetHeader(private val headline: String, private val supportText: String, private val filtered: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            FilterSummary(headline, null, filtered).invoke(composer, 0)
            if (supportText.isNotBlank()) Text(supportText, Modifier.padding(horizontal = 14.dp), style = TextStyles.HintStyle)
        }
    }
}

/** The text a shared item goes out with (ChannelReorderAction's share kind): its title and, under a public address, its own page. */
fun SavedFilterSheetContent.shareText(item: ShareableItem, publicUrl: String?): String =
    if (publicUrl.isNullOrBlank() || item.path.isBlank()) item.title else item.title + "\n" + publicUrl.trimEnd('/') + "/" + item.path.trimStart('/')
