/*
 * Builds click handlers for contacting people: WhatsAppSender opens a wa.me link carrying a
 * compact listing summary, and CallAction opens the dialer. Neither acts without a phone number,
 * except that CallAction still records a call whenever a contact exists.
 */
package app.chat.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dossier.share.ActionHolder
import app.dossier.share.DossierShareOptions
import app.sheet.TodayTaskEntry
import app.ui.listing.ListingComponents
import network.dto.ContactDto
import network.dto.LinkedListingDto
import network.dto.ListingDto

fun WhatsAppSender(
    contact: ContactDto,
    listing: LinkedListingDto,
    context: Context,
    viewModel: ContactDetailViewModel
): () -> Unit = {
        contact.phone?.let { phone ->
            // the leading zero is replaced by the 98 country code in the link
            val normalizedPhone = phone.removePrefix("0")
            // Only digits are kept before parsing, so "1,200,000" becomes 1200000; a value with no
            // digits gives null.
            val listingDto = ListingDto(
                token = listing.token,
                title = listing.title,
                price = listing.price?.filter { c -> c.isDigit() }?.toLongOrNull(),
                area = listing.area?.filter { c -> c.isDigit() }?.toIntOrNull()
            )
            val customNote = if ("".isBlank()) listing.notes.orEmpty() else ""
            val options = DossierShareOptions(customNote = customNote)
            val message = Uri.encode(ListingComponents.formatCompactListing(listingDto, options))
            // removePrefix drops a single leading zero, so 09121234567 yields wa.me/989121234567;
            // the message is URL-encoded first.
            val waUri = "https://wa.me/98$normalizedPhone?text=$message"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(waUri)))
            viewModel.showMessage("واتساپ", "ارسال فایل: ${listing.title}", "")
        }
    }

fun CallAction(
    entry: TodayTaskEntry,
    actions: ActionHolder,
    context: Context,
    viewModel: TodayViewModel
): () -> Unit = {
        entry.item.contact?.phone?.let { phone ->
            actions.trigger()
            // A failed startActivity, such as when no dialer is available, is swallowed so that
            // recordCall below still runs.
            runCatching {
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        }
        entry.item.contact?.let { contact ->
            viewModel.recordCall(contact.id)
        }
    }
