package app.attachments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.contract.ComposableLambdaCache
import app.contract.ContentLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.LightColors
import network.dto.ContractAttachmentDto

/**
 * One contract attachment: its title (else its type), marked while [selected]; a tap runs [onSelect], and its three
 * actions ([onSelect] opens it in a viewer, [onDownload] saves it, [onDelete] is the third action the caller gives).
 */
@Composable
fun AttachmentRow(attachment: ContractAttachmentDto, selected: Boolean, onSelect: () -> Any?, onDownload: () -> Any?, onDelete: () -> Any?) =
    app.filter.ui.AppNavigation.PropertyRow(attachment, selected, onSelect, onDownload, onDelete, currentComposer, 0)

/** The row itself, drawn in [app.filter.ui.AppNavigation.PropertyRow]'s restart group. */
@Composable
internal fun AttachmentRowContent(attachment: ContractAttachmentDto, selected: Boolean, onSelect: () -> Any?, onDownload: () -> Any?, onDelete: () -> Any?) {
    Column(
        Modifier.fillMaxWidth().then(if (selected) Modifier.background(LightColors.badgeBackground) else Modifier)
            .clickable { onSelect() }.padding(vertical = 4.dp)
    ) {
        Text(attachment.title.ifBlank { attachment.mimeType })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The labels are the first commit's: ComposableLambdaCache F «باز کردن», ContentLambda TEXT_BUTTON_B «ذخیره», H «اشتراک».
            TextButton({ onSelect() }, enabled = !selected) { ComposableLambdaCache.lambdaF.invoke(currentComposer, 0) }
            TextButton({ onDownload() }, enabled = !selected, content = ContentLambda.TEXT_BUTTON_B)
            TextButton({ onDelete() }, enabled = !selected) { ComposableLambdaCache.lambdaH.invoke(currentComposer, 0) }
        }
    }
}
