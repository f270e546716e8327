package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton

// The status and button pieces the property screen (app/chat/ui/PropertyDetailContent) calls, written from its calls.

/** A page's progress mark while it loads, with [message] under it when one is given. */
@Composable
fun LoadingState(message: String?) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            if (message != null) Text(message, style = TextStyles.CaptionStyle)
        }
    }
}

/** A screen's header: back, the [section]'s badge, [title] and [subtitle] (app.ui.listing's header). */
@Composable
fun ScreenHeader(title: String, onBack: () -> Unit, subtitle: String, section: String, iconRes: Int) =
    app.ui.listing.ScreenHeader(title, subtitle, section, iconRes, onBack)

/** The main button of [label]. */
@Composable
fun PrimaryActionButton(label: String, onClick: () -> Any?, modifier: Modifier = Modifier) = PrimaryButton(label, { onClick() }, modifier)

/** A second button of [label]. */
@Composable
fun SecondaryActionButton(label: String, onClick: () -> Any?, modifier: Modifier = Modifier) = SecondaryButton(label, { onClick() }, modifier)
