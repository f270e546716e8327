/*
 * Holds one contact edit as a serializable value in which every field is optional and defaults to
 * null. The annotation sends serialization through ContactUpdateRequestSerializer. The
 * presence-mask constructor turns read flags plus raw values into fields. The positional
 * constructor maps the edit form's arguments onto the primary fields by name. The companion's list
 * supplies per-element serializers, with explicit entries only for the map and the list. The field
 * list, the mask bits and the serializer list all share one element order, so a field that is
 * added or moved must be placed the same way in all three.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The masks split the elements in declaration order. The 32 bits of seen0 cover fullName through
 * phoneAlt, with phoneAlt on the sign bit (Int.MIN_VALUE). The low 13 bits of seen1 cover source
 * through activeChannels. A clear bit gives null whatever the argument holds, so an absent element
 * ends the same as one read as null. A set bit casts the argument and throws ClassCastException if
 * its type does not match. For example, seen0 = 0x3 with seen1 = 0x1000 keeps fullName, phone and
 * activeChannels and nulls everything else. The positional constructor never passes status,
 * customerType, budget, nationalId, leaseDeadline, phoneAlt or matchingTolerancePercent, so these
 * stay null there.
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
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, seen1: Int, fullName: Any?, phone: Any?, status: Any?, customerType: Any?, priority: Any?, notes: Any?, budget: Any?, budgetMin: Any?, budgetMax: Any?, depositMin: Any?, depositMax: Any?, rentMin: Any?, rentMax: Any?, propertyType: Any?, minArea: Any?, maxArea: Any?, rooms: Any?, areas: Any?, builderBuyPropertyTypes: Any?, builderBuyBudgetMin: Any?, builderBuyBudgetMax: Any?, builderBuyAreas: Any?, builderBuyMinArea: Any?, builderBuyMaxArea: Any?, city: Any?, district: Any?, email: Any?, job: Any?, companyName: Any?, nationalId: Any?, leaseDeadline: Any?, phoneAlt: Any?, source: Any?, matchingTolerancePercent: Any?, roomsMin: Any?, roomsMax: Any?, yearMin: Any?, yearMax: Any?, floorMin: Any?, floorMax: Any?, wantParking: Any?, wantStorage: Any?, wantElevator: Any?, socialLinks: Any?, activeChannels: Any?) : this(
        if ((seen0 and 0x1) == 0) null else fullName as String?,
        if ((seen0 and 0x2) == 0) null else phone as String?,
        if ((seen0 and 0x4) == 0) null else status as String?,
        if ((seen0 and 0x8) == 0) null else customerType as String?,
        if ((seen0 and 0x10) == 0) null else priority as String?,
        if ((seen0 and 0x20) == 0) null else notes as String?,
        if ((seen0 and 0x40) == 0) null else budget as Long?,
        if ((seen0 and 0x80) == 0) null else budgetMin as Long?,
        if ((seen0 and 0x100) == 0) null else budgetMax as Long?,
        if ((seen0 and 0x200) == 0) null else depositMin as Long?,
        if ((seen0 and 0x400) == 0) null else depositMax as Long?,
        if ((seen0 and 0x800) == 0) null else rentMin as Long?,
        if ((seen0 and 0x1000) == 0) null else rentMax as Long?,
        if ((seen0 and 0x2000) == 0) null else propertyType as String?,
        if ((seen0 and 0x4000) == 0) null else minArea as Int?,
        if ((seen0 and 0x8000) == 0) null else maxArea as Int?,
        if ((seen0 and 0x10000) == 0) null else rooms as String?,
        if ((seen0 and 0x20000) == 0) null else areas as String?,
        if ((seen0 and 0x40000) == 0) null else builderBuyPropertyTypes as String?,
        if ((seen0 and 0x80000) == 0) null else builderBuyBudgetMin as Long?,
        if ((seen0 and 0x100000) == 0) null else builderBuyBudgetMax as Long?,
        if ((seen0 and 0x200000) == 0) null else builderBuyAreas as String?,
        if ((seen0 and 0x400000) == 0) null else builderBuyMinArea as Int?,
        if ((seen0 and 0x800000) == 0) null else builderBuyMaxArea as Int?,
        if ((seen0 and 0x1000000) == 0) null else city as String?,
        if ((seen0 and 0x2000000) == 0) null else district as String?,
        if ((seen0 and 0x4000000) == 0) null else email as String?,
        if ((seen0 and 0x8000000) == 0) null else job as String?,
        if ((seen0 and 0x10000000) == 0) null else companyName as String?,
        if ((seen0 and 0x20000000) == 0) null else nationalId as String?,
        if ((seen0 and 0x40000000) == 0) null else leaseDeadline as String?,
        if ((seen0 and Int.MIN_VALUE) == 0) null else phoneAlt as String?,
        if ((seen1 and 0x1) == 0) null else source as String?,
        if ((seen1 and 0x2) == 0) null else matchingTolerancePercent as Int?,
        if ((seen1 and 0x4) == 0) null else roomsMin as Int?,
        if ((seen1 and 0x8) == 0) null else roomsMax as Int?,
        if ((seen1 and 0x10) == 0) null else yearMin as Int?,
        if ((seen1 and 0x20) == 0) null else yearMax as Int?,
        if ((seen1 and 0x40) == 0) null else floorMin as Int?,
        if ((seen1 and 0x80) == 0) null else floorMax as Int?,
        if ((seen1 and 0x100) == 0) null else wantParking as Boolean?,
        if ((seen1 and 0x200) == 0) null else wantStorage as Boolean?,
        if ((seen1 and 0x400) == 0) null else wantElevator as Boolean?,
        if ((seen1 and 0x800) == 0) null else socialLinks as Map<String, String>?,
        if ((seen1 and 0x1000) == 0) null else activeChannels as List<String>?,
    )

    /**
     * The contact edit form's positional form (app/chat/ui/SubmitStateContinuation, in its order): the builder's buy-side
     * values come twice there, parsed (buy*) and as the form's text (builderBuy*); the parsed ones fill the builderBuy*
     * fields. The form's extra fields are the social links, its selected keys the active channels.
     */
    constructor(
        fullName: String, phone: String, email: String?, job: String?, companyName: String?, source: String,
        budgetMin: Long?, budgetMax: Long?, depositMin: Long?, depositMax: Long?, rentMin: Long?, rentMax: Long?,
        propertyType: String, minArea: Int?, maxArea: Int?, rooms: String, areas: String,
        buyPropertyTypes: String, buyBudgetMin: Long?, buyBudgetMax: Long?, buyAreas: String, buyMinArea: Int?, buyMaxArea: Int?,
        city: String, district: String,
        @Suppress("UNUSED_PARAMETER") builderBuyPropertyTypes: String, @Suppress("UNUSED_PARAMETER") builderBuyBudgetMin: String,
        @Suppress("UNUSED_PARAMETER") builderBuyBudgetMax: String, @Suppress("UNUSED_PARAMETER") builderBuyAreas: String,
        @Suppress("UNUSED_PARAMETER") builderBuyMinArea: String, @Suppress("UNUSED_PARAMETER") builderBuyMaxArea: String,
        notes: String, priority: String, roomsMin: Int?, roomsMax: Int?, yearMin: Int?, yearMax: Int?, floorMin: Int?, floorMax: Int?,
        wantParking: Boolean?, wantStorage: Boolean?, wantElevator: Boolean?, extraFields: Map<String, String>?, selectedKeys: List<String>?,
    ) : this(
        fullName = fullName, phone = phone, priority = priority, notes = notes,
        budgetMin = budgetMin, budgetMax = budgetMax, depositMin = depositMin, depositMax = depositMax, rentMin = rentMin, rentMax = rentMax,
        propertyType = propertyType, minArea = minArea, maxArea = maxArea, rooms = rooms, areas = areas,
        builderBuyPropertyTypes = buyPropertyTypes, builderBuyBudgetMin = buyBudgetMin, builderBuyBudgetMax = buyBudgetMax,
        builderBuyAreas = buyAreas, builderBuyMinArea = buyMinArea, builderBuyMaxArea = buyMaxArea,
        city = city, district = district, email = email, job = job, companyName = companyName, source = source,
        roomsMin = roomsMin, roomsMax = roomsMax, yearMin = yearMin, yearMax = yearMax, floorMin = floorMin, floorMax = floorMax,
        wantParking = wantParking, wantStorage = wantStorage, wantElevator = wantElevator, socialLinks = extraFields, activeChannels = selectedKeys,
    )

    // Only the serializer list lives here, shared by every instance rather than rebuilt per
    // request.
    companion object {
        // Has one entry per element in declaration order. Every scalar element gets null, and only
        // the last two entries, socialLinks as Map<String, String>? and activeChannels as
        // List<String>?, get serializers built from their generic types. Both are nullable,
        // matching the fields. If the length or order of this list drifts from the field list, an
        // element would be paired with another element's serializer. So a new scalar field needs
        // its null inserted at its own position, not appended after the two collection
        // serializers.
        val serializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<Map<String, String>?>(), serializer<List<String>?>())
    }
}
