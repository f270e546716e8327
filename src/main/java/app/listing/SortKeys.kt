package app.listing

import network.dto.ListingDto

/**
 * The local order of a dataset's listings when no search text is given (LoadListingsContinuation): newest first, by the
 * date the listing was extracted, as ListingSorting orders a page the server was not asked to sort.
 */
class SortKeys : Comparator<ListingDto> {
    override fun compare(first: ListingDto, second: ListingDto): Int = second.scrapedAt.orEmpty().compareTo(first.scrapedAt.orEmpty())

    companion object {
        /** The listing fields the order reads. */
        @JvmField val keySet: Set<String> = setOf("scraped_at")
    }
}
