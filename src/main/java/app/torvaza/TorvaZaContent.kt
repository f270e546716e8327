/*
 * Builds the owner-info section: editable name and phone fields, an optional listing link card,
 * and contact chips for the entered number. Edits go up through the change callbacks and come back
 * as parameters, so the caller holds the state. The locked flag disables both fields.
 */
package app.torvaza

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.listing.InfoCard
import app.ui.listing.TorvaZaSection

@Composable
internal fun ColumnScope.TorvaZaContent(
    locked: Boolean,
    ownerName: String,
    onOwnerNameChange: (String) -> Unit,
    ownerPhone: String,
    onOwnerPhoneChange: (String) -> Unit,
    onOpenListing: (() -> Unit)?,
    listingUrl: String?,
    onCall: (String) -> Unit,
    onSms: (String) -> Unit,
    onWhatsApp: (String) -> Unit,
    onTelegram: (String) -> Unit
) {
    TorvaZaSection("اطلاعات مالک", null) {
        OutlinedTextField(
            value = ownerName,
            onValueChange = onOwnerNameChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = !locked,
            label = { Text("نام مالک") },
            placeholder = { Text("نام و نام خانوادگی") },
            singleLine = true
        )
        OutlinedTextField(
            value = ownerPhone,
            onValueChange = { onOwnerPhoneChange(it.filter(Char::isDigit)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !locked,
            label = { Text("شماره تماس") },
            placeholder = { Text("09xxxxxxxxx") },
            singleLine = true
        )
        // The card needs both a handler and a non-blank URL; the URL only gates display here and
        // is not passed on.
        if (onOpenListing != null && !listingUrl.isNullOrBlank()) {
            InfoCard("از دیوار ببین", onOpenListing)
        }
        // Contact actions only make sense once a phone number is present
        if (ownerPhone.isNotBlank()) {
            // Each chip closes over the current phone string, so every handler gets the number
            // exactly as the field shows it.
            ContactChips(
                onCall = { onCall(ownerPhone) },
                onSms = { onSms(ownerPhone) },
                onWhats = { onWhatsApp(ownerPhone) },
                onTelegram = { onTelegram(ownerPhone) }
            )
        }
    }
}
