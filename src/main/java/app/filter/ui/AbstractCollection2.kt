package app.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared pieces of the filter and collection sheets that the lowered restart lambdas of app/sheet
 * call (the tree holds only those calls), drawn plainly from the values handed in
 * (app.ui2.ScreenParts), as the shell's shared pieces are.
 */
object AbstractCollection2 {
    @JvmStatic
    @Composable
    fun ActionBar(action: () -> Unit, modifier: Modifier?) = app.ui2.ScreenParts(modifier, action)

    @JvmStatic
    @Composable
    fun countBadgeItem(text: String?, enabled: Boolean, onClick: () -> Unit, label: String?, onLongClick: () -> Unit, modifier: Modifier?, icon: ImageVector?, count: Int?,
                       content: androidx.compose.runtime.internal.ComposableLambda?) =
        app.ui2.ScreenParts(text, label, icon, count?.toString(), modifier, if (enabled) onClick else null)

    /** A chip of [text] and [icon] in [color] on [background] (sRGB colours as longs), called with its own Composer. */
    @JvmStatic
    fun collectionChip(text: String?, icon: ImageVector?, color: Long, background: Long, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        app.ui2.render(composer) { app.ui2.ScreenParts(text, icon, modifier, onClick) }

    /** The team panel's actions, called with its own Composer and one changed word last. */
    @JvmStatic
    fun actionPanel(onFirst: () -> Unit, onSecond: () -> Unit, a: () -> Unit, b: () -> Unit, c: () -> Unit, d: () -> Unit, e: () -> Unit, f: () -> Unit, onSelect: (Any?) -> Unit,
                    viewModel: app.team.ui.TeamHubViewModel?, composer: Composer, changed: Int) =
        app.ui2.render(composer) { app.ui2.ScreenParts(onFirst) }

    @JvmStatic
    @Composable
    fun ConfirmDialog(title: String?, count: Int, onDismiss: () -> Unit, onConfirm: () -> Unit, modifier: Modifier?, onAction: () -> Unit) =
        app.ui2.ScreenParts(title, modifier, onConfirm)

    /** The deals list's top bar (app/chat/ui/ListItemContent2 kind 0), called with its own Composer: see app.ui.listing.UserTopBar. */
    @JvmStatic
    fun topBar(userName: String?, badgeCount: Int, onBack: () -> Unit, onNotifications: () -> Unit, modifier: Modifier?, onSearch: () -> Unit, composer: Composer, changed: Int) =
        app.ui.listing.userTopBar(userName, badgeCount, onBack, onNotifications, modifier, onSearch, composer, changed)
}
