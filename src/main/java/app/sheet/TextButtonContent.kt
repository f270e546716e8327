/*
 * Renders the label content for a family of text buttons through the (RowScope, Composer, Int)
 * function shape, so one class serves as fifteen different button bodies chosen by an integer
 * index. Each companion constant fixes one index from 0 to 14 and is created once with the
 * companion, so callers share those instances. The invoke call passes the composer and a block to
 * app.ui2.render, and the block picks a label by index. Some labels choose dark or light colours
 * from ListingScreens.isDarkTheme().
 */
package app.sheet

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ir.ellezo.mobile.R
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.dossier.share.TextStyles
import app.ui.listing.DrawableIcon
import app.ui.listing.ListingScreens
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** Label content of the text buttons, picked by [index]. */
class TextButtonContent(private val index: Int) : (RowScope, Composer, Int) -> Unit {

    /**
     * The scope and changed arguments are never read, so only index decides the output; any index
     * outside 0 to 13, negatives included, falls to the else branch.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = app.ui2.render(composer) {
        when (index) {
            0 -> Text(text = "انجام شد", color = AppColors.Success)
            // Indexes 1, 4, 5 and the else branch query the theme inside invoke, so their colour
            // reflects the theme at the moment the block runs.
            1 -> Text(
                text = "فردا",
                color = if (ListingScreens.isDarkTheme()) DarkColors.Snooze else AppColors.Snooze
            )
            2 -> Text(text = "ویرایش", color = AppColors.Primary)
            // Index 3 draws an 18 dp tinted icon before its text; with a null contentDescription
            // the icon is decorative, leaving the text as the only accessible label.
            3 -> {
                Icon(
                    painter = painterResource(R.drawable.ic_chat),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppColors.Success
                )
                Text(text = "واتساپ", color = AppColors.Success)
            }
            4 -> Text(
                text = "مشاهده",
                color = if (ListingScreens.isDarkTheme()) DarkColors.Link
                    else AppColors.Link
            )
            5 -> Text(
                text = "باز",
                color = if (ListingScreens.isDarkTheme()) DarkColors.Link
                    else AppColors.Link
            )
            6 -> Text(text = "حذف", color = AppColors.Danger)
            // Indexes 7 and 8 produce identical output, as do 6 and 12, so editing one leaves its
            // twin unchanged.
            7 -> Text(
                text = "پاک\u200cسازی فیلترها",
                color = AppColors.Primary,
                fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                style = TextStyles.Label
            )
            8 -> Text(
                text = "پاک\u200cسازی فیلترها",
                color = AppColors.Primary,
                fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                style = TextStyles.Label
            )
            9 -> Text(text = "انصراف")
            10 -> Text(text = "پیوند مخاطب")
            // Index 11 puts an icon before the text, and the 4 dp end padding on that icon spaces
            // the two apart.
            11 -> {
                DrawableIcon(
                    R.drawable.ic_attach,
                    Modifier.padding(end = 4.dp),
                    16.dp
                )
                Text(text = "آپلود مدرک")
            }
            12 -> Text(text = "حذف", color = AppColors.Danger)
            // Index 13 shows the same text as index 6 but keeps the default text colour instead of
            // the danger colour.
            13 -> Text(text = "حذف")
            else -> Text(
                text = "لغو دسترسی",
                color = if (ListingScreens.isDarkTheme()) DarkColors.Revoke else AppColors.Revoke
            )
        }
    }

    // The instances the lambda holders (ThemeHolder, SearchLambdas) wrap, one a label.
    companion object {
        @JvmField val Variant0 = TextButtonContent(0)
        @JvmField val Variant1 = TextButtonContent(1)
        @JvmField val Variant2 = TextButtonContent(2)
        @JvmField val Variant3 = TextButtonContent(3)
        @JvmField val Variant4 = TextButtonContent(4)
        @JvmField val Variant5 = TextButtonContent(5)
        @JvmField val Variant6 = TextButtonContent(6)
        @JvmField val Variant7 = TextButtonContent(7)
        @JvmField val Variant8 = TextButtonContent(8)
        @JvmField val Variant9 = TextButtonContent(9)
        @JvmField val Variant10 = TextButtonContent(10)
        @JvmField val Variant11 = TextButtonContent(11)
        @JvmField val Variant12 = TextButtonContent(12)
        @JvmField val Variant13 = TextButtonContent(13)
        /**
         * Variant14 is the only constant that reaches the else branch, so a new label needs its
         * own branch placed before the else.
         */
        @JvmField val Variant14 = TextButtonContent(14)
    }
}
