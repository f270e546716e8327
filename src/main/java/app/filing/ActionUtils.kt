package app.filing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.ui.listing.AppTextField
import network.dto.ListingDto

/** The filing screens' small platform actions, as their lambda classes call them. */
object ActionUtils {
    /** Puts [text] on the clipboard (a listing's link, its share text or its code). */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text))
    }

    /** A filter's number (a price or an area bound) with grouped local digits, as the filter fields show it (FormatFilterNumberRef). */
    fun formatFilterNumber(value: Long): String = app.ui.listing.ListingComponents.formatNumber(value)

    /**
     * A filing list's plain listing row (ListItemRenderer's row variant), drawn by the caller's [composer]: the listing's
     * title, place, price and tags (FilingListingRow); a tap runs [onClick]. [context] is the caller's, unused by the row.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(item: ListingDto, onClick: () -> Unit, context: Context, composer: Composer, changed: Int) =
        app.ui2.render(composer) { FilingListingRow(item) { onClick() } }

    /**
     * The filing search bar (SearchBarItem), drawn by the caller's [composer]: the query field "جستجو در همه آگهی‌ها"
     * (at most [maxLength] characters) with [leading] before it, [trailing] and "پاک کردن" ([onClear], while there is
     * text) after it; the keyboard's search runs [onSearch]. It draws in a restart group whose scope runs it again through
     * the first commit's restart lambda RowLambda (its first form).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun searchBar(
        query: String, onValueChange: (String) -> Unit, onClear: () -> Unit, maxLength: Int, onSearch: () -> Unit,
        trailing: (Composer, Int) -> Any?, leading: (Composer, Int) -> Any?, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(1377260413)
        searchBarBody(query, onValueChange, onClear, maxLength, onSearch, trailing, leading, modifier, c)
        c.endRestartGroup()?.updateScope(
            app.torvaza.RowLambda(query, onValueChange, onClear, maxLength, onSearch, trailing, leading, modifier, changed) as (Composer, Int) -> Unit
        )
    }

    private fun searchBarBody(
        query: String, onValueChange: (String) -> Unit, onClear: () -> Unit, maxLength: Int, onSearch: () -> Unit,
        trailing: (Composer, Int) -> Any?, leading: (Composer, Int) -> Any?, modifier: Modifier?, composer: Composer,
    ) = app.ui2.render(composer) {
        AppTextField(
            query, { onValueChange(it.take(maxLength)) }, modifier ?: Modifier, label = "جستجو در همه آگهی\u200cها",
            leadingIcon = { leading(androidx.compose.runtime.currentComposer, 0) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        )
        Row {
            trailing(androidx.compose.runtime.currentComposer, 0)
            if (query.isNotEmpty()) TextButton(onClear) { Text("پاک کردن") }
        }
    }
}
