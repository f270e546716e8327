/*
 * Holds insight metadata for a dataset: row, clean and geo counts, a transaction type, a rent flag
 * and a filter label. Every field has a Kotlin default, and a dedicated serializer maps each field
 * to a snake_case key.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DatasetInsightsMetaSerializer::class)
data class DatasetInsightsMetaDto(
    @SerialName(value = "row_count") val rowCount: Int = 0,
    @SerialName(value = "clean_count") val cleanCount: Int = 0,
    @SerialName(value = "geo_count") val geoCount: Int = 0,
    @SerialName(value = "transaction_type") val transactionType: String = "",
    @SerialName(value = "is_rent") val isRent: Boolean = false,
    @SerialName(value = "filter_value_label") val filterValueLabel: String = "قیمت",
)
