package app.contract

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.primaryTextColor
import app.ui2.render

/** Cards of the plans screen that lowered code calls with its Composer. */
object ActionUtils {
    /** The heading card over the licence list; [title] null takes the list's own heading. */
    @JvmStatic
    fun actionCard(title: String?, modifier: Modifier, composer: Composer, changed: Int) = render(composer) {
        Text(title ?: "لایسنس‌های شما", modifier.padding(vertical = Spacing.small), color = primaryTextColor(), style = TextStyles.title)
    }
}
