package network.dto

import kotlinx.serialization.Serializable

/**
 * An absent "splits" key decodes to an empty list, so a body with no rows is still valid.
 */
@Serializable
data class DealCommissionSplitSaveRequest(
    val splits: List<DealCommissionSplitSaveRow> = emptyList(),
)
