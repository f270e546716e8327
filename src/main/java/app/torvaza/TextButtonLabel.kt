/*
 * Supplies fixed Persian button captions chosen by an integer index, and the companion object
 * holds one shared instance per index. invoke takes the RowScope of a button's content slot but
 * does not use it. Index 4 is drawn in the danger color, while index 7, any higher index, and any
 * negative index all fall through to the last caption.
 */
package app.torvaza

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dossier.share.AppColors

class TextButtonLabel(val index: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (index) {
            0 -> Text(text = "دستیار")
            1 -> Text(text = "ارسال")
            2 -> Text(text = "ویرایش")
            3 -> Text(text = "تماس")
            4 -> Text(text = "حذف پیوند", color = AppColors.danger)
            5 -> Text(text = "تولید خلاصه")
            6 -> Text(text = "کپی")
            else -> Text(text = "تولید مجدد")
        }
    }

    companion object {
        @JvmField val firstLabel = TextButtonLabel(0)
        @JvmField val secondLabel = TextButtonLabel(1)
        @JvmField val thirdLabel = TextButtonLabel(2)
        @JvmField val fourthLabel = TextButtonLabel(3)
        @JvmField val fifthLabel = TextButtonLabel(4)
        @JvmField val sixthLabel = TextButtonLabel(5)
        @JvmField val seventhLabel = TextButtonLabel(6)
        @JvmField val eighthLabel = TextButtonLabel(7)
    }
}
