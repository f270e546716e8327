/*
 * Holds a static count of today's overdue items and the deals list's filter bar. The bar keeps no
 * state of its own: it shows the query, owner and status the caller passes in and reports each
 * edit through a callback. The caller therefore owns the filter state and decides what the search
 * and apply buttons do with it.
 */
package app.ui.deals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import network.dto.TodayData

object DealsWidgets {
    /** Today's overdue items. */
    @JvmStatic
    fun overdueCount(today: TodayData): Int = today.overdue.size

    /**
     * The deals list's filter bar: the search field («جستجو» runs [onSearch]), the owner chips and the
     * status field, then «اعمال» ([onApply]).
     */
    @Composable
    fun DealsFilterBar(owners: List<String>, owner: String, status: String, onOwnerChange: (String) -> Unit,
                       onStatusChange: (String) -> Unit, onApply: () -> Unit, query: String, onQueryChange: (String) -> Unit,
                       onSearch: () -> Unit, modifier: Modifier?) {
        // A null modifier falls back to the plain Modifier, and the column always fills the width
        // with 6dp gaps between rows.
        Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // weight(1f) lets the field take whatever width the search button leaves in the
                // row.
                OutlinedTextField(query, onQueryChange, Modifier.weight(1f), label = { Text("جستجو") }, singleLine = true)
                Button(onSearch) { Text("جستجو") }
            }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // A chip is selected when its text equals owner, and chip 0 is also selected when
                // owner is blank. For example, with owners ["X", "Y"] and owner "", chip 0 is
                // marked; duplicate names would mark every matching chip.
                items(owners.size) { i -> FilterChip(owners[i] == owner || (i == 0 && owner.isBlank()), { onOwnerChange(owners[i]) }, { Text(owners[i]) }) }
            }
            OutlinedTextField(status, onStatusChange, Modifier.fillMaxWidth(), label = { Text("مرحله") }, singleLine = true)
            // Status edits reach the caller only through onStatusChange; this button just calls
            // onApply.
            Button(onApply) { Text("اعمال") }
        }
    }
}
