/*
 * Carries the parameters for creating an extraction job. City id and category are required; every
 * other field has a default. District ids and names default to empty lists, the item cap to 200,
 * the advertiser filter to "all", and the search query, city name and category label to null. The
 * mask constructor casts the first two values unconditionally because no mask bit guards them, so
 * a missing city id or category shows up there as a cast failure. The remaining seven fall back to
 * those same defaults when their bit is clear.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CloudExtractionCreateRequestSerializer::class)
data class CloudExtractionCreateRequest(
    @SerialName("city_id")        val cityId: String,
    val category: String,
    @SerialName("district_ids")   val districtIds: List<String> = emptyList(),
    @SerialName("max_items")      val maxItems: Int = 200,
    @SerialName("advertiser_filter") val advertiserFilter: String = "all",
    @SerialName("search_query")   val searchQuery: String? = null,
    @SerialName("city_name")      val cityName: String? = null,
    @SerialName("category_label") val categoryLabel: String? = null,
    @SerialName("district_names") val districtNames: List<String> = emptyList(),
) {
    /**
     * Shared per-element serializer table, kept on the companion so one instance serves every
     * request.
     */
    companion object {
        /**
         * Nine slots, one per constructor parameter in declaration order. Only slot 2
         * (districtIds) and slot 8 (districtNames) hold a List<String> serializer; the rest stay
         * null.
         */
        val childSerializers = ChildSerializers(null, null, serializer<List<String>>(), null, null, null, null, null, serializer<List<String>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, cityId: Any?, category: Any?, districtIds: Any?, maxItems: Any?, advertiserFilter: Any?, searchQuery: Any?, cityName: Any?, categoryLabel: Any?, districtNames: Any?) : this(
        cityId as String,
        category as String,
        if ((seen0 and 0x4) == 0) emptyList() else districtIds as List<String>,
        if ((seen0 and 0x8) == 0) 200 else maxItems as Int,
        if ((seen0 and 0x10) == 0) "all" else advertiserFilter as String,
        if ((seen0 and 0x20) == 0) null else searchQuery as String?,
        if ((seen0 and 0x40) == 0) null else cityName as String?,
        if ((seen0 and 0x80) == 0) null else categoryLabel as String?,
        if ((seen0 and 0x100) == 0) emptyList() else districtNames as List<String>,
    )
}
