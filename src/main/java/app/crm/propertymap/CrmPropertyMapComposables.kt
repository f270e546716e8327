package app.crm.propertymap

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.render

/** The property map's pieces drawn as Surface content. */
object CrmPropertyMapComposables {
    /** «در این محدوده فایلی نیست» over the map. */
    val emptyAreaNotice: (Composer, Int) -> Unit = { composer, _ ->
        render(composer) { Text("در این محدوده فایلی نیست", modifier = Modifier.padding(12.dp)) }
    }
}
