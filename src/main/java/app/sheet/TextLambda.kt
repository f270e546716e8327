/*
 * Draws the content of a chip or label in one of six layouts chosen by variant: an icon alone, an
 * icon in a row, a caption, an icon in a 44f box, full-width centered text, or a colored dot with
 * text. The three public constructors hold the same fields in different argument orders. The first
 * always picks variant 5, and the other two take the variant from the caller. In most layouts
 * selected decides whether color or a secondary text color is used, while variant 5 always uses
 * color and marks selection with a text prefix. Every branch may skip only when the changed bits
 * masked with 3 equal 2 and the composer allows skipping.
 */
package app.sheet

import app.bridge.UiBridge
import icons.IconCatalog
import text.Strings
import app.dossier.share.AppColors
import theme.DarkColors
import theme.Typography
import androidx.compose.ui.Modifier
import app.ui.listing.ListingScreens
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/** Label and icon content of a chip; [variant] selects the layout. */
class TextLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val color: Long,
    @JvmField val selected: Boolean,
    @JvmField val label: String,
) : (Any?, Any?) -> Any? {

    /**
     * Used for the dot-and-label layout, since variant is fixed to 5 here.
     */
    constructor(color: Long, selected: Boolean, label: String) : this(5, color, selected, label)

    /**
     * Used by TagFlowRow with variant 0. The argument order differs from the next constructor, but
     * both fill the same fields.
     */
    constructor(label: String, selected: Boolean, color: Long, variant: Int) : this(variant, color, selected, label)

    constructor(selected: Boolean, color: Long, label: String, variant: Int) : this(variant, color, selected, label)

    /**
     * The fields are copied to locals once. Every branch reads its label, color and selection from
     * these values or the same fields, so no branch sees a mix of states.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val label = this.label
        val color = this.color
        val selected = this.selected
        val modifier = androidx.compose.ui.Modifier
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                // Worked example: changed 2 gives 2 and may skip. changed 3 gives 3, and changed 0
                // gives 0, and both draw.
                if ((3 and (changed as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 0 looks the icon up with StageIcons by label and uses the label as
                    // its content description. The 8f padding is applied before the 18f size, as
                    // the padding wraps the base modifier.
                    val icon = StageIcons.iconFor(label)
                    val tint = if (!selected) AppColors.secondaryText else color
                    val iconModifier = app.bridge.FoundationBridge.size(
                        app.bridge.FoundationBridge.padding(modifier, 8f), 18f
                    )
                    app.bridge.Material3Bridge.Icon(icon, this.label, iconModifier, tint, composer, 384, 0)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                if ((3 and (changed as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 1 emits its own row node, padded by 10f, and places a single 20f
                    // icon from IconCatalog inside it.
                    val rowModifier = app.bridge.FoundationBridge.padding(modifier, 10f)
                    val rowPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
                    val createNode = app.bridge.UiBridge.Constructor
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, rowPolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    val text = this.label
                    val icon = IconCatalog.iconFor(text)
                    val tint = if (!selected) AppColors.secondaryText else color
                    app.bridge.Material3Bridge.Icon(
                        icon, text, app.bridge.FoundationBridge.size(modifier, 20f), tint, composer, 384, 0
                    )
                    composer.endNode()
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textModifier = app.bridge.FoundationBridge.padding(modifier, 8f, 3f)
                    // Variant 2 is a caption with 8f and 3f padding, and no layout node of its
                    // own.
                    val style = Typography.caption
                    val textColor = if (!selected) AppColors.secondaryText else color
                    app.bridge.Material3Bridge.Text(
                        this.label, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, style, composer, 48, 1575984, 55288
                    )
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                if ((3 and (changed as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 3 uses a 44f box with 10f padding. The size is applied first and the
                    // padding inside it, and the box centers a 20f icon.
                    val boxModifier = app.bridge.FoundationBridge.padding(
                        app.bridge.FoundationBridge.size(modifier, 44f), 10f
                    )
                    val boxPolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, boxModifier)
                    val createNode = app.bridge.UiBridge.Constructor
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, boxPolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    val text = this.label
                    val icon = IconCatalog.iconFor(text)
                    val tint = if (!selected) AppColors.secondaryText else color
                    app.bridge.Material3Bridge.Icon(
                        icon, text, app.bridge.FoundationBridge.size(modifier, 20f), tint, composer, 384, 0
                    )
                    composer.endNode()
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textModifier = app.bridge.FoundationBridge.padding(
                        app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f), 4f, 8f
                    )
                    val style = Typography.caption
                    // Selection changes the weight as well as the color: Bold when selected and
                    // Medium otherwise.
                    val weight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Medium
                    // The theme read sits in its own replace group because it consumes composition
                    // state. Dark theme uses DarkColors.secondaryText for unselected text, and
                    // light theme uses AppColors.secondaryText.
                    composer.startReplaceGroup(1550920699)
                    val textColor = if (!selected) {
                        if (ListingScreens.isDarkTheme(composer)) DarkColors.secondaryText else AppColors.secondaryText
                    } else {
                        color
                    }
                    composer.endReplaceGroup()
                    // app.bridge.UiBridge.textAlign(3) is passed as the text alignment, the same as in the last variant.
                    val align = app.bridge.UiBridge.textAlign(3)
                    app.bridge.Material3Bridge.Text(
                        this.label, textModifier, textColor, 0L, null, weight, null, 0L, null, align, 0L, 0, false, 0,
                        0, null, style, composer, 0, 1572864, 64984
                    )
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                if ((3 and (changed as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val gap = 4f
                    // Variant 5 is a row padded 8f and 4f whose children are spaced by the same 4f
                    // gap and vertically centered.
                    val rowModifier = app.bridge.FoundationBridge.padding(modifier, 8f, gap)
                    val rowPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(app.bridge.FoundationBridge.spacedBy(gap), androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
                    val createNode = app.bridge.UiBridge.Constructor
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, rowPolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    // Small colored dot in front of the label.
                    val dotModifier = app.bridge.UiBridge.clip(app.bridge.FoundationBridge.size(modifier, 6f), androidx.compose.foundation.shape.CircleShape)
                    val shape = androidx.compose.ui.graphics.RectangleShape
                    // The dot and the text share color whatever selected is. Selection only adds a
                    // fixed prefix to the label through Strings.concat.
                    val dotColor = this.color
                    app.bridge.FoundationBridge.Box(app.bridge.FoundationBridge.background(dotModifier, dotColor, shape), composer, 0)
                    val text = if (selected) Strings.concat("\u0645\u0639\u0648\u0642 \u00b7 ", label) else label
                    val style = Typography.caption
                    app.bridge.Material3Bridge.Text(
                        text, null, dotColor, 0L, null, androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        style, composer, 196608, 1575936, 57306
                    )
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                // This layout is the same as variant 4 except that the unselected color is always
                // AppColors.secondaryText, with no dark-theme check and no replace group.
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textModifier = app.bridge.FoundationBridge.padding(
                        app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f), 4f, 8f
                    )
                    val style = Typography.caption
                    val weight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Medium
                    val textColor = if (!selected) AppColors.secondaryText else color
                    val align = app.bridge.UiBridge.textAlign(3)
                    app.bridge.Material3Bridge.Text(
                        this.label, textModifier, textColor, 0L, null, weight, null, 0L, null, align, 0L, 0, false, 0,
                        0, null, style, composer, 0, 1572864, 64984
                    )
                }
                return Unit
            }
        }
    }
}
