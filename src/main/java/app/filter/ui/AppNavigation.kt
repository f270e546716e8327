package app.filter.ui

import androidx.compose.runtime.MutableState

/** Shared helpers of the filter screens that the lowered actions call. */
object AppNavigation {
    // Filter-sheet pieces whose lowered callers (app/sheet restart lambdas) are all the tree holds of
    // them, drawn plainly from the values handed in (app.ui2.ScreenParts).
    /** A labelled checkbox row; a tap hands the flipped value to [onCheckedChange]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun CheckboxRow(label: String?, checked: Boolean, enabled: Boolean, onCheckedChange: (Any?) -> Unit) =
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Checkbox(checked = checked, onCheckedChange = { onCheckedChange(it) }, enabled = enabled)
            androidx.compose.material3.Text(label ?: "")
        }

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun StageColumnsChart(items: List<*>?, title: String?, onItemClick: (Any?) -> Unit, modifier: androidx.compose.ui.Modifier?, selection: List<*>?) =
        app.ui2.ScreenParts(title, items, modifier)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun PurchaseFormSections(title: String?, money: app.sheet.ContactEditMoneyState?, builder: app.sheet.ContactEditBuilderState?, enabled: Boolean, on1: (Any?) -> Unit, on2: (Any?) -> Unit,
                             on3: (Any?) -> Unit, on4: (Any?) -> Unit, on5: (Any?) -> Unit, on6: (Any?) -> Unit, on7: (Any?) -> Unit, on8: (Any?) -> Unit, on9: (Any?) -> Unit, on10: (Any?) -> Unit, on11: (Any?) -> Unit, on12: (Any?) -> Unit, options: List<*>?) =
        app.ui2.ScreenParts(title, options)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun SelectableChip(title: String?, icon: androidx.compose.ui.graphics.vector.ImageVector?, duration: Long, enabled: Boolean, checked: Boolean, hint: String?, content: (Any?) -> Unit) =
        app.ui2.ScreenParts(title, icon, hint)

    /** Sets a checked state. */
    @JvmStatic
    fun setCheckedState(state: MutableState<Boolean>, checked: Boolean) {
        state.value = checked
    }
}
