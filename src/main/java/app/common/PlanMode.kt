package app.common

import network.dto.ListingDto

/** A list row's stable key as the filing search list asks for it (app/filing/ItemListContent, kind 26): the listing's token. */
class PlanMode(@Suppress("unused") private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as ListingDto).token
}
