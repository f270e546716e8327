package app.contract

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.team.ui.ChatScreenLambda
import app.chat.ui.CopyTextAction
import app.chat.ui.DealDetailUiState
import app.chat.ui.DealScreenState
import app.chat.ui.MarkerClickAction
import app.chat.ui.Receiver
import app.components.ListRowColors
import app.crm.propertymap.CrmPropertyMapComposables
import app.crm.propertymap.CrmPropertyMapUiState
import app.crm.propertymap.CrmPropertyMapViewModel
import app.dashboard2.Contact
import app.dashboard2.ContractState
import network.dto.DealDto
import app.dashboard2.Listing
import app.dashboard2.PropertySummary
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.AppTypography
import app.dossier.share.DarkColors
import app.dossier.share.LightColors
import app.dossier.share.SizeTokens
import app.dossier.share.TextFormatter
import app.filing.OpenPropertyAction
import app.filing.ViewportCallback
import app.map.MapTopBar
import app.map.PropertyMap
import app.map.PropertyPreviewCard
import app.sheet.DealTab
import app.team.ui.ReceiverChip
import app.ui.listing.DrawableIcon
import app.ui.listing.ErrorScreen
import app.ui.listing.LoadingScreen
import app.ui.listing.PropertyImage
import app.ui.listing.ScreenTopBar
import app.ui.listing.TextActionButton
import app.ui.listing.WeekNavButton
import app.calendar.DateSelectAction
import app.ui2.ActionButtonContent
import java.time.LocalDate
import kotlin.reflect.KFunction
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import app.bridge.RuntimeBridge

/**
 * Composable content of several screens; [kind] selects which one is drawn and
 * how the captured values are read.
 */
@Suppress("UNCHECKED_CAST")
class FilingScreenLambda private constructor(
    private val kind: Int,
    private val vm: Any?,
    private val vm2: Any?,
    private val vm3: Any?,
    private val vm4: Any?,
    private val vm5: Any?,
    private val vm6: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Builds the property map screen (kind 6). Fields are filled in argument order: vm is the map
     * state, vm2 the refresh callback, vm3 the visible items, vm4 the selected property, vm5 the
     * view model and vm6 the open callback.
     */
    constructor(
        state: MutableState<*>?,
        onRefresh: Function0<*>?,
        items: ArrayList<*>?,
        selected: PropertySummary?,
        viewModel: CrmPropertyMapViewModel?,
        onOpen: Function1<*, *>?,
    ) : this(6, state, onRefresh, items, selected, viewModel, onOpen)

    /**
     * Arguments are not stored in the order given. vm = fourth, vm2 = first, vm3 = second, vm4 =
     * fifth, vm5 = sixth and vm6 = third. Call sites depend on this mapping, so any reordering
     * must match the casts in the branch selected by kind.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        kind: Int,
    ) : this(kind, fourth, first, second, fifth, sixth, third)

    /**
     * This overload maps vm = second, vm2 = first, vm3 = onClick, vm4 = third, vm5 = fourth and
     * vm6 = callback. It differs from the overload above, so check which one a call site resolves
     * to before changing either.
     */
    constructor(
        first: Any?,
        onClick: Function0<*>?,
        second: Any?,
        third: Any?,
        callback: Function1<*, *>?,
        fourth: Any?,
        kind: Int,
    ) : this(kind, second, first, onClick, third, fourth, callback)

    // Customer card: name, phone, copy button, tags and the receivers to send to.
    private fun renderSummary(composer: Composer, changed: Int) {
        // Bits 0..1 of changed equal to 2 mean no input changed. If the composer can also skip,
        // the whole group is reused unchanged.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacing = SizeTokens.spacingMedium
            val cardModifier = Modifier.padding(spacing)
            val spacedArrangement = Arrangement.spacedBy(spacing)
            val start = Alignment.Start
            val cardPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(spacedArrangement, start, composer, 6)
            val cardHash = composer.compoundKeyHash
            val cardLocals = composer.currentCompositionLocalMap
            val cardMaterialized = app.bridge.UiBridge.materializeModifier(composer, cardModifier)
            val factory = app.bridge.UiBridge.Constructor
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                RuntimeBridge.invalidApplier()
            }
            // Each startReusableNode is closed by a matching endNode further down. Nodes nest card
            // > header > name column, and endNode calls close them in reverse order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
            RuntimeBridge.set(composer, cardPolicy, setMeasurePolicy)
            val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
            RuntimeBridge.set(composer, cardLocals, setLocals)
            val setHash = app.bridge.UiBridge.SetCompositeKeyHash
            // The key hash is written only on first insert or when it differs from the remembered
            // one. This avoids an apply on every recomposition. The same pattern is used for every
            // node below.
            if (composer.inserting || composer.rememberedValue() != cardHash) {
                composer.updateRememberedValue(cardHash)
                composer.apply(cardHash, setHash)
            }
            val setModifier = app.bridge.UiBridge.SetModifier
            RuntimeBridge.set(composer, cardMaterialized, setModifier)
            val headerModifier = Modifier.fillMaxWidth()
            val headerArrangement = Arrangement.SpaceBetween
            val centerVertically = Alignment.CenterVertically
            val headerPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(headerArrangement, centerVertically, composer, 54)
            val headerHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = app.bridge.UiBridge.materializeModifier(composer, headerModifier)
            if (!hasApplier) {
                RuntimeBridge.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeBridge.set(composer, headerPolicy, setMeasurePolicy)
            RuntimeBridge.set(composer, headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                composer.updateRememberedValue(headerHash)
                composer.apply(headerHash, setHash)
            }
            RuntimeBridge.set(composer, headerMaterialized, setModifier)
            val nameModifier = app.bridge.FoundationBridge.RowScope.weight(Modifier, 1.0f, true)
            val namePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
            val nameHash = composer.compoundKeyHash
            val nameLocals = composer.currentCompositionLocalMap
            val nameMaterialized = app.bridge.UiBridge.materializeModifier(composer, nameModifier)
            if (!hasApplier) {
                RuntimeBridge.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeBridge.set(composer, namePolicy, setMeasurePolicy)
            RuntimeBridge.set(composer, nameLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != nameHash) {
                composer.updateRememberedValue(nameHash)
                composer.apply(nameHash, setHash)
            }
            RuntimeBridge.set(composer, nameMaterialized, setModifier)
            val contact = vm4 as Contact
            var name = contact.name
            // A null name becomes "", so the blank check on the next step covers both null and
            // whitespace and shows the fallback label.
            if (name == null) {
                name = ""
            }
            val shownName = if (name.isBlank()) "\u0645\u0634\u062a\u0631\u06cc" else name
            val nameStyle = AppTypography.titleMedium
            app.bridge.Material3Bridge.Text(shownName, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                nameStyle, composer, 196608, 1575984, 55262)
            var phone = contact.phone
            // Blank phones are turned into null, so the muted phone line is drawn only for a
            // non-blank value.
            if (phone == null || phone.isBlank()) {
                phone = null
            }
            // The replace group wraps the optional phone text. It must be ended even when nothing
            // is drawn, or the group structure gets out of step.
            composer.startReplaceGroup(140032883)
            if (phone != null) {
                val phoneStyle = AppTypography.bodySmall
                app.bridge.Material3Bridge.Text(phone, null, LightColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    phoneStyle, composer, 384, 1572864, 65530)
            }
            composer.endReplaceGroup()
            // Closes the name column. The following endNode at the copy button closes the header
            // row.
            composer.endNode()
            composer.startReplaceGroup(-2129028891)
            val onCopy = vm6 as Function1<*, *>
            val copyChanged = composer.changed(onCopy)
            val text = vm as String
            // The copy action is rebuilt when either the callback or the text changes. Otherwise
            // the remembered instance is reused, so the button keeps a stable lambda.
            val copyInvalid = copyChanged or composer.changed(text)
            var copyValue = composer.rememberedValue()
            if (copyInvalid || copyValue == Composer.Empty) {
                copyValue = CopyTextAction(14, text, onCopy)
                composer.updateRememberedValue(copyValue)
            }
            val copyAction = copyValue as Function0<*>
            composer.endReplaceGroup()
            TextActionButton("\u06a9\u067e\u06cc \u0645\u062a\u0646", copyAction, null, 0L, true, composer, 24582, 12)
            composer.endNode()
            composer.startReplaceGroup(279847365)
            val tags = vm2 as Map<*, *>
            // Tags are drawn only when the map is not empty. The cast to LinkedHashMap requires
            // callers to pass that concrete type, not just any Map.
            if (!tags.isEmpty()) {
                app.bridge.FoundationBridge.FlowRow(null, Arrangement.spacedBy(6.dp), Arrangement.spacedBy(4.dp), 0, 0, null,
                    RuntimeBridge.rememberComposableLambda(763421425, true, TagsFlowContent(10, tags as LinkedHashMap<*, *>), composer, 54),
                    composer, 1573296, 57)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(279880189)
            val receivers = vm3 as List<*>
            // The label and the scrolling receiver row appear only when there is at least one
            // receiver.
            if (!receivers.isEmpty()) {
                val labelStyle = AppTypography.bodySmall
                val medium = FontWeight.Medium
                app.bridge.Material3Bridge.Text("\u0627\u0631\u0633\u0627\u0644 \u062f\u0631", null, LightColors.textMuted, 0L, null, medium, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196998, 1572864, 65498)
                val receiversModifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState(composer))
                val receiversPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(Arrangement.spacedBy(10.dp), centerVertically, composer, 54)
                val receiversHash = composer.compoundKeyHash
                val receiversLocals = composer.currentCompositionLocalMap
                val receiversMaterialized = app.bridge.UiBridge.materializeModifier(composer, receiversModifier)
                if (!hasApplier) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(composer, receiversPolicy, setMeasurePolicy)
                RuntimeBridge.set(composer, receiversLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != receiversHash) {
                    composer.updateRememberedValue(receiversHash)
                    composer.apply(receiversHash, setHash)
                }
                RuntimeBridge.set(composer, receiversMaterialized, setModifier)
                composer.startReplaceGroup(-2128973898)
                for (receiver in receivers as List<Receiver>) {
                    // Send chips are disabled when the text to send is blank, so an empty message
                    // can never be sent to a receiver.
                    val enabled = !text.isBlank()
                    composer.startReplaceGroup(140101323)
                    val onSend = vm5 as Function2<*, *, *>
                    // The send action is keyed on the callback, the contact instance and the
                    // receiver, so each chip keeps its own remembered action across
                    // recompositions.
                    val sendInvalid = composer.changed(onSend) or composer.changedInstance(contact) or
                        composer.changed(receiver)
                    var sendValue = composer.rememberedValue()
                    if (sendInvalid || sendValue == Composer.Empty) {
                        sendValue = ReceiverSelectAction(onSend, contact, receiver, 14)
                        composer.updateRememberedValue(sendValue)
                    }
                    val sendAction = sendValue as Function0<*>
                    composer.endReplaceGroup()
                    ReceiverChip(receiver, enabled, sendAction, composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            // Ends the receivers group. The last endNode then closes the outer card column.
            composer.endReplaceGroup()
            composer.endNode()
        }
    }

    // Property card: picture, title, address and info chips.
    private fun renderDetails(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // IntrinsicSize.Min height lets the image box and the info column share the row height
            // of the taller child.
            val cardModifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
            val spacing = SizeTokens.spacingMedium
            val cardPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Top, composer, 6)
            val cardHash = composer.compoundKeyHash
            val cardLocals = composer.currentCompositionLocalMap
            val cardMaterialized = app.bridge.UiBridge.materializeModifier(composer, cardModifier)
            val factory = app.bridge.UiBridge.Constructor
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                RuntimeBridge.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
            RuntimeBridge.set(composer, cardPolicy, setMeasurePolicy)
            val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
            RuntimeBridge.set(composer, cardLocals, setLocals)
            val setHash = app.bridge.UiBridge.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != cardHash) {
                composer.updateRememberedValue(cardHash)
                composer.apply(cardHash, setHash)
            }
            val setModifier = app.bridge.UiBridge.SetModifier
            RuntimeBridge.set(composer, cardMaterialized, setModifier)
            val imageSize = 88.dp
            val imageModifier = Modifier.width(imageSize).height(imageSize).clip(AppShapes.medium)
            val imagePolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val imageHash = composer.compoundKeyHash
            val imageLocals = composer.currentCompositionLocalMap
            val imageMaterialized = app.bridge.UiBridge.materializeModifier(composer, imageModifier)
            if (!hasApplier) {
                RuntimeBridge.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeBridge.set(composer, imagePolicy, setMeasurePolicy)
            RuntimeBridge.set(composer, imageLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != imageHash) {
                composer.updateRememberedValue(imageHash)
                composer.apply(imageHash, setHash)
            }
            RuntimeBridge.set(composer, imageMaterialized, setModifier)
            val images = vm2 as List<*>
            // An empty image list shows a tinted placeholder with an icon instead of
            // PropertyImage. The two branches use different group keys, so switching between them
            // replaces the content.
            val empty = images.isEmpty()
            val listing = vm3 as Listing
            if (empty) {
                composer.startReplaceGroup(152344867)
                // matchParentSize makes the placeholder fill the fixed 88 by 88 image box without
                // affecting its size.
                val placeholderModifier = app.bridge.FoundationBridge.BoxScope.matchParentSize(Modifier)
                    .background(LightColors.primaryContainer.copy(alpha = 0.45f), RectangleShape)
                val placeholderPolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val placeholderHash = composer.compoundKeyHash
                val placeholderLocals = composer.currentCompositionLocalMap
                val placeholderMaterialized = app.bridge.UiBridge.materializeModifier(composer, placeholderModifier)
                if (!hasApplier) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(composer, placeholderPolicy, setMeasurePolicy)
                RuntimeBridge.set(composer, placeholderLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != placeholderHash) {
                    composer.updateRememberedValue(placeholderHash)
                    composer.apply(placeholderHash, setHash)
                }
                RuntimeBridge.set(composer, placeholderMaterialized, setModifier)
                DrawableIcon(2131165228, null, 32, null, 0.0f, composer, 3462, 18)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(152885879)
                PropertyImage(listing.coverUrl, app.bridge.FoundationBridge.BoxScope.matchParentSize(Modifier), images, ContentScale.Crop, null,
                    null, composer, 3072, 48)
                composer.endReplaceGroup()
            }
            // Closes the image box. The info column that follows is a sibling inside the row.
            composer.endNode()
            // Weight 1 lets the info column take the space left after the image and the chevron.
            val infoModifier = app.bridge.FoundationBridge.RowScope.weight(Modifier, 1.0f, true)
                .padding(vertical = spacing)
                .padding(end = spacing)
            val infoSpacing = 6.dp
            val infoPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(Arrangement.spacedBy(infoSpacing), Alignment.Start, composer, 6)
            val infoHash = composer.compoundKeyHash
            val infoLocals = composer.currentCompositionLocalMap
            val infoMaterialized = app.bridge.UiBridge.materializeModifier(composer, infoModifier)
            if (!hasApplier) {
                RuntimeBridge.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeBridge.set(composer, infoPolicy, setMeasurePolicy)
            RuntimeBridge.set(composer, infoLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != infoHash) {
                composer.updateRememberedValue(infoHash)
                composer.apply(infoHash, setHash)
            }
            RuntimeBridge.set(composer, infoMaterialized, setModifier)
            val titleStyle = AppTypography.titleSmall
            val semiBold = FontWeight.SemiBold
            val titleColor = if (app.bridge.FoundationBridge.isSystemInDarkTheme(composer)) DarkColors.textPrimary else LightColors.textPrimary
            app.bridge.Material3Bridge.Text(vm6 as String, null, titleColor, 0L, null, semiBold, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                titleStyle, composer, 196608, 1575984, 55258)
            composer.startReplaceGroup(559151288)
            val address = vm as String
            // The address row, with its icon and text, is drawn only for a non-blank address.
            val hasAddress = !address.isBlank()
            val centerVertically = Alignment.CenterVertically
            if (hasAddress) {
                val addressPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(Arrangement.spacedBy(4.dp), centerVertically, composer, 54)
                val addressHash = composer.compoundKeyHash
                val addressLocals = composer.currentCompositionLocalMap
                val addressMaterialized = app.bridge.UiBridge.materializeModifier(composer, Modifier)
                if (!hasApplier) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(composer, addressPolicy, setMeasurePolicy)
                RuntimeBridge.set(composer, addressLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != addressHash) {
                    composer.updateRememberedValue(addressHash)
                    composer.apply(addressHash, setHash)
                }
                RuntimeBridge.set(composer, addressMaterialized, setModifier)
                val locationIcon = AppIcons.location
                val primary = LightColors.primary
                app.bridge.Material3Bridge.Icon(locationIcon, null, Modifier.size(12.dp), primary, composer, 3510, 0)
                val addressStyle = AppTypography.bodySmall
                app.bridge.Material3Bridge.Text(address, null,
                    if (app.bridge.FoundationBridge.isSystemInDarkTheme(composer)) DarkColors.textSecondary else LightColors.textSecondary, 0L, null,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, addressStyle, composer, 0, 1575984, 55290)
                composer.endNode()
            }
            composer.endReplaceGroup()
            app.bridge.FoundationBridge.FlowRow(null, Arrangement.spacedBy(infoSpacing), Arrangement.spacedBy(4.dp), 0, 0, null,
                RuntimeBridge.rememberComposableLambda(-1740191868, true, InfoChipsContent(vm4 as String?, listing, vm5 as String?, 11),
                    composer, 54),
                composer, 1573296, 57)
            // Closes the info column. The chevron is then placed as the last child of the row,
            // centered vertically.
            composer.endNode()
            val chevronIcon = AppIcons.chevron
            val muted = LightColors.textMuted
            app.bridge.Material3Bridge.Icon(chevronIcon, null,
                app.bridge.FoundationBridge.RowScope.align(Modifier, Alignment.CenterVertically).padding(end = spacing).size(18.dp), muted,
                composer, 3126, 0)
            composer.endNode()
        }
    }

    // Property map with its top bar, the empty-area notice and the selected property card.
    private fun renderLocationSection(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val mapState = vm as State<CrmPropertyMapUiState>
            // While the first load is running, only the loading screen is shown and the map is not
            // composed.
            if (mapState.value.isInitialLoading) {
                composer.startReplaceGroup(-28561184)
                LoadingScreen(null, composer, 0)
                composer.endReplaceGroup()
            } else {
                val mapError = mapState.value.error
                val start = Alignment.Start
                val onRefreshMap = vm2 as Function0<*>
                // The error screen replaces the map only when no property is selected. With a
                // selection, the map and card stay visible despite an error.
                if (mapError != null && mapState.value.selectedPropertyId == null) {
                    composer.startReplaceGroup(-885303671)
                    val retryModifier = Modifier.padding(horizontal = SizeTokens.spacingPair)
                    val retryPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                    val retryHash = composer.compoundKeyHash
                    val retryLocals = composer.currentCompositionLocalMap
                    val retryMaterialized = app.bridge.UiBridge.materializeModifier(composer, retryModifier)
                    val factory = app.bridge.UiBridge.Constructor
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, retryPolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, retryLocals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != retryHash) {
                        composer.updateRememberedValue(retryHash)
                        composer.apply(retryHash, setHash)
                    }
                    RuntimeBridge.set(composer, retryMaterialized, app.bridge.UiBridge.SetModifier)
                    MapTopBar("\u0645\u0648\u0642\u0639\u06cc\u062a \u0641\u0627\u06cc\u0644\u200c\u0647\u0627", onRefreshMap,
                        composer, 6)
                    // The non-null assertion relies on the check above. It re-reads state.value,
                    // so it assumes the error did not change between the two reads.
                    val message = mapState.value.error!!
                    ErrorScreen(0, 6, composer, null, message, null)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-884813530)
                    val fillMod = Modifier.fillMaxSize()
                    val boxPolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = app.bridge.UiBridge.materializeModifier(composer, fillMod)
                    val factory = app.bridge.UiBridge.Constructor
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
                    RuntimeBridge.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
                    RuntimeBridge.set(composer, boxLocals, setLocals)
                    val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        composer.updateRememberedValue(boxHash)
                        composer.apply(boxHash, setHash)
                    }
                    val setModifier = app.bridge.UiBridge.SetModifier
                    RuntimeBridge.set(composer, boxMaterialized, setModifier)
                    // The selected property may be null. Its id is then null and no marker is
                    // highlighted.
                    val selectedProperty = vm4 as PropertySummary?
                    val selectedId: String?
                    if (selectedProperty != null) {
                        selectedId = selectedProperty.id
                    } else {
                        selectedId = null
                    }
                    composer.startReplaceGroup(67643825)
                    val visibleItems = vm3 as List<*>
                    val itemsChanged = composer.changedInstance(visibleItems)
                    val viewModel = vm5 as CrmPropertyMapViewModel
                    val markerInvalid = itemsChanged or composer.changedInstance(viewModel)
                    var markerValue = composer.rememberedValue()
                    // The marker handler is keyed on the item list instance and the view model. A
                    // new list instance rebuilds the handler even if the contents are equal.
                    if (markerInvalid || markerValue == Composer.Empty) {
                        markerValue = MarkerClickAction(visibleItems as ArrayList<*>, 11, viewModel)
                        composer.updateRememberedValue(markerValue)
                    }
                    val onMarkerClick = markerValue as Function1<*, *>
                    composer.endReplaceGroup()
                    // The map fits its camera to the items only before any map data exists and
                    // when there is at least one item. After that, the stored viewport is kept.
                    val fitToItems = mapState.value.mapData == null && !visibleItems.isEmpty()
                    val mapData = mapState.value.mapData
                    composer.startReplaceGroup(67658697)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var viewportValue = composer.rememberedValue()
                    // The viewport callback depends only on the view model, so it is created once
                    // per view model instance.
                    if (viewModelChanged || viewportValue == Composer.Empty) {
                        viewportValue = ViewportCallback(1, viewModel, CrmPropertyMapViewModel::class.java,
                            "onViewportChanged",
                            "onViewportChanged(Lcom/example/mobile/feature/docs/map/MapViewportState;)V", 0, 2)
                        composer.updateRememberedValue(viewportValue)
                    }
                    val viewportCallback = viewportValue as KFunction<*>
                    composer.endReplaceGroup()
                    PropertyMap(visibleItems, selectedId, onMarkerClick, fillMod, fitToItems, mapData,
                        viewportCallback as Function1<*, *>, composer, 3072, 0)
                    val overlayModifier = app.bridge.FoundationBridge.BoxScope.align(Modifier.fillMaxWidth(), Alignment.TopCenter)
                    val overlayPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                    val overlayHash = composer.compoundKeyHash
                    val overlayLocals = composer.currentCompositionLocalMap
                    val overlayMaterialized = app.bridge.UiBridge.materializeModifier(composer, overlayModifier)
                    if (!hasApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, overlayPolicy, setMeasurePolicy)
                    RuntimeBridge.set(composer, overlayLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != overlayHash) {
                        composer.updateRememberedValue(overlayHash)
                        composer.apply(overlayHash, setHash)
                    }
                    RuntimeBridge.set(composer, overlayMaterialized, setModifier)
                    val barTitle: String
                    // The title priority is: loading text first, then the empty-area text, then
                    // the item count. For example, 12 items give "12" in Persian digits followed
                    // by the suffix.
                    if (mapState.value.isMapLoading) {
                        barTitle = "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc\u2026"
                    } else if (visibleItems.isEmpty()) {
                        barTitle = "\u062f\u0631 \u0627\u06cc\u0646 \u0645\u062d\u062f\u0648\u062f\u0647 \u0641\u0627\u06cc\u0644\u06cc \u0646\u06cc\u0633\u062a"
                    } else {
                        barTitle = TextFormatter.toPersianDigits(visibleItems.size.toString()) +
                            " \u0641\u0627\u06cc\u0644 \u062f\u0631 \u0645\u062d\u062f\u0648\u062f\u0647"
                    }
                    MapTopBar(barTitle, onRefreshMap, composer, 0)
                    composer.startReplaceGroup(-1245846825)
                    // The empty-area notice needs all three: no visible items, map not loading,
                    // and a selected property id in the state.
                    if (visibleItems.isEmpty() && !mapState.value.isMapLoading &&
                        mapState.value.selectedPropertyId != null
                    ) {
                        val noticeModifier = Modifier.fillMaxWidth()
                            .padding(horizontal = SizeTokens.spacingPair, vertical = SizeTokens.spacingSmall)
                        val noticeColor = (if (app.bridge.FoundationBridge.isSystemInDarkTheme(composer)) DarkColors.surface else LightColors.surface)
                            .copy(alpha = 0.94f)
                        app.bridge.Material3Bridge.Surface(noticeModifier, RoundedCornerShape(12.dp), noticeColor, 0L, 0.0f, 2.dp, null,
                            CrmPropertyMapComposables.emptyAreaNotice, composer, 12779526, 88)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.startReplaceGroup(67735966)
                    // The preview card and its open and close actions exist only while a property
                    // is selected. They are anchored to the bottom above the navigation bar.
                    if (selectedProperty != null) {
                        composer.startReplaceGroup(-1245791817)
                        val propertyChanged = composer.changed(selectedProperty)
                        val onOpen = vm6 as Function1<*, *>
                        val openInvalid = propertyChanged or composer.changed(onOpen)
                        var openValue = composer.rememberedValue()
                        if (openInvalid || openValue == Composer.Empty) {
                            openValue = OpenPropertyAction(selectedProperty, onOpen, 2)
                            composer.updateRememberedValue(openValue)
                        }
                        val openAction = openValue as Function0<*>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1245788978)
                        // The close action depends only on the view model instance.
                        val closeChanged = composer.changedInstance(viewModel)
                        var closeValue = composer.rememberedValue()
                        if (closeChanged || closeValue == Composer.Empty) {
                            closeValue = ViewModelCallback(4, viewModel)
                            composer.updateRememberedValue(closeValue)
                        }
                        val closeAction = closeValue as Function0<*>
                        composer.endReplaceGroup()
                        PropertyPreviewCard(selectedProperty, openAction, closeAction,
                            app.bridge.FoundationBridge.BoxScope.align(Modifier, Alignment.BottomCenter).navigationBarsPadding()
                                .padding(SizeTokens.spacingPair),
                            composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    // Ends the group opened for the map branch. Every branch opens and closes
                    // exactly one outer group, so their keys do not collide.
                    composer.endReplaceGroup()
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Contract details list.
            0 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val uiState = vm as State<ContractDetailUiState>
                if (uiState.value.isLoading) {
                    composer.startReplaceGroup(-1911944394)
                    // While loading, only a thin progress bar is shown and no list is composed.
                    LinearProgressIndicator(0.0f, 0, 6, 30, 0L, 0L, composer, Modifier.fillMaxWidth())
                    composer.endReplaceGroup()
                } else {
                    val error = uiState.value.error
                    val contract = vm2 as ContractState?
                    if (error != null && contract == null) {
                        composer.startReplaceGroup(-1911941008)
                        val message = uiState.value.error
                        // A null message is replaced by "", so the error screen always receives a
                        // string.
                        ErrorScreen(0, 6, composer, null, message ?: "", null)
                        composer.endReplaceGroup()
                    } else if (contract != null) {
                        composer.startReplaceGroup(859739705)
                        composer.startReplaceGroup(-1911937113)
                        // Each section's expanded flag is remembered without keys. It survives
                        // contract updates and is reset only when this group leaves composition.
                        // Sections 1, 2, 5 and 6 start open, and 3, 4, 7 and 8 start closed.
                        var firstValue = composer.rememberedValue()
                        if (firstValue == Composer.Empty) {
                            firstValue = mutableStateOf(true, structuralEqualityPolicy())
                            composer.updateRememberedValue(firstValue)
                        }
                        val firstExpanded = firstValue as MutableState<Boolean>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1911934585)
                        var secondValue = composer.rememberedValue()
                        if (secondValue == Composer.Empty) {
                            secondValue = mutableStateOf(true, structuralEqualityPolicy())
                            composer.updateRememberedValue(secondValue)
                        }
                        val secondExpanded = secondValue as MutableState<Boolean>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1911932088)
                        var thirdValue = composer.rememberedValue()
                        if (thirdValue == Composer.Empty) {
                            thirdValue = mutableStateOf(false, structuralEqualityPolicy())
                            composer.updateRememberedValue(thirdValue)
                        }
                        val thirdExpanded = thirdValue as MutableState<Boolean>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1911929592)
                        var fourthValue = composer.rememberedValue()
                        if (fourthValue == Composer.Empty) {
                            fourthValue = mutableStateOf(false, structuralEqualityPolicy())
                            composer.updateRememberedValue(fourthValue)
                        }
                        val fourthExpanded = fourthValue as MutableState<Boolean>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1911927193)
                        var fifthValue = composer.rememberedValue()
                        if (fifthValue == Composer.Empty) {
                            fifthValue = mutableStateOf(true, structuralEqualityPolicy())
                            composer.updateRememberedValue(fifthValue)
                        }
                        val fifthExpanded = fifthValue as MutableState<Boolean>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1911924761)
                        var sixthValue = composer.rememberedValue()
                        if (sixthValue == Composer.Empty) {
                            sixthValue = mutableStateOf(true, structuralEqualityPolicy())
                            composer.updateRememberedValue(sixthValue)
                        }
                        val sixthExpanded = sixthValue as MutableState<Boolean>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1911922264)
                        var seventhValue = composer.rememberedValue()
                        if (seventhValue == Composer.Empty) {
                            seventhValue = mutableStateOf(false, structuralEqualityPolicy())
                            composer.updateRememberedValue(seventhValue)
                        }
                        val seventhExpanded = seventhValue as MutableState<Boolean>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1911919736)
                        var eighthValue = composer.rememberedValue()
                        if (eighthValue == Composer.Empty) {
                            eighthValue = mutableStateOf(false, structuralEqualityPolicy())
                            composer.updateRememberedValue(eighthValue)
                        }
                        val eighthExpanded = eighthValue as MutableState<Boolean>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1911917520)
                        val contractChanged = composer.changed(contract)
                        var rowsValue = composer.rememberedValue()
                        // Rows are recomputed only when the contract changes by equality. An empty
                        // properties map gives an empty list without the fallback scan.
                        if (contractChanged || rowsValue == Composer.Empty) {
                            val properties = contract.properties
                            if (properties.isEmpty()) {
                                rowsValue = emptyList<InfoRow>()
                            } else {
                                // Known keys first, shown with their Persian labels.
                                val labels = mapOf(
                                    "toman" to "\u0645\u0628\u0644\u063a",
                                    "total_price" to "\u0645\u0628\u0644\u063a \u0645\u0639\u0627\u0645\u0644\u0647",
                                    "deposit" to "\u0648\u062f\u06cc\u0639\u0647",
                                    "monthly_rent" to "\u0627\u062c\u0627\u0631\u0647 \u0645\u0627\u0647\u0627\u0646\u0647",
                                    "transfer_date" to "\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u062a\u0642\u0627\u0644",
                                    "transfer_place" to "\u0645\u062d\u0644 \u0627\u0646\u062a\u0642\u0627\u0644",
                                    "lease_start" to "\u0634\u0631\u0648\u0639 \u0627\u062c\u0627\u0631\u0647",
                                    "lease_end" to "\u067e\u0627\u06cc\u0627\u0646 \u0627\u062c\u0627\u0631\u0647",
                                    "delivery_date" to "\u062a\u062d\u0648\u06cc\u0644",
                                )
                                val collected = ArrayList<InfoRow>()
                                // Rows follow the order of the label map, not the order of the
                                // JSON. Non-primitive values, JSON null and blank strings are
                                // skipped.
                                for ((key, label) in labels) {
                                    val element = properties[key]
                                    if (element != null) {
                                        val primitive = element as? JsonPrimitive
                                        var text = primitive?.contentOrNull
                                        if (text != null) {
                                            if (text.isBlank()) {
                                                text = null
                                            }
                                            if (text != null) {
                                                collected.add(InfoRow(label, text))
                                            }
                                        }
                                    }
                                }
                                // Nothing known: fall back to every raw key except "kind".
                                if (collected.isEmpty()) {
                                    for ((key, element) in properties) {
                                        if (key != "kind") {
                                            val primitive = element as? JsonPrimitive
                                            var text = primitive?.contentOrNull
                                            if (text != null) {
                                                if (text.isBlank()) {
                                                    text = null
                                                }
                                                if (text != null) {
                                                    collected.add(InfoRow(key, text))
                                                }
                                            }
                                        }
                                    }
                                }
                                rowsValue = collected
                            }
                            composer.updateRememberedValue(rowsValue)
                        }
                        val rows = rowsValue as List<*>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1911915022)
                        val addressChanged = composer.changed(contract)
                        var addressValue = composer.rememberedValue()
                        // The address recomputes with the contract. Only the first non-blank part
                        // among title, address, city and district is shown, not a joined string.
                        if (addressChanged || addressValue == Composer.Empty) {
                            val address = contract.address
                            if (!address.isEmpty()) {
                                val keys: Iterable<String> = listOf("title", "address", "city", "district")
                                val parts = ArrayList<String>()
                                for (key in keys) {
                                    val element = address[key]
                                    var part: String?
                                    if (element != null) {
                                        val primitive = element as? JsonPrimitive
                                        part = primitive?.contentOrNull
                                        if (part == null || part.isBlank()) {
                                            part = null
                                        }
                                    } else {
                                        part = null
                                    }
                                    if (part != null) {
                                        parts.add(part)
                                    }
                                }
                                val first = parts.firstOrNull()
                                // No usable part, or an empty address map, both result in "".
                                addressValue = first ?: ""
                            } else {
                                addressValue = ""
                            }
                            composer.updateRememberedValue(addressValue)
                        }
                        val addressText = addressValue as String
                        composer.endReplaceGroup()
                        val spacing = SizeTokens.spacingNormal
                        val contentPadding = PaddingValues(spacing, spacing, spacing, spacing)
                        val arrangement = Arrangement.spacedBy(spacing)
                        composer.startReplaceGroup(-1911900702)
                        // The list content is rebuilt when any captured input changes. The
                        // contract, view model, context and launcher are compared by instance, and
                        // the rest by equality.
                        val contentInvalid = composer.changedInstance(contract) or
                            composer.changedInstance(vm3 as ContractViewModel) or composer.changedInstance(rows) or
                            composer.changed(addressText) or composer.changed(vm6 as Function1<*, *>) or
                            composer.changed(uiState) or composer.changedInstance(vm4 as Context) or
                            composer.changedInstance(vm5 as ManagedActivityResultLauncher<*, *>)
                        var contentValue = composer.rememberedValue()
                        if (contentInvalid || contentValue == Composer.Empty) {
                            val launcher = vm5 as ManagedActivityResultLauncher<*, *>
                            val mutableUiState = uiState as MutableState<*>
                            val detailContract = vm2 as ContractState
                            val viewModel = vm3 as ContractViewModel
                            val onAction = vm6 as Function1<*, *>
                            val context = vm4 as Context
                            contentValue = ContractDetailItems(rows, addressText, detailContract, viewModel, onAction,
                                firstExpanded, secondExpanded, thirdExpanded, fourthExpanded, fifthExpanded,
                                sixthExpanded, launcher, mutableUiState, context, seventhExpanded, eighthExpanded)
                            composer.updateRememberedValue(contentValue)
                        }
                        val content = contentValue as Function1<*, *>
                        composer.endReplaceGroup()
                        app.bridge.FoundationBridge.LazyColumn(null, null, contentPadding, false, arrangement, null, null, false, content, composer,
                            24960, 235)
                        composer.endReplaceGroup()
                    } else {
                        // Neither loaded nor failed: an empty group keeps the group structure
                        // stable, and nothing is drawn.
                        composer.startReplaceGroup(868859068)
                        composer.endReplaceGroup()
                    }
                }
            }

            // Deal details list.
            1 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val uiState = vm as State<DealDetailUiState>
                if (uiState.value.isLoading) {
                    composer.startReplaceGroup(218590837)
                    LoadingScreen(null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    val deal = vm2 as DealDto?
                    if (deal != null) {
                        composer.startReplaceGroup(-1813308395)
                        // The selected tab is part of the content key, so switching tabs rebuilds
                        // the list content.
                        val selectedTab: DealTab = uiState.value.selectedTab
                        val fillSize = Modifier.fillMaxSize()
                        val contentPadding = PaddingValues(SizeTokens.screenPadding + SizeTokens.spacingLarge)
                        val arrangement = Arrangement.spacedBy(SizeTokens.listSpacing)
                        composer.startReplaceGroup(218612080)
                        // The content lambda captures all of these values. Leaving one out of the
                        // key would keep a stale value inside the list.
                        val contentInvalid = composer.changedInstance(deal) or composer.changed(vm3 as Function0<*>) or
                            composer.changed(uiState) or composer.changedInstance(vm4 as DealScreenState) or
                            composer.changed(selectedTab) or composer.changed(vm6 as Function1<*, *>) or
                            composer.changed(vm5 as Function1<*, *>)
                        var contentValue = composer.rememberedValue()
                        if (contentInvalid || contentValue == Composer.Empty) {
                            val dealState = vm4 as DealScreenState
                            val mutableUiState = uiState as MutableState<*>
                            val dealDto = vm2 as DealDto
                            val onBack = vm3 as Function0<*>
                            val onChange = vm5 as Function1<*, *>
                            val onAction = vm6 as Function1<*, *>
                            contentValue = ChatScreenLambda(selectedTab, dealDto, onBack, dealState, mutableUiState,
                                onChange, onAction)
                            composer.updateRememberedValue(contentValue)
                        }
                        val content = contentValue as Function1<*, *>
                        composer.endReplaceGroup()
                        app.bridge.FoundationBridge.LazyColumn(fillSize, null, contentPadding, false, arrangement, null, null, false, content,
                            composer, 24966, 234)
                        composer.endReplaceGroup()
                    } else {
                        // A missing deal with no loading draws nothing. The empty group is still
                        // required.
                        composer.startReplaceGroup(-1805227873)
                        composer.endReplaceGroup()
                    }
                }
            }

            // Top bar of the customer dashboard with the loading progress.
            2 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val barModifier = Modifier.statusBarsPadding()
                val barPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val barHash = composer.compoundKeyHash
                val barLocals = composer.currentCompositionLocalMap
                val barMaterialized = app.bridge.UiBridge.materializeModifier(composer, barModifier)
                val factory = app.bridge.UiBridge.Constructor
                if (composer.applier !is Applier<*>) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(composer, barPolicy, app.bridge.UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(composer, barLocals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != barHash) {
                    composer.updateRememberedValue(barHash)
                    composer.apply(barHash, setHash)
                }
                RuntimeBridge.set(composer, barMaterialized, app.bridge.UiBridge.SetModifier)
                val title = vm2 as String
                // A blank title falls back to the fixed label.
                val shownTitle = if (title.isBlank()) "\u0645\u06cc\u0632\u06a9\u0627\u0631" else title
                val icon: Int? = 2131165231
                composer.startReplaceGroup(-1243816681)
                val onBack = vm3 as Function0<*>
                val backChanged = composer.changed(onBack)
                var backValue = composer.rememberedValue()
                // The back action is keyed only on the callback. The state in vm is captured when
                // it is first built and not re-checked.
                if (backChanged || backValue == Composer.Empty) {
                    val state = vm as MutableState<*>
                    backValue = BackAction(onBack, state, 3)
                    composer.updateRememberedValue(backValue)
                }
                val backAction = backValue as Function0<*>
                composer.endReplaceGroup()
                ScreenTopBar(shownTitle, "\u0627\u062f\u0627\u0645\u0647 \u062f\u0631 \u0645\u06cc\u0632\u06a9\u0627\u0631",
                    null, "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0645\u0634\u062a\u0631\u06cc", null, icon, null, null,
                    0, null, null, backAction, 0L, false, true, null, false, null, false, null, null, composer, 199728,
                    24576, 0, 2078676)
                composer.startReplaceGroup(-1243805091)
                // Progress is shown only while the flag in vm4 is true and the error in vm5 is
                // null.
                if ((vm4 as MutableState<Boolean>).value && (vm5 as MutableState<String?>).value == null) {
                    composer.startReplaceGroup(-1243801540)
                    val progress = vm6 as FloatState
                    val progressChanged = composer.changed(progress)
                    var progressValue = composer.rememberedValue()
                    // The bar reads progress through a provider lambda, so value changes update
                    // the indicator without recreating this lambda. It is rebuilt only for a new
                    // state object.
                    if (progressChanged || progressValue == Composer.Empty) {
                        progressValue = ProgressProvider(progress, 1)
                        composer.updateRememberedValue(progressValue)
                    }
                    val progressProvider = progressValue as Function0<*>
                    composer.endReplaceGroup()
                    LinearProgressIndicator(progressProvider, Modifier.fillMaxWidth(),
                        if (app.bridge.FoundationBridge.isSystemInDarkTheme(composer)) DarkColors.primary else LightColors.primary,
                        if (app.bridge.FoundationBridge.isSystemInDarkTheme(composer)) DarkColors.progressTrack else LightColors.progressTrack, 0,
                        0.0f, null, composer, 48, 112)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }

            // Week calendar with previous/next buttons and a dot on days that have items.
            3 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val weekModifier = Modifier.fillMaxWidth()
                val weekPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(Arrangement.spacedBy(SizeTokens.spacingSmall), Alignment.Start,
                    composer, 6)
                val weekHash = composer.compoundKeyHash
                val weekLocals = composer.currentCompositionLocalMap
                val weekMaterialized = app.bridge.UiBridge.materializeModifier(composer, weekModifier)
                val factory = app.bridge.UiBridge.Constructor
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
                RuntimeBridge.set(composer, weekPolicy, setMeasurePolicy)
                val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
                RuntimeBridge.set(composer, weekLocals, setLocals)
                val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != weekHash) {
                    composer.updateRememberedValue(weekHash)
                    composer.apply(weekHash, setHash)
                }
                val setModifier = app.bridge.UiBridge.SetModifier
                RuntimeBridge.set(composer, weekMaterialized, setModifier)
                val navModifier = Modifier.fillMaxWidth()
                val top = Alignment.Top
                val navPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(Arrangement.SpaceBetween, top, composer, 6)
                val navHash = composer.compoundKeyHash
                val navLocals = composer.currentCompositionLocalMap
                val navMaterialized = app.bridge.UiBridge.materializeModifier(composer, navModifier)
                if (!hasApplier) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(composer, navPolicy, setMeasurePolicy)
                RuntimeBridge.set(composer, navLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != navHash) {
                    composer.updateRememberedValue(navHash)
                    composer.apply(navHash, setHash)
                }
                RuntimeBridge.set(composer, navMaterialized, setModifier)
                WeekNavButton("\u0647\u0641\u062a\u0647 \u0642\u0628\u0644", vm2 as Function0<*>, null, 0L, true, composer,
                    24582, 12)
                WeekNavButton("\u0647\u0641\u062a\u0647 \u0628\u0639\u062f", vm3 as Function0<*>, null, 0L, true, composer,
                    24582, 12)
                composer.endNode()
                val daysModifier = Modifier.fillMaxWidth()
                val daysPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(Arrangement.spacedBy(SizeTokens.spacingXs), top, composer, 6)
                val daysHash = composer.compoundKeyHash
                val daysLocals = composer.currentCompositionLocalMap
                val daysMaterialized = app.bridge.UiBridge.materializeModifier(composer, daysModifier)
                if (!hasApplier) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(composer, daysPolicy, setMeasurePolicy)
                RuntimeBridge.set(composer, daysLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != daysHash) {
                    composer.updateRememberedValue(daysHash)
                    composer.apply(daysHash, setHash)
                }
                RuntimeBridge.set(composer, daysMaterialized, setModifier)
                composer.startReplaceGroup(-1539920581)
                for (date in vm as List<LocalDate>) {
                    // A null selected date matches no day, so no cell is highlighted.
                    val selected = date == vm4 as LocalDate?
                    val cellShape = app.bridge.FoundationBridge.RowScope.weight(Modifier, 1.0f, true).clip(AppShapes.medium)
                    val cellColor = if (selected) {
                        composer.startReplaceGroup(-597176114)
                        val color = if (app.bridge.FoundationBridge.isSystemInDarkTheme(composer)) DarkColors.primaryContainer else LightColors.primaryContainer
                        composer.endReplaceGroup()
                        color
                    } else {
                        composer.startReplaceGroup(-597066467)
                        val color = (if (app.bridge.FoundationBridge.isSystemInDarkTheme(composer)) DarkColors.surfaceVariant else LightColors.surfaceVariant)
                            .copy(alpha = 0.4f)
                        composer.endReplaceGroup()
                        color
                    }
                    val rectangle = RectangleShape
                    val cellBackground = cellShape.background(cellColor, rectangle)
                    composer.startReplaceGroup(1781861149)
                    val onSelect = vm6 as Function1<*, *>
                    // Each day cell keeps its own select action, keyed on the callback and the
                    // date.
                    val selectInvalid = composer.changed(onSelect) or composer.changedInstance(date)
                    var selectValue = composer.rememberedValue()
                    if (selectInvalid || selectValue == Composer.Empty) {
                        selectValue = DateSelectAction(onSelect, date, 1)
                        composer.updateRememberedValue(selectValue)
                    }
                    val selectAction = selectValue as Function0<Unit>
                    composer.endReplaceGroup()
                    // The ripple is clipped by the earlier clip, and the padding sits inside the
                    // clickable area.
                    val cellModifier = cellBackground.clickable(onClick = selectAction)
                        .padding(vertical = SizeTokens.spacingMedium)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val cellPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    val cellHash = composer.compoundKeyHash
                    val cellLocals = composer.currentCompositionLocalMap
                    val cellMaterialized = app.bridge.UiBridge.materializeModifier(composer, cellModifier)
                    val cellFactory = app.bridge.UiBridge.Constructor
                    if (!hasApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(cellFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, cellPolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, cellLocals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val cellSetHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != cellHash) {
                        composer.updateRememberedValue(cellHash)
                        composer.apply(cellHash, cellSetHash)
                    }
                    RuntimeBridge.set(composer, cellMaterialized, app.bridge.UiBridge.SetModifier)
                    // Day of month in the Jalali calendar, written with Persian digits.
                    val dayText = TextFormatter.toPersianDigits(
                        (TextFormatter.toJalali(date.year, date.monthValue, date.dayOfMonth).third as Number).toInt()
                            .toString()
                    )
                    val dayStyle = AppTypography.bodyMedium
                    val semiBold = FontWeight.SemiBold
                    val dayColor = if (selected) {
                        composer.startReplaceGroup(1603385045)
                        val color = if (app.bridge.FoundationBridge.isSystemInDarkTheme(composer)) DarkColors.onPrimaryContainer else LightColors.onPrimaryContainer
                        composer.endReplaceGroup()
                        color
                    } else {
                        composer.startReplaceGroup(1603487996)
                        val color = if (app.bridge.FoundationBridge.isSystemInDarkTheme(composer)) DarkColors.textPrimary else LightColors.textPrimary
                        composer.endReplaceGroup()
                        color
                    }
                    app.bridge.Material3Bridge.Text(dayText, null, dayColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        dayStyle, composer, 196608, 1572864, 65498)
                    composer.startReplaceGroup(-1195195671)
                    // Dates missing from the count map are treated as 0. The dot is drawn only for
                    // a positive count.
                    val count = (vm5 as Map<*, *>)[date] as Int?
                    if ((if (count != null) count else 0) > 0) {
                        Box(
                            Modifier.padding(top = SizeTokens.spacingXs).size(6.dp).clip(CircleShape)
                                .background(if (app.bridge.FoundationBridge.isSystemInDarkTheme(composer)) DarkColors.primary else LightColors.primary,
                                    rectangle),
                            composer, 0,
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the day cell. The two endNode calls after the loop close the day row
                    // and the week column.
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
            }

            // Kinds 4 to 6 are moved to helper methods. Each repeats the same skip check on
            // changed.
            4 -> renderSummary(composer, changed)
            5 -> renderDetails(composer, changed)
            6 -> renderLocationSection(composer, changed)

            // List row: optional icon, title and value, and an optional action button.
            else -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val rowModifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp)
                    .padding(SizeTokens.spacingMedium)
                val rowPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(Arrangement.spacedBy(SizeTokens.spacingSmall),
                    Alignment.CenterVertically, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
                val factory = app.bridge.UiBridge.Constructor
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
                RuntimeBridge.set(composer, rowPolicy, setMeasurePolicy)
                val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
                RuntimeBridge.set(composer, rowLocals, setLocals)
                val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    composer.updateRememberedValue(rowHash)
                    composer.apply(rowHash, setHash)
                }
                val setModifier = app.bridge.UiBridge.SetModifier
                RuntimeBridge.set(composer, rowMaterialized, setModifier)
                composer.startReplaceGroup(-210583616)
                val icon = vm2 as androidx.compose.ui.graphics.vector.ImageVector?
                val colors = vm3 as ListRowColors
                // The icon is optional. Without it, the text column starts at the row edge.
                if (icon != null) {
                    val tint = colors.iconTint
                    app.bridge.Material3Bridge.Icon(icon, null, Modifier.size(20.dp), tint, composer, 432, 0)
                }
                composer.endReplaceGroup()
                val textModifier = app.bridge.FoundationBridge.RowScope.weight(Modifier, 1.0f, true)
                val textPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(Arrangement.spacedBy(2.dp), Alignment.Start, composer, 6)
                val textHash = composer.compoundKeyHash
                val textLocals = composer.currentCompositionLocalMap
                val textMaterialized = app.bridge.UiBridge.materializeModifier(composer, textModifier)
                if (!hasApplier) {
                    RuntimeBridge.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(composer, textPolicy, setMeasurePolicy)
                RuntimeBridge.set(composer, textLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != textHash) {
                    composer.updateRememberedValue(textHash)
                    composer.apply(textHash, setHash)
                }
                RuntimeBridge.set(composer, textMaterialized, setModifier)
                composer.startReplaceGroup(796048681)
                val title = vm4 as String?
                if (title != null && !title.isBlank()) {
                    val titleStyle = AppTypography.titleMedium
                    val medium = FontWeight.Medium
                    app.bridge.Material3Bridge.Text(title, null, colors.textColor, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 196608, 1572864, 65498)
                }
                composer.endReplaceGroup()
                val valueStyle = AppTypography.bodyMedium
                val valueColor = colors.textColor
                app.bridge.Material3Bridge.Text(vm5 as String, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    valueStyle, composer, 0, 1572864, 65530)
                composer.endNode()
                composer.startReplaceGroup(-210553889)
                val actionLabel = vm6 as String?
                if (actionLabel != null) {
                    val onAction = vm as Function0<*>?
                    if (onAction != null) {
                        app.bridge.Material3Bridge.TextButton(onAction, null, false, null, null, null, null, null, null,
                            RuntimeBridge.rememberComposableLambda(2131051145, true, ActionButtonContent(colors, 7, actionLabel), composer, 54),
                            composer, 805306368, 510)
                    }
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
        }
    }
}
