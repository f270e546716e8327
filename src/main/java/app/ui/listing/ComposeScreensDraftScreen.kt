/*
 * Draws a screen from the view model's state flow. It shows a notice dialog and a confirmation
 * dialog while their flags are set, shows the state's title or headline in a snackbar, and offers
 * a back button and a forward button. The forward button opens a link derived from the state's
 * label through openUrlInCustomTab. It is enabled only while the quota is neither disabled nor
 * used up. Every dialog and message action is handed back to the view model, so what the screen
 * shows next depends on how those handlers change the state. The JvmName annotation names the Java
 * class that holds this file's top-level functions.
 */
@file:JvmName("ComposeScreensDraftScreen")

package app.ui.listing

// ScreenWithBackHandler, moved out of ComposeScreensKt.kt unchanged: its view model's state and actions
// (label, showNoticeDialog, showConfirmationDialog, title, headline, quota; dismiss/confirm of the notice
// and confirmation dialogs, clearMessages) are not members of app.feed.ReplyDraftViewModel/DraftUiState,
// and app.ui.dialogs.NoticeDialog/ConfirmationDialog and resolveLinkUrl are nowhere in the tree.

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.viewmodel.compose.viewModel
import app.search.SearchIndex
import app.search.model.SearchItem
import app.ui.dialogs.ConfirmationDialog
import app.ui.dialogs.NoticeDialog
import app.ui.form.DatePickerDialogMode
import app.ui.form.DateShortcut
import app.dashboard2.DateShortcuts
import app.ui.form.FormColors
import app.ui.lists.ItemContent
import app.feed.ReplyDraftViewModel
import app.ui.results.ResultGestureKey
import app.ui.results.ResultHolder
import app.ui.results.ResultItems
import app.ui.results.ResultItemsContent
import app.ui.results.ResultValue
import app.dossier.share.AppColors
import app.ui.theme.AppDimens
import app.ui.theme.AppIcons
import app.ui.theme.AppShapes
import app.ui.theme.AppTextStyles
import app.ui.theme.DarkColors
import app.ui.theme.JalaliCalendar
import app.update.AppUpdateUiState
import app.util.toStableList
import java.io.FileNotFoundException
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.FileSystem
import okio.Path

/**
 * The default viewModel() call returns the instance scoped to the nearest ViewModelStoreOwner, so
 * recompositions reuse one view model instead of creating a new one each time.
 */
@Composable
fun ScreenWithBackHandler(
    onBack: () -> Unit,
    viewModel: ReplyDraftViewModel = viewModel(),
) {
    // collectAsState subscribes to the view model's state flow for as long as this call stays in
    // composition, and each emitted value triggers a recomposition that reads the newest state
    // through the delegate.
    val state by viewModel.state.collectAsState()
    // remember keeps one host across recompositions. A new host on each pass would lose the
    // snackbar that is currently showing.
    val snackbarHostState = remember { SnackbarHostState() }

    // The context is read here, during composition, because the click lambda below is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    // The URL is worked out on every recomposition, and the click lambda is rebuilt along with it.
    // A tap therefore opens the link for the label in the latest state.
    val linkUrl = resolveLinkUrl(state.label)

    // The dialog stays on screen for as long as the flag is true. Closing it depends entirely on
    // the view model's dismiss and confirm handlers. The confirm callback forwards the dialog's
    // result value unchanged.
    if (state.showNoticeDialog) {
        NoticeDialog(
            onDismiss = { viewModel.dismissNoticeDialog() },
            onConfirm = { viewModel.confirmNoticeDialog(it) },
        )
    }
    // This check is independent of the notice dialog, so when both flags are true both dialogs are
    // composed in the same pass.
    if (state.showConfirmationDialog) {
        ConfirmationDialog(
            onDismiss = { viewModel.dismissConfirmationDialog() },
            onConfirm = { viewModel.confirmConfirmationDialog(it) },
        )
    }

    // Copying the value into a local lets the compiler smart-cast it to non-null in the next
    // expression. For example, enabled with remaining 0 is exhausted, while enabled with remaining
    // 3 is not.
    val quota = state.quota
    // The quota counts as exhausted only while it is enabled. A disabled quota is tracked
    // separately, and a null quota counts as neither.
    val isQuotaExhausted = quota != null && quota.enabled && quota.remaining <= 0
    // For example, a quota with enabled false and remaining 5 gives disabled true and exhausted
    // false, and either flag alone turns the forward button off.
    val isQuotaDisabled = state.quota != null && !state.quota!!.enabled

    // Reading LocalConfiguration makes this composable recompose on configuration changes such as
    // rotation, so the padding follows the new width.
    val screenSize = LocalConfiguration.current
    // Narrow screens under 360dp get less side padding and wide screens over 600dp get more.
    // Everything in between uses the theme default.
    val horizontalPad = when {
        // Both bounds are strict. For example, width 320 gives 14dp, while exactly 360 or exactly
        // 600 falls through to the theme default.
        screenSize.screenWidthDp < 360 -> 14.dp
        screenSize.screenWidthDp > 600 -> 28.dp
        else -> AppDimens.ScreenPadding
    }

    // The effect is keyed on both messages, so it runs again whenever either one changes.
    LaunchedEffect(state.title, state.headline) {
        // The title takes precedence over the headline. When both are null, nothing is shown.
        val message = state.title ?: state.headline ?: return@LaunchedEffect
        // showSnackbar suspends until the snackbar is dismissed. Messages are therefore cleared
        // only after the user has seen the snackbar.
        snackbarHostState.showSnackbar(message)
        // If the keys change or the screen leaves composition while the snackbar is up, the effect
        // is cancelled inside showSnackbar and this line is not reached.
        viewModel.clearMessages()
    }

    // The scaffold's inner padding keeps the content clear of its own slots. It is applied before
    // the horizontal padding, so the two add up.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = FormColors.ScreenBackground,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = horizontalPad),
            verticalArrangement = Arrangement.spacedBy(AppDimens.Medium),
        ) {
            // Going back is left entirely to the caller's callback. The screen itself keeps no
            // navigation state.
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // A null quota leaves the button enabled. openUrlInCustomTab returns false for a URL
            // that is not http or https, and in that case nothing happens on screen.
            Button(
                onClick = { openUrlInCustomTab(context, linkUrl) },
                enabled = !isQuotaDisabled && !isQuotaExhausted,
            ) {
                // The button's only content is this icon, so it has no visible text.
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }
        }
    }
}
