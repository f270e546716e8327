/*
 * Renders listing feature sections, tool cards and themed headers for a Compose UI, plus the
 * phone-number and naming helpers those screens use. ListingFeaturesSection is the entry point for
 * feature data: it filters the profile's core values and groups, then hands rows to
 * FeatureRowsCard, which draws collapsible SectionCards of FeatureRow lines, with HighlightsCard
 * above them. Colors that depend on the theme come from isDarkTheme, which reads the system
 * night-mode bits, and sectionTheme and headerTheme turn a section name into a HeaderTheme. The
 * phone helpers all go through normalizePhone, so findAdvisorByPhone and phoneWithoutLeadingZero
 * share its leading-zero form. LazyListLayout builds a lazy list from Compose internals, which the
 * file-level suppression lets this file reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.listing

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.lazy.rememberLazyListBeyondBoundsState
import androidx.compose.foundation.lazy.rememberLazyListItemProviderLambda
import androidx.compose.foundation.lazy.rememberLazyListMeasurePolicy
import androidx.compose.foundation.lazy.rememberLazyListSemanticState
import androidx.compose.foundation.scrollingContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dashboard2.FeatureRowItem
import app.dashboard2.HeaderTheme
import androidx.emoji2.text.MetadataRepo
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.tools.SmartTool
import app.tools.ToolType
import network.dto.AgencyAdvisorDto
import network.dto.ListingFeatureProfileDto
import java.text.NumberFormat
import java.util.Locale

/**
 * Callback contract with two outcomes: a subclass gets a Throwable through onError or a loaded
 * emoji2 MetadataRepo through onUpdate.
 */
abstract class ImageSourceMetadata {

    abstract fun onError(value: Throwable)

    abstract fun onUpdate(value: MetadataRepo)
}

/**
 * Cache for the SmartphoneIcon getter; it stays null until the first read builds the vector.
 */
private var smartphoneIcon: ImageVector? = null
private var extraIcon: ImageVector? = null

@Composable
fun FeaturePairsCard(
    title: String,
    rows: List<Pair<String, String>>,
    modifier: Modifier,
    iconRes: Int?,
    icon: ImageVector,
    accentColor: Color
) {
    // Returning before mapping skips the conversion when there is nothing to show, although
    // FeatureRowsCard would also draw nothing for an empty list.
    if (rows.isEmpty()) return
    // Each pair becomes a FeatureRowItem made from its label and value only, so these rows pass no
    // explicit state and get whatever FeatureRowItem defaults to.
    FeatureRowsCard(
        title = title,
        rows = rows.map { (label, value) -> FeatureRowItem(label, value) },
        modifier = modifier,
        iconRes = iconRes,
        icon = icon,
        accentColor = accentColor
    )
}

@Composable
fun FeatureRowsCard(
    title: String,
    rows: List<FeatureRowItem>,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    icon: ImageVector,
    accentColor: Color = AppColors.primary,
    initiallyExpanded: Boolean = true
) {
    // With no rows, the card, including its header, is not drawn at all.
    if (rows.isEmpty()) return
    // remember has no key, so initiallyExpanded is read only on the first composition; later
    // changes to the argument do not reopen or close an existing card.
    var expanded by remember { mutableStateOf(initiallyExpanded) }
    SectionCard(modifier = modifier.fillMaxWidth()) {
        Column {
            // The whole header row is the toggle target, so tapping the icon or the title flips
            // expanded.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A drawable resource id takes priority over the ImageVector; icon is used only
                // when iconRes is null.
                if (iconRes != null) {
                    Icon(painterResource(iconRes), contentDescription = null, tint = accentColor)
                } else {
                    Icon(icon, contentDescription = null, tint = accentColor)
                }
                Text(
                    title,
                    modifier = Modifier.weight(1f).padding(horizontal = Spacing.small),
                    style = TextStyles.sectionTitle
                )
            }
            if (expanded) {
                // Each row's state is passed as FeatureRow's status, which decides the value
                // color.
                rows.forEach { row -> FeatureRow(row.label, row.value, row.state) }
            }
        }
    }
}

@Composable
fun SectionHeader(title: String, subtitle: String) {
    // The title and subtitle each pick the dark or light palette on their own, through
    // isDarkTheme.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            title,
            color = if (isDarkTheme()) DarkColors.textPrimary else AppColors.textPrimary,
            fontWeight = FontWeight.Bold,
            style = TextStyles.sectionTitle
        )
        Text(
            subtitle,
            color = if (isDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary,
            style = TextStyles.caption
        )
    }
}

@Composable
fun ListingFeaturesSection(
    profile: ListingFeatureProfileDto?,
    highlights: List<String>,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    emptyMessage: String?,
    withHorizontalPadding: Boolean = true
) {
    // A profile counts as having features if hasDetails is true, if any core value is non-blank
    // and not the em dash, or if any group has items at all. If only hasDetails or a group of
    // empty-valued items makes this true, just the header and any highlights are drawn.
    val hasFeatures = profile?.hasDetails == true ||
        profile?.core.orEmpty().any { !it.value.isNullOrBlank() && it.value != "\u2014" } ||
        profile?.groups.orEmpty().any { it.items.isNotEmpty() }
    val hasHighlights = highlights.isNotEmpty()
    // withHorizontalPadding lets a caller that already pads the screen edges avoid doubling the
    // horizontal inset.
    val contentModifier = if (withHorizontalPadding) {
        modifier.padding(horizontal = Spacing.screenHorizontal)
    } else {
        modifier
    }
    // With neither features nor highlights, a null emptyMessage means the section draws nothing,
    // header included.
    if (!hasFeatures && !hasHighlights) {
        if (emptyMessage != null) {
            Column(contentModifier, verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                SectionHeader(title, subtitle)
                SectionCard(modifier = Modifier.fillMaxWidth()) {
                    Text(emptyMessage, modifier = Modifier.padding(Spacing.medium), style = TextStyles.caption)
                }
            }
        }
        return
    }
    Column(contentModifier, verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
        SectionHeader(title, subtitle)
        if (hasHighlights) {
            HighlightsCard(highlights)
        }
        // Core entries use the same blank-or-em-dash filter as hasFeatures, so placeholder values
        // never become rows.
        val coreFeatures = profile?.core
            ?.filter { !it.value.isNullOrBlank() && it.value != "\u2014" }
            ?: emptyList()
        if (coreFeatures.isNotEmpty()) {
            // The core card keeps FeatureRowsCard's default initiallyExpanded of true, while the
            // group cards below start collapsed.
            FeatureRowsCard(
                title = "\u0645\u0634\u062e\u0635\u0627\u062a \u0627\u0635\u0644\u06cc",
                rows = coreFeatures.map { FeatureRowItem(it.label ?: it.key ?: "", it.value ?: "", it.state) },
                icon = AppIcons.info
            )
        }
        // A group stays only if at least one of its items has a meaningful value, so groups that
        // are all placeholders produce no card.
        val groups = profile?.groups
            ?.filter { group -> group.items.any { !it.value.isNullOrBlank() && it.value != "\u2014" } }
            ?: emptyList()
        for (group in groups) {
            val groupTitle = group.title
            val sectionTitle = groupTitle ?: "\u062c\u0632\u0626\u06cc\u0627\u062a"
            // The id is lowercased with Locale.ROOT so a key like "Building" still matches
            // "building" whatever the device locale is.
            val key = group.id?.lowercase(Locale.ROOT) ?: ""
            val titleText = groupTitle ?: ""
            // Pick the section icon from the group key or, failing that, from words in its title
            val icon = when {
                // The branches are tried in order and the first match wins, so a title containing
                // the substrings of two branches gets the earlier icon; a group with no id and no
                // title falls through to the details icon.
                key == "building" || titleText.contains("\u0633\u0627\u062e\u062a\u0645\u0627\u0646") -> AppIcons.building
                key == "comfort" || titleText.contains("\u0631\u0641\u0627\u0647\u06cc") ||
                    titleText.contains("\u0627\u0645\u06a9\u0627\u0646\u0627\u062a") -> AppIcons.amenities
                key == "lifestyle" || titleText.contains("\u0633\u06a9\u0648\u0646\u062a") -> AppIcons.living
                key == "legal" || titleText.contains("\u0633\u0646\u062f") -> AppIcons.document
                key == "counts" || titleText.contains("\u062a\u0639\u062f\u0627\u062f") -> AppIcons.counter
                key == "luxury" || titleText.contains("\u0644\u0648\u06a9\u0633") -> AppIcons.luxury
                key == "exterior" || titleText.contains("\u0646\u0645\u0627") ||
                    titleText.contains("\u0627\u0628\u0639\u0627\u062f") -> AppIcons.building
                else -> AppIcons.details
            }
            // The filter checks item.value, not chips, so an item with chips but a blank value is
            // dropped before its chips are used.
            val rows = group.items
                .filter { !it.value.isNullOrBlank() && it.value != "\u2014" }
                .map { item ->
                    val value = if (item.chips.isNotEmpty()) {
                        item.chips.joinToString("\u060c ")
                    } else {
                        item.value ?: ""
                    }
                    FeatureRowItem(item.label ?: item.key ?: "", value, item.state, item.chips)
                }
            FeatureRowsCard(
                title = sectionTitle,
                rows = rows,
                icon = icon,
                initiallyExpanded = false
            )
        }
    }
}

@Composable
fun FeatureRow(label: String, value: String, status: String?, modifier: Modifier = Modifier) {
    // Only the exact strings "yes" and "no" get success or error colors; null or any other status
    // uses the normal text color for the theme.
    val valueColor = when (status) {
        "yes" -> AppColors.success
        "no" -> AppColors.error
        else -> if (isDarkTheme()) DarkColors.textPrimary else AppColors.textPrimary
    }
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label takes 42% of the width and the value 58%, and each is cut with an ellipsis
        // after two and three lines respectively.
        Text(
            label,
            modifier = Modifier.weight(0.42f),
            color = if (isDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.rowLabel
        )
        Text(
            value,
            modifier = Modifier.weight(0.58f),
            color = valueColor,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyles.rowValue
        )
    }
}

@Composable
fun HighlightsCard(highlights: List<String>, modifier: Modifier = Modifier) {
    // Highlights start collapsed; like the cards above, this state lives only as long as the
    // composable stays in the composition.
    var expanded by remember { mutableStateOf(false) }
    val visible = if (!expanded) highlights.take(4) else highlights
    // Collapsed with 7 highlights, visible has 4 and hiddenCount is 3, so the button reads "+3";
    // expanded, visible is the whole list and hiddenCount is 0.
    val hiddenCount = (highlights.size - visible.size).coerceAtLeast(0)
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = AppShapes.card,
        color = if (isDarkTheme()) DarkColors.surface else AppColors.surface,
        border = BorderStroke(1.dp, if (isDarkTheme()) DarkColors.outline else AppColors.outline)
    ) {
        Column(
            modifier = Modifier.padding(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.small)
        ) {
            visible.forEach { Text(it, style = TextStyles.caption) }
            // The toggle appears only when there are more than four highlights; expanded, it shows
            // a minus sign to collapse again.
            if (highlights.size > 4) {
                TextButton(onClick = { expanded = !expanded }) {
                    Text(if (expanded) "\u2212" else "+$hiddenCount")
                }
            }
        }
    }
}

/**
 * Builds a lazy list directly on LazyLayout from LazyListState and the internal remember helpers,
 * giving the caller control over beyond-bounds items and arrangements. The item provider, semantic
 * state and measure policy all come from the same state and content, so list semantics, prefetch
 * and measurement agree on the items.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun LazyListLayout(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    beyondBoundsItemCount: Int = 0,
    horizontalAlignment: Alignment.Horizontal? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    verticalAlignment: Alignment.Vertical? = null,
    horizontalArrangement: Arrangement.Horizontal? = null,
    content: LazyListScope.() -> Unit
) {
    val itemProviderLambda = rememberLazyListItemProviderLambda(state, content)
    val semanticState = rememberLazyListSemanticState(state, isVertical)
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = LocalGraphicsContext.current
    // Sticky headers are turned off while a scroll capture is in progress.
    val stickyHeadersEnabled = !LocalScrollCaptureInProgress.current
    val measurePolicy = rememberLazyListMeasurePolicy(
        itemProviderLambda,
        state,
        contentPadding,
        reverseLayout,
        isVertical,
        beyondBoundsItemCount,
        horizontalAlignment,
        verticalAlignment,
        horizontalArrangement,
        verticalArrangement,
        coroutineScope,
        graphicsContext,
        stickyHeadersEnabled
    )
    val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
    // The remeasurement and await-layout modifiers connect the layout to the state so the state
    // can request a remeasure and wait for the first layout.
    val semanticsModifier = modifier
        .then(state.remeasurementModifier)
        .then(state.awaitLayoutModifier)
        .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout)
    val beyondBoundsState = rememberLazyListBeyondBoundsState(state, beyondBoundsItemCount)
    val layoutDirection = LocalLayoutDirection.current
    // Modifier order: semantics, then beyond-bounds handling, then the item animator, then
    // scrolling with the state's own interaction source, all on top of the caller's modifier.
    LazyLayout(
        itemProviderLambda,
        semanticsModifier
            .lazyLayoutBeyondBoundsModifier(
                beyondBoundsState,
                state.beyondBoundsInfo,
                reverseLayout,
                layoutDirection,
                orientation,
                userScrollEnabled
            )
            .then(state.itemAnimator.modifier)
            .scrollingContainer(
                state,
                orientation,
                userScrollEnabled,
                reverseLayout,
                flingBehavior,
                state.internalInteractionSource,
                null
            ),
        state.prefetchState,
        measurePolicy
    )
}

/**
 * Turns a top-left offset and a size into a Rect: offset (10, 20) with size 30 by 40 gives left
 * 10, top 20, right 40, bottom 60.
 */
fun boundsOf(offset: Offset, size: Size): Rect {
    return Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
}

@Composable
fun ToolCard(tool: SmartTool, onClick: () -> Unit, modifier: Modifier) {
    val numberFormat = NumberFormat.getNumberInstance(Locale("fa", "IR"))
    ClickableCard(
        modifier.fillMaxWidth(),
        onClick,
        if (isDarkTheme()) DarkColors.surface else AppColors.surface
    ) {
        Row(
            modifier = Modifier.padding(Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ToolIconBadge(tool.id)
            Column {
                Text(tool.title, style = TextStyles.sectionTitle)
                Text(numberFormat.format(tool.number), style = TextStyles.caption)
            }
        }
    }
}

@Composable
fun ToolIconBadge(toolId: ToolType, modifier: Modifier = Modifier) {
    val (_, background, iconRes) = when (toolId.ordinal) {
        0 -> Triple(AppColors.primary, AppColors.primaryLight, 2131165190)
        1 -> Triple(AppColors.secondary, AppColors.secondaryLight, 2131165281)
        2 -> Triple(AppColors.success, AppColors.successLight, 2131165284)
        3 -> Triple(AppColors.tertiary, AppColors.tertiaryLight, 2131165185)
        4 -> Triple(AppColors.accent, AppColors.accentLight, 2131165276)
        5 -> Triple(AppColors.success, AppColors.successLight, 2131165190)
        else -> throw NoWhenBranchMatchedException()
    }
    Box(
        modifier = modifier.size(48.dp).clip(AppShapes.iconBadge).background(background),
        contentAlignment = Alignment.Center
    ) {
        DrawableIcon(iconRes, size = 28)
    }
}

fun phoneWithoutLeadingZero(phone: String?): String {
    val normalized = normalizePhone(phone)
    return if (normalized.startsWith("0") && normalized.length == 11) normalized.drop(1) else ""
}

/**
 * Closes a resource, taking into account an exception that may already be in flight. With no
 * cause, any exception from close propagates. With a cause, a failure in close is attached to the
 * cause as a suppressed exception, so the first error is not replaced. A null closeable does
 * nothing.
 */
fun closeWithCause(closeable: AutoCloseable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

/**
 * Builds the 24 by 24 stroke-only phone outline on first read and returns the cached instance
 * after that.
 */
val SmartphoneIcon: ImageVector
    get() {
        smartphoneIcon?.let { return it }
        val icon = ImageVector.Builder(
            name = "Smartphone",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The first path is a rounded rectangle from x 5 to 19 and y 2 to 22, with corner arcs
            // of radius 2; the fill has zero alpha, so only the 2-unit stroke shows.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(7f, 2f)
                lineTo(17f, 2f)
                arcTo(2f, 2f, 0f, false, true, 19f, 4f)
                lineTo(19f, 20f)
                arcTo(2f, 2f, 0f, false, true, 17f, 22f)
                lineTo(7f, 22f)
                arcTo(2f, 2f, 0f, false, true, 5f, 20f)
                lineTo(5f, 4f)
                arcTo(2f, 2f, 0f, false, true, 7f, 2f)
                close()
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // A horizontal segment of only 0.01 units at (12, 18) with a round cap draws as a
                // dot near the bottom of the outline.
                moveTo(12f, 18f)
                horizontalLineToRelative(0.01f)
            }
        }.build()
        smartphoneIcon = icon
        return icon
    }

@Composable
fun sectionTheme(section: String?): HeaderTheme {
    val dark = isDarkTheme()
    // Each known section name maps to a fixed color and light-color pair; the strings must match
    // exactly, with no trimming or case folding.
    when (section) {
        "\u0641\u0627\u06cc\u0644\u06cc\u0646\u06af" ->
            return headerTheme(Color(0xFF6366F1), Color(0xFFEEF2FF), dark)
        "\u062f\u0633\u062a\u06cc\u0627\u0631 \u0647\u0648\u0634\u0645\u0646\u062f" ->
            return headerTheme(AppColors.accent, AppColors.accentLight, dark)
        "\u0627\u0634\u062a\u0631\u0627\u06a9" ->
            return headerTheme(Color(0xFF9333EA), Color(0xFFF3E8FF), dark)
        "\u062a\u06cc\u0645" ->
            return headerTheme(Color(0xFF7C3AED), Color(0xFFEDE9FE), dark)
        "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0645\u0634\u062a\u0631\u06cc" ->
            return headerTheme(AppColors.secondary, AppColors.secondaryLight, dark)
        "\u0645\u06cc\u0632\u06a9\u0627\u0631" ->
            return headerTheme(AppColors.primary, AppColors.primaryContainer, dark)
        "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a" ->
            return headerTheme(Color(0xFF64748B), AppColors.surfaceVariant, dark)
        "\u0627\u0628\u0632\u0627\u0631\u0647\u0627" ->
            return headerTheme(Color(0xFF0EA5E9), Color(0xFFE0F2FE), dark)
        "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627" ->
            return headerTheme(AppColors.primary, AppColors.primaryContainer, dark)
        "\u0628\u06cc\u0634\u062a\u0631" ->
            return headerTheme(Color(0xFF8B5CF6), AppColors.primaryContainer, dark)
        "\u0627\u0633\u062a\u062e\u0631\u0627\u062c" ->
            return headerTheme(AppColors.tertiary, AppColors.tertiaryLight, dark)
        "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc" ->
            return headerTheme(Color(0xFF14B8A6), Color(0xFFCCFBF1), dark)
    }
    // Any other section name, including null, falls back to the primary colors of the current
    // palette.
    return headerTheme(
        if (isDarkTheme()) DarkColors.primary else AppColors.primary,
        if (isDarkTheme()) DarkColors.primaryLight else AppColors.primaryLight,
        dark
    )
}

@Composable
fun isDarkTheme(): Boolean {
    // Checks only the system configuration's night bits, so it follows the device night mode and
    // ignores any in-app theme override.
    return (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/**
 * The advisor's phone is normalized but the phone argument is compared as given, so callers must
 * pass a number already in normalizePhone form. A blank phone returns null, and among duplicate
 * numbers the first advisor in the list wins.
 */
fun findAdvisorByPhone(phone: String, advisors: List<AgencyAdvisorDto>): AgencyAdvisorDto? {
    if (phone.isBlank()) {
        return null
    }
    return advisors.firstOrNull { normalizePhone(it.phone) == phone }
}

/**
 * Returns the trimmed name when it is worth showing, otherwise a label built from the phone,
 * otherwise a fixed no-name label. Names of one or two characters always fall through. A
 * three-character name is kept only if it has a character that is neither a letter nor whitespace,
 * so "A1b" is kept and "Ali" falls through. Names of four or more characters are kept.
 */
fun memberDisplayName(name: String, phone: String): String {
    val trimmedName = name.trim()
    if (!trimmedName.isBlank()) {
        val candidate = trimmedName.trim()
        if (!candidate.isBlank() && candidate.length > 2) {
            // Very short names made only of letters are not trusted as display names
            for (ch in candidate) {
                if (!ch.isLetter() && !ch.isWhitespace()) {
                    return trimmedName
                }
            }
            if (candidate.length > 3) {
                return trimmedName
            }
        }
    }
    // The phone fallback uses the raw trimmed phone, not its normalized form.
    val trimmedPhone = phone.trim()
    return if (!trimmedPhone.isBlank()) {
        "\u0645\u0648\u0628\u0627\u06cc\u0644: " + trimmedPhone
    } else {
        "\u0639\u0636\u0648 \u0628\u062f\u0648\u0646 \u0646\u0627\u0645"
    }
}

/**
 * Reduces a phone string to digits and '+', mapping Persian and Arabic-Indic digits to ASCII, then
 * rewrites Iranian international prefixes to a leading zero. Null or blank input gives an empty
 * string.
 */
fun normalizePhone(raw: String?): String {
    if (raw == null || raw.isBlank()) {
        return ""
    }
    val builder = StringBuilder(raw.length)
    // Spaces, dashes, parentheses and any other symbols are never appended here, so they are
    // dropped at this step.
    for (ch in raw.trim()) {
        when (ch) {
            in '0'..'9' -> builder.append(ch)
            // Persian digits
            in '\u06F0'..'\u06F9' -> builder.append(ch - 1728)
            // Arabic-Indic digits
            in '\u0660'..'\u0669' -> builder.append(ch - 1584)
            '+', in 'A'..'Z', in 'a'..'z' -> builder.append(ch)
        }
    }
    val cleaned = builder.toString()
        .replace(" ", "")
        .replace("-", "")
        .replace("(", "")
        .replace(")", "")
    // Latin letters kept above are removed here, since only digits and '+' survive.
    val digits = cleaned.filter { it.isDigit() || it == '+' }.replace(" ", "")
    return when {
        // Examples: "+98 912 345 6789" becomes "+989123456789", then "09123456789";
        // "00989123456789" and "989123456789" give the same result; "9123456789" (10 digits) gets
        // a leading 0; any other shape is returned unchanged.
        digits.startsWith("+98") -> "0" + digits.drop(3)
        digits.startsWith("0098") -> "0" + digits.drop(4)
        digits.startsWith("98") && digits.length == 12 -> "0" + digits.drop(2)
        digits.startsWith("9") && digits.length == 10 -> "0" + digits
        else -> digits
    }
}

/**
 * Packs four colors into HeaderTheme as the raw Long bits of each Color's value. The first and
 * third are always the base color. In dark mode the second is the base color at 14% alpha and the
 * fourth at 5%; in light mode the second is lightColor at 65% alpha and the fourth is the base
 * color at 3.5%.
 */
fun headerTheme(color: Color, lightColor: Color, dark: Boolean): HeaderTheme {
    return if (dark) {
        HeaderTheme(color.value.toLong(), color.copy(alpha = 0.14f).value.toLong(), color.value.toLong(), color.copy(alpha = 0.05f).value.toLong())
    } else {
        HeaderTheme(color.value.toLong(), lightColor.copy(alpha = 0.65f).value.toLong(), color.value.toLong(), color.copy(alpha = 0.035f).value.toLong())
    }
}
