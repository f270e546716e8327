/*
 * Builds plain-text share messages for property listings, and provides Compose building blocks
 * that listing screens use: chips, cards, status labels, link cards and cached vector icons. The
 * share path starts at shareTextForListing or shareTextForSummary. Each maps a DTO's fields onto
 * the long positional parameter list of formatListingDetails, which appends one emoji-prefixed
 * line per present value and joins the lines with newlines; DossierShareOptions decides which
 * optional sections appear. The composable functions take a Composer and a changed bit mask
 * directly, open a restart group, compare their parameters to decide whether they can skip, and
 * register an updateScope lambda that calls them again with bit 0 set. The two icon builders share
 * state with two companion fields: the first call builds and stores the vector, and later calls
 * return the stored one.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.listing

import app.ui.listing.ItemListContent
import app.ui.listing.LinkCardAction
import app.ui.listing.ActionCardContent
import app.ui.listing.FilterChipContent
import app.ui.listing.StatusLabelContent
import app.ui.listing.Regions
import app.bridge.Material3Bridge
import app.ui.listing.Outlines
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import kotlin.Unit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.layout.sizeIn
import java.io.Closeable
import java.io.IOException
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors
import app.dossier.share.Elevations
import app.dossier.share.LightColors
import app.dossier.share.DossierShareOptions
import app.dossier.share.Spacing
import app.ui.listing.LayoutSupport
import app.ui.listing.PlaceholderContent
import app.ui.listing.SelectOption
import app.ui.listing.SelectOptionAction
import app.ui.listing.StatusInfo
import app.ui.listing.Dataset
import network.dto.ListingDetailDto
import network.dto.ListingDto
import app.bridge.FoundationBridge
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.bridge.RuntimeBridge

/**
 * توابع کمکی رابط کاربری و قالب‌بندی متن اشتراک‌گذاری آگهی‌ها.
 */
abstract class ListingComponents {

    /**
     * Abstract hook with no body here; each subclass decides what turning the primary flag on or
     * off does.
     */
    abstract fun applyPrimaryFlag(enabled: Boolean)

    /**
     * Counterpart of applyPrimaryFlag for the secondary flag, also left to subclasses.
     */
    abstract fun applySecondaryFlag(enabled: Boolean)

    companion object {
        // ── کش آیکون‌های برداری ──
        @JvmField
        var shareIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        // Holds the vector built by buildUserIcon; while it is null, the next buildUserIcon call
        // builds the icon again. Because it is a public @JvmField, any write to it changes what
        // later calls return.
        @JvmField
        var userIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        // ── فرمت‌بندی و توابع رشته‌ای ──
        @JvmStatic
        fun formatListingDetails(
            title: String?,
            priceTotal: Long?,
            mortage: Long?,
            rent: Long?,
            areaSqm: Int?,
            rooms: Int?,
            region: String?,
            district: String?,
            city: String?,
            yearBuilt: String?,
            floor: String?,
            totalFloors: String?,
            pricePerSquare: Long?,
            advertiser: String?,
            landUse: String?,
            tag: String?,
            description: String?,
            hasParking: Boolean?,
            hasStorage: Boolean?,
            hasElevator: Boolean?,
            amenities: List<String>,
            propertyType: String?,
            dealType: String?,
            status: String?,
            address: String?,
            note: String?,
            listingUrl: String?,
            shareDetails: DossierShareOptions
        ): String {
            // Collects output lines in display order. Each section below appends only when its
            // value is present, so missing data leaves no empty label behind. Entries that begin
            // with a newline get a blank line above them once the list is joined with single
            // newlines.
            val lines = mutableListOf<String>()

            // 1. اطلاعات پایه
            val displayTitle = title?.trim()?.ifBlank { "پرونده املاک" } ?: "پرونده املاک"
            // A null, empty or whitespace-only title falls back to the fixed Persian default, so
            // this first line is always present.
            lines.add("🏠 $displayTitle")

            // Location parts are trimmed and blank ones are dropped, in the fixed order city,
            // region, district. Example: city null, region " R1 " and district "" give the single
            // part "R1".
            val addressParts = listOfNotNull(
                city?.trim()?.takeIf { it.isNotEmpty() },
                region?.trim()?.takeIf { it.isNotEmpty() },
                district?.trim()?.takeIf { it.isNotEmpty() }
            )
            val locationLine = addressParts.joinToString("\u060c ")
            if (locationLine.isNotBlank()) lines.add("📍 $locationLine")

            // Deal type, property type and status are each added as given, without trimming, when
            // not blank.
            dealType?.takeIf { it.isNotBlank() }?.let { lines.add("🤝 معامله: $it") }
            propertyType?.takeIf { it.isNotBlank() }?.let { lines.add("\ud83c\udff7 نوع ملک: $it") }
            status?.takeIf { it.isNotBlank() }?.let { lines.add("📌 وضعیت: $it") }

            // 2. اطلاعات مالی
            priceTotal?.takeIf { it > 0 }?.let { lines.add("💰 قیمت کل: ${"%,d".format(it).replace(',', '\u066c')} تومان") }
            // Only positive amounts are printed, so a zero or negative deposit or rent is treated
            // as missing. Unlike the total price above, which is grouped inline, these two go
            // through MoneyFormat.
            mortage?.takeIf { it > 0 }?.let { lines.add("🔑 ودیعه: ${MoneyFormat.format(it)}") }
            rent?.takeIf { it > 0 }?.let { lines.add("📅 اجاره ماهانه: ${MoneyFormat.format(it)}") }

            // 3. مشخصات فیزیکی و ترکیبی
            val infoParts = mutableListOf<String>()

            // Area is printed whenever it is present, including zero; unlike the prices, there is
            // no positive check.
            areaSqm?.let { infoParts.add("$it متر") }

            // Zero rooms prints the Persian phrase for "no room" instead of "0". Any other value,
            // including a negative one, prints as a count.
            rooms?.let { r ->
                infoParts.add(if (r == 0) "بدون اتاق" else "$r خواب")
            }

            yearBuilt?.takeIf { it.isNotBlank() }?.let { infoParts.add("ساخت $it") }

            // Floor text is shown only when the floor itself is present. Example: floor " 3 " with
            // totalFloors "5" gives "طبقه 3 از 5"; floor "3" with a blank totalFloors gives "طبقه
            // 3"; a blank floor gives nothing even when totalFloors is set, because the when has
            // no branch for that case.
            val noFloor  = floor.isNullOrBlank()
            val noTotal  = totalFloors.isNullOrBlank()
            when {
                // The !! assertions hold because isNullOrBlank returned false for both values.
                !noFloor && !noTotal -> infoParts.add("طبقه ${floor!!.trim()} از ${totalFloors!!.trim()}")
                !noFloor             -> infoParts.add("طبقه ${floor!!.trim()}")
            }

            // All physical facts share one line joined by a middle dot, for example "120 متر · 2
            // خواب · ساخت 1400".
            if (infoParts.isNotEmpty()) lines.add("📐 ${infoParts.joinToString(" · ")}")

            // 4. شاخص‌های اقتصادی
            pricePerSquare?.takeIf { it > 0 }?.let {
                lines.add("📊 هر متر: ${"%,d".format(it).replace(',', '\u066c')} تومان")
            }

            // 5. امکانات
            if (shareDetails.includeAmenities) {
                // Facility names start with the three boolean features. Only an explicit true adds
                // one, so null counts as absent.
                val facilities = mutableListOf<String>()
                if (hasParking == true)  facilities += "پارکینگ"
                if (hasStorage == true)  facilities += "انباری"
                if (hasElevator == true) facilities += "آسانسور"

                // Blank amenities are dropped, and at most four of the rest are considered. The
                // limit applies before the duplicate check, so an amenity equal to a flag name
                // still uses one of the four slots. Example: a true hasParking plus amenities
                // [پارکینگ, A, B, C, D] yields پارکینگ, A, B, C.
                val cleanAmenities = amenities.filter { it.isNotBlank() }.take(4)
                for (amenity in cleanAmenities) {
                    if (amenity !in facilities) facilities += amenity
                }

                if (facilities.isNotEmpty()) {
                    lines.add("✨ ${facilities.joinToString(" · ")}")
                }
            }

            // 6. آگهی‌دهنده و کاربری
            if (!advertiser.isNullOrBlank()) lines.add("👤 آگهی\u200cدهنده: $advertiser")
            // Advertiser and land use are printed without trimming; only null or blank values are
            // omitted.
            if (!landUse.isNullOrBlank()) lines.add("🏢 کاربری: $landUse")

            // 7. توضیحات
            if (!tag.isNullOrBlank() && tag != dealType) {
                // The tag is suppressed when it equals dealType, so the same text is not printed
                // twice. shareTextForSummary passes transactionType as both values, so its tag
                // line never appears.
                lines.add("📋 $tag")
            }

            description?.trim()?.takeIf { it.isNotEmpty() }?.let {
                // A description longer than 160 characters keeps its first 157 characters and
                // gains an ellipsis, giving 158 characters. Example: a 200-character text becomes
                // 157 characters plus "…", while a 160-character text is kept whole.
                val capped = if (it.length > 160) "${it.take(157)}…" else it
                lines.add("\n💬 $capped")
            }

            // 8. آدرس / یادداشت / یادداشت سفارشی
            if (shareDetails.includeAddress) {
                // Address and internal note are each gated by their own option flag and then
                // trimmed; an enabled flag with an empty value adds nothing.
                address?.trim()?.takeIf { it.isNotEmpty() }?.let {
                    lines.add("\n\ud83d\uddfa آدرس: $it")
                }
            }

            if (shareDetails.includeInternalNotes) {
                note?.trim()?.takeIf { it.isNotEmpty() }?.let {
                    lines.add("\n📝 یادداشت: $it")
                }
            }

            // The custom note has no option flag, so any customNote that is not blank is appended
            // after trimming.
            shareDetails.customNote.trim().takeIf { it.isNotEmpty() }?.let {
                lines.add("\n\u270d\ufe0f $it")
            }

            // 9. لینک اشتراک عمومی (اختیاری)
            if (shareDetails.includePublicPageLink) {
                // Needs both includePublicPageLink and a non-blank URL. The heading and the URL go
                // on separate lines, so the URL stands alone on its line.
                shareDetails.publicPageUrl.trim().takeIf { it.isNotEmpty() }?.let {
                    lines.add("\n🌐 صفحه عمومی ملک:")
                    lines.add(it)
                }
            }

            // 10. لینک مبدا آگهی (اختیاری)
            if (shareDetails.includeDivarLink && !listingUrl.isNullOrBlank()) {
                // listingUrl is known to be non-null here because isNullOrBlank returned false, so
                // trim() is called on it directly.
                lines.add("\n🔗 ${listingUrl.trim()}")
            }

            // 11. فوتر
            lines.add("\n— ${shareDetails.footer}")

            // The footer line is always added, so even an empty footer leaves a final dash line.
            // Joining with a newline, together with the leading newline on some entries, produces
            // the blank separator lines.
            return lines.joinToString("\n")
        }

        // Builds share text for a full listing. Only publicPageUrl may differ from the caller's
        // options: when it is blank, the listing's own publicShare URL is used, or an empty string
        // when that is missing.
        @JvmStatic
        fun shareTextForListing(listing: ListingDetailDto, options: DossierShareOptions): String {
            // اگر آدرس صفحه عمومی خالی باشد، از صفحه عمومی خود آگهی استفاده می‌شود
            var publicUrl = options.publicPageUrl
            if (publicUrl.isBlank()) {
                publicUrl = listing.publicShare?.shareUrl ?: ""
            }
            // A new options object is built, so the caller's instance keeps its original URL. The
            // arguments are positional, so their order must follow the DossierShareOptions
            // constructor.
            val shareOptions = DossierShareOptions(
                options.customNote,
                options.includeDivarLink,
                options.includePublicPageLink,
                publicUrl,
                options.includeAddress,
                options.includeInternalNotes,
                options.includeAmenities,
                options.footer
            )
            // Arguments map by position onto formatListingDetails. Region and district fill the
            // region and district slots while city is null. businessType serves as both land use
            // and property type, and unitStatus as both tag and status. dealType, address and note
            // are null, and link becomes the source listing URL.
            return formatListingDetails(
                listing.title, listing.price, listing.deposit, listing.rent, listing.area, listing.rooms,
                listing.region, listing.district, null, listing.yearBuilt, listing.floor, listing.totalFloors,
                listing.pricePerSqm, listing.advertiserType, listing.businessType, listing.unitStatus,
                listing.description, listing.hasParking, listing.hasStorage, listing.hasElevator,
                listing.listingHighlights, listing.businessType, null, listing.unitStatus, null, null,
                listing.link, shareOptions
            )
        }

        // Builds share text for a summary listing. The options pass through unchanged, so there is
        // no public-URL fallback here.
        @JvmStatic
        fun shareTextForSummary(listing: ListingDto, options: DossierShareOptions): String {
            // The summary's city goes into the region slot, and totalFloors, description,
            // propertyType, address and note are null. transactionType fills both tag and
            // dealType, which makes formatListingDetails drop the tag line.
            return formatListingDetails(
                listing.title, listing.price, listing.deposit, listing.rent, listing.area, listing.rooms,
                listing.city, listing.district, null, listing.yearBuilt, listing.floor, null,
                listing.pricePerSqm, listing.advertiserType, listing.businessType, listing.transactionType, null,
                listing.hasParking, listing.hasStorage, listing.hasElevator, listing.featureHighlights, null,
                listing.transactionType, listing.unitStatus, null, null, listing.shareLink, options
            )
        }

        // Builds a display label for a dataset. The LinkedHashSet keeps insertion order and drops
        // repeats, so a label equal to the localized province appears only once.
        @JvmStatic
        fun datasetLabel(dataset: Dataset): String {
            val parts = LinkedHashSet<String>()
            dataset.label?.trim()?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
            // The localized province comes next; when localizeRegion returns null for a blank
            // value or a hyphenated ASCII name with no alias, the province is skipped.
            localizeRegion(dataset.province)?.let { parts.add(it) }
            val city = localizeRegion(dataset.city)
            val district = localizeRegion(dataset.district)
            // Only one of city or district is used, with city taking priority. Example: label "L",
            // province "P", city null and district "D" give "L · P · D".
            if (city != null && city.isNotBlank()) {
                parts.add(city)
            } else if (district != null && district.isNotBlank()) {
                parts.add(district)
            }
            if (parts.isNotEmpty()) {
                return parts.joinToString(" · ")
            }
            // With no label and no usable region parts, the raw name is returned, localized when
            // possible and unchanged otherwise.
            val name = dataset.name
            return localizeRegion(name) ?: name
        }

        /**
         * نام فارسی منطقه را از فهرست مناطق برمی‌گرداند؛ نام لاتین خط‌تیره‌دار بدون معادل حذف می‌شود.
         */
        @JvmStatic
        fun localizeRegion(value: String?): String? {
            // Null or blank input returns null at once; otherwise the value is trimmed.
            val trimmed = value?.trim()?.takeIf { it.isNotBlank() } ?: return null
            val key = trimmed.trim().takeIf { it.isNotBlank() }
            val title = if (key != null) {
                // The first alias whose key matches, ignoring case, wins, and its title replaces
                // the input.
                Regions.aliases.firstOrNull { it.key.equals(key, ignoreCase = true) }?.title
            } else {
                null
            }
            if (title != null) {
                return title
            }
            // Without an alias, a hyphenated value that holds any ASCII letter is dropped.
            // Example: "north-x" with no alias returns null, while "north x", or a hyphenated
            // value with no ASCII letters, is returned trimmed.
            if (trimmed.contains('-')) {
                for (ch in trimmed) {
                    if (Character.isLetter(ch) && '\u0001' <= ch && ch < '\u0080') {
                        return null
                    }
                }
            }
            return trimmed
        }

        // Closes the argument when it is not null. Only IOException is caught and printed; any
        // other exception thrown by close still reaches the caller.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Returns a state holding Unit with neverEqualPolicy, so each assignment, even of the same
        // Unit, counts as a change and invalidates every reader; writing to it acts as a trigger.
        @JvmStatic
        fun createTriggerState(): MutableState<Any?> = mutableStateOf(Unit, neverEqualPolicy())

        /** مقدار را در ۳۲ بیت بالا قرار می‌دهد و ۳۲ بیت پایین صفر است. */
        @JvmStatic
        fun packHigh(value: Int): Long {
            androidx.compose.ui.unit.IntOffset.Companion
            // Shifting the widened value left by 32 bits leaves the low half at zero, and the or
            // with zero changes nothing. Example: 3 gives 0x0000000300000000, and -1 gives
            // 0xFFFFFFFF00000000.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        // ── توابع کمکی محاسباتی ──
        @JvmStatic
        fun applyWeightModifier(q_: androidx.compose.ui.Modifier, rotation: Float): androidx.compose.ui.Modifier {
            // A zero rotation returns the modifier unchanged, so no graphics layer is added. Any
            // other value, including NaN, adds a layer rotated about the Z axis by that many
            // degrees.
            return if (rotation != 0.0f) {
                q_.graphicsLayer(rotationZ = rotation)
            } else {
                q_
            }
        }

        /** عدد را با یک رقم اعشار گرد می‌کند. */
        @JvmStatic
        fun formatFloat(value: Float): String {
            // NaN and the infinities return fixed text before any scaling, because floor and toInt
            // cannot represent them.
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0.0f) "-Infinity" else "Infinity"
            // places is always 1 here, so the multiplier is 10 and the result keeps one decimal.
            val places = maxOf(1, 0)
            val multiplier = Math.pow(10.0, places.toDouble()).toFloat()
            val scaled = value * multiplier
            val truncated = kotlin.math.floor(scaled).toInt()
            // This rounds half up on the scaled value. 1.25 becomes 12.5, then 13, then "1.3". For
            // negatives, floor rounds down first: -1.25 becomes -12.5, then -13, then -12, then "-1.2".
            // Scaled values outside the Int range are clamped by toInt.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
            // Float.toString can print an exponent. Example: 10000000 is scaled to 100000000, fits
            // in an Int, divides back to 1.0E7 and prints as "1.0E7".
            return if (places > 0) rounded.toString() else rounded.toInt().toString()
        }

        // Returns the cached share icon, or builds it once: a 24 by 24 viewport with three circles
        // joined by two lines, all stroked at width 2.
        @JvmStatic
        fun buildShareIcon(): androidx.compose.ui.graphics.vector.ImageVector {
            val cached = shareIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            // The builder and every path go through UiBridge; each path gets its own fill and
            // stroke brushes built from fixed colour values.
            val builder = app.bridge.UiBridge.imageVectorBuilder("Share2", size, size, 24.0f, 24.0f, 0L, 0, false, 224)

            val topFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
            val topStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            val topCircle = ArrayList<Any>(32)
            // Each circle is drawn as two half arcs: move to the centre, step left by the radius,
            // arc six units to the right, then arc six units back. Here the centre is (18, 5) and
            // the radius is 3.
            topCircle.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(18.0f, 5.0f))
            topCircle.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-3.0f, 0.0f))
            topCircle.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
            topCircle.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
            app.bridge.UiBridge.addPath(builder, topCircle, topFill, topStroke, 2.0f, 1, 1, 4.0f)

            val middleFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
            val middleStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            val middleCircle = ArrayList<Any>(32)
            // Same construction for the circle centred at (6, 12).
            middleCircle.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(6.0f, 12.0f))
            middleCircle.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-3.0f, 0.0f))
            middleCircle.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
            middleCircle.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
            app.bridge.UiBridge.addPath(builder, middleCircle, middleFill, middleStroke, 2.0f, 1, 1, 4.0f)

            val bottomFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
            val bottomStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            val bottomCircle = ArrayList<Any>(32)
            // Same construction for the circle centred at (18, 19).
            bottomCircle.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(18.0f, 19.0f))
            bottomCircle.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-3.0f, 0.0f))
            bottomCircle.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
            bottomCircle.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
            app.bridge.UiBridge.addPath(builder, bottomCircle, bottomFill, bottomStroke, 2.0f, 1, 1, 4.0f)

            val lowerLineFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
            val lowerLineStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            val lowerLine = ArrayList<Any>(32)
            // Receives the endpoints (8.59, 13.51) and (15.42, 17.49), which lie between the
            // middle circle and the bottom circle.
            Outlines.addLineSegment(8.59f, 13.51f, lowerLine, 15.42f, 17.49f)
            app.bridge.UiBridge.addPath(builder, lowerLine, lowerLineFill, lowerLineStroke, 2.0f, 1, 1, 4.0f)

            val upperLineFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
            val upperLineStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            val upperLine = ArrayList<Any>(32)
            // Receives the endpoints (15.41, 6.51) and (8.59, 10.49), which lie between the top
            // circle and the middle circle.
            Outlines.addLineSegment(15.41f, 6.51f, upperLine, 8.59f, 10.49f)
            app.bridge.UiBridge.addPath(builder, upperLine, upperLineFill, upperLineStroke, 2.0f, 1, 1, 4.0f)

            // The vector is stored before it is returned, so later calls skip all of the building
            // above.
            return builder.build().also { shareIcon = it }
        }

        // Returns the cached user icon, or builds it once on the same 24 by 24 viewport: an open
        // shoulder outline below a circular head.
        @JvmStatic
        fun buildUserIcon(): androidx.compose.ui.graphics.vector.ImageVector {
            val cached = userIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val builder = app.bridge.UiBridge.imageVectorBuilder("User", size, size, 24.0f, 24.0f, 0L, 0, false, 224)

            val bodyFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
            val bodyStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            val body = ArrayList<Any>(32)
            // Body outline: from (19, 21) up to (19, 19), an arc to (15, 15), a straight line
            // across to (9, 15), an arc to (5, 19), then down to (5, 21); the path stays open at
            // the bottom.
            body.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(19.0f, 21.0f))
            body.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(-2.0f))
            body.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, false, false, -4.0f, -4.0f))
            body.add(androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(9.0f))
            body.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, false, false, -4.0f, 4.0f))
            body.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(2.0f))
            app.bridge.UiBridge.addPath(builder, body, bodyFill, bodyStroke, 2.0f, 1, 1, 4.0f)

            val headFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
            val headStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            val head = ArrayList<Any>(32)
            // Head circle of radius 4 centred at (12, 7), drawn as two half arcs in the same way
            // as the share icon's circles.
            head.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0f, 7.0f))
            head.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-4.0f, 0.0f))
            head.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f))
            head.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f))
            app.bridge.UiBridge.addPath(builder, head, headFill, headStroke, 2.0f, 1, 1, 4.0f)

            return builder.build().also { userIcon = it }
        }

        // ── توابع نمایشی اختصاصی لیست و کارت‌ها ──

        /**
         * تراشه‌ی قابل انتخاب با متن [text]؛ رنگ پس‌زمینه و حاشیه به [selected] بستگی دارد.
         */
        @JvmStatic
        fun showFilterChip(
            text: String,
            selected: Boolean,
            onClick: () -> Unit,
            modifier: androidx.compose.ui.Modifier?,
            composer: Composer,
            changed: Int
        ) {
            // Opens a restart group so the runtime can re-run just this chip. Each parameter owns
            // a three-bit slot in changed and dirty, starting at bit 1. When the caller's slot is
            // zero, the composer compares the value and sets the higher bit (4, 32, 256) when it
            // differs, or the lower bit (2, 16, 128) when it is equal.
            composer.startRestartGroup(1502320187)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(selected)) 32 else 16)
            }
            // The modifier slot is set to 0xc00 without any comparison, so the modifier never
            // causes a recompose. The chip is drawn on the default Modifier rather than the one
            // passed in.
            val flags = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onClick)) 256 else 128) else dirty) or 0xc00
            var resolvedModifier: androidx.compose.ui.Modifier?
            if ((flags and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val defaultModifier = androidx.compose.ui.Modifier
                val shape = AppShapes.chip
                val background: Long
                // Selected chips take the current theme's chipSelected colour and others take
                // chipBackground. Each branch sits in its own replace group with a distinct key,
                // so the two branches keep separate groups when selected toggles.
                if (selected) {
                    composer.startReplaceGroup(162475759)
                    background = (if (ListingScreens.isDarkTheme(composer)) DarkColors.chipSelected else LightColors.chipSelected).value.toLong()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(162537201)
                    background = (if (ListingScreens.isDarkTheme(composer)) DarkColors.chipBackground else LightColors.chipBackground).value.toLong()
                    composer.endReplaceGroup()
                }
                val borderWidth = 1f
                val borderColor: Long
                // A selected chip's border is the theme primary at 35 percent alpha, and an
                // unselected chip's border is the outline colour; the width stays 1 in both cases.
                if (selected) {
                    composer.startReplaceGroup(162667804)
                    borderColor = app.bridge.UiBridge.withAlpha(0.35f, (if (ListingScreens.isDarkTheme(composer)) DarkColors.primary else LightColors.primary).value.toLong())
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(162747722)
                    borderColor = (if (ListingScreens.isDarkTheme(composer)) DarkColors.outline else LightColors.outline).value.toLong()
                    composer.endReplaceGroup()
                }
                val border = borderStrokeOf(borderWidth, borderColor)
                val elevation = 0f
                // The chip's inner content is a remembered composable lambda wrapping
                // FilterChipContent, built from text and selected.
                val content = RuntimeBridge.rememberComposableLambda(843709008, true, FilterChipContent(text, 7, selected), composer, 54)
                val shifted = flags shr 6
                // Surface receives the onClick and modifier change bits, shifted down 6 places
                // from flags and masked with 0xe and 0x70, combined with fixed bits.
                app.bridge.Material3Bridge.Surface(
                    onClick, defaultModifier, false, shape, background, 0L, elevation, elevation, border, null,
                    content, composer, (shifted and 0xe) or 0xd80c00 or (shifted and 0x70), 548
                )
                resolvedModifier = defaultModifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // On a later recompose the runtime calls this lambda, which re-enters with the
                // same arguments and bit 0 set, so the skip check fails and the chip redraws.
                scope.updateScope { nextComposer: Composer, _: Int ->
                    showFilterChip(text, selected, onClick, resolvedModifier, nextComposer, changed or 1)
                }
            }
        }

        /**
         * کارت قابل کلیک با آیکون، عنوان و زیرعنوان.
         */
        @JvmStatic
        fun showActionCard(
            title: String,
            subtitle: String,
            onClick: () -> Unit,
            modifier: androidx.compose.ui.Modifier,
            iconContainerColor: Long,
            imageVector: androidx.compose.ui.graphics.vector.ImageVector,
            composer: Composer,
            changed: Int
        ) {
            // iconColor is a var because the defaults block below may replace it, and the restart
            // lambda captures the final value.
            var iconColor = iconContainerColor
            composer.startRestartGroup(693654432)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The icon colour slot is marked equal (0x2000) without comparing, so a new colour
                // alone never forces this card to redraw.
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(imageVector)) 131072 else 65536)
            }
            // Skipping requires all six slots to report equal with bit 0 clear: 74898 is 2 + 16 +
            // 128 + 1024 + 8192 + 65536.
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val flags: Int
                // On a fresh call, the passed colour is replaced by the theme primary. Only a
                // restart (bit 0 set) whose defaults are still valid keeps the colour, which is
                // then the one captured from the previous pass.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0xe000.inv()
                } else {
                    // رنگ پیش‌فرض آیکون
                    iconColor = (if (ListingScreens.isDarkTheme(composer)) DarkColors.primary else LightColors.primary).value.toLong()
                    flags = dirty and 0xe000.inv()
                }
                composer.endDefaults()
                // The card fills the available width on top of the caller's modifier, and uses the
                // card shape, the theme surface colour, a 1-wide outline border and
                // Elevations.card.
                val cardModifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)
                val shape = AppShapes.card
                val color = (if (ListingScreens.isDarkTheme(composer)) DarkColors.surface else LightColors.surface).value.toLong()
                val border = borderStrokeOf(1f, (if (ListingScreens.isDarkTheme(composer)) DarkColors.outline else LightColors.outline).value.toLong())
                app.bridge.Material3Bridge.Surface(
                    onClick, cardModifier, false, shape, color, 0L, 0.0f, Elevations.card, border, null,
                    RuntimeBridge.rememberComposableLambda(-233345291, true, ActionCardContent(imageVector, iconColor, title, subtitle), composer, 54),
                    composer, (flags shr 6 and 0xe) or 0xc00c00, 612
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    showActionCard(title, subtitle, onClick, modifier, iconColor, imageVector, nextComposer, changed or 1)
                }
            }
        }

        /**
         * فهرست آیتم‌ها داخل یک کارت؛ برای فهرست خالی چیزی رسم نمی‌شود.
         */
        @JvmStatic
        fun showItemList(items: List<*>, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
            // Draws items inside a full-width bordered card. The modifier slot is forced to 0x30,
            // and the card is always built on the default Modifier.
            composer.startRestartGroup(-945566851)
            val resolvedModifier: androidx.compose.ui.Modifier
            val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(items)) 4 else 2) or changed else changed) or 0x30
            // 18 is 2 + 16: items reported equal, plus the forced modifier bits, with bit 0 clear.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val defaultModifier = androidx.compose.ui.Modifier
                // An empty list closes the restart group early, registers a restart lambda and
                // returns, so no card is emitted at all.
                if (items.isEmpty()) {
                    val emptyScope = composer.endRestartGroup()
                    if (emptyScope != null) {
                        emptyScope.updateScope { nextComposer: Composer, _: Int ->
                            showItemList(items, defaultModifier, nextComposer, changed or 1)
                        }
                    }
                    return
                }
                val cardModifier = app.bridge.FoundationBridge.fillMaxWidth(defaultModifier, 1.0f)
                val shape = AppShapes.card
                val color = (if (ListingScreens.isDarkTheme(composer)) DarkColors.surface else LightColors.surface).value.toLong()
                val border = borderStrokeOf(1f, (if (ListingScreens.isDarkTheme(composer)) DarkColors.outline else LightColors.outline).value.toLong())
                // Uses the Surface overload without onClick, so the card is not clickable;
                // ItemListContent receives the items to lay out.
                app.bridge.Material3Bridge.Surface(
                    cardModifier, shape, color, 0L, 0.0f, Elevations.card, border,
                    RuntimeBridge.rememberComposableLambda(45327320, true, ItemListContent(8, items), composer, 54), composer, 12779568, 24
                )
                resolvedModifier = defaultModifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    showItemList(items, resolvedModifier, nextComposer, changed or 1)
                }
            }
        }

        /**
         * @param onSelect با مقدار گزینه‌ی کلیک‌شده صدا زده می‌شود
         */
        @JvmStatic
        fun showSelectableChips(
            options: List<*>,
            selected: Any?,
            onSelect: (Any?) -> Any?,
            modifier: androidx.compose.ui.Modifier,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Builds a horizontally scrolling row of filter chips, one per option, and shows the
            // option whose value equals selected as selected.
            composer.startRestartGroup(-1611471103)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(options)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // Bit 0x40 in changed picks how selected is compared: without it, by equality
                // through changed; with it, by identity through changedInstance.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(selected) else composer.changedInstance(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
            }
            // Bit 8 of defaults means the caller omitted modifier. Its slot is then marked without
            // comparison (0xc00), and Modifier is used instead.
            val modifierDefault = defaults and 8
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) != 1170 || !composer.skipping) {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.Modifier
                }
                // ردیف افقی قابل پیمایش از تراشه‌ها
                val rowModifier = app.bridge.FoundationBridge.horizontalScroll(app.bridge.FoundationBridge.fillMaxWidth(resolvedModifier, 1.0f), app.bridge.FoundationBridge.rememberScrollState(composer))
                // The row fills the width, scrolls horizontally with a remembered scroll state,
                // spaces its children by Spacing.chipGap and aligns them to the top.
                val measurePolicy = app.bridge.FoundationBridge.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(Spacing.chipGap), androidx.compose.ui.Alignment.Top, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
                val constructor = app.bridge.UiBridge.Constructor
                // Sets up the row node: after the applier check, a reusable node is created on
                // first composition or reused afterwards, and its measure policy and composition
                // locals are written.
                if (composer.applier !is Applier<*>) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                // The key hash is written only when inserting or when the remembered hash differs,
                // which avoids a write on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val iterator = Outlines.beginChildren(composer, materialized, app.bridge.UiBridge.SetModifier, -1347137685, options)
                while (iterator.hasNext()) {
                    val option = iterator.next() as SelectOption
                    // Selection uses ==, so a null selected matches an option whose value is null,
                    // and two options with equal values are both shown as selected.
                    val isSelected = option.value == selected
                    composer.startReplaceGroup(89072009)
                    // The click lambda is rebuilt when onSelect was reported changed (its slot
                    // equals 256) or the option instance changed. Otherwise the remembered lambda
                    // is reused, so the chip sees the same onClick and can skip.
                    val invalid = ((dirty and 0x380) == 256) or composer.changedInstance(option)
                    var action = composer.rememberedValue()
                    if (invalid || action == Composer.Empty) {
                        action = SelectOptionAction(onSelect, option, 0)
                        composer.updateRememberedValue(action)
                    }
                    val toggleSelection = action as () -> Unit
                    composer.endReplaceGroup()
                    // Passing a null modifier and changed 0 makes each chip compare all of its own
                    // arguments.
                    showFilterChip(option.label, isSelected, toggleSelection, null, composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    showSelectableChips(options, selected, onSelect, resolvedModifier, nextComposer, changed or 1, defaults)
                }
            }
        }

        /**
         * برچسب وضعیت قابل کلیک؛ رنگ‌ها از سبک نوع وضعیت گرفته می‌شوند.
         */
        @JvmStatic
        fun showStatusLabel(
            status: StatusInfo,
            modifier: androidx.compose.ui.Modifier,
            isCompact: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Draws a full-width clickable card styled by StatusStyles for status.kind; clicks go
            // to status.onClick.
            composer.startRestartGroup(1276657965)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(status)) 4 else 2) or changed else changed
            // Bit 2 of defaults means modifier was omitted, and bit 4 means isCompact was omitted;
            // omitted values become Modifier and false.
            val modifierDefault = defaults and 2
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val compactDefault = defaults and 4
            if (compactDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(isCompact)) 256 else 128)
            }
            var compact = isCompact
            // 146 is 2 + 16 + 128: status, modifier and isCompact all report equal, with bit 0
            // clear.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.Modifier
                }
                if (compactDefault != 0) {
                    compact = false
                }
                // استایل بر اساس نوع وضعیت
                val style = StatusStyles.styleFor(status.kind, composer)
                val labelModifier = app.bridge.FoundationBridge.fillMaxWidth(resolvedModifier, 1.0f)
                val shape = AppShapes.card
                // The border is the style's border colour at 22 percent alpha, and the background
                // also comes from the style.
                val border = borderStrokeOf(1f, app.bridge.UiBridge.withAlpha(0.22f, style.border))
                val elevation = Elevations.card
                val content = RuntimeBridge.rememberComposableLambda(516921400, true, StatusLabelContent(compact, status, style, 8), composer, 54)
                app.bridge.Material3Bridge.Surface(
                    status.onClick, labelModifier, false, shape, style.background, 0L, 0.0f, elevation, border, null,
                    content, composer, 12585984, 612
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    showStatusLabel(status, resolvedModifier, compact, nextComposer, changed or 1, defaults)
                }
            }
        }

        /**
         * کارت لینک که با کلیک، اقدام مربوط به [url] را اجرا می‌کند.
         */
        @JvmStatic
        fun showLinkCard(
            title: String,
            subtitle: String,
            url: String,
            modifier: androidx.compose.ui.Modifier,
            composer: Composer,
            changed: Int
        ) {
            // Renders an action card with the link icon, whose click runs an action built from the
            // current Context and url.
            composer.startRestartGroup(1543685088)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(url)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Context comes from LocalContext, so this call depends on that composition local.
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(867805918)
                // The remembered action is rebuilt when url was reported changed (slot value 256)
                // or the Context instance differs.
                val invalid = ((dirty and 0x380) == 256) or composer.changedInstance(context)
                var action = composer.rememberedValue()
                if (invalid || action == Composer.Empty) {
                    action = LinkCardAction(context, 21, url)
                    composer.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                composer.endReplaceGroup()
                // showActionCard gets the title, subtitle and modifier bits copied from dirty,
                // plus 0x30000 for the icon slot so AppIcons.link is not compared. It gets no bits
                // for onClick, so it compares the lambda itself. The 0L colour is replaced by the
                // theme primary inside showActionCard.
                showActionCard(
                    title, subtitle, onClick, modifier, 0L, AppIcons.link, composer,
                    (dirty and 0xe) or 0x30000 or (dirty and 0x70) or (dirty and 0x1c00)
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    showLinkCard(title, subtitle, url, modifier, nextComposer, changed or 1)
                }
            }
        }

        /**
         * فضای خالی که محتوایش با [onDraw] پشت آن رسم می‌شود.
         */
        @JvmStatic
        fun drawModifiedBox(
            modifier: androidx.compose.ui.Modifier,
            onDraw: (Any?) -> Any?,
            composer: Composer,
            changed: Int
        ) {
            // Emits a Spacer whose only content is onDraw, run behind it through
            // UiBridge.drawBehind; its size comes entirely from modifier.
            composer.startRestartGroup(-932836462)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDraw)) 32 else 16)
            }
            // 18 is 2 + 16: modifier and onDraw both report equal, with bit 0 clear.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                app.bridge.FoundationBridge.Spacer(composer, app.bridge.UiBridge.drawBehind(modifier, onDraw))
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    drawModifiedBox(modifier, onDraw, nextComposer, changed or 1)
                }
            }
        }

        // Draws a surface at least 1 dp wide, in the theme outline colour, with
        // PlaceholderContent.content inside. It skips only when changed is 0 and the composer is
        // skipping, so any nonzero changed, including the restart's bit 0, makes it redraw.
        @JvmStatic
        fun drawPlaceholderIcon(changed: Int, composer: Composer) {
            composer.startRestartGroup(1245185914)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                app.bridge.Material3Bridge.Surface(
                    androidx.compose.ui.Modifier.sizeIn(minWidth = 1f.dp),
                    null,
                    (if (ListingScreens.isDarkTheme(composer)) DarkColors.outline else LightColors.outline).value.toLong(),
                    0L, 0.0f, 0.0f, null, PlaceholderContent.content, composer, 12582918, 122
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    drawPlaceholderIcon(changed or 1, nextComposer)
                }
            }
        }
    
        // The names the screens call these members by, written from their callers.

        /** [shareTextForListing] or [shareTextForSummary], by the listing's kind. <- app/chat/ui/StateUpdateAdapter.kt */
        @JvmStatic
        fun formatStandardListing(listing: Any, options: DossierShareOptions): String =
            if (listing is ListingDetailDto) shareTextForListing(listing, options) else shareTextForSummary(listing as ListingDto, options)

        /** [shareTextForSummary] <- app/chat/ui/WhatsAppSender.kt */
        @JvmStatic
        fun formatCompactListing(listing: ListingDto, options: DossierShareOptions): String = shareTextForSummary(listing, options)

        /** A number with grouped local digits. <- app/auth/DashboardItemRenderer.kt */
        @JvmStatic
        fun formatNumber(value: Long): String =
            app.dossier.share.TextFormatter.formatDigits(String.format(java.util.Locale.US, "%,d", value).replace(',', '\u066c'))

        /** An amount in tomans. <- app/contract/ComposeSectionLambda.kt */
        @JvmStatic
        fun formatAmount(amount: Long?): String = MoneyFormat.format(amount ?: 0L)

        /** A size that must not be negative. <- app/dashboard2/LayoutUtils.java */
        @JvmStatic
        fun i(size: Int) {
            // Throws IllegalArgumentException, with the size in the message, for a negative size;
            // zero and positive sizes pass without effect.
            require(size >= 0) { "size ($size) must be non-negative" }
        }

        /** [showLinkCard] <- app/tools/CompareItemContent.kt */
        @JvmStatic
        fun webLinkCard(title: String, description: String, action: String, modifier: androidx.compose.ui.Modifier, composer: Composer, i: Int) =
            showLinkCard(title, description, action, modifier, composer, i)

        /** [drawPlaceholderIcon] <- app/auth/AuthFlagLambda.java */
        @JvmStatic
        fun Content(changed: Int, composer: Composer) = drawPlaceholderIcon(changed, composer)

        /** A notice card: its [title] and [message] in the colour of its tone. <- app/license/LicenseItemRenderer.kt */
        @JvmStatic
        fun notice(message: String, tone: Any?, modifier: androidx.compose.ui.Modifier?, title: String?, icon: Any?, actionLabel: String?, onAction: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
            app.ui2.render(composer) {
                // A null title becomes an empty string and a null modifier becomes the default
                // Modifier. tone, icon, actionLabel and onAction go to StatusMessage unchanged,
                // while changed and defaults are not read.
                app.ui.listing.StatusMessage(title ?: "", message, modifier ?: androidx.compose.ui.Modifier, tone, icon, actionLabel, onAction)
            }

        /** [content] under a pull-to-refresh. <- app/contract/DealSheetContent.kt */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun refreshable(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: androidx.compose.ui.Modifier, content: @androidx.compose.runtime.Composable () -> Unit) {
            // The caller's content is wrapped in a new lambda before it is passed to
            // RefreshableBox.
            RefreshableBox(isRefreshing, onRefresh, modifier) { content() }
        }

        /** A card of [color] around [content]. <- app/contract/DealSheetContent.kt */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun card(modifier: androidx.compose.ui.Modifier, color: Color, content: @androidx.compose.runtime.Composable () -> Unit) {
            // The card always fills the width on top of the caller's modifier, and only its
            // container colour is customised.
            androidx.compose.material3.Card(
                modifier = modifier.fillMaxWidthCard(),
                colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = color),
            ) { content() }
        }

        /** A download offer: [headline], [body] and the link to [downloadUrl]. <- app/extract/ExtractionItemContent.kt */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun DownloadPromo(headline: String, body: String, downloadUrl: String, modifier: androidx.compose.ui.Modifier) {
            // Uses the current composer with changed 0, so showLinkCard compares every argument
            // itself.
            showLinkCard(headline, body, downloadUrl, modifier, androidx.compose.runtime.currentComposer, 0)
        }

        /** The list rows with their three actions. <- app/chat/ui/ScreenContentLambda.kt */
        @JvmStatic
        fun showItemList(onPrimary: () -> Unit, onSecondary: () -> Unit, onExport: () -> Unit, count: Int, enabled: Boolean, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) =
            app.ui2.render(composer) { app.ui2.ScreenParts(onPrimary, onSecondary, onExport, count, enabled, modifier) }

        // Shared width helper: fills the full available width through FoundationBridge.
        private fun androidx.compose.ui.Modifier.fillMaxWidthCard(): androidx.compose.ui.Modifier = app.bridge.FoundationBridge.fillMaxWidth(this, 1.0f)
}
}
