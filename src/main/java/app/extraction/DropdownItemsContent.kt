/*
 * Renders one DropdownMenuItem per element of an untyped list, each showing its text at 10sp. The
 * kind code picks how elements are read: kind 1 treats them as ProvinceItem and uses displayName,
 * and every other kind treats them as String. Clicking an entry first hands its text to onSelect
 * and then writes false to the shared expanded flag, so the owning menu closes after the caller
 * has received the choice.
 */
package app.extraction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import app.model.ProvinceItem

// ─── Helper for item lists ────────────────────────────────────────────────────

// Menu entries: each one passes its value to onSelect and collapses the menu
class DropdownItemsContent(
    private val items: List<*>,
    private val onSelect: (String) -> Unit,
    private val state: MutableState<Boolean>,
    private val kind: Int
) {
    /**
     * Takes the menu's ColumnScope so a caller can write DropdownItemsContent(...)(this) inside a
     * menu content lambda; an empty list emits no entries.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            // The casts below are unchecked, so a list holding the wrong element type is not
            // rejected here and only fails with a ClassCastException when that element is used.
            0 -> {
                // List<String>
                @Suppress("UNCHECKED_CAST")
                val list = items as List<String>
                list.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Text(
                            item,
                            fontSize = 10.sp
                        )
                    },
                    onClick = {
                        onSelect(item)
                        state.value = false
                    }
                )
                }
            }
            // The displayName is both the shown label and the value passed to onSelect, so the
            // caller receives a name string rather than the ProvinceItem itself.
            1 -> {
                // List<ProvinceItem>
                @Suppress("UNCHECKED_CAST")
                val list = items as List<ProvinceItem>
                list.forEach { prov ->
                DropdownMenuItem(
                    text = {
                        Text(
                            prov.displayName,
                            fontSize = 10.sp
                        )
                    },
                    onClick = {
                        onSelect(prov.displayName)
                        state.value = false
                    }
                )
                }
            }
            2 -> {
                // List<String>
                @Suppress("UNCHECKED_CAST")
                val list = items as List<String>
                list.forEach { city ->
                DropdownMenuItem(
                    text = {
                        Text(
                            city,
                            fontSize = 10.sp
                        )
                    },
                    onClick = {
                        onSelect(city)
                        state.value = false
                    }
                )
                }
            }
            else -> {
                // List<String> shown in a plain DropdownMenu
                @Suppress("UNCHECKED_CAST")
                val list = items as List<String>
                // Any kind other than 0, 1 or 2, including a negative one, lands here and is read
                // as strings.
                list.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Text(
                            item,
                            fontSize = 10.sp
                        )
                    },
                    onClick = {
                        onSelect(item)
                        state.value = false
                    }
                )
                }
            }
        }
    }
}
