package app.filing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/** The dataset screen's view model under the name its menu (MenuContentLambda) gives it. */
typealias HubViewModel = ExportViewModel

/**
 * A dataset menu item's action (MenuContentLambda): the first commit's FilterStateReset of the same kind (0 rename,
 * 1 the consultants' purge, 2 the disguised consultants'), which closes the menu and opens that item's dialog.
 */
class HubMenuAction(private val viewModel: ExportViewModel, private val menuOpen: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() { FilterStateReset(viewModel, menuOpen, kind).invoke() }
}

/**
 * The dataset menu's icon and item texts (MenuContentLambda): the first commit's holders of the dataset screen
 * (MenuItems 10 to 13: DialogLambda 4 the "عملیات فایل" menu icon, 5 "تغییر نام", 6 "حذف آگهی‌های مشاور",
 * 7 "حذف آگهی‌های مشاور پنهان").
 */
object HubComposables {
    val menuIcon: @Composable () -> Unit = { MenuItems.ItemSpec10.invoke(currentComposer, 0) }
    val firstItemText: @Composable () -> Unit = { MenuItems.ItemSpec11.invoke(currentComposer, 0) }
    val secondItemText: @Composable () -> Unit = { MenuItems.ItemSpec12.invoke(currentComposer, 0) }
    val thirdItemText: @Composable () -> Unit = { MenuItems.ItemSpec13.invoke(currentComposer, 0) }
}
