package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.dossier.share.AppTypography
import app.ui.listing.secondaryTextColor
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/*
 * The contact card's pieces (app/chat/ui/ChatContentLambda kind 1, and kind 2's map), written from those calls.
 */

/** One of the card's contact buttons (call, SMS, WhatsApp, suggestion): the icon over its label, in the channel's colours. */
@Composable
fun ContactActionButton(label: String, icon: ImageVector, color: Color, containerColor: Color, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier.clip(RoundedCornerShape(10.dp)).background(containerColor).clickable(onClick = onClick).padding(vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Icon(icon, null, Modifier.size(18.dp), color)
        Text(label, color = color, fontWeight = FontWeight.Medium, maxLines = 1, style = AppTypography.label)
    }
}

/** The card's short facts at the end of its title row (the contact's status), one line each. */
@Composable
fun DetailsSection(details: List<String>) {
    Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        details.forEach { Text(it, color = secondaryTextColor(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.caption) }
    }
}

/** The type's icon in a round badge of its colours; [modifier] null is the plain badge. */
@Composable
fun IconBadge(icon: ImageVector, containerColor: Color, contentColor: Color, modifier: Modifier?) {
    Box((modifier ?: Modifier).size(40.dp).clip(RoundedCornerShape(20.dp)).background(containerColor), contentAlignment = Alignment.Center) {
        Icon(icon, null, Modifier.size(22.dp), contentColor)
    }
}

/** The place on a map (osmdroid), centred on it, with its label under the map. */
@Composable
fun LocationMap(latitude: Double, longitude: Double, label: String) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Box(Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(12.dp))) {
            AndroidView(
                factory = { context -> MapView(context).also { it.controller.setZoom(15.0) } },
                modifier = Modifier.fillMaxSize(),
                update = { it.controller.setCenter(GeoPoint(latitude, longitude)) },
            )
        }
        Text(label, color = secondaryTextColor(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.caption)
    }
}

/** The card's closing caption lines (the contact's last update). */
@Composable
fun MetaSection(meta: List<String>) {
    meta.forEach { Text(it, color = secondaryTextColor(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.caption) }
}
