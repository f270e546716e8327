package app.bookmark

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dossier.share.AppIcons
import app.ui2.render
import network.dto.PropertyDetailData
import network.dto.PropertyDto

/** Whether the property is kept in one of the user's folders (FormContentLambda kind 5's mark). */
val PropertyDetailData.bookmarked: Boolean get() = property.folders.any { !it.isNullOrBlank() }

object BookmarkComposables {
    /** The property's mark (FormContentLambda kind 5): «زونکن‌ها» as a chip, picked when the property is filed; a tap hands [onToggle]. */
    fun BookmarkSection(property: PropertyDto, bookmarked: Boolean, enabled: Boolean, onToggle: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        render(composer) {
            FilterChip(bookmarked, onToggle, { Text("زونکن‌ها") }, modifier, enabled = enabled, leadingIcon = { Icon(AppIcons.feature, null) })
        }
}
