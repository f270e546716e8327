/*
 * Draws the anchor and popup of an exposed dropdown: a read-only TextField showing label, and an
 * ExposedDropdownMenu whose entries come from DropdownItemsContent. One MutableState<Boolean>
 * drives the trailing arrow and the menu's visibility, and it is set to false both on dismissal
 * here and on item selection inside DropdownItemsContent. The kind code only decides how the items
 * are read: 0 passes the list on as strings, and any other value passes it on as ProvinceItem.
 */
package app.extraction

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.theme.AppShapes

class ExposedDropdownMenuBoxContent(
    private val label: String,
    private val state: MutableState<Boolean>,
    private val items: List<*>,
    private val onSelect: (String) -> Unit,
    private val kind: Int
) {
    /**
     * The exposed dropdown APIs used here are marked experimental in Material3, hence the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(box: ExposedDropdownMenuBoxScope) {
        when (kind) {
            // onValueChange ignores input and readOnly is set, so the shown text changes only when
            // a new label is passed in; menuAnchor is called inside with(box) because it is only
            // reachable from the box scope.
            0 -> {
                // Text field
                TextField(
                    value = label,
                    onValueChange = {},
                    modifier = with(box) { Modifier.menuAnchor() }.fillMaxWidth(),
                    readOnly = true,
                    label = {
                        Text(
                            label,
                            fontSize = 8.sp
                        )
                    },
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value)
                    },
                    shape = AppShapes.textField
                )
                // Dropdown menu
                box.ExposedDropdownMenu(
                    expanded = state.value,
                    onDismissRequest = { state.value = false }
                ) {
                    // Items
                    DropdownItemsContent(items, onSelect, state, 0)(this)
                }
            }
            else -> {
                // Similar text field
                TextField(
                    value = label,
                    onValueChange = {},
                    modifier = with(box) { Modifier.menuAnchor() }.fillMaxWidth(),
                    readOnly = true,
                    label = {
                        Text(
                            label,
                            fontSize = 8.sp
                        )
                    },
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value)
                    },
                    shape = AppShapes.textField
                )
                box.ExposedDropdownMenu(
                    expanded = state.value,
                    onDismissRequest = { state.value = false }
                ) {
                    // Any kind other than 0 forwards kind 1, so items must then hold ProvinceItem
                    // values, or the cast inside DropdownItemsContent fails when an entry is
                    // drawn.
                    DropdownItemsContent(items, onSelect, state, 1)(this)
                }
            }
        }
    }
}
