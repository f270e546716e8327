package app.filing

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Clear

/**
 * The dataset's search field (SearchFieldItem): one line of at most [limit] characters; the keyboard's search
 * key runs [onSearch], taking the focus runs [onExpand]; [leading] and [trailing] are the field's icon slots.
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    limit: Int,
    onExpand: () -> Unit,
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
    modifier: Modifier?,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it.take(limit)) },
        modifier = (modifier ?: Modifier).fillMaxWidth().onFocusChanged { if (it.isFocused) onExpand() },
        label = { Text("جستجو در آگهی\u200cها") },
        leadingIcon = leading,
        trailingIcon = trailing,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
    )
}

/**
 * The search field's icon slots (SearchFieldItem): kind 0 the search icon, which searches the dataset [query]
 * (its id) with the typed text; kind 1 the clear icon while there is text, which empties it and searches again.
 */
class ContentRenderer(
    private val viewModel: ExportViewModel,
    private val query: String,
    private val state: androidx.compose.runtime.MutableState<AdUiState>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> androidx.compose.material3.IconButton({ viewModel.search(query) }) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Search, contentDescription = "جستجو")
            }
            else -> if (state.value.searchText.isNotEmpty()) androidx.compose.material3.IconButton({ viewModel.onQueryChange(""); viewModel.search(query) }) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Clear, contentDescription = "پاک کردن")
            }
        }
    }
}
