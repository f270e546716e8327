package app.map

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dashboard2.PropertySummary
import app.ui2.render

/** The map's top bar: its title and «به‌روزرسانی». */
@Suppress("UNCHECKED_CAST")
fun MapTopBar(title: String, onRefresh: Function0<*>, composer: Composer, changed: Int) = render(composer) {
    Row { Text(title, modifier = Modifier.weight(1f)); TextButton(onClick = { onRefresh() }) { Text("به‌روزرسانی") } }
}

/** The map (a map engine is outside code): its markers as a list, each tap handed to [onMarkerClick]. */
@Suppress("UNCHECKED_CAST")
fun PropertyMap(items: List<*>, selectedId: String?, onMarkerClick: Function1<*, *>, modifier: Modifier, fit: Boolean, mapData: Any?,
    onViewport: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) = render(composer) {
    Column(modifier) {
        for (item in items.filterIsInstance<PropertySummary>()) {
            Text((if (item.id == selectedId) "● " else "○ ") + item.title,
                modifier = Modifier.clickable { (onMarkerClick as (Any?) -> Any?)(item.id) })
        }
    }
}

/** The selected property's card: its title and price, «مشاهده» and «بستن». */
@Suppress("UNCHECKED_CAST")
fun PropertyPreviewCard(selected: PropertySummary, onOpen: Function0<*>, onClose: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
    render(composer) {
        Column(modifier) {
            Text(selected.title); Text(selected.priceLabel)
            Row { TextButton(onClick = { onOpen() }) { Text("مشاهده") }; TextButton(onClick = { onClose() }) { Text("بستن") } }
        }
    }
