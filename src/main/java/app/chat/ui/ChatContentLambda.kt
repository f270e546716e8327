/*
 * Packs five different Compose UI blocks into one object: a chat list, a contact card, a location
 * section, a collapsible section, and an editable message composer. Each secondary constructor
 * stores its typed arguments in the same ten untyped slots and fixes a kind code, and invoke()
 * switches on that code and casts the slots back to the types that constructor accepted. A slot's
 * meaning therefore depends on kind. For example, onRetry holds a ChatListModel for kind 0, a
 * CardItem for kind 1, a String for kinds 2 and 4, and composable content for kind 3. Callers
 * build an instance with one of the public constructors and call it as a composable, and enabled
 * switches different things on in each kind.
 */
package app.chat.ui

import actions.ActionChipButton
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cards.ContactActionButton
import cards.DetailsSection
import cards.IconBadge
import cards.LocationMap
import cards.MetaSection
import components.EditableTextField
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import components.ResIcon
import app.ui.listing.SecondaryButton
import components.TagChip
import app.ui.listing.accentColor
import components.accentContainerColor
import components.callColor
import components.callContainerColor
import components.dividerColor
import components.smsColor
import components.smsContainerColor
import components.textPrimaryColor
import components.whatsappColor
import components.whatsappContainerColor
import model.CardItem
import sections.CardTags
import sections.ExpandedSectionContent
import theme.AppIcons
import theme.AppShapes
import theme.AppTypography
import theme.DarkColors
import theme.Dimens
import theme.LightColors

// Shared content holder for several screen sections; [kind] selects which section is rendered.
class ChatContentLambda private constructor(
    val kind: Int,
    val state: Any?,
    val value: Any?,
    val payload: Any?,
    val extra: Any?,
    val onAction: Any?,
    val onSecondary: Any?,
    val onRetry: Any?,
    val enabled: Boolean,
    val onPreview: Any?,
) {
    /**
     * Builds kind 0, the chat list. Argument names do not describe roles here: state is the
     * LazyListState that drives scrolling, value is the MutableState passed on to chatListItems,
     * and onRetry carries the model. Only the this(...) call decides which slot each argument
     * lands in, and branch 0 reads the slots back by name, so the two must change together.
     */
    constructor(
        onRetry: ChatListModel,
        value: MutableState<*>,
        payload: () -> Unit,
        extra: () -> Unit,
        onAction: () -> Unit,
        onSecondary: () -> Unit,
        onPreview: (Any?) -> Unit,
        state: LazyListState,
        enabled: Boolean,
    ) : this(0, state, value, payload, extra, onAction, onSecondary, onRetry, enabled, onPreview)

    /**
     * Builds kind 1, the contact card. Only the first element of the state Triple, the accent
     * color, is ever read, and the other two are ignored. A null extra hides the SMS button, a
     * null onSecondary hides the suggestion button, and a null onPreview hides the follow-up line.
     */
    constructor(
        state: Triple<Color, *, *>,
        value: ContactTypeVisual,
        onRetry: CardItem,
        payload: () -> Unit,
        extra: (() -> Unit)?,
        onAction: () -> Unit,
        enabled: Boolean,
        onSecondary: (() -> Unit)?,
        onPreview: String?,
    ) : this(1, state, value, payload, extra, onAction, onSecondary, onRetry, enabled, onPreview)

    /**
     * Builds kind 4, the composer. The when in invoke has no case for 4, so this kind is drawn by
     * the else branch. Because the primary constructor is private, kinds 0 to 4 are the only codes
     * that can reach it.
     */
    constructor(
        state: String,
        onPreview: (String) -> Unit,
        value: String,
        payload: () -> Unit,
        onSecondary: String,
        extra: () -> Unit,
        onAction: () -> Unit,
        onRetry: String,
        enabled: Boolean,
    ) : this(4, state, value, payload, extra, onAction, onSecondary, onRetry, enabled, onPreview)

    /**
     * Builds kind 2, the location section. value and onSecondary are latitude and longitude, and
     * the map needs both to be non-null. onRetry and onPreview are the address and city used as
     * the map's caption, and a null onAction hides the third chip.
     */
    constructor(
        state: ArrayList<Pair<String, String>>,
        enabled: Boolean,
        value: Double?,
        onSecondary: Double?,
        onRetry: String,
        onPreview: String,
        payload: () -> Unit,
        extra: () -> Unit,
        onAction: (() -> Unit)?,
    ) : this(2, state, value, payload, extra, onAction, onSecondary, onRetry, enabled, onPreview)

    /**
     * Builds kind 3, the collapsible section. A non-null Int in onAction is a drawable resource id
     * and takes precedence over the ImageVector in onSecondary. value is the rotation State for
     * the expand arrow, and onRetry is the body shown only while enabled is true.
     */
    constructor(
        payload: () -> Unit,
        enabled: Boolean,
        state: String,
        onAction: Int?,
        onSecondary: ImageVector?,
        value: State<Float>,
        onRetry: @Composable () -> Unit,
        extra: () -> Unit,
        onPreview: String,
    ) : this(3, state, value, payload, extra, onAction, onSecondary, onRetry, enabled, onPreview)

    /**
     * Being an operator, invoke lets a built instance be called like a function inside
     * composition. The suppressed unchecked casts succeed only because each branch reads the slots
     * with exactly the types its matching constructor accepted.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Kinds 0 to 3 have their own branches, and 4 or any other value falls to else.
        when (kind) {
            0 -> {
                val listState = state as LazyListState
                val listState2 = value as MutableState<*>
                val model = onRetry as ChatListModel
                val onItem = onPreview as (Any?) -> Unit
                val first = payload as () -> Unit
                val second = extra as () -> Unit
                val third = onAction as () -> Unit
                val fourth = onSecondary as () -> Unit
                // The list uses the caller's LazyListState, so the scroll position lives outside
                // this object and survives a rebuild of the holder. The padding is screenPadding
                // plus spacingExtraSmall on all four sides.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(Dimens.screenPadding + Dimens.spacingExtraSmall),
                    verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
                ) {
                    // Arguments are positional: enabled, then payload, extra, onAction, the
                    // MutableState, onSecondary, the model and the item callback. Swapping any two
                    // of the four () -> Unit values would wire handlers to the wrong actions
                    // without a compile error.
                    chatListItems(enabled, first, second, third, listState2, fourth, model, onItem)
                }
            }
            1 -> {
                // Only the Triple's first component is used, as the accent for the top strip.
                val accent = (state as Triple<Color, *, *>).first
                val style = value as ContactTypeVisual
                val item = onRetry as CardItem
                val onCall = payload as () -> Unit
                val onSms = extra as (() -> Unit)?
                val onWhatsapp = onAction as () -> Unit
                val onSuggest = onSecondary as (() -> Unit)?
                val followUp = onPreview as String?
                Column(Modifier.fillMaxWidth()) {
                    // A 3dp strip fades horizontally from the accent at full opacity to the same
                    // color at 28% alpha.
                    Box(
                        Modifier.fillMaxWidth()
                            .height(3.dp)
                            .background(Brush.horizontalGradient(listOf(accent, accent.copy(alpha = 0.28f))))
                    )
                    Column(
                        Modifier.fillMaxWidth()
                            .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingMedium),
                        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                    ) {
                        // Header row. The title column takes weight 1f, so it absorbs the leftover
                        // width between the fixed-size badge and DetailsSection, and long titles
                        // ellipsize instead of pushing the details off screen.
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconBadge(style.icon, style.containerColor, style.contentColor, null)
                            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                                Text(
                                    item.title,
                                    color = textPrimaryColor(),
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppTypography.title,
                                )
                                // Copying to a local val allows the null check to smart-cast. A
                                // property declared in another module cannot be smart-cast
                                // directly.
                                val subtitle = item.subtitle
                                if (subtitle != null) {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // A phone icon tinted with the call color precedes the
                                        // subtitle. The subtitle row is omitted entirely when
                                        // item.subtitle is null.
                                        Icon(AppIcons.phone, null, Modifier.size(15.dp), callColor())
                                        Text(
                                            subtitle,
                                            color = textPrimaryColor(),
                                            fontWeight = FontWeight.SemiBold,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = AppTypography.caption,
                                        )
                                    }
                                }
                            }
                            DetailsSection(item.details)
                        }
                        // FlowRow wraps the tags onto extra lines when they overflow, with 6dp
                        // gaps both between chips and between lines.
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                        ) {
                            CardTags(item, style)
                        }
                        HorizontalDivider(color = dividerColor())
                        // Every button has weight 1f, so the visible buttons split the width
                        // equally. With all four shown each gets a quarter, and with SMS and
                        // suggestion hidden the remaining two get half each.
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            ContactActionButton(
                                "\u062a\u0645\u0627\u0633",
                                AppIcons.phone,
                                callColor(),
                                callContainerColor(),
                                onCall,
                                Modifier.weight(1f),
                            )
                            // The SMS button is drawn only when a handler was supplied.
                            if (onSms != null) {
                                ContactActionButton(
                                    "\u067e\u06cc\u0627\u0645\u06a9",
                                    AppIcons.sms,
                                    smsColor(),
                                    smsContainerColor(),
                                    onSms,
                                    Modifier.weight(1f),
                                )
                            }
                            ContactActionButton(
                                "\u0648\u0627\u062a\u0633\u0627\u067e",
                                AppIcons.whatsapp,
                                whatsappColor(),
                                whatsappContainerColor(),
                                onWhatsapp,
                                Modifier.weight(1f),
                            )
                            // The suggestion button needs both conditions. If enabled is true but
                            // onSuggest is null, or the reverse, it is hidden.
                            if (enabled && onSuggest != null) {
                                ContactActionButton(
                                    "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f",
                                    AppIcons.suggestion,
                                    accentColor(),
                                    accentContainerColor(),
                                    onSuggest,
                                    Modifier.weight(1f),
                                )
                            }
                        }
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            // A null follow-up omits this row. An empty string still draws the
                            // icon and the prefix label with nothing after it.
                            if (followUp != null) {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Icon(AppIcons.followUp, null, Modifier.size(13.dp), accentColor())
                                    Text(
                                        "\u067e\u06cc\u06af\u06cc\u0631\u06cc: " + followUp,
                                        color = accentColor(),
                                        fontWeight = FontWeight.Normal,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = AppTypography.label,
                                    )
                                }
                            }
                            // MetaSection is drawn on every card, below the optional follow-up
                            // line.
                            MetaSection(item.meta)
                        }
                    }
                }
            }
            2 -> {
                // The ArrayList from the constructor is read as a List, which is enough for
                // iteration.
                val rows = state as List<Pair<String, String>>
                val latitude = value as Double?
                val longitude = onSecondary as Double?
                val address = onRetry as String
                val city = onPreview as String
                val onNavigate = payload as () -> Unit
                val onCopyLink = extra as () -> Unit
                val onOpenDivar = onAction as (() -> Unit)?
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
                    // This heading picks DarkColors or LightColors directly from
                    // isSystemInDarkTheme rather than using the theme helpers used in kind 1. Its
                    // text is the same string used as the map's fallback caption.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            AppIcons.location,
                            null,
                            Modifier.size(18.dp),
                            if (isSystemInDarkTheme()) DarkColors.primary else LightColors.primary,
                        )
                        Text(
                            "\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u0644\u06a9",
                            color = if (isSystemInDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = AppTypography.sectionTitle,
                        )
                    }
                    // Each pair becomes one row, with the label taking 32% of the width and the
                    // value 68%. The value wraps to at most three lines and then ellipsizes.
                    for ((label, text) in rows) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                label,
                                Modifier.weight(0.32f),
                                color = if (isSystemInDarkTheme()) DarkColors.textSecondary else LightColors.textSecondary,
                                style = AppTypography.label,
                            )
                            Text(
                                text,
                                Modifier.weight(0.68f),
                                color = if (isSystemInDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                                fontWeight = FontWeight.Normal,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                                style = AppTypography.body,
                            )
                        }
                    }
                    // The map is shown only when enabled is true and both coordinates are present.
                    // A single null coordinate hides it even when enabled is true.
                    if (enabled && latitude != null && longitude != null) {
                        // Blank parts are dropped before joining. For example, address "A" with a
                        // blank city gives "A", and "A" with "B" gives A, then the separator, then
                        // B. If both are blank, place is empty and the heading string is used as
                        // the caption.
                        val place = listOf(address, city).filter { it.isNotBlank() }.joinToString("\u060c ")
                        LocationMap(
                            latitude,
                            longitude,
                            if (place.isBlank()) "\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u0644\u06a9" else place,
                        )
                    }
                    // All chips take weight 1f and use LightColors whatever the system theme is.
                    // Navigation appears only when enabled is true, copy-link always appears, and
                    // the third chip appears only when its handler is non-null, so the row holds
                    // one to three chips.
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                        verticalAlignment = Alignment.Top,
                    ) {
                        if (enabled) {
                            ActionChipButton(
                                "\u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc",
                                AppIcons.navigation,
                                LightColors.navigation,
                                LightColors.navigationContainer,
                                onNavigate,
                                Modifier.weight(1f),
                            )
                        }
                        ActionChipButton(
                            "\u06a9\u067e\u06cc \u0644\u06cc\u0646\u06a9",
                            AppIcons.copyLink,
                            LightColors.primary,
                            LightColors.primaryContainer,
                            onCopyLink,
                            Modifier.weight(1f),
                        )
                        // The third chip is omitted when onOpenDivar is null, and the copy-link
                        // chip then shares the row with at most the navigation chip.
                        if (onOpenDivar != null) {
                            ActionChipButton(
                                "\u062f\u06cc\u0648\u0627\u0631",
                                AppIcons.divar,
                                LightColors.divar,
                                LightColors.divarContainer,
                                onOpenDivar,
                                Modifier.weight(1f),
                            )
                        }
                    }
                }
            }
            // In this kind enabled means expanded. It drives both the arrow's content description
            // and the body's visibility.
            3 -> {
                val onToggle = payload as () -> Unit
                val title = state as String
                val iconRes = onAction as Int?
                val icon = onSecondary as ImageVector?
                val rotation = value as State<Float>
                val content = onRetry as @Composable () -> Unit
                val onSectionAction = extra as () -> Unit
                val actionLabel = onPreview as String
                Column(Modifier.fillMaxWidth()) {
                    // A tap anywhere on the header calls onToggle. Because enabled is a val, the
                    // section opens or closes only when the caller composes a new holder with the
                    // flipped flag.
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable(onClick = onToggle)
                            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacingMedium),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Row(
                            Modifier.weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A 36dp tinted box holds the icon. The resource id wins when both
                            // icons are given, and if neither is given the box stays empty.
                            Box(
                                Modifier.size(36.dp).background(
                                    if (isSystemInDarkTheme()) DarkColors.primaryContainer else LightColors.primaryContainer,
                                    AppShapes.iconBox,
                                ),
                                contentAlignment = Alignment.Center,
                            ) {
                                if (iconRes != null) {
                                    ResIcon(iconRes, size = 20)
                                } else if (icon != null) {
                                    Icon(
                                        icon,
                                        null,
                                        Modifier.size(18.dp),
                                        if (isSystemInDarkTheme()) DarkColors.primary else LightColors.primary,
                                    )
                                }
                            }
                            Text(
                                title,
                                color = if (isSystemInDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.title,
                            )
                        }
                        // The content description switches between two strings depending on
                        // enabled. Reading rotation.value during composition subscribes to that
                        // State, so each animation frame recomposes the arrow at its new angle.
                        Icon(
                            AppIcons.expand,
                            if (enabled) "\u0628\u0633\u062a\u0646" else "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646",
                            Modifier.size(20.dp).rotate(rotation.value),
                            if (isSystemInDarkTheme()) DarkColors.textSecondary else LightColors.textSecondary,
                        )
                    }
                    // Expanding grows the body vertically while fading it in over 250 ms, and
                    // collapsing shrinks it while fading out over 200 ms. The body stays composed
                    // until the exit animation finishes.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = enabled,
                        enter = expandVertically() + fadeIn(tween(250)),
                        exit = shrinkVertically() + fadeOut(tween(200)),
                    ) {
                        // ExpandedSectionContent receives the caller's content along with the
                        // section action and its label.
                        ExpandedSectionContent(content, onSectionAction, actionLabel)
                    }
                }
            }
            else -> {
                // Composer for kind 4. In this branch onPreview holds the text-change callback and
                // value holds the label of the send button.
                val text = state as String
                val onTextChange = onPreview as (String) -> Unit
                val sendLabel = value as String
                val onSend = payload as () -> Unit
                val phone = onSecondary as String
                val onWhatsapp = extra as () -> Unit
                val onBale = onAction as () -> Unit
                val title = onRetry as String
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The title takes weight 1f, so the tag chip keeps its natural width at
                        // the end of the row.
                        Text(
                            title,
                            Modifier.weight(1f),
                            color = if (isSystemInDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = AppTypography.title,
                        )
                        // enabled switches both the chip's label and its color pair together. When
                        // false the chip reads AI with the aiChip colors, and when true it shows
                        // the other label with the altChip colors.
                        TagChip(
                            if (enabled) "\u062c\u0627\u06cc\u06af\u0632\u06cc\u0646" else "AI",
                            if (enabled) LightColors.altChip else LightColors.aiChip,
                            if (enabled) LightColors.altChipContainer else LightColors.aiChipContainer,
                        )
                    }
                    // The field is multi-line with a minimum height of four lines. It shows the
                    // text passed in and reports edits through onTextChange.
                    EditableTextField(
                        text,
                        onTextChange,
                        label = "\u0645\u062a\u0646 \u0642\u0627\u0628\u0644 \u0648\u06cc\u0631\u0627\u06cc\u0634",
                        singleLine = false,
                        minLines = 4,
                    )
                    // The primary send button always appears, whatever the phone value is.
                    PrimaryButton(sendLabel, onSend)
                    // Both extra send buttons depend on the phone having a non-whitespace
                    // character. Both "" and "  " hide them together, and any other value shows
                    // both.
                    if (!phone.isBlank()) {
                        SecondaryButton("\u0627\u0631\u0633\u0627\u0644 \u0648\u0627\u062a\u0633\u0627\u067e", onWhatsapp)
                        LinkButton("\u0627\u0631\u0633\u0627\u0644 \u062f\u0631 \u0628\u0644\u0647", onBale)
                    }
                }
            }
        }
    }
}
