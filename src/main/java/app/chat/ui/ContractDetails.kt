package app.chat.ui

/**
 * The editable fields of a property or deal form, as the form sheets read and copy them: the
 * title and name, the property and deal kinds and statuses, the advertiser and owner, the prices
 * (text as typed), the tenant and vacancy, the dates, the tags, amenities and feature values, and
 * the picked map point (text, six decimals).
 */
data class ContractDetails(
    val name: String = "",
    val title: String = "",
    val value: String = "",
    val description: String = "",
    val propertyType: String = "",
    val dealType: String = "",
    val dealStatus: String = "",
    val publishStatus: String = "",
    val advertiserType: String = "",
    val phone: String = "",
    val ownerName: String = "",
    val address: String = "",
    val referenceId: String = "",
    val amenityNotes: String = "",
    val deposit: String = "",
    val monthlyRent: String = "",
    val salePrice: String = "",
    val isVacant: Boolean = false,
    val tenantName: String = "",
    val tenantPhone: String = "",
    val vacancyDate: String = "",
    val vacancyNotes: String = "",
    val leadingValue: String = "",
    val trailingValue: String = "",
    val extraValue: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val tags: Set<String> = emptySet(),
    val amenities: Set<String> = emptySet(),
    val featureValues: Map<String, String> = emptyMap(),
) {
    /** A deal of rent (any kind but sale and pre-sale) asks for deposit and monthly rent instead of a sale price. */
    fun isRental(): Boolean = dealType.contains("اجاره") || dealType.contains("رهن")
}
