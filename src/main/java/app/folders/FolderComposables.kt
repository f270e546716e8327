package app.folders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.ui2.render
import network.dto.PropertyDto
import network.dto.PropertyFolderDto

@OptIn(ExperimentalLayoutApi::class)
object FolderComposables {
    /**
     * The property's folders (FormContentLambda kind 4): «زونکن‌ها», then one chip per folder of the user,
     * picked when the property is in it (by name, as the property lists its folders); a tap hands the folder
     * and whether to add the property to it.
     */
    @Suppress("UNCHECKED_CAST")
    fun PropertyFolders(property: PropertyDto, folders: List<PropertyFolderDto>, enabled: Boolean, onToggle: Function2<*, *, *>, modifier: Modifier, composer: Composer, changed: Int) =
        render(composer) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("زونکن‌ها", style = TextStyles.sectionTitle)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (folder in folders) {
                        val inFolder = property.folders.contains(folder.name)
                        FilterChip(inFolder, { (onToggle as (PropertyFolderDto, Boolean) -> Unit).invoke(folder, !inFolder) }, { Text(folder.name) }, enabled = enabled)
                    }
                }
            }
        }
}
