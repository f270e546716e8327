package app.ui.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui2.render

/** Cards that open a web page. */
object LinkCards {
    /** A card with [title] and [subtitle]; a tap opens [url] in a custom tab. Called from lowered code with its Composer. */
    @JvmStatic
    fun webLink(title: String, subtitle: String, url: String, modifier: Modifier, composer: Composer, changed: Int) = render(composer) {
        val context = LocalContext.current
        Card(modifier.fillMaxWidth().clickable { openUrlInCustomTab(context, url) }) {
            Column(Modifier.padding(Spacing.medium)) {
                Text(title, color = primaryTextColor(), style = TextStyles.title)
                Text(subtitle, color = secondaryTextColor(), style = TextStyles.caption)
            }
        }
    }
}
