/*
 * Renders a small information card in Jetpack Compose by driving the Composer directly: invoke
 * picks one of several layouts by variant and fills it from title and subtitle. Each branch either
 * skips to its group end when the skip test passes, or builds layout nodes step by step: start a
 * reusable node, create or reuse it, set the measure policy, composition locals, compound key hash
 * and modifier, emit Text and Icon children, then end the node. Row branches nest a weighted inner
 * column, so each startReusableNode must be matched by an endNode in the same order. No state is
 * kept between calls besides the three constructor values.
 */
package app.sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.futures.concat
import app.ui.listing.ListingScreens
import app.bridge.UiBridge
import androidx.compose.ui.text.font.FontWeight
import format.NumberFormatting
import app.bridge.Material3Bridge
import androidx.compose.foundation.layout.Arrangement
import app.bridge.FoundationBridge
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/**
 * Immutable carrier for the card's variant, title and subtitle, usable wherever a (Composer?, Int)
 * -> Unit function is accepted. Invoke re-reads these fields on every call, so showing different
 * text means constructing a new instance rather than changing this one.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class InfoCardContent(
    @JvmField val variant: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String?
) : Function2<Composer?, Int, Unit> {
    /**
     * Emits the card for the current variant into the given composer. Only the low two bits of
     * changed are read, for the skip test at the top of each branch.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // A null composer fails here with NullPointerException before any group or node is
        // touched, so nothing is left half-emitted.
        val composer = composer!!
        val changed = changed
        // Variants 0 to 5 each have their own layout and 6 and 7 share one. Every other value,
        // including negatives and anything above 7, falls through to the icon row in the else
        // branch.
        when (variant) {
            0 -> {
                // The body runs unless (changed and 0x3) equals 2 and the composer reports
                // skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping composer
                // jumps past the group, while changed = 1 gives 1 and always rebuilds. Infix and
                // binds tighter than !=, so this reads the same as the parenthesised test in
                // variant 3.
                if (changed and 0x3 != 0x2 || !composer.skipping) {
                    // The modifier is built before the node starts because materializeModifier
                    // below needs the finished chain.
                    val modifier = app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier, 8f, 5f)

                    // This column stacks children from the top and aligns them to the end edge, so
                    // the title and the optional subtitle line up on the trailing side.
                    val columnMeasurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.End, composer, 48)
                    // The hash and the local map are captured before the node is started and are
                    // later written into the node by the key hash and locals setters.
                    val currentCompoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves the modifier chain against this composer; the result is applied
                    // last of the four setters below.
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val applier = composer.applier
                    // The layout node can only be attached through a Applier<*>; any other
                    // applier is reported before a node is started.
                    if (applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    // Opens the node group, which must be closed by the endNode at the end of this
                    // branch. Any early return between the two would leave the composer
                    // unbalanced.
                    composer.startReusableNode()
                    // On first composition a new layout node is created from the bridge's
                    // constructor. On recomposition the existing node at this slot is reused, so
                    // the setters below only update it.
                    if (composer.inserting) {
                        composer.createNode(app.bridge.UiBridge.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Each set applies a value to the node just created or reused, so these calls
                    // must stay between the create-or-use step and the first child.
                    RuntimeBridge.set(composer, columnMeasurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val compositeKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    // A freshly inserted node always gets the hash. A reused node is written only
                    // when the value read back with rememberedValue differs from the current
                    // compound key hash, so an unchanged position skips the write.
                    if (composer.inserting) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    } else if (composer.rememberedValue() != currentCompoundKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    }
                    // The modifier is set after the hash, which finishes node setup before any
                    // child Text is emitted.
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    // The title uses medium weight. Its color is chosen on each call through
                    // isDarkTheme, so a theme change at the next recomposition switches between
                    // the DarkColors and AppColors secondary text colors.
                    app.bridge.Material3Bridge.Text(
                        title,
                        null,
                        if (ListingScreens.isDarkTheme(composer)) DarkColors.textSecondary else AppColors.textSecondary,
                        0,
                        null,
                        androidx.compose.ui.text.font.FontWeight.Medium,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        1,
                        0,
                        null,
                        TextStyles.body,
                        composer,
                        196608,
                        0x180C00,
                        0xDFDA
                    )
                    // The optional subtitle is wrapped in its own replace group with a fixed key.
                    // When the subtitle appears or disappears, only this group's content is
                    // replaced, and the slots of the title before it do not shift.
                    composer.startReplaceGroup(165110054)
                    // A null subtitle emits nothing inside the group; an empty but non-null string
                    // still emits an empty Text.
                    subtitle?.let {
                        app.bridge.Material3Bridge.Text(
                            it,
                            null,
                            if (ListingScreens.isDarkTheme(composer)) DarkColors.textTertiary else AppColors.textTertiary,
                            0,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            false,
                            1,
                            0,
                            null,
                            TextStyles.body,
                            composer,
                            0,
                            0x180C00,
                            0xDFFA
                        )
                    }
                    // The replace group is closed whether or not the subtitle was emitted, which
                    // keeps the group structure the same on both paths.
                    composer.endReplaceGroup()
                    // Closes the column node opened by startReusableNode above; the title and
                    // subtitle become its children.
                    composer.endNode()
                } else {
                    // Skipping keeps whatever this branch emitted last time; title and subtitle
                    // are not read on this path.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                // Same skip test as variant 0. This variant fills the full width and centers its
                // two lines horizontally.
                if (changed and 0x3 != 0x2 || !composer.skipping) {
                    // fillMaxWidth with fraction 1 is applied first and padding second, so the
                    // padding sits inside the full-width area.
                    val modifier = app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1f), 10f, 8f)

                    val columnMeasurePolicy =
                        app.bridge.FoundationBridge.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.CenterHorizontally, composer, 48)
                    val currentCompoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val applier = composer.applier
                    if (applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.bridge.UiBridge.Constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, columnMeasurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val compositeKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    } else if (composer.rememberedValue() != currentCompoundKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    // The title uses the tertiary color with no dark-theme check, unlike variant
                    // 0.
                    app.bridge.Material3Bridge.Text(
                        title,
                        null,
                        AppColors.textTertiary,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.body,
                        composer,
                        0x180,
                        0x180000,
                        0xFFFA
                    )
                    // The subtitle goes to Text as given, with no null check or replace group, so
                    // both Text calls are emitted on every run of this variant.
                    app.bridge.Material3Bridge.Text(
                        subtitle,
                        null,
                        0,
                        0,
                        null,
                        androidx.compose.ui.text.font.FontWeight.Medium,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.body,
                        composer,
                        0x30000,
                        0x180000,
                        0xFFDE
                    )
                    // Ends the centered column; both texts are its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                // This branch builds a location row: a pin icon, then a weighted column holding a
                // fixed label and the coordinate text, then a chevron icon.
                if (changed and 0x3 != 0x2 || !composer.skipping) {
                    val modifier = app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier, 12f, 10f)
                    // Both coordinates present: show them formatted, otherwise ask the user to pick on the map
                    val text = if (!title.isBlank() && !subtitle!!.isBlank()) {
                        // Values that parse as a Double are reformatted through NumberFormatting;
                        // text that does not parse is shown unchanged. For example, title 35.7 and
                        // subtitle abc give the formatted latitude, the separator, then abc as
                        // typed.
                        val latitude = title.toDoubleOrNull()
                        val latitudeText = if (latitude != null) NumberFormatting.formatNumber(latitude) else title
                        val longitude = subtitle.toDoubleOrNull()
                        // concat receives three pieces in display order, with the separator string
                        // between the two coordinates.
                        concat(
                            latitudeText,
                            " ، ",
                            if (longitude != null) NumberFormatting.formatNumber(longitude) else subtitle
                        )
                    } else {
                        "موقعیت دقیق را روی نقشه مشخص کنید"
                    }

                    // This row spaces its children 8 apart and centers them vertically. It is the
                    // outer node, and the inner column below is nested in it.
                    val rowMeasurePolicy = FoundationBridge.rowMeasurePolicy(
                        app.bridge.FoundationBridge.spacedBy(8f),
                        androidx.compose.ui.Alignment.CenterVertically,
                        composer,
                        54
                    )
                    val currentCompoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val applier = composer.applier
                    if (applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    // Opens the outer row node. It is closed by the last endNode of this branch,
                    // after the chevron icon.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.bridge.UiBridge.Constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(
                        composer,
                        rowMeasurePolicy,
                        app.bridge.UiBridge.SetMeasurePolicy
                    )
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val compositeKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    } else if (composer.rememberedValue() != currentCompoundKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    // The pin icon is drawn at size 18 in the accent color as the row's first
                    // child. No content description is passed.
                    app.bridge.Material3Bridge.Icon(
                        AppIcons.locationIcon,
                        null,
                        app.bridge.FoundationBridge.size(androidx.compose.ui.Modifier, 18f),
                        AppColors.accent,
                        composer,
                        0xDB6,
                        0
                    )
                    // weight(1.0f) makes the inner column take the row's remaining width once both
                    // icons are measured, which pushes the chevron to the far edge.
                    val rowWeightModifier = app.bridge.FoundationBridge.weight(1.0f)
                    val weightMeasurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val weightCompoundKey = composer.compoundKeyHash
                    val weightLocalMap = composer.currentCompositionLocalMap
                    val weightMaterialized = app.bridge.UiBridge.materializeModifier(composer, rowWeightModifier)
                    // Reuses the applier read for the outer row, since both nodes come from the
                    // same composer.
                    if (applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    // The inner column node is opened while the row is still open, so it becomes
                    // the row's second child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.bridge.UiBridge.Constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(
                        composer,
                        weightMeasurePolicy,
                        app.bridge.UiBridge.SetMeasurePolicy
                    )
                    RuntimeBridge.set(composer, weightLocalMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    // The inner node writes its own compound key hash, read after the row was
                    // started. It uses the same setter object and the same insert-or-differs rule
                    // as the row.
                    if (composer.inserting) {
                        app.bridge.UiBridge.updateCompositeKeyHash(weightCompoundKey, composer, weightCompoundKey, compositeKeyHash)
                    } else if (composer.rememberedValue() != weightCompoundKey) {
                        app.bridge.UiBridge.updateCompositeKeyHash(weightCompoundKey, composer, weightCompoundKey, compositeKeyHash)
                    }
                    RuntimeBridge.set(composer, weightMaterialized, app.bridge.UiBridge.SetModifier)
                    // The fixed label is the first line of the inner column, in the accent color
                    // and medium weight.
                    app.bridge.Material3Bridge.Text(
                        "انتخاب از روی نقشه",
                        null,
                        AppColors.accent,
                        0,
                        null,
                        androidx.compose.ui.text.font.FontWeight.Medium,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.body,
                        composer,
                        0x30186,
                        0x180000,
                        0xFFDA
                    )
                    // The second line shows the coordinate text or the prompt, both computed
                    // before the row was started.
                    app.bridge.Material3Bridge.Text(
                        text,
                        null,
                        AppColors.textTertiary,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.body,
                        composer,
                        0x180,
                        0x180000,
                        0xFFFA
                    )
                    // Closes the inner column only. The row stays open so that the chevron below
                    // lands after the column.
                    composer.endNode()
                    // The chevron is drawn at size 16 in the accent color as the row's last child.
                    app.bridge.Material3Bridge.Icon(
                        AppIcons.chevronIcon,
                        null,
                        app.bridge.FoundationBridge.size(androidx.compose.ui.Modifier, 16f),
                        AppColors.accent,
                        composer,
                        0xDB6,
                        0
                    )
                    // Closes the outer row. Together with the endNode above, it pairs both
                    // startReusableNode calls of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                // This variant emits a single Text with no layout node of its own, so no node
                // setup or endNode is needed.
                if ((changed and 0x3) != 0x2 || !composer.skipping) {
                    // The string template joins the two values with a colon and a space. A null
                    // subtitle prints as the text null; for example, title Area gives Area: null.
                    val text = "$title: $subtitle"
                    val modifier = app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier, 8f, 3f)

                    // The padding goes straight to Text as its modifier, and the text uses the
                    // onPrimary color.
                    app.bridge.Material3Bridge.Text(
                        text,
                        modifier,
                        AppColors.onPrimary,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        2,
                        false,
                        1,
                        0,
                        null,
                        TextStyles.body,
                        composer,
                        0x1B0,
                        0x180C30,
                        0xD7F8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                if (changed and 0x3 != 0x2 || !composer.skipping) {
                    // Both padding values come from Spacing.medium, unwrapped with .value.
                    val modifier = app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier, Spacing.medium.value, Spacing.medium.value)

                    // This column puts 4 of spacing between its children and aligns them to the
                    // start edge.
                    val columnMeasurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(4f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val currentCompoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val applier = composer.applier
                    if (applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.bridge.UiBridge.Constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, columnMeasurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val compositeKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    } else if (composer.rememberedValue() != currentCompoundKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)

                    // The label line uses the tertiary color, chosen through isDarkTheme.
                    app.bridge.Material3Bridge.Text(
                        title,
                        null,
                        if (ListingScreens.isDarkTheme(composer)) DarkColors.textTertiary else AppColors.textTertiary,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        1,
                        0,
                        null,
                        TextStyles.body,
                        composer,
                        0,
                        0x180C00,
                        0xDFFA
                    )
                    // The value line uses semibold weight and the emphasis style, with the primary
                    // color chosen through isDarkTheme.
                    app.bridge.Material3Bridge.Text(
                        subtitle,
                        null,
                        if (ListingScreens.isDarkTheme(composer)) DarkColors.textPrimary else AppColors.textPrimary,
                        0,
                        null,
                        androidx.compose.ui.text.font.FontWeight.SemiBold,
                        null,
                        0,
                        null,
                        null,
                        0,
                        2,
                        false,
                        2,
                        0,
                        null,
                        TextStyles.emphasis,
                        composer,
                        196608,
                        0x180C30,
                        0xD7DA
                    )
                    // Ends the column that holds the label and the value.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                if (changed and 0x3 != 0x2 || !composer.skipping) {
                    // The column spans the full width with no padding. Spacing between its two
                    // lines comes from spacedBy(Spacing.small).
                    val modifier = app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1f)
                    val startArrangement = androidx.compose.foundation.layout.Arrangement.Start
                    val columnMeasurePolicy =
                        app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Spacing.small), androidx.compose.ui.Alignment.Start, composer, 6)
                    val currentCompoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val applier = composer.applier
                    if (applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.bridge.UiBridge.Constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, columnMeasurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val compositeKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    } else if (composer.rememberedValue() != currentCompoundKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    // The title uses the heading style and semibold weight in the primary text
                    // color, without a dark-theme check.
                    app.bridge.Material3Bridge.Text(
                        title,
                        null,
                        AppColors.textPrimary,
                        0,
                        null,
                        androidx.compose.ui.text.font.FontWeight.SemiBold,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.heading,
                        composer,
                        0x30180,
                        0x180000,
                        0xFFDA
                    )
                    // The subtitle sits under the heading in the secondary color and the emphasis
                    // style.
                    app.bridge.Material3Bridge.Text(
                        subtitle,
                        null,
                        AppColors.textSecondary,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.emphasis,
                        composer,
                        0x180,
                        0x180000,
                        0xFFFA
                    )
                    // Closes the only node this branch opens.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Variants 6 and 7 render identically: a padded, start-aligned column with a tertiary
            // label and a medium-weight primary value.
            6, 7 -> {
                if (changed and 0x3 != 0x2 || !composer.skipping) {
                    // Uses Spacing.large for the first padding value and Spacing.medium for the
                    // second, the same pair as the else branch.
                    val modifier = app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier, Spacing.large.value, Spacing.medium.value)

                    val columnMeasurePolicy =
                        app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(2f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val currentCompoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val applier = composer.applier
                    if (applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.bridge.UiBridge.Constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, columnMeasurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val compositeKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    } else if (composer.rememberedValue() != currentCompoundKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)

                    // The label line uses the tertiary color and the body style.
                    app.bridge.Material3Bridge.Text(
                        title,
                        null,
                        AppColors.textTertiary,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.body,
                        composer,
                        0x180,
                        0x180000,
                        0xFFFA
                    )
                    // The value line uses medium weight and the emphasis style in the primary text
                    // color.
                    app.bridge.Material3Bridge.Text(
                        subtitle,
                        null,
                        AppColors.textPrimary,
                        0,
                        null,
                        androidx.compose.ui.text.font.FontWeight.Medium,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.emphasis,
                        composer,
                        0x30180,
                        0x180000,
                        0xFFDA
                    )
                    // A single endNode is enough because this branch opens only one node.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Fallback for every unlisted variant: a full-width padded row with a detail icon
                // and a weighted column of title and subtitle, with no trailing icon.
                if (changed and 0x3 != 0x2 || !composer.skipping) {
                    val modifier = app.bridge.FoundationBridge.padding(
                        app.bridge.FoundationBridge.fillMaxWidth(
                            androidx.compose.ui.Modifier,
                            1f
                        ), Spacing.large.value, Spacing.medium.value
                    )

                    // Despite its name, this holds a row policy, spaced by Spacing.medium and
                    // vertically centered. It is set on the outer node.
                    val columnMeasurePolicy = FoundationBridge.rowMeasurePolicy(
                        app.bridge.FoundationBridge.spacedBy(Spacing.medium),
                        androidx.compose.ui.Alignment.CenterVertically,
                        composer,
                        54
                    )
                    val currentCompoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val applier = composer.applier
                    if (applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.bridge.UiBridge.Constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, columnMeasurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    var compositeKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    } else if (composer.rememberedValue() != currentCompoundKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, compositeKeyHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    // The detail icon is drawn at size 18 in the primary color as the row's first
                    // child.
                    app.bridge.Material3Bridge.Icon(
                        AppIcons.detailIcon,
                        null,
                        app.bridge.FoundationBridge.size(androidx.compose.ui.Modifier, 18f),
                        AppColors.primary,
                        composer,
                        0xDB6,
                        0
                    )
                    // The weighted inner column fills the rest of the row. Since nothing follows
                    // it, it reaches the row's end edge.
                    val rowWeightModifier = app.bridge.FoundationBridge.weight(1f)
                    val weightMeasurePolicy =
                        app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(2f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val weightCompoundKey = composer.compoundKeyHash
                    val weightLocalMap = composer.currentCompositionLocalMap
                    val weightMaterialized = app.bridge.UiBridge.materializeModifier(composer, rowWeightModifier)
                    if (applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    // Opens the inner column while the row is still open.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.bridge.UiBridge.Constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(
                        composer,
                        weightMeasurePolicy,
                        app.bridge.UiBridge.SetMeasurePolicy
                    )
                    RuntimeBridge.set(composer, weightLocalMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    // As in variant 2, the inner column writes its own key hash through the shared
                    // setter.
                    if (composer.inserting) {
                        app.bridge.UiBridge.updateCompositeKeyHash(weightCompoundKey, composer, weightCompoundKey, compositeKeyHash)
                    } else if (composer.rememberedValue() != weightCompoundKey) {
                        app.bridge.UiBridge.updateCompositeKeyHash(weightCompoundKey, composer, weightCompoundKey, compositeKeyHash)
                    }
                    RuntimeBridge.set(composer, weightMaterialized, app.bridge.UiBridge.SetModifier)

                    // Title and subtitle both use the tertiary color. Only the emphasis style and
                    // Normal weight on the subtitle set the two lines apart.
                    app.bridge.Material3Bridge.Text(
                        title,
                        null,
                        AppColors.textTertiary,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.body,
                        composer,
                        0x180,
                        0x180000,
                        0xFFFA
                    )
                    app.bridge.Material3Bridge.Text(
                        subtitle,
                        null,
                        AppColors.textTertiary,
                        0,
                        null,
                        androidx.compose.ui.text.font.FontWeight.Normal,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.emphasis,
                        composer,
                        0x30180,
                        0x180000,
                        0xFFDA
                    )
                    // Closes the inner column.
                    composer.endNode()
                    // Closes the outer row. Removing either of these two calls would leave the
                    // composer with an unmatched startReusableNode.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
