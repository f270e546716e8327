package app.headers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dossier.share.TextStyles
import app.ui2.render

/** Section headers, for lowered callers. */
object HeaderViews {
    /** A section's title line ([label]); nothing when it is blank. */
    @JvmStatic
    fun renderOptionalIcon(label: String?, modifier: Modifier, composer: Composer, changed: Int) =
        render(composer) { if (!label.isNullOrBlank()) Text(label, modifier, style = TextStyles.title) }
}
