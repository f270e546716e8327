/*
 * Renders one of several small Compose sheet sections from a single holder whose kind integer
 * chooses the branch in invoke. The holder keeps four untyped slots (content, extra, editMode and
 * callback), and each branch casts them to the types it expects. A caller must therefore pair a
 * kind with matching values, or the casts throw ClassCastException during composition. The
 * secondary constructors only reorder arguments into the primary one; kind 7 delegates to
 * renderContent for a subscription card, and any kind outside 0 to 7 draws the bottom navigation
 * bar. Each branch reads editMode in its own way: as a busy flag, a disable flag, a selection mark
 * or a visibility switch.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.billing.Subscription
import network.dto.DealJourneyCtaDto
import network.dto.DealJourneyData
import network.dto.ListingDto
import network.dto.PropertyDto
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors
import app.dossier.share.NumberFormatter
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.filing.AdDetails
import app.filing.InfoCell
import app.filing.formatDate
import app.market.priceSummary
import app.tags.ListingTag
import app.ui.listing.ActionButton
import app.ui.listing.AppBottomBar
import app.ui.listing.RemoteImage
import app.ui.listing.ResourceIcon
import app.ui.listing.SaveActionBar
import app.ui.listing.isDarkTheme
import app.ui.widgets.FolderIcon
import app.ui.widgets.PriceRangeBar
import kotlin.math.roundToInt

/**
 * Shared composable content for several sheets; [kind] selects which content is rendered
 * from the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda private constructor(
    val kind: Int,
    val content: Any?,
    val extra: Any?,
    val editMode: Boolean,
    val callback: Any?,
) {
    /**
     * Overload whose callback is typed as a Kotlin Function; the caller supplies kind, which moves
     * to the first slot of the primary constructor.
     */
    constructor(content: Any?, extra: Any?, editMode: Boolean, callback: Function<*>, kind: Int) :
        this(kind, content, extra, editMode, callback)

    /**
     * Same slots with editMode second and an untyped callback, so non-function values such as a
     * String, a Double or a NavController can reach the branches that cast callback to those
     * types.
     */
    constructor(content: Any?, editMode: Boolean, extra: Any?, callback: Any?, kind: Int) :
        this(kind, content, extra, editMode, callback)

    /**
     * Fixes kind to 3, the contact row: content is the id shown as primary text, extra is the
     * formatted secondary line and callback is the change-contact action.
     */
    constructor(callback: () -> Unit, editMode: Boolean, content: String, extra: String) :
        this(3, content, extra, editMode, callback)

    /**
     * editMode-first ordering; like the other overloads it changes only the argument order.
     */
    constructor(editMode: Boolean, content: Any?, extra: Any?, callback: Any?, kind: Int) :
        this(kind, content, extra, editMode, callback)

    /**
     * Takes both callback and extra as no-argument lambdas, the shape that branches 1 and 6 cast
     * them to.
     */
    constructor(editMode: Boolean, callback: () -> Unit, content: Any?, extra: () -> Unit, kind: Int) :
        this(kind, content, extra, editMode, callback)

    /**
     * Subscription card used by kind 7: content must be a Brush for the card background, extra a
     * Subscription, and callback a String shown as the caption above the plan name.
     */
    @Composable
    private fun renderContent() {
        val plan = extra as Subscription
        Column(
            modifier = Modifier
                .background(brush = content as Brush, shape = AppShapes.card)
                .padding(Spacing.large),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = callback as String,
                        color = Color.White.copy(alpha = 0.88f),
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyles.caption,
                    )
                    // A null or blank plan name falls back to the fixed placeholder label.
                    val planName = plan.planName?.takeUnless { it.isBlank() } ?: "انتخاب پلن"
                    Text(
                        text = planName,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyles.headline,
                    )
                    Text(
                        text = plan.summary(),
                        color = Color.White.copy(alpha = 0.9f),
                        style = TextStyles.body,
                    )
                }
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.18f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // editMode picks between two drawable resource ids for the 26 dp icon; the
                    // same flag later gates the remaining-time block.
                    ResourceIcon(if (editMode) 2131165290 else 2131165294, null, 26, null)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            ) {
                // The purchase date falls back to the start date when absent; formatDate may
                // return null, which shows as a dash in the cell.
                val purchased = formatDate(plan.purchaseDate ?: plan.startDate)
                InfoCell("تاریخ خرید", purchased ?: "—", Modifier.weight(1f))
                val expires = formatDate(plan.expiryDate)
                InfoCell("تاریخ انقضا", expires ?: "—", Modifier.weight(1f))
            }
            // The remaining-time section appears only in editMode and only when the plan has an
            // expiry date.
            if (editMode && plan.expiryDate != null) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = "زمان باقی‌مانده",
                            color = Color.White.copy(alpha = 0.78f),
                            style = TextStyles.caption,
                        )
                        // Converts the ratio to a whole percent and clamps it: 0.456 gives 45.6,
                        // which rounds to 46; 1.2 gives 120 and clamps to 100; a negative ratio
                        // clamps to 0.
                        val percent = (plan.remainingRatio() * 100).roundToInt().coerceIn(0, 100)
                        Text(
                            text = "$percent٪",
                            color = Color.White.copy(alpha = 0.92f),
                            fontWeight = FontWeight.Medium,
                            style = TextStyles.caption,
                        )
                    }
                    // The progress lambda is remembered per plan, so the indicator keeps the same
                    // lambda across recompositions until a different Subscription arrives, and it
                    // reads the ratio when drawn.
                    val progress = remember(plan) { { plan.remainingRatio() } }
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .clip(AppShapes.pill),
                        color = Color.White,
                        trackColor = Color.White.copy(alpha = 0.22f),
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // Shared busy label for the two SaveActionBar branches, kinds 1 and 6.
        val loadingTxt = "در حال ذخیره…"
        when (kind) {
            // Next-step card: callback is the button action, content is an optional
            // DealJourneyData and extra is a non-null DealJourneyCtaDto.
            0 -> {
                val shell = editMode
                val cta = callback as () -> Unit
                val spec = content as DealJourneyData?
                val payload = extra as DealJourneyCtaDto
                Column(
                    modifier = Modifier.padding(Spacing.section),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // A null spec and a blank headline both fall back to the default title; the
                    // elvis in the else branch only satisfies nullability.
                    Text(
                        text = if (spec?.headline.isNullOrBlank()) {
                            "قدم بعدی"
                        } else {
                            spec?.headline ?: "قدم بعدی"
                        },
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyles.headline,
                    )
                    val description = spec?.subline?.takeUnless { it.isBlank() }
                    if (description != null) {
                        Text(
                            text = description,
                            color = AppColors.textTertiary,
                            style = TextStyles.body,
                        )
                    }
                    // The CTA description and label are read without safe calls, so both are
                    // non-null fields; a blank value hides the hint text and the button
                    // respectively.
                    val hint = payload.description.takeUnless { it.isBlank() }
                    if (hint != null) {
                        Text(text = hint, style = TextStyles.body)
                    }
                    if (!payload.label.isBlank()) {
                        // The button receives editMode negated as its fourth argument and fills
                        // the column width.
                        ActionButton(payload.label, cta, Modifier.fillMaxWidth(), !shell, false)
                    }
                }
            }
            // Funnel save bar: while editMode is true the label switches to the loading text, and
            // the fourth argument is true only when idle and the list holds at least three items,
            // so two items give false.
            1 -> {
                val active = editMode
                val done = callback as () -> Unit
                val segments = content as List<*>
                SaveActionBar(
                    if (!active) "ذخیره قیف" else loadingTxt,
                    done,
                    null,
                    !active && segments.size >= 3,
                    active,
                    null,
                    extra as () -> Unit,
                    false,
                )
            }
            // Property price block; editMode chooses the full range bar over a placeholder
            // surface.
            2 -> {
                val large = editMode
                val property = content as PropertyDto
                Column(
                    modifier = Modifier.padding(Spacing.medium),
                    verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                ) {
                    val summary = priceSummary(property)
                    Text(text = summary, color = AppColors.textSecondary, style = TextStyles.body)
                    val area = property.city?.takeUnless { it.isBlank() }
                    if (area != null) {
                        Text(text = area, color = AppColors.textTertiary, style = TextStyles.caption)
                    }
                    if (large) {
                        // In this mode extra and callback must both be non-null Doubles, because
                        // the !! throws NullPointerException otherwise; they bound the bar around
                        // the property's own price.
                        val min = (extra as Double?)!!
                        val limit = (callback as Double?)!!
                        PriceRangeBar(min, limit, property.price, Modifier.fillMaxWidth())
                    } else {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = AppShapes.medium,
                            color = AppColors.muted.copy(alpha = 0.5f),
                        ) {
                            PriceRangePlaceholder()
                        }
                    }
                }
            }
            // Contact row built by the kind-3 constructor.
            3 -> {
                val include = editMode
                val pick = callback as () -> Unit
                val crmId = content as String
                val formatted = extra as String
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.medium),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        // A blank id shows the fixed placeholder label instead.
                        val primary = if (crmId.isBlank()) "مخاطب انتخاب‌شده" else crmId
                        Text(
                            text = primary,
                            fontWeight = FontWeight.Medium,
                            style = TextStyles.title,
                        )
                        if (!formatted.isBlank()) {
                            Text(
                                text = formatted,
                                color = AppColors.textTertiary,
                                style = TextStyles.body,
                            )
                        }
                        Text(
                            text = "از مخاطبین CRM",
                            color = AppColors.primary,
                            style = TextStyles.caption,
                        )
                    }
                    // The change button is enabled only while editMode is false.
                    TextButton(onClick = pick, enabled = !include) {
                        ChangeContactLabel()
                    }
                }
            }
            // Folder section: editMode goes to FolderChips together with the folder list, the set
            // in extra and a two-argument callback, so the chip behaviour is decided there.
            4 -> {
                val mounted = editMode
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.large),
                    verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        FolderIcon(null, 34)
                        Column {
                            Text(
                                text = "زونکن‌ها",
                                color = AppColors.textPrimary,
                                fontWeight = FontWeight.Medium,
                                style = TextStyles.headline,
                            )
                            Text(
                                text = "این فایل در کدام مجموعه‌ها قرار دارد؟",
                                color = AppColors.textTertiary,
                                style = TextStyles.caption,
                            )
                        }
                    }
                    // FlowRow wraps chips onto new lines when they exceed the width, with the same
                    // small gap horizontally and vertically.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                        verticalArrangement = Arrangement.spacedBy(Spacing.small),
                    ) {
                        FolderChips(
                            content as List<*>,
                            extra as Set<*>,
                            mounted,
                            callback as Function2<*, *, *>,
                        )
                    }
                }
            }
            // Listing row: content is a ListingDto, extra an optional ListingTag and callback a
            // String badge; editMode drives the check circle at the end of the row.
            5 -> {
                val model = content as ListingDto
                val status = extra as ListingTag?
                val badge = callback as String
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .clip(AppShapes.medium),
                    ) {
                        // The remote image is cropped to fill the 72 dp rounded square.
                        RemoteImage(model.imageUrl, Modifier.matchParentSize(), null, ContentScale.Crop)
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Null or blank titles show a fixed fallback; each text colour in this
                        // card switches on isDarkTheme.
                        val cardTitle = model.title ?: ""
                        Text(
                            text = cardTitle.takeIf { it.isNotBlank() } ?: "آگهی بدون عنوان",
                            color = if (isDarkTheme()) DarkColors.textPrimary else AppColors.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = TextStyles.title,
                        )
                        if (status != null) {
                            Text(
                                text = status.label,
                                color = AppColors.primary,
                                fontWeight = FontWeight.Medium,
                                style = TextStyles.caption,
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The floor value is shown only when it is positive: null or 0 hides
                            // it, while 3 shows the localized digit followed by the unit suffix.
                            val size = model.floor?.takeIf { value -> value > 0 }
                            if (size != null) {
                                Text(
                                    text = NumberFormatter.localizeDigits(size.toString()) + " متر",
                                    color = if (isDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary,
                                    style = TextStyles.caption,
                                )
                            }
                            // A blank badge string is omitted rather than leaving an empty
                            // caption.
                            if (!badge.isBlank()) {
                                Text(
                                    text = badge,
                                    color = if (isDarkTheme()) DarkColors.textTertiary else AppColors.textTertiary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TextStyles.caption,
                                )
                            }
                        }
                    }
                    // Check circle: filled with the primary colour and a white check when editMode
                    // is true, otherwise muted and empty.
                    Box(
                        modifier = Modifier
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(if (editMode) AppColors.primary else AppColors.muted),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (editMode) {
                            Icon(
                                imageVector = AppIcons.check,
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = Color.White,
                            )
                        }
                    }
                }
            }
            // Ad edit save bar: the fourth argument is true only when not busy and the AdDetails
            // title is non-blank.
            6 -> {
                val busy = editMode
                val save = callback as () -> Unit
                val info = content as AdDetails
                SaveActionBar(
                    if (!busy) "ذخیره تغییرات" else loadingTxt,
                    save,
                    null,
                    !busy && !info.title.isBlank(),
                    busy,
                    null,
                    extra as () -> Unit,
                    false,
                )
            }
            // Kind 7 reads its slots inside renderContent with the types listed there.
            7 -> renderContent()
            else -> {
                // For any other kind the bottom bar is drawn only when editMode is true; otherwise
                // this branch composes nothing.
                val active = editMode
                if (active) {
                    val current = extra as String?
                    // Routes with arguments are shown under their tab's route.
                    val segments = when (current) {
                        "crm/contacts?customerType={customerType}" -> "crm/contacts?customerType={customerType}"
                        "filing/{datasetId}" -> "filing"
                        // With no current route the home route is selected; the CRM pattern passes
                        // through unchanged, just as the else case would.
                        null -> "home"
                        else -> current
                    }
                    val nav = callback as NavController
                    // The navigation lambda is remembered per NavController so AppBottomBar gets a
                    // stable callback; content must be the list of bar items.
                    val onNavigate = remember(nav) { { route: String -> nav.navigate(route) } }
                    AppBottomBar(null, segments, content as List<*>, onNavigate)
                }
            }
        }
    }
}
