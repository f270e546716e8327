/*
 * Draws two styles of option row, chosen by variant, by emitting nested layout nodes directly into
 * the composer. Variant 0, from the badge constructor, builds a row holding a 44-sized icon
 * surface, a column with a bold title plus badge line and a body line, and a trailing 18-sized
 * arrow. Its text and icon colors switch with the dark theme. Variant 1, from the Int constructor,
 * builds a row with a 40-sized avatar surface and a column of title and caption in fixed colors.
 * Every startReusableNode is matched by an endNode, and that nesting order decides which node
 * becomes whose child.
 */
package app.sheet

import app.bridge.UiBridge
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

class OptionRowContent : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField val variant: Int
    /**
     * Passed as the third argument to the icon-box or avatar Surface, right after the shape, in
     * both variants.
     */
    @JvmField val font: Long
    /**
     * An Int? in variant 1, handed to the avatar content, and an ItemBadge? in variant 0, handed
     * to the badge content; the cast in invoke must match the constructor that ran.
     */
    @JvmField val result: Any?
    @JvmField val color: androidx.compose.ui.graphics.vector.ImageVector
    @JvmField val accentColor: Long
    /**
     * The two strings swap roles between variants. Variant 0 shows subLabel as the bold title and
     * label as the body line, while variant 1 shows label as the bold title and subLabel as the
     * caption.
     */
    @JvmField val label: String
    @JvmField val subLabel: String

    /**
     * Makes the avatar-style row, variant 1.
     */
    constructor(font: Long, result: Int?, color: androidx.compose.ui.graphics.vector.ImageVector, accentColor: Long, label: String, subLabel: String) {
        variant = 1
        this.font = font
        this.result = result
        this.color = color
        this.accentColor = accentColor
        this.label = label
        this.subLabel = subLabel
    }

    /**
     * Makes the badge-style row, variant 0.
     */
    constructor(font: Long, color: androidx.compose.ui.graphics.vector.ImageVector, accentColor: Long, label: String, subLabel: String, result: ItemBadge?) {
        variant = 0
        this.font = font
        this.color = color
        this.accentColor = accentColor
        this.label = label
        this.subLabel = subLabel
        this.result = result
    }

    /**
     * The first argument is the Composer and the second is the changed mask, despite their names.
     */
    override fun invoke(dashboardUiState: Any?, q: Any?): Any? {
        val unit = kotlin.Unit
        val modifierCompanion = androidx.compose.ui.Modifier
        when (variant) {
            0 -> {
                val composer = dashboardUiState as Composer
                // Skips only when the mask's low two bits equal 2 and the composer allows
                // skipping. A mask of 2 skips, while 0 or 3 always redraws.
                if (((q as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = app.bridge.FoundationBridge.fillMaxWidth(modifierCompanion, 1.0f)
                    val padding = 14f
                    // The same padding value, 14, goes into both padding arguments, whereas
                    // variant 1 uses 14 and 12.
                    val paddedModifier = app.bridge.FoundationBridge.padding(rowModifier, padding, padding)
                    val rowArrangement = app.bridge.FoundationBridge.spacedBy(12f)
                    val rowAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val row = app.bridge.FoundationBridge.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifierResolved = app.bridge.UiBridge.materializeModifier(composer, paddedModifier)
                    val nodeFactory = app.bridge.UiBridge.Constructor
                    // The applier check runs once, and its result is reused before each of the
                    // four nodes this variant opens.
                    val hasValidApplier = composer.applier is Applier<*>
                    if (!hasValidApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    // Opens the outer row. The icon box, the text column and the trailing icon all
                    // become its children until the final endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
                    RuntimeBridge.set(composer, row, setMeasurePolicy)
                    val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
                    RuntimeBridge.set(composer, rowLocals, setLocals)
                    val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                    // The hash is rewritten only for a new node or when the stored hash differs,
                    // the same rule used for every node below.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = app.bridge.UiBridge.SetModifier
                    RuntimeBridge.set(composer, rowModifierResolved, setModifier)
                    val iconSize = 44f
                    val boxModifier = app.bridge.FoundationBridge.size(modifierCompanion, iconSize)
                    val box = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifierResolved = app.bridge.UiBridge.materializeModifier(composer, boxModifier)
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
                        app.bridge.UiBridge.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    RuntimeBridge.set(composer, boxModifierResolved, setModifier)
                    val surfaceModifier = app.bridge.FoundationBridge.size(modifierCompanion, iconSize)
                    val iconShape = AppShapes.iconBox
                    // Icon content uses OptionIconContent variant 0 with the accent color and the
                    // ImageVector. It is remembered under its own fixed key, so it is reused
                    // across recompositions.
                    val iconContent = RuntimeBridge.rememberComposableLambda(-561352475, true, OptionIconContent(0, accentColor, color), composer, 54)
                    app.bridge.Material3Bridge.Surface(surfaceModifier, iconShape, font, 0L, 0.0f, 0.0f, null, iconContent, composer, 12582966, 120)
                    // Closes the icon box, so the column that follows becomes the row's second
                    // child.
                    composer.endNode()
                    val columnModifier = app.bridge.FoundationBridge.weight(1.0f)
                    // Stacks the title line and the body line with 4 of spacing; variant 1 uses 2.
                    val column = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(4f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifierResolved = app.bridge.UiBridge.materializeModifier(composer, columnModifier)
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
                        app.bridge.UiBridge.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    RuntimeBridge.set(composer, columnModifierResolved, setModifier)
                    // A nested row puts the title text and the badge side by side, 8 apart and
                    // vertically centered like the outer row.
                    val titleRow = app.bridge.FoundationBridge.rowMeasurePolicy(app.bridge.FoundationBridge.spacedBy(8f), rowAlignment, composer, 54)
                    val titleRowHash = composer.compoundKeyHash
                    val titleRowLocals = composer.currentCompositionLocalMap
                    val titleRowModifier = app.bridge.UiBridge.materializeModifier(composer, modifierCompanion)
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
                        app.bridge.UiBridge.updateCompositeKeyHash(titleRowHash, composer, titleRowHash, setHash)
                    }
                    RuntimeBridge.set(composer, titleRowModifier, setModifier)
                    val titleStyle = TextStyles.title
                    val bold = androidx.compose.ui.text.font.FontWeight.Bold
                    // isDarkTheme is asked separately for each colored element. Dark theme picks
                    // ColorPalette and light theme picks AppColors.
                    val titleColor = if (ListingScreens.isDarkTheme(composer)) ColorPalette.textPrimary else AppColors.textPrimary
                    app.bridge.Material3Bridge.Text(subLabel, null, titleColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        196608, 1572864, 65498)
                    // The badge background is the accent color at 12% alpha in the badge shape.
                    // Its content is OptionIconContent variant 1, which gets the accent color and
                    // the ItemBadge.
                    app.bridge.Material3Bridge.Surface(null, AppShapes.badge, app.bridge.UiBridge.withAlpha(0.12f, accentColor), 0L, 0.0f, 0.0f, null,
                        RuntimeBridge.rememberComposableLambda(-2092828871, true, OptionIconContent(1, accentColor, result as ItemBadge?), composer, 54), composer, 12582960, 121)
                    // Closes the title row, so the body text below lands directly in the column.
                    composer.endNode()
                    val bodyStyle = TextStyles.body
                    val bodyColor = if (ListingScreens.isDarkTheme(composer)) ColorPalette.textTertiary else AppColors.textTertiary
                    app.bridge.Material3Bridge.Text(label, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 1572864, 65530)
                    // Closes the column, so the trailing icon becomes the outer row's last child.
                    composer.endNode()
                    val trailingIcon = AppIcons.trailingArrow
                    val iconTint = if (ListingScreens.isDarkTheme(composer)) ColorPalette.textTertiary else AppColors.textTertiary
                    // The arrow has no content description and a fixed size of 18, tinted to match
                    // the body text.
                    app.bridge.Material3Bridge.Icon(trailingIcon, null, app.bridge.FoundationBridge.size(modifierCompanion, 18f), iconTint, composer, 438, 0)
                    // Closes the outer row opened at the start of this variant.
                    composer.endNode()
                }
                return unit
            }
            else -> {
                val composer = dashboardUiState as Composer
                if (((q as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This row uses padding 14 and 12 and Spacing.rowGap between children, unlike
                    // the fixed 14 and 12 of variant 0.
                    val rowModifier = app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.fillMaxWidth(modifierCompanion,
                        1.0f), 14f, 12f)
                    val row = app.bridge.FoundationBridge.rowMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Spacing.rowGap), androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifierResolved = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
                    val nodeFactory = app.bridge.UiBridge.Constructor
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
                    val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
                    RuntimeBridge.set(composer, row, setMeasurePolicy)
                    val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
                    RuntimeBridge.set(composer, rowLocals, setLocals)
                    val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = app.bridge.UiBridge.SetModifier
                    RuntimeBridge.set(composer, rowModifierResolved, setModifier)
                    val avatarShape = AppShapes.avatar
                    val avatarModifier = app.bridge.FoundationBridge.size(modifierCompanion, 40f)
                    // The avatar content gets the Int result, the ImageVector and the accent
                    // color. The avatar is a plain Surface, so it does not open a node of its own
                    // here.
                    val avatarContent = RuntimeBridge.rememberComposableLambda(-475550809, true, OptionAvatarContent(result as Int?, color, accentColor), composer, 54)
                    app.bridge.Material3Bridge.Surface(avatarModifier, avatarShape, font, 0L, 0.0f, 0.0f, null, avatarContent, composer, 12582966, 120)
                    val columnModifier = app.bridge.FoundationBridge.weight(1.0f)
                    val column = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(2f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifierResolved = app.bridge.UiBridge.materializeModifier(composer, columnModifier)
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
                        app.bridge.UiBridge.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    RuntimeBridge.set(composer, columnModifierResolved, setModifier)
                    val titleStyle = TextStyles.title
                    val bold = androidx.compose.ui.text.font.FontWeight.Bold
                    // Unlike variant 0, colors here are fixed and never consult the theme.
                    val titleColor = AppColors.textPrimary
                    app.bridge.Material3Bridge.Text(label, null, titleColor, 0L, null, bold, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
                        196992, 1575984, 55258)
                    val captionStyle = TextStyles.caption
                    val captionColor = AppColors.textSecondary
                    app.bridge.Material3Bridge.Text(subLabel, null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, captionStyle, composer,
                        384, 1575984, 55290)
                    // The first endNode closes the text column and the second closes the outer
                    // row, matching the two startReusableNode calls of this variant.
                    composer.endNode()
                    composer.endNode()
                }
                return unit
            }
        }
    }
}
