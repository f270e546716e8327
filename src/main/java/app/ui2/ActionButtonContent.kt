package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.components.ListRowColors

/** A list row's action label in the row's text colour (TextButton content). */
class ActionButtonContent(private val colors: ListRowColors, private val kind: Int, private val label: String) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = render(composer) { Text(label, color = colors.textColor) }
}
