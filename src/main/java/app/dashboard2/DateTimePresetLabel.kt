package app.dashboard2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui2.render

/** A date preset chip's label (FormContentLambda's preset chips): the preset's label. */
class DateTimePresetLabel(private val preset: DfDateTimePreset, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) { Text(preset.label) }
}
