/*
 * Draws one of three composable bodies, picked by variant. Variant 0 is an export header with a
 * filter summary line, variant 1 is a title with a description, and any other value is a
 * full-width row with a title column and a trailing checked or unchecked icon. invoke takes the
 * composer first and the changed flags second. Each body emits its layout nodes directly: start a
 * reusable node, create or reuse it, set measure policy, locals, key hash and modifier, emit Text
 * children, then close with endNode. Every start needs its matching end.
 */
package app.sheet

import app.bridge.FoundationBridge
import app.ui.listing.ListingScreens
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import app.bridge.Material3Bridge
import app.bridge.UiBridge
import app.dossier.share.AppColors
import theme.AppIcons
import theme.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/**
 * Composable body for the export summary (variant 0), a two-line label (variant 1)
 * and a selectable row with a trailing state icon (any other variant).
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class FilterSummary : Function2<Any?, Any?, Any?> {
    /**
     * 0 and 1 pick their own bodies, and any other value picks the icon row. Only the
     * four-argument constructor can set a value other than 0.
     */
    @JvmField val variant: Int
    /**
     * Picks the summary sentence in variant 0, the title color in variant 1 and the icon in the
     * row variant.
     */
    @JvmField val filterApplied: Boolean
    @JvmField val text: String
    /**
     * Variant 0 and the row variant treat null or blank as absent. Variant 1 forces it with !!, so
     * null throws NullPointerException there.
     */
    @JvmField val description: String?

    constructor(text: String, description: String?, variant: Int, filterApplied: Boolean) {
        this.variant = variant
        this.filterApplied = filterApplied
        this.text = text
        this.description = description
    }

    /**
     * Always builds the export summary body, variant 0.
     */
    constructor(text: String, description: String?, filterApplied: Boolean) {
        variant = 0
        this.text = text
        this.filterApplied = filterApplied
        this.description = description
    }

    /**
     * p1 must be a Composer and p2 a Number holding the changed flags. If the low two bits equal 2
     * and the composer allows skipping, the body is skipped and the previous output stays.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier, 14f, 12f)
                    val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(4f), androidx.compose.ui.Alignment.Start, composer, 6)
                    // The key hash and local map are read before the node starts, so they describe
                    // this call site. They are written into the node once it exists.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val factory = app.bridge.UiBridge.Constructor
                    // Emits the column node inline, then applies its policy, locals, key hash and modifier
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition, inserting is true and the factory builds a new node.
                    // On later compositions the existing node is reused and only its properties
                    // are set again.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                    // The hash is written only for a new node or when the remembered value
                    // differs. An unchanged hash therefore triggers no update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    // A fixed suffix follows text. For example, text "25" gives "25", a space,
                    // then the suffix.
                    val header = text + " مخاطب در این خروجی"
                    app.bridge.Material3Bridge.Text(header, null,
                        if (ListingScreens.isDarkTheme(composer)) DarkColors.textPrimary else AppColors.textPrimary,
                        0L, null, androidx.compose.ui.text.font.FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.titleSmall, composer, 196608, 1572864, 65498)
                    // Three cases. filterApplied=true with description "x" gives the prefix plus
                    // "x". filterApplied=true with description "  " gives the second message,
                    // since isNullOrBlank matches. filterApplied=false gives the third message,
                    // whatever description holds.
                    val summary = if (filterApplied && !description.isNullOrBlank()) {
                        "فیلتر فعال: " + description
                    } else if (filterApplied) {
                        "خروجی بر اساس فیلترهای اعمال\u200cشده در لیست"
                    } else {
                        "همه مخاطبین بارگذاری\u200cشده در این خروجی گنجانده می\u200cشوند"
                    }
                    app.bridge.Material3Bridge.Text(summary, null,
                        if (ListingScreens.isDarkTheme(composer)) DarkColors.textSecondary else AppColors.textSecondary,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.bodySmall, composer, 0, 1572864, 65530)
                    // Closes the column node, whose children are the two Texts above.
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses the same node setup as variant 0, but padding comes from Spacing and
                    // children are spaced by 2.
                    val modifier = app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier, Spacing.medium.value, Spacing.small.value)
                    val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(2f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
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
                    RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    val style = TextStyles.bodyMedium
                    val weight = androidx.compose.ui.text.font.FontWeight.Medium
                    // A replace group wraps the color choice. With filterApplied true, isDarkTheme
                    // is never read. With false in a dark theme, the title gets
                    // DarkColors.textPrimary.
                    composer.startReplaceGroup(1719081092)
                    val titleColor = if (filterApplied) {
                        AppColors.primary
                    } else if (ListingScreens.isDarkTheme(composer)) {
                        DarkColors.textPrimary
                    } else {
                        AppColors.textPrimary
                    }
                    composer.endReplaceGroup()
                    app.bridge.Material3Bridge.Text(text, null, titleColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 2, 0,
                        null, style, composer, 196608, 1575936, 57306)
                    val descriptionColor =
                        if (ListingScreens.isDarkTheme(composer)) DarkColors.textSecondary else AppColors.textSecondary
                    // The description is forced non-null, so callers must pass one when building
                    // variant 1.
                    app.bridge.Material3Bridge.Text(description!!, null, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, style, composer, 0, 1575936, 57338)
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    val rowModifier = app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.fillMaxWidth(base, 1.0f), Spacing.large.value, Spacing.medium.value)
                    // SpaceBetween with CenterVertically places the text column and the icon at
                    // opposite ends, both centred vertically.
                    val rowPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceBetween, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
                    val factory = app.bridge.UiBridge.Constructor
                    // The applier check runs once and its result is reused for the nested column
                    // node.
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
                    // The setter references are kept in locals because the nested column reuses
                    // them.
                    val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
                    RuntimeBridge.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
                    RuntimeBridge.set(composer, rowLocals, setLocals)
                    val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = app.bridge.UiBridge.SetModifier
                    RuntimeBridge.set(composer, rowMaterialized, setModifier)
                    // Text column takes the remaining width of the row
                    val columnModifier = app.bridge.FoundationBridge.weight(1.0f)
                    val columnPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(2f), androidx.compose.ui.Alignment.Start, composer, 6)
                    // The column's hash and locals are read after the row node starts, so they
                    // describe the column's own position.
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = app.bridge.UiBridge.materializeModifier(composer, columnModifier)
                    if (!hasApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, columnPolicy, setMeasurePolicy)
                    RuntimeBridge.set(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    RuntimeBridge.set(composer, columnMaterialized, setModifier)
                    val primary = AppColors.primary
                    app.bridge.Material3Bridge.Text(text, null, primary, 0L, null, androidx.compose.ui.text.font.FontWeight.Bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, TextStyles.titleMedium, composer, 196992, 1572864, 65498)
                    // A blank description counts as absent, so " " produces no subtitle Text.
                    val subtitle = if (description.isNullOrBlank()) null else description
                    // A replace group wraps the optional subtitle, so the slot table stays
                    // consistent when it appears or disappears.
                    composer.startReplaceGroup(143563427)
                    if (subtitle != null) {
                        app.bridge.Material3Bridge.Text(subtitle, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, TextStyles.bodyMedium, composer, 384, 1572864, 65530)
                    }
                    composer.endReplaceGroup()
                    // This endNode closes the text column, which makes the icon the row's second
                    // child. The endNode after the icon closes the row.
                    composer.endNode()
                    // filterApplied picks the checked or unchecked icon. It is drawn at size 18
                    // and tinted with the same primary color as the title.
                    app.bridge.Material3Bridge.Icon(if (filterApplied) AppIcons.checked else AppIcons.unchecked, null,
                        app.bridge.FoundationBridge.size(base, 18f), primary, composer, 3504, 0)
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
