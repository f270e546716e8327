package app.chat.ui

/*
 * The property form's option lists under the names SheetSectionRenderer reads them by: the first-commit TermLists
 * holds each list; AmenityGroups gathers the amenities the code names (the amenity toggles of app.torvaza.SheetSectionContent
 * and the form's FeatureOptions) in two groups.
 */

/** The property types (TermLists.PROPERTY_TYPE_TERMS). */
@Suppress("UNCHECKED_CAST")
val PropertyTypes: List<String> get() = TermLists.PROPERTY_TYPE_TERMS as List<String>

/** The deal types: sale, mortgage and rent, rent, pre-sale (TermLists.PROPERTY_RENT_KEYWORDS). */
@Suppress("UNCHECKED_CAST")
val PropertyKinds: List<String> get() = TermLists.PROPERTY_RENT_KEYWORDS as List<String>

/** The property's deal status (TermLists.DEAL_STATUS_TERMS). */
@Suppress("UNCHECKED_CAST")
val DealStatuses: List<String> get() = TermLists.DEAL_STATUS_TERMS as List<String>

/** The publish status (TermLists.PUBLISH_STATUS_TERMS). */
@Suppress("UNCHECKED_CAST")
val PublishStatuses: List<String> get() = TermLists.PUBLISH_STATUS_TERMS as List<String>

/** The advertiser types (TermLists.OWNER_TYPE_TERMS). */
@Suppress("UNCHECKED_CAST")
val OwnerTypes: List<String> get() = TermLists.OWNER_TYPE_TERMS as List<String>

/** The quick amenities of the form's amenity section, by group. */
val AmenityGroups: List<PropertyAmenityGroup> = listOf(
    PropertyAmenityGroup("building", "ساختمان", listOf("آسانسور", "پارکینگ", "انباری", "لابی", "نگهبان")),
    PropertyAmenityGroup("comfort", "رفاهی", listOf("بالکن", "استخر", "روف گاردن", "جکوزی", "سالن ورزش")),
)
