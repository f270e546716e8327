package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DealDtoSerializer::class)
data class DealDto(
    val id: Long,
    val title: String,
    val stage: String? = null,
    val amount: Long? = null,
    @SerialName("listing_token") val listingToken: String? = null,
    @SerialName("property_id") val propertyId: Long? = null,
    @SerialName("customer_id") val customerId: Long? = null,
    val probability: Int? = null,
    @SerialName("commission_rate") val commissionRate: Double? = null,
    @SerialName("commission_amount") val commissionAmount: Long? = null,
    val notes: String? = null,
    @SerialName("customer_name") val customerName: String? = null,
    @SerialName("property_title") val propertyTitle: String? = null,
    val checklist: List<DealChecklistItemDto> = emptyList(),
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("lost_reason") val lostReason: String? = null,
    @SerialName("contract_number") val contractNumber: String? = null,
    @SerialName("contract_amount") val contractAmount: Long? = null,
    @SerialName("contract_date") val contractDate: String? = null,
    @SerialName("expected_close_date") val expectedCloseDate: String? = null,
    @SerialName("is_stale") val isStale: Boolean = false,
    @SerialName("days_in_stage") val daysInStage: Int = 0,
    @SerialName("stage_color") val stageColor: String? = null,
    @SerialName("stage_bg") val stageBg: String? = null,
    @SerialName("stage_icon") val stageIcon: String? = null,
    @SerialName("rot_days") val rotDays: Int = 0,
    @SerialName("stage_description") val stageDescription: String? = null,
    @SerialName("deal_kind") val dealKind: String? = null,
    @SerialName("deal_kind_label") val dealKindLabel: String? = null,
    @SerialName("commission_mode") val commissionMode: String? = null,
    @SerialName("buyer_commission_rate") val buyerCommissionRate: Double? = null,
    @SerialName("seller_commission_rate") val sellerCommissionRate: Double? = null,
    @SerialName("buyer_commission_amount") val buyerCommissionAmount: Long? = null,
    @SerialName("seller_commission_amount") val sellerCommissionAmount: Long? = null,
    @SerialName("advisor_share_percent") val advisorSharePercent: Double? = null,
    @SerialName("agency_share_percent") val agencySharePercent: Double? = null,
    @SerialName("advisor_commission") val advisorCommission: Long? = null,
    @SerialName("agency_commission") val agencyCommission: Long? = null,
    @SerialName("deal_costs") val dealCosts: Long? = null,
    @SerialName("received_amount") val receivedAmount: Long? = null,
    val outstanding: Long? = null,
    @SerialName("net_advisor") val netAdvisor: Long? = null,
    @SerialName("payout_status") val payoutStatus: String? = null,
    @SerialName("payout_status_label") val payoutStatusLabel: String? = null,
    @SerialName("payout_notes") val payoutNotes: String? = null,
    @SerialName("next_action") val nextAction: DealNextActionDto? = null,
    @SerialName("last_follow_up") val lastFollowUp: DealLastFollowUpDto? = null,
    @SerialName("timeline_preview") val timelinePreview: List<DealTimelineItemDto> = emptyList(),
) {
    companion object {
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<List<DealChecklistItemDto>>(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<List<DealTimelineItemDto>>())
    }
}
