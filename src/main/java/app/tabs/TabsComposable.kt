/*
 * Gathers static entry points for tab rows, chips and small cards; most of them hand their
 * arguments unchanged, in order, to app.ui2.ScreenParts. Most take an explicit Composer and wrap
 * the call in app.ui2.render with it, and their trailing Int flag arguments are never read here.
 * TabRow and showTabs are @Composable instead and call ScreenParts straight from the current
 * composition. The only logic of its own is iconFor, which resolve delegates to. It lowercases the
 * key and maps synonyms to filled Material icons, so "House" gives Home, "MAP" gives Place, and a
 * null, blank or unknown key gives Folder.
 */
package app.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Work
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Folder
import app.ui2.render

/** Tab rows, tab chips and the small cards beside them (one class; callers imported it under several packages). */
object TabsComposable {
    // TabsComposable.CrmQuickActionItem <- app/auth/AuthWrapperLambda.java
    @JvmStatic
    fun CrmQuickActionItem(arg1: app.sheet.CrmQuickAction?, arg2: Modifier?, composer: Composer, changed6: Int) =
        render(composer) { app.ui2.ScreenParts(arg1, arg2) }

    // TabsComposable.DealStats <- app/auth/DashboardItemRenderer.kt
    @JvmStatic
    fun DealStats(active: Any?, totalValueTxt: Any?, weightedValueTxt: Any?, wonValueTxt: Any?, completion: Any?, arg5: Any?, c: Composer, arg7: Int) =
        render(c) { app.ui2.ScreenParts(active, totalValueTxt, weightedValueTxt, wonValueTxt, completion, arg5) }

    // TabsComposable.ContactTabs <- app/chat/ui/ComposableUpdater.java
    @JvmStatic
    fun ContactTabs(first: network.dto.ContactDto?, second: () -> Unit, third: () -> Unit, fourth: () -> Unit, fifth: () -> Unit, sixth: Any?, modifier: Modifier?, composer: Composer, changedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, third, fourth, fifth, sixth, modifier) }

    // TabsComposable.tabs <- app/chat/ui/ComposeContentLambda.kt
    @JvmStatic
    fun tabs(items: Any?, arg1: Any?, composer: Composer, arg3: Int, arg4: Int) =
        render(composer) { app.ui2.ScreenParts(items, arg1) }

    // TabsComposable.ItemCard <- app/chat/ui/DealItemContent.kt
    @JvmStatic
    fun ItemCard(dto: Any?, onSecondaryClick: Any?, onOpenLink: Any?, onFirstContextAction: Any?, onSecondContextAction: Any?, onPrimaryClick: Any?, itemModifier: Any?, composer: Composer, arg8: Int) =
        render(composer) { app.ui2.ScreenParts(dto, onSecondaryClick, onOpenLink, onFirstContextAction, onSecondContextAction, onPrimaryClick, itemModifier) }

    // TabsComposable.Tabs <- app/chat/ui/DeferredContentInvoker.java
    @JvmStatic
    fun Tabs(secondArg: () -> Unit, callback: (Any?) -> Unit, firstArg: (Any?) -> Unit, thirdArg: (Any?) -> Unit, fourthCallback: (Any?) -> Unit, viewModel: app.chat.ui.ContactDetailViewModel?, composer: Composer, changed: Int) =
        render(composer) { app.ui2.ScreenParts(secondArg, callback, firstArg, thirdArg, fourthCallback, viewModel) }

    // TabsComposable.Tabs <- app/sheet/ListItemLambda.java
    @JvmStatic
    fun Tabs(items: List<*>?, selectedId: Long?, query: String?, timestamp: Long, expanded: Boolean, onSelect: (Any?) -> Unit, onDelete: (Any?) -> Unit, onEdit: (Any?) -> Unit, primaryAction: () -> Unit, secondaryAction: () -> Unit, composer: Composer, i6: Int) =
        render(composer) { app.ui2.ScreenParts(items, selectedId, query, timestamp, expanded, onSelect, onDelete, onEdit, primaryAction, secondaryAction) }

    // TabsComposable.TabRow <- app/chat/ui/TabItemContent.kt
    @JvmStatic
    @Composable
    fun TabRow(tabs: Any?, modifier: Any?) {
        // Unlike the members that take a Composer, this one must be called from composable code
        // and reaches ScreenParts inside the caller's composition, with no render wrapper and no
        // flag argument. Both parameters are typed Any?, so nothing here checks that tabs is a
        // list or that modifier is a Modifier. Whatever the caller passes, null included, goes to
        // ScreenParts as given, and any mismatch surfaces there rather than here.
        app.ui2.ScreenParts(tabs, modifier)
    }

    // TabsComposable.showTabs <- app/navigation/RouteDestination.kt
    @JvmStatic
    @Composable
    fun showTabs(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?) {
        // This follows TabRow's pattern with six untyped arguments, passed to ScreenParts in the
        // order received. A caller that swaps two of them gets no error from this method, only
        // whatever ScreenParts makes of the new order. Being @Composable, it can only be called
        // from composable code, whereas the render-wrapped members are plain functions that take
        // the Composer as an argument.
        app.ui2.ScreenParts(arg0, arg1, arg2, arg3, arg4, arg5)
    }

    // TabsComposable.tabBadge <- app/sheet/AvatarContent.java
    @JvmStatic
    fun tabBadge(painter: androidx.compose.ui.graphics.vector.ImageVector?, width: Long, height: Long, modifier3: Modifier?, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(painter, width, height, modifier3) }

    // TabsComposable.showTabContent <- app/sheet/ForwardingLambda0.java
    @JvmStatic
    fun showTabContent(text: String?, composer: Composer, updateChangedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(text) }

    // TabsComposable.showTabRow <- app/sheet/ForwardingLambda0.java
    @JvmStatic
    fun showTabRow(text: String?, composer: Composer, updateChangedFlags3: Int) =
        render(composer) { app.ui2.ScreenParts(text) }

    // TabsComposable.tabChip <- app/sheet/HeaderContent.java
    @JvmStatic
    fun tabChip(text: String?, style: androidx.compose.ui.graphics.vector.ImageVector?, color: Long, background: Long, onClick: () -> Unit, modifier: Modifier?, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(text, style, color, background, onClick, modifier) }

    // TabsComposable.resolve <- app/sheet/ItemCardContent.kt
    @JvmStatic
    fun resolve(icon: String?): androidx.compose.ui.graphics.vector.ImageVector = iconFor(icon)

    // TabsComposable.iconFor <- app/sheet/TrackContentLambda.kt
    @JvmStatic
    fun iconFor(iconKey: String?): androidx.compose.ui.graphics.vector.ImageVector = when (iconKey?.lowercase()) {
        // A folder's icon key picks its icon; an unknown or empty key keeps the folder.
        "star" -> androidx.compose.material.icons.Icons.Filled.Star
        "home", "house" -> androidx.compose.material.icons.Icons.Filled.Home
        "person", "user" -> androidx.compose.material.icons.Icons.Filled.Person
        "work", "briefcase" -> androidx.compose.material.icons.Icons.Filled.Work
        "favorite", "heart" -> androidx.compose.material.icons.Icons.Filled.Favorite
        "location", "place", "map" -> androidx.compose.material.icons.Icons.Filled.Place
        else -> androidx.compose.material.icons.Icons.Filled.Folder
    }

}
