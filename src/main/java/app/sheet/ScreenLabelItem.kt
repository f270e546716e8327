package app.sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.render

/** A chip's body (a composable lambda of (Composer, changed)); kind 3 is an applied filter: its field's label and value. */
class ScreenLabelItem(private val kind: Int, private val label: String, private val value: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        render(composer) { Text("$label: $value", Modifier.padding(horizontal = 10.dp, vertical = 4.dp)) }
}
