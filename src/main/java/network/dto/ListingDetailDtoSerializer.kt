/*
 * Converts ListingDetailDto to and from any kotlinx.serialization format as one structure of 63
 * named elements. The init block builds the descriptor, and the order of its elements fixes each
 * element's index. childSerializers, serialize and deserialize all address elements by those same
 * indices, so the four must change together. serialize writes the required token and then each
 * other element only when it differs from its empty value or the format asks for defaults.
 * deserialize accepts elements in any order, records each one in a bit mask, and passes the values
 * and masks to ListingDetailDto's constructor; the file annotations allow use of the library's
 * internal serializer classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * One instance is shared by every call, and nothing in it changes after init assigns the
 * descriptor.
 */
internal object `ListingDetailDtoSerializer` : GeneratedSerializer<ListingDetailDto> {
  /**
   * Assigned once, at the end of init, after all 63 elements have been added.
   */
  override val descriptor: SerialDescriptor

  init {
    // The third argument, 63, is the element count. It must equal the number of addElement calls
    // below and the length of the childSerializers array, giving indices 0..62.
    val generated = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingDetailDto", this, 63)
    // Each addElement takes the next free index, so token is element 0, title is 1, and so on up
    // to retention at 62. The second argument marks an element optional; token is the only one
    // passed false, so the descriptor treats it as required and serialize writes it
    // unconditionally.
    generated.addElement("token", false)
    // Inserting or reordering a line here shifts every later index. That shift must then be
    // mirrored in childSerializers, in the serialize branches, in the deserialize cases and in the
    // seen bit positions.
    generated.addElement("title", true)
    generated.addElement("description", true)
    generated.addElement("price", true)
    generated.addElement("deposit", true)
    generated.addElement("rent", true)
    generated.addElement("area", true)
    generated.addElement("rooms", true)
    generated.addElement("district", true)
    generated.addElement("city", true)
    generated.addElement("address", true)
    generated.addElement("neighborhood", true)
    generated.addElement("region", true)
    generated.addElement("latitude", true)
    generated.addElement("longitude", true)
    generated.addElement("images", true)
    // Serial names are snake_case keys, while the Kotlin properties they map to are camelCase; for
    // example, thumbnail_url at index 16 maps to thumbnailUrl.
    generated.addElement("thumbnail_url", true)
    generated.addElement("share_link", true)
    generated.addElement("link", true)
    generated.addElement("advertiser_type", true)
    generated.addElement("advertiser_signal", true)
    generated.addElement("advertiser_signal_label", true)
    generated.addElement("advertiser_analysis", true)
    generated.addElement("business_type", true)
    generated.addElement("year_built", true)
    generated.addElement("floor", true)
    generated.addElement("total_floors", true)
    // price_per_sqm is its own element at 27; nothing in this file derives it from price and area.
    generated.addElement("price_per_sqm", true)
    generated.addElement("scraped_at", true)
    generated.addElement("dataset_id", true)
    generated.addElement("is_expired", true)
    generated.addElement("is_vacant", true)
    generated.addElement("owner_phone", true)
    generated.addElement("owner_name", true)
    generated.addElement("tenant_phone", true)
    generated.addElement("tenant_name", true)
    generated.addElement("vacancy_date", true)
    generated.addElement("unit_status", true)
    generated.addElement("has_parking", true)
    generated.addElement("has_storage", true)
    generated.addElement("has_elevator", true)
    generated.addElement("has_balcony", true)
    generated.addElement("has_lobby", true)
    generated.addElement("has_pool", true)
    generated.addElement("has_roof_garden", true)
    generated.addElement("has_jacuzzi", true)
    generated.addElement("has_gym", true)
    generated.addElement("public_share", true)
    generated.addElement("feature_profile", true)
    generated.addElement("listing_highlights", true)
    generated.addElement("feature_fields", true)
    generated.addElement("published_at", true)
    generated.addElement("expires_at", true)
    generated.addElement("transaction_type", true)
    generated.addElement("meta", true)
    generated.addElement("linked_contacts", true)
    generated.addElement("market", true)
    generated.addElement("value_score", true)
    generated.addElement("market_tier", true)
    generated.addElement("verdict", true)
    // is_added_to_personal (60) and personal_property_id (61) are separate elements, and nothing
    // here ties one to the other.
    generated.addElement("is_added_to_personal", true)
    generated.addElement("personal_property_id", true)
    generated.addElement("retention", true)
    descriptor = generated
  }

  /**
   * Returns one serializer per element in descriptor order, so array position n must hold the
   * serializer for element n and must follow the addElement sequence exactly. Nullable wrappers
   * mark elements whose Kotlin type is nullable. The plain serializers at 0, 30, 31 and 60 match
   * the non-null token and the three non-null Boolean flags.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Serializers for the four list elements (15, 49, 50 and 55) come from ListingDetailDto's own
    // childSerializers array at the same index rather than being built here. serialize and
    // deserialize read them from the same place.
    val childSerializers = ListingDetailDto.childSerializers
    val stringSerializer = StringSerializer
    val longSerializer = LongSerializer
    val intSerializer = IntSerializer
    val doubleSerializer = DoubleSerializer
    val booleanSerializer = BooleanSerializer
    // Map by position: 13, 14 and 57 are Double; 3 to 5, 27 and 61 are Long; 6 and 7 are Int; 38
    // to 46 are nullable Boolean; and 22, 47, 48, 54, 56 and 62 use the nested DTO serializers.
    return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer.nullable, stringSerializer.nullable,
        longSerializer.nullable, longSerializer.nullable, longSerializer.nullable,
        intSerializer.nullable, intSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, doubleSerializer.nullable, doubleSerializer.nullable,
        childSerializers[15], stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable, AdvertiserAnalysisSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, longSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, booleanSerializer, booleanSerializer, stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable, booleanSerializer.nullable,
        booleanSerializer.nullable, booleanSerializer.nullable,
        booleanSerializer.nullable, booleanSerializer.nullable,
        booleanSerializer.nullable, booleanSerializer.nullable,
        booleanSerializer.nullable, booleanSerializer.nullable,
        ListingPublicShareDtoSerializer.nullable,
        ListingFeatureProfileDtoSerializer.nullable, childSerializers[49],
        childSerializers[50], stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, ListingMetaDtoSerializer.nullable,
        childSerializers[55], ListingMarketBenchmarkSerializer.nullable,
        doubleSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
        booleanSerializer, longSerializer.nullable,
        ListingRetentionDtoSerializer.nullable)
  }

  /**
   * ListingDetailDto is used without type arguments, so this defers to the interface default
   * instead of supplying any serializers.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  /**
   * Writes elements strictly in index order inside one structure. token is always written. Every
   * other element is written only when shouldEncodeElementDefault says the format wants defaults,
   * or when its value differs from what the check treats as empty (null, false or an empty list).
   * Example: with a format that skips defaults, a value with token "a", title null and isVacant
   * true produces only token and is_vacant.
   */
  override fun serialize(encoder: Encoder, `value`: ListingDetailDto) {
    val desc: SerialDescriptor = descriptor
    // beginStructure opens the object. Every encode*Element call below must come before the
    // endStructure call at the end and must use this same desc.
    val output: CompositeEncoder = encoder.beginStructure(desc)
    // Index 0 has no condition, because token is non-null and required; it therefore appears in
    // every encoded output.
    output.encodeStringElement(desc, 0, `value`.token)
    // Pattern for nullable elements: a non-null title is written whatever the format setting,
    // because the || short-circuits. A null title is written as an explicit null only when the
    // format asks for defaults.
    if (output.shouldEncodeElementDefault(desc, 1) || `value`.title != null) {
      output.encodeNullableSerializableElement(desc, 1, StringSerializer, `value`.title)
    }
    if (output.shouldEncodeElementDefault(desc, 2) || `value`.description != null) {
      output.encodeNullableSerializableElement(desc, 2, StringSerializer, `value`.description)
    }
    if (output.shouldEncodeElementDefault(desc, 3) || `value`.price != null) {
      output.encodeNullableSerializableElement(desc, 3, LongSerializer, `value`.price)
    }
    if (output.shouldEncodeElementDefault(desc, 4) || `value`.deposit != null) {
      output.encodeNullableSerializableElement(desc, 4, LongSerializer, `value`.deposit)
    }
    if (output.shouldEncodeElementDefault(desc, 5) || `value`.rent != null) {
      output.encodeNullableSerializableElement(desc, 5, LongSerializer, `value`.rent)
    }
    if (output.shouldEncodeElementDefault(desc, 6) || `value`.area != null) {
      output.encodeNullableSerializableElement(desc, 6, IntSerializer, `value`.area)
    }
    if (output.shouldEncodeElementDefault(desc, 7) || `value`.rooms != null) {
      output.encodeNullableSerializableElement(desc, 7, IntSerializer, `value`.rooms)
    }
    if (output.shouldEncodeElementDefault(desc, 8) || `value`.district != null) {
      output.encodeNullableSerializableElement(desc, 8, StringSerializer, `value`.district)
    }
    if (output.shouldEncodeElementDefault(desc, 9) || `value`.city != null) {
      output.encodeNullableSerializableElement(desc, 9, StringSerializer, `value`.city)
    }
    if (output.shouldEncodeElementDefault(desc, 10) || `value`.address != null) {
      output.encodeNullableSerializableElement(desc, 10, StringSerializer, `value`.address)
    }
    if (output.shouldEncodeElementDefault(desc, 11) || `value`.neighborhood != null) {
      output.encodeNullableSerializableElement(desc, 11, StringSerializer, `value`.neighborhood)
    }
    if (output.shouldEncodeElementDefault(desc, 12) || `value`.region != null) {
      output.encodeNullableSerializableElement(desc, 12, StringSerializer, `value`.region)
    }
    if (output.shouldEncodeElementDefault(desc, 13) || `value`.latitude != null) {
      output.encodeNullableSerializableElement(desc, 13, DoubleSerializer, `value`.latitude)
    }
    if (output.shouldEncodeElementDefault(desc, 14) || `value`.longitude != null) {
      output.encodeNullableSerializableElement(desc, 14, DoubleSerializer, `value`.longitude)
    }
    // Fetched once here and reused for list elements 15, 49, 50 and 55 below.
    val childSerializers = ListingDetailDto.childSerializers
    // Lists are compared by content with !=, so any empty list counts as empty and is skipped, not
    // just the emptyList() instance. For example, listOf("x") is written and an empty ArrayList is
    // not.
    if (output.shouldEncodeElementDefault(desc, 15) || `value`.images != emptyList<String>()) {
      output.encodeSerializableElement(desc, 15, childSerializers[15], `value`.images)
    }
    if (output.shouldEncodeElementDefault(desc, 16) || `value`.thumbnailUrl != null) {
      output.encodeNullableSerializableElement(desc, 16, StringSerializer, `value`.thumbnailUrl)
    }
    if (output.shouldEncodeElementDefault(desc, 17) || `value`.shareLink != null) {
      output.encodeNullableSerializableElement(desc, 17, StringSerializer, `value`.shareLink)
    }
    if (output.shouldEncodeElementDefault(desc, 18) || `value`.link != null) {
      output.encodeNullableSerializableElement(desc, 18, StringSerializer, `value`.link)
    }
    if (output.shouldEncodeElementDefault(desc, 19) || `value`.advertiserType != null) {
      output.encodeNullableSerializableElement(desc, 19, StringSerializer, `value`.advertiserType)
    }
    if (output.shouldEncodeElementDefault(desc, 20) || `value`.advertiserSignal != null) {
      output.encodeNullableSerializableElement(desc, 20, StringSerializer, `value`.advertiserSignal)
    }
    if (output.shouldEncodeElementDefault(desc, 21) || `value`.advertiserSignalLabel != null) {
      output.encodeNullableSerializableElement(desc, 21, StringSerializer, `value`.advertiserSignalLabel)
    }
    if (output.shouldEncodeElementDefault(desc, 22) || `value`.advertiserAnalysis != null) {
      // advertiserAnalysis is delegated to AdvertiserAnalysisSerializer, which writes its fields
      // as a nested structure under index 22.
      output.encodeNullableSerializableElement(desc, 22, AdvertiserAnalysisSerializer, `value`.advertiserAnalysis)
    }
    if (output.shouldEncodeElementDefault(desc, 23) || `value`.businessType != null) {
      output.encodeNullableSerializableElement(desc, 23, StringSerializer, `value`.businessType)
    }
    if (output.shouldEncodeElementDefault(desc, 24) || `value`.yearBuilt != null) {
      output.encodeNullableSerializableElement(desc, 24, StringSerializer, `value`.yearBuilt)
    }
    if (output.shouldEncodeElementDefault(desc, 25) || `value`.floor != null) {
      output.encodeNullableSerializableElement(desc, 25, StringSerializer, `value`.floor)
    }
    if (output.shouldEncodeElementDefault(desc, 26) || `value`.totalFloors != null) {
      output.encodeNullableSerializableElement(desc, 26, StringSerializer, `value`.totalFloors)
    }
    if (output.shouldEncodeElementDefault(desc, 27) || `value`.pricePerSqm != null) {
      output.encodeNullableSerializableElement(desc, 27, LongSerializer, `value`.pricePerSqm)
    }
    if (output.shouldEncodeElementDefault(desc, 28) || `value`.scrapedAt != null) {
      output.encodeNullableSerializableElement(desc, 28, StringSerializer, `value`.scrapedAt)
    }
    if (output.shouldEncodeElementDefault(desc, 29) || `value`.datasetId != null) {
      output.encodeNullableSerializableElement(desc, 29, StringSerializer, `value`.datasetId)
    }
    // Non-null Booleans treat false as their empty value. isExpired is written when true; when
    // false, it is written only if the format asks for defaults. isVacant at 31 and
    // isAddedToPersonal at 60 follow the same rule.
    if (output.shouldEncodeElementDefault(desc, 30) || `value`.isExpired) {
      output.encodeBooleanElement(desc, 30, `value`.isExpired)
    }
    if (output.shouldEncodeElementDefault(desc, 31) || `value`.isVacant) {
      output.encodeBooleanElement(desc, 31, `value`.isVacant)
    }
    if (output.shouldEncodeElementDefault(desc, 32) || `value`.ownerPhone != null) {
      output.encodeNullableSerializableElement(desc, 32, StringSerializer, `value`.ownerPhone)
    }
    if (output.shouldEncodeElementDefault(desc, 33) || `value`.ownerName != null) {
      output.encodeNullableSerializableElement(desc, 33, StringSerializer, `value`.ownerName)
    }
    if (output.shouldEncodeElementDefault(desc, 34) || `value`.tenantPhone != null) {
      output.encodeNullableSerializableElement(desc, 34, StringSerializer, `value`.tenantPhone)
    }
    if (output.shouldEncodeElementDefault(desc, 35) || `value`.tenantName != null) {
      output.encodeNullableSerializableElement(desc, 35, StringSerializer, `value`.tenantName)
    }
    if (output.shouldEncodeElementDefault(desc, 36) || `value`.vacancyDate != null) {
      output.encodeNullableSerializableElement(desc, 36, StringSerializer, `value`.vacancyDate)
    }
    if (output.shouldEncodeElementDefault(desc, 37) || `value`.unitStatus != null) {
      output.encodeNullableSerializableElement(desc, 37, StringSerializer, `value`.unitStatus)
    }
    if (output.shouldEncodeElementDefault(desc, 38) || `value`.hasParking != null) {
      output.encodeNullableSerializableElement(desc, 38, BooleanSerializer, `value`.hasParking)
    }
    if (output.shouldEncodeElementDefault(desc, 39) || `value`.hasStorage != null) {
      output.encodeNullableSerializableElement(desc, 39, BooleanSerializer, `value`.hasStorage)
    }
    if (output.shouldEncodeElementDefault(desc, 40) || `value`.hasElevator != null) {
      output.encodeNullableSerializableElement(desc, 40, BooleanSerializer, `value`.hasElevator)
    }
    if (output.shouldEncodeElementDefault(desc, 41) || `value`.hasBalcony != null) {
      output.encodeNullableSerializableElement(desc, 41, BooleanSerializer, `value`.hasBalcony)
    }
    if (output.shouldEncodeElementDefault(desc, 42) || `value`.hasLobby != null) {
      output.encodeNullableSerializableElement(desc, 42, BooleanSerializer, `value`.hasLobby)
    }
    if (output.shouldEncodeElementDefault(desc, 43) || `value`.hasPool != null) {
      output.encodeNullableSerializableElement(desc, 43, BooleanSerializer, `value`.hasPool)
    }
    if (output.shouldEncodeElementDefault(desc, 44) || `value`.hasRoofGarden != null) {
      output.encodeNullableSerializableElement(desc, 44, BooleanSerializer, `value`.hasRoofGarden)
    }
    if (output.shouldEncodeElementDefault(desc, 45) || `value`.hasJacuzzi != null) {
      output.encodeNullableSerializableElement(desc, 45, BooleanSerializer, `value`.hasJacuzzi)
    }
    if (output.shouldEncodeElementDefault(desc, 46) || `value`.hasGym != null) {
      output.encodeNullableSerializableElement(desc, 46, BooleanSerializer, `value`.hasGym)
    }
    if (output.shouldEncodeElementDefault(desc, 47) || `value`.publicShare != null) {
      output.encodeNullableSerializableElement(desc, 47, ListingPublicShareDtoSerializer, `value`.publicShare)
    }
    if (output.shouldEncodeElementDefault(desc, 48) || `value`.featureProfile != null) {
      output.encodeNullableSerializableElement(desc, 48, ListingFeatureProfileDtoSerializer, `value`.featureProfile)
    }
    if (output.shouldEncodeElementDefault(desc, 49) || `value`.listingHighlights != emptyList<String>()) {
      output.encodeSerializableElement(desc, 49, childSerializers[49], `value`.listingHighlights)
    }
    if (output.shouldEncodeElementDefault(desc, 50) || `value`.featureFields != emptyList<String>()) {
      output.encodeSerializableElement(desc, 50, childSerializers[50], `value`.featureFields)
    }
    if (output.shouldEncodeElementDefault(desc, 51) || `value`.publishedAt != null) {
      output.encodeNullableSerializableElement(desc, 51, StringSerializer, `value`.publishedAt)
    }
    if (output.shouldEncodeElementDefault(desc, 52) || `value`.expiresAt != null) {
      output.encodeNullableSerializableElement(desc, 52, StringSerializer, `value`.expiresAt)
    }
    if (output.shouldEncodeElementDefault(desc, 53) || `value`.transactionType != null) {
      output.encodeNullableSerializableElement(desc, 53, StringSerializer, `value`.transactionType)
    }
    if (output.shouldEncodeElementDefault(desc, 54) || `value`.meta != null) {
      output.encodeNullableSerializableElement(desc, 54, ListingMetaDtoSerializer, `value`.meta)
    }
    if (output.shouldEncodeElementDefault(desc, 55) || `value`.linkedContacts != emptyList<String>()) {
      output.encodeSerializableElement(desc, 55, childSerializers[55], `value`.linkedContacts)
    }
    if (output.shouldEncodeElementDefault(desc, 56) || `value`.market != null) {
      output.encodeNullableSerializableElement(desc, 56, ListingMarketBenchmarkSerializer, `value`.market)
    }
    if (output.shouldEncodeElementDefault(desc, 57) || `value`.valueScore != null) {
      output.encodeNullableSerializableElement(desc, 57, DoubleSerializer, `value`.valueScore)
    }
    if (output.shouldEncodeElementDefault(desc, 58) || `value`.marketTier != null) {
      output.encodeNullableSerializableElement(desc, 58, StringSerializer, `value`.marketTier)
    }
    if (output.shouldEncodeElementDefault(desc, 59) || `value`.verdict != null) {
      output.encodeNullableSerializableElement(desc, 59, StringSerializer, `value`.verdict)
    }
    if (output.shouldEncodeElementDefault(desc, 60) || `value`.isAddedToPersonal) {
      output.encodeBooleanElement(desc, 60, `value`.isAddedToPersonal)
    }
    if (output.shouldEncodeElementDefault(desc, 61) || `value`.personalPropertyId != null) {
      output.encodeNullableSerializableElement(desc, 61, LongSerializer, `value`.personalPropertyId)
    }
    if (output.shouldEncodeElementDefault(desc, 62) || `value`.retention != null) {
      output.encodeNullableSerializableElement(desc, 62, ListingRetentionDtoSerializer, `value`.retention)
    }
    // Ends the structure opened by beginStructure above, with the same descriptor; it runs only if
    // every element write before it succeeded.
    output.endStructure(desc)
  }

  /**
   * Reads elements in whatever order the decoder reports them, so input keys may arrive in any
   * order. Each element has a local variable that keeps its start value (null, or false for the
   * three flags) until it is read. Each element also has a bit in seen0 (indices 0..31) or seen1
   * (32..62) recording that it was read. The loop ends on -1, and any other index without a case
   * throws.
   */
  override fun deserialize(decoder: Decoder): ListingDetailDto {
    val desc: SerialDescriptor = descriptor
    val input: CompositeDecoder = decoder.beginStructure(desc)
    // This is the same shared array that serialize uses, so both paths agree on how the list
    // elements 15, 49, 50 and 55 are represented.
    val childSerializers = ListingDetailDto.childSerializers
    // The locals are declared in an order unrelated to element indices; only the argument order of
    // the final constructor call matters.
    var meta: ListingMetaDto? = null
    var marketTier: String? = null
    var valueScore: Double? = null
    var market: ListingMarketBenchmarkDto? = null
    var linkedContacts: List<String>? = null
    var verdict: String? = null
    var personalPropertyId: Long? = null
    var retention: ListingRetentionDto? = null
    var featureFields: List<String>? = null
    var publishedAt: String? = null
    var expiresAt: String? = null
    var transactionType: String? = null
    var token: String? = null
    var title: String? = null
    var description: String? = null
    var price: Long? = null
    var deposit: Long? = null
    var rent: Long? = null
    var area: Int? = null
    var rooms: Int? = null
    var district: String? = null
    var city: String? = null
    var address: String? = null
    var neighborhood: String? = null
    var region: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var images: List<String>? = null
    var thumbnailUrl: String? = null
    var shareLink: String? = null
    var link: String? = null
    var advertiserType: String? = null
    var advertiserSignal: String? = null
    var advertiserSignalLabel: String? = null
    var advertiserAnalysis: AdvertiserAnalysisDto? = null
    var businessType: String? = null
    var yearBuilt: String? = null
    var floor: String? = null
    var totalFloors: String? = null
    var pricePerSqm: Long? = null
    var scrapedAt: String? = null
    var datasetId: String? = null
    var ownerPhone: String? = null
    var ownerName: String? = null
    var tenantPhone: String? = null
    var tenantName: String? = null
    var vacancyDate: String? = null
    var unitStatus: String? = null
    var hasParking: Boolean? = null
    var hasStorage: Boolean? = null
    var hasElevator: Boolean? = null
    var hasBalcony: Boolean? = null
    var hasLobby: Boolean? = null
    var hasPool: Boolean? = null
    var hasRoofGarden: Boolean? = null
    var hasJacuzzi: Boolean? = null
    var hasGym: Boolean? = null
    var publicShare: ListingPublicShareDto? = null
    var featureProfile: ListingFeatureProfileDto? = null
    var listingHighlights: List<String>? = null
    // bit flags of the elements read so far: elements 0..31 and 32..62
    var seen1 = 0
    // The three non-null flags start as false. That false reaches the constructor if the input
    // lacks the key, and the matching seen bit stays clear.
    var isExpired = false
    var isVacant = false
    // seen0 holds bit n for element n, with n in 0..31. Example: input containing only token and
    // price sets bits 0 and 3, so seen0 = 1 or 8 = 9 and seen1 stays 0.
    var seen0 = 0
    // Only the -1 case clears this flag. The loop therefore runs until the decoder reports no more
    // elements or an exception escapes.
    var running = true
    var isAddedToPersonal = false
    // Every pass handles exactly one element, whose index comes from decodeElementIndex.
    while (running) {
      // decodeElementIndex returns the descriptor index of the next element present in the input,
      // or -1 (CompositeDecoder.DECODE_DONE) once the structure is exhausted.
      val index: Int = input.decodeElementIndex(desc)
      when (index) {
        -1 -> {
          // when has no break, so clearing running is how the loop exits after the current pass.
          running = false
        }
        0 -> {
          // decodeStringElement yields a non-null String, so token needs neither a nullable
          // serializer nor a previous value.
          token = input.decodeStringElement(desc, 0)
          // The bit value doubles with each index: index 0 uses 1, index 4 uses 0x10 (16), and
          // index 15 uses 0x8000 (32768).
          seen0 = seen0 or 1
        }
        1 -> {
          // The variable's current value is passed as the previous value. If a key appears twice,
          // the second read replaces the variable and the same bit is set again, so for these
          // simple types the later value wins.
          title = input.decodeNullableSerializableElement(desc, 1, StringSerializer, title)
          seen0 = seen0 or 2
        }
        2 -> {
          description = input.decodeNullableSerializableElement(desc, 2, StringSerializer, description)
          seen0 = seen0 or 4
        }
        3 -> {
          price = input.decodeNullableSerializableElement(desc, 3, LongSerializer, price)
          seen0 = seen0 or 8
        }
        4 -> {
          deposit = input.decodeNullableSerializableElement(desc, 4, LongSerializer, deposit)
          seen0 = seen0 or 0x10
        }
        5 -> {
          rent = input.decodeNullableSerializableElement(desc, 5, LongSerializer, rent)
          seen0 = seen0 or 0x20
        }
        6 -> {
          area = input.decodeNullableSerializableElement(desc, 6, IntSerializer, area)
          seen0 = seen0 or 0x40
        }
        7 -> {
          rooms = input.decodeNullableSerializableElement(desc, 7, IntSerializer, rooms)
          seen0 = seen0 or 0x80
        }
        8 -> {
          district = input.decodeNullableSerializableElement(desc, 8, StringSerializer, district)
          seen0 = seen0 or 0x100
        }
        9 -> {
          city = input.decodeNullableSerializableElement(desc, 9, StringSerializer, city)
          seen0 = seen0 or 0x200
        }
        10 -> {
          address = input.decodeNullableSerializableElement(desc, 10, StringSerializer, address)
          seen0 = seen0 or 0x400
        }
        11 -> {
          neighborhood = input.decodeNullableSerializableElement(desc, 11, StringSerializer, neighborhood)
          seen0 = seen0 or 0x800
        }
        12 -> {
          region = input.decodeNullableSerializableElement(desc, 12, StringSerializer, region)
          seen0 = seen0 or 0x1000
        }
        13 -> {
          latitude = input.decodeNullableSerializableElement(desc, 13, DoubleSerializer, latitude)
          seen0 = seen0 or 0x2000
        }
        14 -> {
          longitude = input.decodeNullableSerializableElement(desc, 14, DoubleSerializer, longitude)
          seen0 = seen0 or 0x4000
        }
        15 -> {
          // childSerializers[15] is typed KSerializer<*>, so its result comes back untyped and is
          // cast to List<String>?. The same pattern repeats for 49, 50 and 55.
          images = input.decodeSerializableElement(desc, 15, childSerializers[15], images) as List<String>?
          seen0 = seen0 or 0x8000
        }
        16 -> {
          thumbnailUrl = input.decodeNullableSerializableElement(desc, 16, StringSerializer, thumbnailUrl)
          seen0 = seen0 or 0x10000
        }
        17 -> {
          shareLink = input.decodeNullableSerializableElement(desc, 17, StringSerializer, shareLink)
          seen0 = seen0 or 0x20000
        }
        18 -> {
          link = input.decodeNullableSerializableElement(desc, 18, StringSerializer, link)
          seen0 = seen0 or 0x40000
        }
        19 -> {
          advertiserType = input.decodeNullableSerializableElement(desc, 19, StringSerializer, advertiserType)
          seen0 = seen0 or 0x80000
        }
        20 -> {
          advertiserSignal = input.decodeNullableSerializableElement(desc, 20, StringSerializer, advertiserSignal)
          seen0 = seen0 or 0x100000
        }
        21 -> {
          advertiserSignalLabel = input.decodeNullableSerializableElement(desc, 21, StringSerializer, advertiserSignalLabel)
          seen0 = seen0 or 0x200000
        }
        22 -> {
          advertiserAnalysis = input.decodeNullableSerializableElement(desc, 22, AdvertiserAnalysisSerializer, advertiserAnalysis)
          seen0 = seen0 or 0x400000
        }
        23 -> {
          businessType = input.decodeNullableSerializableElement(desc, 23, StringSerializer, businessType)
          seen0 = seen0 or 0x800000
        }
        24 -> {
          yearBuilt = input.decodeNullableSerializableElement(desc, 24, StringSerializer, yearBuilt)
          seen0 = seen0 or 0x1000000
        }
        25 -> {
          floor = input.decodeNullableSerializableElement(desc, 25, StringSerializer, floor)
          seen0 = seen0 or 0x2000000
        }
        26 -> {
          totalFloors = input.decodeNullableSerializableElement(desc, 26, StringSerializer, totalFloors)
          seen0 = seen0 or 0x4000000
        }
        27 -> {
          pricePerSqm = input.decodeNullableSerializableElement(desc, 27, LongSerializer, pricePerSqm)
          seen0 = seen0 or 0x8000000
        }
        28 -> {
          scrapedAt = input.decodeNullableSerializableElement(desc, 28, StringSerializer, scrapedAt)
          seen0 = seen0 or 0x10000000
        }
        29 -> {
          datasetId = input.decodeNullableSerializableElement(desc, 29, StringSerializer, datasetId)
          seen0 = seen0 or 0x20000000
        }
        30 -> {
          isExpired = input.decodeBooleanElement(desc, 30)
          seen0 = seen0 or 0x40000000
        }
        31 -> {
          isVacant = input.decodeBooleanElement(desc, 31)
          // Bit 31 is the sign bit of an Int, so the Long literal 0x80000000 is converted with
          // toInt(), giving Int.MIN_VALUE (-2147483648). After this case seen0 is negative, which
          // is only the bit pattern, not a count.
          seen0 = seen0 or 0x80000000.toInt()
        }
        32 -> {
          ownerPhone = input.decodeNullableSerializableElement(desc, 32, StringSerializer, ownerPhone)
          // From index 32 on, bits go into seen1 at position index - 32: ownerPhone (32) sets 1,
          // ownerName (33) sets 2, and so on.
          seen1 = seen1 or 1
        }
        33 -> {
          ownerName = input.decodeNullableSerializableElement(desc, 33, StringSerializer, ownerName)
          seen1 = seen1 or 2
        }
        34 -> {
          tenantPhone = input.decodeNullableSerializableElement(desc, 34, StringSerializer, tenantPhone)
          seen1 = seen1 or 4
        }
        35 -> {
          tenantName = input.decodeNullableSerializableElement(desc, 35, StringSerializer, tenantName)
          seen1 = seen1 or 8
        }
        36 -> {
          vacancyDate = input.decodeNullableSerializableElement(desc, 36, StringSerializer, vacancyDate)
          seen1 = seen1 or 0x10
        }
        37 -> {
          unitStatus = input.decodeNullableSerializableElement(desc, 37, StringSerializer, unitStatus)
          seen1 = seen1 or 0x20
        }
        38 -> {
          hasParking = input.decodeNullableSerializableElement(desc, 38, BooleanSerializer, hasParking)
          seen1 = seen1 or 0x40
        }
        39 -> {
          hasStorage = input.decodeNullableSerializableElement(desc, 39, BooleanSerializer, hasStorage)
          seen1 = seen1 or 0x80
        }
        40 -> {
          hasElevator = input.decodeNullableSerializableElement(desc, 40, BooleanSerializer, hasElevator)
          seen1 = seen1 or 0x100
        }
        41 -> {
          hasBalcony = input.decodeNullableSerializableElement(desc, 41, BooleanSerializer, hasBalcony)
          seen1 = seen1 or 0x200
        }
        42 -> {
          hasLobby = input.decodeNullableSerializableElement(desc, 42, BooleanSerializer, hasLobby)
          seen1 = seen1 or 0x400
        }
        43 -> {
          hasPool = input.decodeNullableSerializableElement(desc, 43, BooleanSerializer, hasPool)
          seen1 = seen1 or 0x800
        }
        44 -> {
          hasRoofGarden = input.decodeNullableSerializableElement(desc, 44, BooleanSerializer, hasRoofGarden)
          seen1 = seen1 or 0x1000
        }
        45 -> {
          hasJacuzzi = input.decodeNullableSerializableElement(desc, 45, BooleanSerializer, hasJacuzzi)
          seen1 = seen1 or 0x2000
        }
        46 -> {
          hasGym = input.decodeNullableSerializableElement(desc, 46, BooleanSerializer, hasGym)
          seen1 = seen1 or 0x4000
        }
        47 -> {
          // Nested objects at 22, 47, 48, 54, 56 and 62 are decoded by their own serializers, each
          // given the value read so far as its previous value.
          publicShare = input.decodeNullableSerializableElement(desc, 47, ListingPublicShareDtoSerializer, publicShare)
          seen1 = seen1 or 0x8000
        }
        48 -> {
          featureProfile = input.decodeNullableSerializableElement(desc, 48, ListingFeatureProfileDtoSerializer, featureProfile)
          seen1 = seen1 or 0x10000
        }
        49 -> {
          listingHighlights = input.decodeSerializableElement(desc, 49, childSerializers[49], listingHighlights) as List<String>?
          seen1 = seen1 or 0x20000
        }
        50 -> {
          featureFields = input.decodeSerializableElement(desc, 50, childSerializers[50], featureFields) as List<String>?
          seen1 = seen1 or 0x40000
        }
        51 -> {
          publishedAt = input.decodeNullableSerializableElement(desc, 51, StringSerializer, publishedAt)
          seen1 = seen1 or 0x80000
        }
        52 -> {
          expiresAt = input.decodeNullableSerializableElement(desc, 52, StringSerializer, expiresAt)
          seen1 = seen1 or 0x100000
        }
        53 -> {
          transactionType = input.decodeNullableSerializableElement(desc, 53, StringSerializer, transactionType)
          seen1 = seen1 or 0x200000
        }
        54 -> {
          meta = input.decodeNullableSerializableElement(desc, 54, ListingMetaDtoSerializer, meta)
          seen1 = seen1 or 0x400000
        }
        55 -> {
          linkedContacts = input.decodeSerializableElement(desc, 55, childSerializers[55], linkedContacts) as List<String>?
          seen1 = seen1 or 0x800000
        }
        56 -> {
          market = input.decodeNullableSerializableElement(desc, 56, ListingMarketBenchmarkSerializer, market)
          seen1 = seen1 or 0x1000000
        }
        57 -> {
          valueScore = input.decodeNullableSerializableElement(desc, 57, DoubleSerializer, valueScore)
          seen1 = seen1 or 0x2000000
        }
        58 -> {
          marketTier = input.decodeNullableSerializableElement(desc, 58, StringSerializer, marketTier)
          seen1 = seen1 or 0x4000000
        }
        59 -> {
          verdict = input.decodeNullableSerializableElement(desc, 59, StringSerializer, verdict)
          seen1 = seen1 or 0x8000000
        }
        60 -> {
          // isAddedToPersonal is the third non-null flag. Like 30 and 31 it is read with
          // decodeBooleanElement, and it takes bit 28 of seen1 (0x10000000).
          isAddedToPersonal = input.decodeBooleanElement(desc, 60)
          seen1 = seen1 or 0x10000000
        }
        61 -> {
          personalPropertyId = input.decodeNullableSerializableElement(desc, 61, LongSerializer, personalPropertyId)
          seen1 = seen1 or 0x20000000
        }
        62 -> {
          retention = input.decodeNullableSerializableElement(desc, 62, ListingRetentionDtoSerializer, retention)
          // retention at 62 takes bit 30 of seen1 (0x40000000), the last bit used. Bit 31 of seen1
          // stays clear because there is no element 63.
          seen1 = seen1 or 0x40000000
        }
        else -> {
          // Any index other than -1 and 0..62 lands here, including other negative codes a decoder
          // may return. The exception aborts the whole decode, so no ListingDetailDto is built.
          throw UnknownFieldException(index)
        }
      }
    }
    // Runs only after -1 has been seen, so the decoder finishes the structure before the object is
    // built; an exception thrown inside the loop skips this call.
    input.endStructure(desc)
    // Passes seen0 and seen1 first, then every value in descriptor order from token (0) to
    // retention (62). The masks let the receiver tell an absent element (bit clear) from one read
    // as null (bit set). Example: a missing title leaves bit 1 of seen0 clear, whereas "title":
    // null sets that bit and still passes null.
    return ListingDetailDto(seen0, seen1, token, title, description, price, deposit, rent, area, rooms,
        district, city, address, neighborhood, region, latitude, longitude, images,
        thumbnailUrl, shareLink, link, advertiserType, advertiserSignal, advertiserSignalLabel, advertiserAnalysis,
        businessType, yearBuilt, floor, totalFloors, pricePerSqm, scrapedAt, datasetId,
        isExpired, isVacant, ownerPhone, ownerName, tenantPhone, tenantName, vacancyDate,
        unitStatus, hasParking, hasStorage, hasElevator, hasBalcony, hasLobby, hasPool,
        hasRoofGarden, hasJacuzzi, hasGym, publicShare, featureProfile, listingHighlights, featureFields,
        publishedAt, expiresAt, transactionType, meta, linkedContacts, market, valueScore,
        marketTier, verdict, isAddedToPersonal, personalPropertyId, retention)
  }
}
