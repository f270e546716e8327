package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.ui.ContactTypeVisual
import app.dossier.share.Dimens
import app.ui.listing.LinkButton
import components.TagChip
import model.CardItem

/** The card's tags, each a chip in the type's colours (app/chat/ui/ChatContentLambda kind 1, inside its FlowRow). */
@Composable
fun CardTags(item: CardItem, style: ContactTypeVisual) {
    item.tags.forEach { TagChip(it, style.contentColor, style.containerColor) }
}

/** A collapsible section's body (ChatContentLambda kind 3): the content, then its action as a link when it has a label. */
@Composable
fun ExpandedSectionContent(content: @Composable () -> Unit, onAction: () -> Unit, actionLabel: String) {
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
        content()
        if (actionLabel.isNotBlank()) LinkButton(actionLabel, onAction)
    }
}
