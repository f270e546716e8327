package app.chat.ui

/**
 * The property list's new-property form (FormSubmitCoroutine sends it): the title, the deal types offered, where the
 * property is, its areas and prices, floors and units, the owner (hidden or not), the agency and agent, the
 * description, features and the form's own fields, and the photos and videos picked; kept until the form closes.
 */
data class ExtrasState(
    val title: String = "",
    val mediaUris: List<String> = emptyList(),
    val dealTypes: List<String> = emptyList(),
    val otherDealType: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val category: String = "",
    val neighborhood: String = "",
    val street: String = "",
    val alley: String = "",
    val plaque: String = "",
    val address: String = "",
    val landArea: String = "",
    val builtArea: String = "",
    val salePrice: String = "",
    val rent: String = "",
    val deposit: String = "",
    val pricePerMeter: String = "",
    val buildYear: String = "",
    val floor: String = "",
    val totalFloors: String = "",
    val units: String = "",
    val ownerHidden: Boolean = false,
    val ownerName: String = "",
    val ownerPhone: String = "",
    val agencyName: String = "",
    val agencyPhone: String = "",
    val agentName: String = "",
    val agentPhone: String = "",
    val description: String = "",
    val extraNotes: String = "",
    val features: List<String> = emptyList(),
    val customFields: Map<String, String> = emptyMap(),
    /** Images already uploaded (none for a new property); with the picked [mediaUris] they are capped at 12 (BrowserStateUpdater kind 13). */
    val images: List<String> = emptyList(),
) {
    /** A rent deal: one of the deal types offered is a rental one (its rent and deposit are sent, not a sale price). */
    fun isRental(): Boolean = dealTypes.any { DealTypes.isRental(it) }
}
