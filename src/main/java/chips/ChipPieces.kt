package chips

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui2.render

/** A chip of a sheet's chip list (app/sheet ExportSheetContent kind 2): its key and the text it shows. */
data class ChipItem(val key: String, val label: String)

/** A chip's label: its text ([kind] names the caller's slot). */
class ChipLabel(private val chip: ChipItem, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) { Text(chip.label) }
}

/** The chip list's constant labels: the add chip's «+ افزودن». */
object ChipSingletons {
    val addLabel: Any = { composer: Composer, _: Int -> render(composer) { Text("+ افزودن") } }
}
