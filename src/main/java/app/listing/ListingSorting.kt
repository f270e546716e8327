package app.listing

import network.dto.ListingDto

/** The order a listing page is shown in when the server was not asked for one: newest first. */
object ListingSorting {
    fun sort(listings: List<ListingDto>): List<ListingDto> = listings.sortedByDescending { it.scrapedAt.orEmpty() }
}
