package app.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.ui2.showListItem

/** [items] one under the other (SectionRenderer2 kind 8). */
@Composable
fun showItemList(items: List<*>) {
    Column { items.forEach { showListItem(it) } }
}
