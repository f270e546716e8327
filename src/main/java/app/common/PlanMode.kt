package app.common

import network.dto.ListingDto

/** A list row's stable key as the filing search list asks for it (app/filing/ItemListContent, kind 26; app/filing/ContactListContent
 * names it app.auth.ValueMapper, kind 27: the first commit's merged key mapper, whose kinds 8, 26 and 27 are this one): the listing's token. */
class PlanMode(@Suppress("unused") private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as ListingDto).token
}
