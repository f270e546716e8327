package app.text

import app.dossier.share.DossierShareOptions
import network.dto.ListingDetailDto

/**
 * The text a listing is shared with: title, price, area and rooms, the place (with the address
 * when the options allow it), the note, the public page link and the closing line.
 */
fun buildShareText(listing: ListingDetailDto, options: DossierShareOptions): String = buildList {
    listing.title?.takeIf { it.isNotBlank() }?.let { add(it) }
    listing.price?.let { add("قیمت: $it") }
    listing.area?.let { add("متراژ: $it") }
    listing.rooms?.let { add("اتاق: $it") }
    listOfNotNull(listing.city, listing.district).filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }
        ?.let { add(it.joinToString("، ")) }
    if (options.includeAddress) listing.address?.takeIf { it.isNotBlank() }?.let { add(it) }
    if (options.customNote.isNotBlank()) add(options.customNote)
    if (options.includePublicPageLink && options.publicPageUrl.isNotBlank()) add(options.publicPageUrl)
    if (options.includeDivarLink) listing.link?.takeIf { it.isNotBlank() }?.let { add(it) }
    add(options.footer)
}.joinToString("\n")
