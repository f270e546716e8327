/*
 * Draws one selectable account-type card: a bordered, clickable column with an icon over a label.
 * The selected flag switches both the border and the icon tint between the primary colour and the
 * neutral ones. The caller owns the selection and changes it through onClick.
 */
package app.onboarding

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors

/** One account-type choice: its icon and label, outlined in the primary colour while [selected]. */
@Composable
fun AccountTypeOption(label: String, icon: ImageVector, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The border comes before clickable and padding, so the tap area and ripple cover the whole
    // outlined box, with the padding inside it.
    Column(
        modifier.border(1.dp, if (selected) AppColors.Primary else AppColors.Border, RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Icon(icon, null, tint = if (selected) AppColors.Primary else AppColors.Muted)
        Text(label)
    }
}
