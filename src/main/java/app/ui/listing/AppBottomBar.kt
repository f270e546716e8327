package app.ui.listing

import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Today
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.navigation.Routes

/** One tab of the bottom bar: the route it opens, its label and its icon. */
data class BottomTab(val route: String, val label: String, val icon: ImageVector)

/** The bottom bar's tabs, the app's top-level routes. */
@JvmField
val bottomTabs: List<BottomTab> = listOf(
    BottomTab(Routes.HOME, "خانه", Icons.Filled.Home),
    BottomTab(Routes.CRM_TODAY, "امروز", Icons.Filled.Today),
    BottomTab(Routes.CRM_CONTACTS, "مخاطبین", Icons.Filled.People),
    BottomTab(Routes.FILING, "فایلینگ", Icons.Filled.Folder),
    BottomTab(Routes.MORE, "بیشتر", Icons.Filled.Menu),
)

/** The bottom bar over [items] (BottomTab), [selectedRoute]'s tab marked; a tap navigates to its route. */
@Composable
fun AppBottomBar(modifier: Modifier?, selectedRoute: String, items: List<*>, onNavigate: (String) -> Unit) {
    // The bar takes the app's own light or dark surface and text colours.
    val dark = ListingScreens.isDarkTheme()
    val muted = secondaryTextColor()
    val colors = NavigationBarItemDefaults.colors(
        selectedIconColor = Color.White, selectedTextColor = AppColors.Primary, indicatorColor = AppColors.Primary,
        unselectedIconColor = muted, unselectedTextColor = muted,
    )
    NavigationBar(modifier ?: Modifier, containerColor = if (dark) DarkColors.surface else AppColors.surface) {
        for (tab in items.filterIsInstance<BottomTab>()) {
            NavigationBarItem(
                selected = tab.route == selectedRoute,
                // A tap hands the tab's route on (the first commit's app.dashboard2.DismissCallback, kind 1: a NavItem's route).
                onClick = { if (tab.route != selectedRoute) app.dashboard2.DismissCallback(onNavigate, tab, 1).invoke() },
                // The menu tab's icon is the first commit's app.dashboard2.MenuContent (its icon described as «منو», tinted by the theme).
                icon = { if (tab.route == Routes.MORE) app.dashboard2.MenuContent(24f, tab.icon).invoke(currentComposer, 0) else Icon(tab.icon, contentDescription = null) },
                label = { Text(tab.label) },
                colors = colors,
            )
        }
    }
}
