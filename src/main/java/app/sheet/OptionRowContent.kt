package app.sheet

import app.compose.NodeUpdates
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.ColorPalette
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.model.ItemBadge
import app.ui.listing.ListingScreens
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/**
 * Two row layouts in one lambda class, chosen by variant; result is an ItemBadge for variant 0 and
 * an Int for variant 1.
 */
class OptionRowContent : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField val variant: Int
    @JvmField val font: Long
    @JvmField val result: Any?
    @JvmField val color: n0.e_2
    @JvmField val accentColor: Long
    @JvmField val label: String
    @JvmField val subLabel: String

    /**
     * Variant 1 builds a compact row with an avatar and two lines of text.
     */
    constructor(font: Long, result: Int?, color: n0.e_2, accentColor: Long, label: String, subLabel: String) {
        variant = 1
        this.font = font
        this.result = result
        this.color = color
        this.accentColor = accentColor
        this.label = label
        this.subLabel = subLabel
    }

    /**
     * Variant 0 builds an option row with an icon box, a title with a badge, a body text and a
     * trailing arrow.
     */
    constructor(font: Long, color: n0.e_2, accentColor: Long, label: String, subLabel: String, result: ItemBadge?) {
        variant = 0
        this.font = font
        this.color = color
        this.accentColor = accentColor
        this.label = label
        this.subLabel = subLabel
        this.result = result
    }

    override fun invoke(dashboardUiState: Any?, q: Any?): Any? {
        val unit = kotlin.Unit
        val modifierCompanion = a0.n_2.b
        when (variant) {
            0 -> {
                val composer = dashboardUiState as Composer
                // Bits 3 equal to 2 means no input changed, so the row is skipped if the composer
                // can skip.
                if (((q as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val padding = 14f
                    // Same padding is applied on both axes, 14 horizontally and 14 vertically.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(rowModifier, padding, padding)
                    val rowArrangement = v.n_2.g(12f)
                    val rowAlignment = a0.b_2.r
                    val row = v.l0_2.b(rowArrangement, rowAlignment, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifierResolved = a0.a_2.d(composer, paddedModifier)
                    val nodeFactory = z0.j_2.b
                    // Checked once and reused for every node this row emits below.
                    val hasValidApplier = composer.applier is Applier<*>
                    if (!hasValidApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    RuntimeBridge.set(composer, row, setMeasurePolicy)
                    val setLocals = z0.j_2.e
                    RuntimeBridge.set(composer, rowLocals, setLocals)
                    val setHash = z0.j_2.g
                    // The key hash is written only when inserting or when the stored value
                    // differs.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        NodeUpdates.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = z0.j_2.d
                    RuntimeBridge.set(composer, rowModifierResolved, setModifier)
                    val iconSize = 44f
                    val boxModifier = androidx.compose.foundation.layout.d_2.j(modifierCompanion, iconSize)
                    val box = v.s_2.e(a0.b_2.l, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifierResolved = a0.a_2.d(composer, boxModifier)
                    if (!hasValidApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, box, setMeasurePolicy)
                    RuntimeBridge.set(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        NodeUpdates.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    RuntimeBridge.set(composer, boxModifierResolved, setModifier)
                    val surfaceModifier = androidx.compose.foundation.layout.d_2.j(modifierCompanion, iconSize)
                    val iconShape = AppShapes.iconBox
                    val iconContent = RuntimeBridge.rememberComposableLambda(-561352475, true, OptionIconContent(0, accentColor, color), composer, 54)
                    K.H3_2.a(surfaceModifier, iconShape, font, 0L, 0.0f, 0.0f, null, iconContent, composer, 12582966, 120)
                    // Closes the icon box node; the column that follows sits beside it in the row.
                    composer.endNode()
                    // Weight 1 makes the text column take the remaining width so the trailing
                    // arrow stays at the end.
                    val columnModifier = v.n0_2.a(1.0f)
                    val column = v.w_2.a(v.n_2.g(4f), a0.b_2.t, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifierResolved = a0.a_2.d(composer, columnModifier)
                    if (!hasValidApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, column, setMeasurePolicy)
                    RuntimeBridge.set(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        NodeUpdates.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    RuntimeBridge.set(composer, columnModifierResolved, setModifier)
                    val titleRow = v.l0_2.b(v.n_2.g(8f), rowAlignment, composer, 54)
                    val titleRowHash = composer.compoundKeyHash
                    val titleRowLocals = composer.currentCompositionLocalMap
                    val titleRowModifier = a0.a_2.d(composer, modifierCompanion)
                    if (!hasValidApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, titleRow, setMeasurePolicy)
                    RuntimeBridge.set(composer, titleRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleRowHash) {
                        NodeUpdates.setCompositeKeyHash(titleRowHash, composer, titleRowHash, setHash)
                    }
                    RuntimeBridge.set(composer, titleRowModifier, setModifier)
                    val titleStyle = TextStyles.title
                    val bold = N0.y_2.o
                    val titleColor = if (ListingScreens.isDarkTheme(composer)) ColorPalette.textPrimary else AppColors.textPrimary
                    // subLabel is shown in bold as the title and label below it as body text, the
                    // reverse of variant 1.
                    K.g4_2.b(subLabel, null, titleColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        196608, 1572864, 65498)
                    // Badge background is the accent colour at 12% alpha.
                    K.H3_2.a(null, AppShapes.badge, h0.u_2.b(0.12f, accentColor), 0L, 0.0f, 0.0f, null,
                        RuntimeBridge.rememberComposableLambda(-2092828871, true, OptionIconContent(1, accentColor, result as ItemBadge?), composer, 54), composer, 12582960, 121)
                    // Closes the title row, then the column and the outer row follow in that
                    // order.
                    composer.endNode()
                    val bodyStyle = TextStyles.body
                    val bodyColor = if (ListingScreens.isDarkTheme(composer)) ColorPalette.textTertiary else AppColors.textTertiary
                    K.g4_2.b(label, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 1572864, 65530)
                    composer.endNode()
                    val trailingIcon = AppIcons.trailingArrow
                    // Arrow tint follows the theme like the body text.
                    val iconTint = if (ListingScreens.isDarkTheme(composer)) ColorPalette.textTertiary else AppColors.textTertiary
                    K.f1_2.b(trailingIcon, null, androidx.compose.foundation.layout.d_2.j(modifierCompanion, 18f), iconTint, composer, 438, 0)
                    composer.endNode()
                }
                return unit
            }
            else -> {
                val composer = dashboardUiState as Composer
                if (((q as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding is 14 horizontally and 12 vertically, tighter than variant 0.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c(modifierCompanion,
                        1.0f), 14f, 12f)
                    val row = v.l0_2.b(v.n_2.g(Spacing.rowGap), a0.b_2.r, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifierResolved = a0.a_2.d(composer, rowModifier)
                    val nodeFactory = z0.j_2.b
                    val hasValidApplier = composer.applier is Applier<*>
                    if (!hasValidApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = z0.j_2.f
                    RuntimeBridge.set(composer, row, setMeasurePolicy)
                    val setLocals = z0.j_2.e
                    RuntimeBridge.set(composer, rowLocals, setLocals)
                    val setHash = z0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        NodeUpdates.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = z0.j_2.d
                    RuntimeBridge.set(composer, rowModifierResolved, setModifier)
                    val avatarShape = AppShapes.avatar
                    val avatarModifier = androidx.compose.foundation.layout.d_2.j(modifierCompanion, 40f)
                    // The avatar gets the Int result with the colours, unlike variant 0 which
                    // passes the badge.
                    val avatarContent = RuntimeBridge.rememberComposableLambda(-475550809, true, OptionAvatarContent(result as Int?, color, accentColor), composer, 54)
                    K.H3_2.a(avatarModifier, avatarShape, font, 0L, 0.0f, 0.0f, null, avatarContent, composer, 12582966, 120)
                    val columnModifier = v.n0_2.a(1.0f)
                    val column = v.w_2.a(v.n_2.g(2f), a0.b_2.t, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifierResolved = a0.a_2.d(composer, columnModifier)
                    if (!hasValidApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, column, setMeasurePolicy)
                    RuntimeBridge.set(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        NodeUpdates.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    RuntimeBridge.set(composer, columnModifierResolved, setModifier)
                    val titleStyle = TextStyles.title
                    val bold = N0.y_2.o
                    val titleColor = AppColors.textPrimary
                    // Title and caption are each limited to two lines.
                    K.g4_2.b(label, null, titleColor, 0L, null, bold, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
                        196992, 1575984, 55258)
                    val captionStyle = TextStyles.caption
                    val captionColor = AppColors.textSecondary
                    K.g4_2.b(subLabel, null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, captionStyle, composer,
                        384, 1575984, 55290)
                    // Closes the column first, then the row; swapping these would unbalance the
                    // node tree.
                    composer.endNode()
                    composer.endNode()
                }
                return unit
            }
        }
    }
}
