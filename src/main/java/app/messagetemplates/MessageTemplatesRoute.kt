/*
 * Lists the message templates and copies one to the clipboard on a tap. The route collects
 * MessageTemplatesViewModel's uiState. A copy writes the template to the system clipboard and sets
 * copiedMessage in the view model's state. That change restarts the LaunchedEffect keyed on
 * copiedMessage and error, where copyTemplate reports to the snackbar host placed in the list
 * header.
 */
package app.messagetemplates

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.update

/** The "templates" route: the message templates, each copied for use with one tap. */
@Composable
fun MessageTemplatesRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<MessageTemplatesViewModel>()
    val state = viewModel.uiState.collectAsState()
    val hostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The effect restarts whenever either key changes. copyTemplate gets the State itself, so it
    // reads current values rather than this composition's values.
    LaunchedEffect(state.value.copiedMessage, state.value.error) { copyTemplate(state, hostState, viewModel) }
    Surface(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item {
                Text("قالب‌های پیام", fontWeight = FontWeight.Bold)
                // The snackbar host sits inside the first list item, so it scrolls away with the
                // header.
                SnackbarHost(hostState)
            }
            // The first-commit list items: the sync notice, placeholders while loading, the empty message.
            item(content = TemplateItemContent.INFO_ITEM)
            // The info item always shows. While loading, the divider placeholder replaces the
            // empty message, which appears only after loading ends with zero templates.
            if (state.value.isLoading) item(content = TemplateItemContent.DIVIDER_ITEM)
            else if (state.value.templates.isEmpty()) item(content = TemplateItemContent.EMPTY_ITEM)
            // Keys by id let item state follow its template when the list changes. LazyColumn
            // throws on duplicate keys, so ids must be unique.
            items(state.value.templates, key = { it.id }) { template ->
                // The first-commit template card (PanelRenderer kind 11: title, category badge, body, «کپی متن»); «کپی متن» hands
                // the template to the copy through the first-commit ConditionalCallback (never skipped here).
                val onCopy = app.sheet.ConditionalCallback(false, { t: network.dto.MessageTemplateDto ->
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText(t.title, t.body))
                    viewModel.state.update { it.copy(copiedMessage = "متن قالب کپی شد") }
                }, template, 0) as () -> Unit
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    // PanelRenderer kind 11 draws the card and calls onCopy from its copy action.
                    app.contract.PanelRenderer(template, 11, onCopy).invoke(currentComposer, 0)
                }
            }
        }
    }
}
