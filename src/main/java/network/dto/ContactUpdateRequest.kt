package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Request body for a partial contact update: every field is nullable and defaults to null, so a
 * caller sets only what it changes. With kotlinx.serialization's default settings (encodeDefaults
 * off), fields left at null are left out of the JSON. This class does not check that each min is
 * at most its max, or that budgets, areas and counts are non-negative.
 */
@Serializable(with = ContactUpdateRequestSerializer::class)
data class ContactUpdateRequest(
    val fullName: String? = null,
    val phone: String? = null,
    val status: String? = null,
    val customerType: String? = null,
    val priority: String? = null,
    val notes: String? = null,

    // بودجه و بازه‌ها
    val budget: Long? = null,
    val budgetMin: Long? = null,
    val budgetMax: Long? = null,
    val depositMin: Long? = null,
    val depositMax: Long? = null,
    val rentMin: Long? = null,
    val rentMax: Long? = null,

    // مشخصات ملک مورد نظر
    val propertyType: String? = null,
    val minArea: Int? = null,
    val maxArea: Int? = null,
    val rooms: String? = null,
    val areas: String? = null,

    // فیلدهای مختص خریداری (فروش ساختمان)
    val builderBuyPropertyTypes: String? = null,
    val builderBuyBudgetMin: Long? = null,
    val builderBuyBudgetMax: Long? = null,
    val builderBuyAreas: String? = null,
    val builderBuyMinArea: Int? = null,
    val builderBuyMaxArea: Int? = null,

    // سایر
    val city: String? = null,
    val district: String? = null,
    val email: String? = null,
    val job: String? = null,
    val companyName: String? = null,
    val nationalId: String? = null,
    val leaseDeadline: String? = null,
    val phoneAlt: String? = null,
    val source: String? = null,
    val matchingTolerancePercent: Int? = null,

    // فیلدهای تکمیلی
    val roomsMin: Int? = null,
    val roomsMax: Int? = null,
    val yearMin: Int? = null,
    val yearMax: Int? = null,
    val floorMin: Int? = null,
    val floorMax: Int? = null,
    val wantParking: Boolean? = null,
    val wantStorage: Boolean? = null,
    val wantElevator: Boolean? = null,
    val socialLinks: Map<String, String>? = null,
    val activeChannels: List<String>? = null,
) {
    companion object {
        val serializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<Map<String, String>?>(), serializer<List<String>?>())
    }
}
