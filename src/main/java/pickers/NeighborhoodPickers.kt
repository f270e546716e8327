package pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.sheet.ComposableSingleton
import app.ui2.render

/**
 * The neighbourhood picker of the filter forms (app/sheet/FilterSheetContent), lowered: the caller's Composer and changed word last.
 * Its labels are the contact form's first-commit ComposableSingleton 1-5 (the chip's delete icon, "جستجو در محله‌های فایلینگ",
 * "محله دلخواه", "مثلاً ونک", the add icon).
 */
object NeighborhoodPickers {
    /** The separator of the neighbourhoods in the one text the form keeps (the contact's `areas`). */
    private const val SEPARATOR = "، "

    private fun split(areas: String): List<String> = areas.split(',', '،').map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * [title], the picked neighbourhoods of [selected] as chips (a click takes one out), a search among [items] (the known
     * neighbourhoods; shown when there are any) and a field for a neighbourhood of one's own; every change hands [onChange] the new
     * text of all picked neighbourhoods.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun NeighborhoodSelector(title: String, selected: String, items: List<*>, enabled: Boolean, onChange: (Any?) -> Unit, modifier: Modifier?,
                             composer: Composer, changed: Int) = render(composer) {
        val picked = split(selected)
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            Text(title, color = AppColors.textSecondary, style = TextStyles.BodyStyle)
            if (picked.isNotEmpty()) FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                picked.forEach { area ->
                    InputChip(true, { onChange((picked - area).joinToString(SEPARATOR)) }, { Text(area) }, enabled = enabled,
                        trailingIcon = { ComposableSingleton.Lambda1.invoke(currentComposer, 0) })
                }
            }
            if (items.isNotEmpty()) {
                var query by remember { mutableStateOf("") }
                OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), enabled = enabled, singleLine = true,
                    label = { ComposableSingleton.Lambda2.invoke(currentComposer, 0) })
                items.map { it.toString() }.filter { it !in picked && (query.isBlank() || it.contains(query.trim())) }.take(8).forEach { name ->
                    Text(name, Modifier.fillMaxWidth().clickable(enabled = enabled) { onChange((picked + name).joinToString(SEPARATOR)); query = "" }
                        .padding(vertical = Spacing.small), style = TextStyles.BodyStyle)
                }
            }
            var custom by remember { mutableStateOf("") }
            OutlinedTextField(custom, { custom = it }, Modifier.fillMaxWidth(), enabled = enabled, singleLine = true,
                label = { ComposableSingleton.Lambda3.invoke(currentComposer, 0) },
                placeholder = { ComposableSingleton.Lambda4.invoke(currentComposer, 0) },
                trailingIcon = {
                    IconButton({
                        val name = custom.trim()
                        if (name.isNotEmpty() && name !in picked) onChange((picked + name).joinToString(SEPARATOR))
                        custom = ""
                    }, enabled = enabled) { ComposableSingleton.Lambda5.invoke(currentComposer, 0) }
                })
        }
    }
}
