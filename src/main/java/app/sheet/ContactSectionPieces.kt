package app.sheet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.chat.ui.ContactChannelDef
import app.chat.ui.ListingFormState
import app.ui.common.LabelText
import app.ui.listing.ActionButtons
import app.ui2.render
import network.dto.ListingDetailDto
import network.dto.PropertyDto

/*
 * The pieces ContactSectionContent hands its fields and chips, written from its calls: the channel field's change and labels
 * (kind 0), the message field's labels (kind 4), an option chip's tap (kind 6), the listing form's field updates and labels
 * (kind 7), and the names it reads a listing and a property by (kinds 1, 8 and the status row).
 */

/** A channel field's edit (kind 0): [kind] 1 the value typed for the channel, 2 its id; both go to [onValueChange] with the channel. */
class ChannelValueChange(private val onValueChange: (ContactChannelDef, String) -> Unit, private val channel: ContactChannelDef, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) = onValueChange(channel, text)
}

/** A channel field's label and placeholders (kind 0): [kind] 0 the channel's name, 1 and 2 its placeholder. */
class ChannelIconContent(private val channel: ContactChannelDef, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) { Text(if (kind == 0) channel.label else channel.placeholder) }
}

/** The channel id field's label (kind 0). */
object ChannelFieldLabels {
    val idLabel: (Composer, Int) -> Unit = LabelText("شناسه", 0)
}

/** The message field's label and placeholder (kind 4). */
object MessageFieldLabels {
    val label: (Composer, Int) -> Unit = LabelText("متن پیام", 0)
    val placeholder: ((Composer, Int) -> Unit)? = null
}

/** An option chip's tap (kind 6): hands the option while [enabled] ([kind] names the caller). */
class SelectOptionAction(private val option: String, private val onSelect: (String) -> Unit, private val enabled: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (enabled) onSelect(option)
    }
}

/** A listing form field's edit (kind 7): [kind] 12 the from value, 13 the to value, 14 the floor, 15 the building's floors, 16 the detail. */
class FormFieldUpdate(private val onChange: (ListingFormState) -> Unit, private val form: ListingFormState, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) = onChange(
        when (kind) {
            12 -> form.copy(startValue = text)
            13 -> form.copy(endValue = text)
            14 -> form.copy(floor = text)
            15 -> form.copy(totalFloors = text)
            else -> form.copy(detailValue = text)
        }
    )
}

/** The listing form's field labels (kind 7): the area range and the detail line. */
object FormFieldLabels {
    val startFieldLabel: (Composer, Int) -> Unit = LabelText("متراژ از", 0)
    val endFieldLabel: (Composer, Int) -> Unit = LabelText("متراژ تا", 0)
    val detailFieldLabel: (Composer, Int) -> Unit = LabelText("جزئیات", 0)
    val detailFieldPlaceholder: ((Composer, Int) -> Unit)? = null
}

/** An outlined action of the sheets (kind 4's «ارسال + واتساپ» / «ارسال + بله»): the sheets' text button. */
fun ActionButtons.OutlineAction(text: String, onClick: () -> Unit, icon: Any?, color: Long, destructive: Boolean, composer: Composer, changed: Int, defaults: Int) =
    app.ui.components.ButtonComposables.ActionTextButton(text, onClick, null, color, destructive, composer, changed, defaults)

/** A listing as the summary card and the status row read it (kind 8 and the status row): the listing's own fields. */
val ListingDetailDto.headline: String? get() = title
val ListingDetailDto.summary: String? get() = description
val ListingDetailDto.location: String? get() = listOfNotNull(neighborhood, district, city).filter { it.isNotBlank() }.joinToString("، ").ifBlank { address }
val ListingDetailDto.priceText: String? get() = (price ?: deposit)?.let { app.ui.listing.Formatters.formatNumber(it) + " تومان" }
val ListingDetailDto.priceLabel: String? get() = if (price == null && deposit != null) "رهن " + priceText + (rent?.let { " · اجاره " + app.ui.listing.Formatters.formatNumber(it) } ?: "") else null
val ListingDetailDto.primaryInfo: String? get() = listOfNotNull(area?.let { "$it متر" }, rooms?.let { "$it خواب" }).joinToString(" · ").ifBlank { null }
val ListingDetailDto.secondaryInfo: String? get() = listOfNotNull(floor?.let { "طبقه $it" }, yearBuilt?.let { "ساخت $it" }).joinToString(" · ").ifBlank { null }
val ListingDetailDto.expired: Boolean get() = isExpired
val ListingDetailDto.statusNote: String? get() = unitStatus

/** A property as the personal-file picker reads it (kind 1): its id and its sale price, else its rent. */
val PropertyDto.id: Long get() = propertyId
val PropertyDto.primaryAmount: Long? get() = salePrice
val PropertyDto.fallbackAmount: Long? get() = rent
