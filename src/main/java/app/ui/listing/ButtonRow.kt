package app.ui.listing

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.DeepLinkTarget
import app.navigation.OrderRepository
import app.navigation.OrderRouteHandler
import app.navigation.RefreshOrdersJob
import app.navigation.RouteNavigator
import app.navigation.Routes
import app.team.ui.ChatScreenLambda

/** The signed-in app: its navigation host, and the deep link it was started with. */
object ButtonRow {
    /** A filled button with [label], a spinner while [loading] (restarted by app.dashboard2.NavigationContent 0). */
    @JvmStatic
    fun showPrimary(label: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        labelButton(0, label, onClick, modifier, enabled, loading, composer, changed, defaults)

    /** The outlined form of [showPrimary] (NavigationContent 1). */
    @JvmStatic
    fun showOutlined(label: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        labelButton(1, label, onClick, modifier, enabled, loading, composer, changed, defaults)

    /** The text form of [showPrimary] (NavigationContent 2). */
    @JvmStatic
    fun showText(label: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        labelButton(2, label, onClick, modifier, enabled, loading, composer, changed, defaults)

    /**
     * Hosts the navigation graph; a pending [deepLink] is navigated to (a payment return also
     * looks its order up) and then reported handled through [onDeepLinkHandled].
     */
    @JvmStatic
    @Composable
    fun AppContent(deepLink: DeepLinkTarget?, onDeepLinkHandled: () -> Unit, modifier: Modifier?) {
        val navController = rememberNavController()
        val navState = remember { mutableStateOf<Any?>(null) }
        val orderRepository = hiltViewModel<OrderRepository>()
        val current = navController.currentBackStackEntryAsState().value?.destination?.route
        Scaffold(
            modifier ?: Modifier,
            bottomBar = {
                // The bar shows on the top-level routes; the tab navigation keeps each tab's stack.
                if (current == null || current in Routes.routes) {
                    AppBottomBar(null, current ?: Routes.HOME, bottomTabs, remember(navController) { RouteNavigator(navController, 0) })
                }
            },
        ) { padding ->
            // The NavHost with the main graph, inside the scaffold's padding.
            ChatScreenLambda(navController, 4, navState).Content(padding)
        }
        LaunchedEffect(deepLink) {
            OrderRouteHandler(deepLink, orderRepository, navController, onDeepLinkHandled).run()
        }
        // The frame's shared state (the graph's state) keeps the last payment return's outcome: each order event
        // (paid or not) goes into it through the first-commit RefreshOrdersJob (StateUpdater case 15).
        LaunchedEffect(orderRepository) {
            RefreshOrdersJob(orderRepository, navState).run()
        }
    }

    /** [app.ui.listing.StatusMessage] for lowered callers (title, message, modifier, state, icon, action label, action). */
    @JvmStatic
    fun StatusMessage(title: String, message: String, modifier: Modifier?, type: Any?, icon: Any?, actionLabel: String?, onAction: (() -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.ui2.render(composer) { StatusMessage(title, message, modifier ?: Modifier, type, icon, actionLabel, onAction) }

    /** [app.ui.listing.StatusMessage] under this object's name. */
    @JvmStatic
    @Composable
    fun StatusMessage(title: String, message: String, modifier: Modifier, type: Any?) =
        app.ui.listing.StatusMessage(title, message, modifier, type)

    /** [app.ui.listing.SectionCard] for lowered callers; [content] is a composable lambda instance. */
    @JvmStatic
    fun SectionCard(modifier: Modifier?, shape: Any?, color: Long, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.ui2.render(composer) {
            @Suppress("UNCHECKED_CAST")
            SectionCard(modifier ?: Modifier) { (content as (androidx.compose.runtime.Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0) }
        }

    /** app.sheet.HomeContent mode 0: a titled group of items, each a row; a tap hands the item to [onSelect]. */
    @JvmStatic
    fun selectionGroup(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier?, title: String, items: List<*>, onSelect: (Any?) -> Unit) =
        app.ui2.render(composer) {
            androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
                androidx.compose.material3.Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                items.forEach { item ->
                    androidx.compose.material3.TextButton(onClick = { onSelect(item) }) { androidx.compose.material3.Text(item.toString()) }
                }
            }
        }

    /** A text button with [icon] before [label] (app/chat/ui/FilterDialogActions mode 2, the deals list's «معامله جدید»). */
    @JvmStatic
    fun LabeledButton(label: String, icon: androidx.compose.ui.graphics.vector.ImageVector, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.ui2.render(composer) {
            androidx.compose.material3.OutlinedButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled ?: true) {
                androidx.compose.material3.Icon(icon, contentDescription = null)
                androidx.compose.material3.Text(label)
            }
        }

    /** app.sheet.HomeContent mode 1: [content] (a lowered body) in a column. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun groupContainer(modifier: Modifier?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui2.render(composer) {
            androidx.compose.foundation.layout.Column(modifier ?: Modifier) { (content as (androidx.compose.runtime.Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) }
        }

    /**
     * The empty-list message by the names the deals list's empty slot (app/chat/ui/FilterContentSlot) gives it: [variant]
     * picks the picture (Empty, NoResults, Locked; the others the plain one), the primary action shows when both are given.
     */
    @androidx.compose.runtime.Composable
    fun EmptyState(title: String, subtitle: String?, modifier: Modifier, variant: app.dashboard2.LoadState, primaryActionLabel: String?, onPrimaryAction: (() -> Unit)?) =
        EmptyState(title, subtitle, modifier, when (variant) {
            app.dashboard2.LoadState.NoResults -> EmptyStateIcon.NoResults
            app.dashboard2.LoadState.Locked -> EmptyStateIcon.Locked
            else -> EmptyStateIcon.Empty
        }, primaryActionLabel, onPrimaryAction)

    /** An attachment's row (a support message's file, app/sheet/ChatComposable kind 6): its name as a link; a tap opens it. */
    @androidx.compose.runtime.Composable
    fun attachment(text: String, onClick: () -> Unit, compact: Boolean) {
        androidx.compose.material3.TextButton(onClick = onClick, contentPadding = if (compact) androidx.compose.foundation.layout.PaddingValues(4.dp) else androidx.compose.material3.ButtonDefaults.TextButtonContentPadding) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.AttachFile, contentDescription = null)
            androidx.compose.material3.Text(text)
        }
    }

    /** A small badge: [text] in [content] on [container] (a team thread's row, app/sheet/ChatComposable kind 7). */
    @androidx.compose.runtime.Composable
    fun show(text: String, container: androidx.compose.ui.graphics.Color, content: androidx.compose.ui.graphics.Color) {
        androidx.compose.material3.Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(50), color = container) {
            androidx.compose.material3.Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = content, style = app.dossier.share.TextStyles.CaptionStyle)
        }
    }
}
