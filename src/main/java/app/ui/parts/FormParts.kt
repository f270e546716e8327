package app.ui.parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.attachments.AttachmentViewModel
import app.chat.ui.RoleColors
import app.ui2.render
import network.dto.ListingFeatureFieldDto

/** A feature field's label (FormContentLambda kind 13's text field): the field's label. */
class FieldLabel(private val kind: Int, private val field: ListingFeatureFieldDto) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) { Text(field.label) }
}

/** The attachment row's «remove» (FormContentLambda kind 14). */
class RemoveAttachmentAction(private val kind: Int, private val viewModel: AttachmentViewModel) : () -> Unit {
    override fun invoke() = viewModel.remove()
}

/** The picked contact type on its card (FormContentLambda kind 1): the type's icon and name in its accent. */
class RoleSummaryContent(private val colors: RoleColors, private val kind: Int, private val role: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) {
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(colors.icon, null, tint = colors.accent)
            Text(role, color = colors.accent, fontWeight = FontWeight.SemiBold)
        }
    }
}
