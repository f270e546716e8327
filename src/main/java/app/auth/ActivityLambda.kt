/*
 * Renders one of 29 numbered text variants, or a fallback, for a given string inside a Compose
 * composition, with the variant fixed by sceneIndex when the object is built. Each call to invoke
 * casts its two arguments to a Composer and a Number and checks whether the group may be skipped.
 * If it may not, it emits Material3 text through Material3Bridge, with modifiers from
 * FoundationBridge and SurfaceModifiers and colors from LightColors, DarkColors or ColorValues.
 * Branches 14 and 16 also create layout nodes directly on the composer through UiBridge and
 * RuntimeBridge, and their node start and end calls must stay paired and in order. The only state
 * is the two immutable fields, so one instance always draws the same variant of the same string.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.auth

import androidx.compose.foundation.layout.padding
import app.bridge.heightIn
import kotlin.Unit
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.functions.Function2
import graphics.ColorValues
import androidx.compose.foundation.layout.Arrangement
import app.bridge.FoundationBridge
import app.bridge.UiBridge
import androidx.compose.material3.Icon
import app.bridge.Material3Bridge
import strings.StringHelpers
import theme.AppIcons
import theme.DarkColors
import theme.Dimens
import theme.LightColors
import app.dossier.share.TextStyles
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import util.SurfaceModifiers
import app.ui.listing.ListingScreens
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

// Composable text content; sceneIndex selects which variant is rendered.
class ActivityLambda(text: String, sceneIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Any value outside 0..28, including a negative one, falls to
     * the else branch, which draws exactly what branch 1 draws. It is set once in the constructor
     * and never reassigned.
     */
    @JvmField
    val sceneIndex: Int = sceneIndex

    /**
     * The string most branches display. Branch 4 uses it only as a lookup key for a hint, branch
     * 26 appends a fixed suffix to it, and branches 14 and 16 show it under a fixed title string.
     */
    @JvmField
    val text: String = text

    /**
     * Takes both parameters as Any? so the object can serve as a two-argument function.
     * composerObj must be a Composer and changed must be a Number, otherwise the casts in each
     * branch throw ClassCastException before anything is drawn. Every branch returns Unit whether
     * it drew or skipped, so the only effect is what is emitted into the composer.
     */
    override fun invoke(composerObj: Any?, changed: Any?): Any? {
        // A second local name for the same string as text. Branches 4 and 26 read it through this
        // name.
        val label = text
        // The bare Modifier companion is the starting chain for every padded, sized or
        // width-filled modifier below. The row in branch 14 materializes it unchanged, so the row
        // gets no padding.
        val modifier = androidx.compose.ui.Modifier
        val unit = Unit
        // Every branch repeats the same skip guard before doing any work. A new variant should
        // copy that guard and return unit at the end like the others, so control never reaches the
        // next case.
        when (sceneIndex) {
            0 -> {
                val composer = composerObj as Composer
                // The low two bits of changed decide whether skipping is allowed. With changed =
                // 6, 6 and 3 = 2, so if the composer also reports skipping, the branch calls
                // skipToGroupEnd and keeps its previous output. With changed = 3 or 0, the masked
                // value is 3 or 0 and the text is emitted again.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    // Skipping keeps what this group emitted last time, so no Text call is made
                    // and neither text nor the theme is read on this path.
                    composer.skipToGroupEnd()
                } else {
                    val style = TextStyles.titleStyle
                    // Branches 0, 6, 7 and 12 are identical. They draw the text with
                    // TextStyles.titleStyle, leave every other argument at its zero or null value,
                    // and pass the trailing integers 1572864 and 65534 instead of the 0 and 131070
                    // used by the unstyled calls. Copy a branch's argument list together with its
                    // trailing integers when reusing it.
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                            1572864, 65534)
                }
                return unit
            }
            1 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branches 1, 2, 3, 9, 10, 19, 20, 21, 27 and the else branch all make this
                    // same call: the raw text with no modifier, color or style. They look the same
                    // on screen.
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return unit
            }
            2 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return unit
            }
            3 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return unit
            }
            4 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Example hint for the selected activity type
                    val hint: String = when (label) {
                        "\u0628\u0627\u0632\u062f\u06cc\u062f" ->
                            "\u0645\u062b\u0644\u0627\u064b \u0628\u0627\u0632\u062f\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u060c \u0645\u0634\u062a\u0631\u06cc \u0646\u0648\u0631 \u0648 \u067e\u0644\u0627\u0646 \u0631\u0627 \u067e\u0633\u0646\u062f\u06cc\u062f"
                        "\u062a\u0645\u0627\u0633" ->
                            "\u0645\u062b\u0644\u0627\u064b \u062a\u0645\u0627\u0633 \u0628\u0631\u0642\u0631\u0627\u0631 \u0634\u062f \u0648 \u0642\u0631\u0627\u0631 \u0634\u062f \u0641\u0631\u062f\u0627 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f"
                        "\u062c\u0644\u0633\u0647" ->
                            "\u0645\u062b\u0644\u0627\u064b \u062c\u0644\u0633\u0647 \u062d\u0636\u0648\u0631\u06cc \u0628\u0631\u06af\u0632\u0627\u0631 \u0634\u062f \u0648 \u0645\u0648\u0627\u0631\u062f \u062a\u0635\u0645\u06cc\u0645\u200c\u06af\u06cc\u0631\u06cc \u062b\u0628\u062a \u0634\u062f"
                        "\u0648\u0627\u062a\u0633\u0627\u067e" ->
                            "\u0645\u062b\u0644\u0627\u064b \u0641\u0627\u06cc\u0644\u200c\u0647\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f \u0648 \u0645\u0646\u062a\u0638\u0631 \u0628\u0627\u0632\u062e\u0648\u0631\u062f \u0647\u0633\u062a\u06cc\u0645"
                        "\u067e\u06cc\u0627\u0645\u06a9" ->
                            "\u0645\u062b\u0644\u0627\u064b \u067e\u06cc\u0627\u0645 \u0645\u0639\u0631\u0641\u06cc \u0648 \u0632\u0645\u0627\u0646 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0628\u0639\u062f\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f"
                        "\u067e\u06cc\u06af\u06cc\u0631\u06cc" ->
                            "\u0645\u062b\u0644\u0627\u064b \u0646\u06cc\u0627\u0632 \u0645\u0634\u062a\u0631\u06cc \u0645\u0631\u0648\u0631 \u0634\u062f \u0648 \u0642\u0631\u0627\u0631 \u0634\u062f \u0639\u0635\u0631 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u0645"
                        else ->
                            "\u062c\u0632\u0626\u06cc\u0627\u062a \u0627\u06cc\u0646 \u0641\u0639\u0627\u0644\u06cc\u062a \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f"
                    }
                    // Branch 4 never shows text itself. label is compared by exact string equality
                    // against six fixed keys, each mapped to its own hint, and any other value
                    // gets the fallback hint. The chosen hint is drawn unstyled like branch 1.
                    app.bridge.Material3Bridge.Text(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return unit
            }
            5 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding of 10f and 8f is built on the bare Modifier. The padded modifier is
                    // passed as the second argument, and the integer after the composer is 48
                    // rather than the 0 used by calls without a modifier.
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, 10f, 8f)
                    val style = TextStyles.bodyStyle
                    // The color follows the theme: when ListingScreens.isDarkTheme(composer)
                    // returns true the branch uses DarkColors.textSecondary, otherwise
                    // LightColors.textSecondary. Branches 8, 24 and 25 choose their color the same
                    // way.
                    val color = if (ListingScreens.isDarkTheme(composer)) DarkColors.textSecondary else LightColors.textSecondary
                    app.bridge.Material3Bridge.Text(text, paddedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48,
                            1572864, 65528)
                }
                return unit
            }
            6 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = TextStyles.titleStyle
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                            1572864, 65534)
                }
                return unit
            }
            7 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = TextStyles.titleStyle
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                            1572864, 65534)
                }
                return unit
            }
            8 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 8 matches branch 5 except for its larger padding of 12f and 10f. It
                    // also passes 2 and 3 in two integer slots that the plain calls leave at 0,
                    // along with its own trailing integers 1575984 and 55288.
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, 12f, 10f)
                    val style = TextStyles.bodyStyle
                    val color = if (ListingScreens.isDarkTheme(composer)) DarkColors.textSecondary else LightColors.textSecondary
                    app.bridge.Material3Bridge.Text(text, paddedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, style, composer, 48,
                            1575984, 55288)
                }
                return unit
            }
            9 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return unit
            }
            10 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return unit
            }
            11 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 11 draws semibold title-style text with padding 8f and 3f. Its color
                    // always comes from LightColors.accent, whatever isDarkTheme would report.
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, 8f, 3f)
                    val style = TextStyles.titleStyle
                    val weight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    val color = LightColors.accent
                    app.bridge.Material3Bridge.Text(text, paddedModifier, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 197040,
                            1572864, 65496)
                }
                return unit
            }
            12 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = TextStyles.titleStyle
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                            1572864, 65534)
                }
                return unit
            }
            13 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding comes from Dimens instead of literals. .value turns each
                    // dimension into the Float that FoundationBridge.padding receives here, so
                    // changing Dimens also changes branches 13, 14 and 16.
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, Dimens.horizontalPadding.value, Dimens.verticalPadding.value)
                    val style = TextStyles.titleStyle
                    val color = LightColors.textSecondary
                    app.bridge.Material3Bridge.Text(text, paddedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 432,
                            1572864, 65528)
                }
                return unit
            }
            14 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column: header row with icon and title, then the note text
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, Dimens.horizontalPadding.value)
                    // The column spaces its children 4f apart and aligns them to the start. Its
                    // policy, locals, key hash and modifier are all read before the node starts,
                    // then written into the node right after it is created or reused.
                    val columnPolicy = FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(4f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = app.bridge.UiBridge.materializeModifier(composer, paddedModifier)
                    val nodeFactory = UiBridge.Constructor
                    // Checked once and reused for the row below. If the applier is not an Applier,
                    // RuntimeBridge.invalidApplier is called before any node is started.
                    val hasValidApplier = composer.applier is Applier<*>
                    if (!hasValidApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    // Opens the column node. It stays open until the second endNode at the end of
                    // this branch, so the row and the body text become its children.
                    composer.startReusableNode()
                    // While the composer is inserting, a new node is built from nodeFactory. On
                    // recomposition the existing node is reused, and the set calls below update it
                    // in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiBridge.SetMeasurePolicy
                    // Each RuntimeBridge.set pairs a value with one UiBridge setter. The same
                    // setter objects are used again for the row, so both nodes get measure policy,
                    // locals, key hash and modifier in the same order.
                    RuntimeBridge.set(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = UiBridge.SetResolvedCompositionLocals
                    RuntimeBridge.set(composer, columnLocals, setCompositionLocalMap)
                    val setCompositeKeyHash = UiBridge.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current compound key hash. A reused node whose remembered
                    // value already equals columnKeyHash skips the update.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = UiBridge.SetModifier
                    RuntimeBridge.set(composer, columnModifier, setModifier)
                    // A row holding the icon and the fixed title, spaced 6f apart and centered
                    // vertically. It becomes a child of the column because the column node is
                    // still open at this point.
                    val rowPolicy = FoundationBridge.rowMeasurePolicy(app.bridge.FoundationBridge.spacedBy(6f), androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    if (!hasValidApplier) {
                        RuntimeBridge.invalidApplier()
                    }
                    // A second node on the same composer. The first endNode, after the title,
                    // closes this row, not the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, rowPolicy, setMeasurePolicy)
                    RuntimeBridge.set(composer, rowLocals, setCompositionLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    RuntimeBridge.set(composer, rowModifier, setModifier)
                    val icon = AppIcons.noteIcon
                    val highlight = LightColors.highlight
                    // The note icon is sized 14f, tinted LightColors.highlight and given a null
                    // content description. The same highlight color is reused for the fixed title
                    // beside it.
                    Material3Bridge.Icon(icon, null, app.bridge.FoundationBridge.size(modifier, 14f), highlight, composer, 3510, 0)
                    val titleStyle = TextStyles.titleStyle
                    // A fixed header string, not this.text. It is drawn semibold in the highlight
                    // color with titleStyle, and with its own integers after the composer.
                    app.bridge.Material3Bridge.Text("\u06cc\u0627\u062f\u062f\u0627\u0634\u062a", null, highlight, 0L, null, androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196998, 1572864, 65498)
                    // Closes the row, so the body text that follows lands in the column below the
                    // header rather than beside the icon.
                    composer.endNode()
                    val bodyStyle = TextStyles.bodyStyle
                    val bodyColor = LightColors.textSecondary
                    // The caller's text is the body, drawn in bodyStyle and
                    // LightColors.textSecondary with no modifier of its own.
                    app.bridge.Material3Bridge.Text(text, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                            1572864, 65530)
                    // Closes the column opened at the start of this branch. Dropping or reordering
                    // either endNode would leave the start and end calls on the composer unpaired.
                    composer.endNode()
                }
                return unit
            }
            15 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Read the chain from the inside out: fillMaxWidth at fraction 1.0f, then
                    // heightIn with 100f and 180f, then the surface from SurfaceModifiers using
                    // the current surface style, then 12f padding. The text color is
                    // LightColors.bubbleText.
                    val paddedModifier = app.bridge.FoundationBridge.padding(SurfaceModifiers.surface(heightIn(app.bridge.FoundationBridge.fillMaxWidth(modifier,
                            1.0f), 100f, 180f), SurfaceModifiers.currentSurfaceStyle(composer)), 12f)
                    val style = TextStyles.bodyStyle
                    val color = LightColors.bubbleText
                    app.bridge.Material3Bridge.Text(text, paddedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384,
                            1572864, 65528)
                }
                return unit
            }
            16 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column: title followed by the text
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, Dimens.horizontalPadding.value)
                    // Branch 16 builds a single column with Arrangement.Top and no row. It follows
                    // the same insert-or-reuse and key hash rules as branch 14.
                    val columnPolicy = FoundationBridge.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = app.bridge.UiBridge.materializeModifier(composer, paddedModifier)
                    val nodeFactory = UiBridge.Constructor
                    // The applier check is inline here rather than stored, because only one node
                    // is created in this branch.
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, columnPolicy, UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, columnLocals, UiBridge.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    RuntimeBridge.set(composer, columnModifier, UiBridge.SetModifier)
                    val titleStyle = TextStyles.titleStyle
                    // A fixed title string in LightColors.highlight and titleStyle, placed above
                    // the caller's text.
                    app.bridge.Material3Bridge.Text("\u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0645\u062a\u0646\u06cc", null, LightColors.highlight,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 1572864,
                            65530)
                    val bodyStyle = TextStyles.bodyStyle
                    // The body uses bodyStyle and the default color. The endNode after it keeps
                    // both texts inside the one column.
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                            1572864, 65534)
                    composer.endNode()
                }
                return unit
            }
            17 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, 8f, 4f)
                    val style = TextStyles.titleStyle
                    val color = LightColors.textSecondary
                    val weight = androidx.compose.ui.text.font.FontWeight.Medium
                    // Branch 17 draws title-style text in medium weight with padding 8f and 4f, in
                    // LightColors.textSecondary.
                    app.bridge.Material3Bridge.Text(text, paddedModifier, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 197040,
                            1572864, 65496)
                }
                return unit
            }
            18 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, 8f, 3f)
                    val style = TextStyles.titleStyle
                    val color = LightColors.textSecondary
                    // Branch 18 uses the same padding as branch 11, but with the secondary color
                    // and no weight. It passes 2 and 1 in the two integer slots that branch 8 sets
                    // to 2 and 3.
                    app.bridge.Material3Bridge.Text(text, paddedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 432,
                            1575984, 55288)
                }
                return unit
            }
            19 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return unit
            }
            20 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return unit
            }
            21 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return unit
            }
            22 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, 10f, 5f)
                    val style = TextStyles.titleStyle
                    val color = ColorValues.badgeText
                    val weight = androidx.compose.ui.text.font.FontWeight.Bold
                    // Branch 22 is the only one that reads ColorValues.badgeText. It is bold with
                    // padding 10f and 5f, and it sets the same integer slots to 2 and 1 as branch
                    // 18.
                    app.bridge.Material3Bridge.Text(text, paddedModifier, color, 0L, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 197040,
                            1575984, 55256)
                }
                return unit
            }
            23 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, 10f, 4f)
                    val style = TextStyles.titleStyle
                    val weight = androidx.compose.ui.text.font.FontWeight.Bold
                    val color = LightColors.strongText
                    // Branch 23 is bold with padding 10f and 4f, always in LightColors.strongText.
                    app.bridge.Material3Bridge.Text(text, paddedModifier, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 197040,
                            1572864, 65496)
                }
                return unit
            }
            24 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, 10f, 4f)
                    val style = TextStyles.titleStyle
                    val weight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    // Branches 24 and 25 both switch the primary color on isDarkTheme. Branch 24
                    // is semibold with padding 10f and 4f, while branch 25 uses the default weight
                    // with 8f and 4f.
                    val color = if (ListingScreens.isDarkTheme(composer)) DarkColors.primary else LightColors.primary
                    app.bridge.Material3Bridge.Text(text, paddedModifier, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196656,
                            1572864, 65496)
                }
                return unit
            }
            25 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, 8f, 4f)
                    val style = TextStyles.titleStyle
                    val color = if (ListingScreens.isDarkTheme(composer)) DarkColors.primary else LightColors.primary
                    app.bridge.Material3Bridge.Text(text, paddedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48,
                            1572864, 65528)
                }
                return unit
            }
            26 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Appends a fixed suffix to label through StringHelpers.concat on a fresh
                    // StringBuilder. The suffix starts with a space, so a label of 5 yields 5, a
                    // space, then the fixed word.
                    val countText = StringHelpers.concat(StringBuilder(), label, " \u0646\u0641\u0631")
                    val paddedModifier = app.bridge.FoundationBridge.padding(modifier, 10f, 6f)
                    val style = TextStyles.titleStyle
                    val weight = androidx.compose.ui.text.font.FontWeight.Bold
                    // The count text is bold with padding 10f and 6f. Its color is always
                    // LightColors.primary, unlike branches 24 and 25.
                    app.bridge.Material3Bridge.Text(countText, paddedModifier, LightColors.primary, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                            197040, 1572864, 65496)
                }
                return unit
            }
            27 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return unit
            }
            28 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 28 is branch 1's unstyled text, except that it sets the two integer
                    // slots to 2 and 1 and passes different trailing integers.
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0,
                            3120, 120830)
                }
                return unit
            }
            else -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The fallback for every index not listed above. It makes the same unstyled
                    // call as branch 1, so an out-of-range sceneIndex draws plain text instead of
                    // failing.
                    app.bridge.Material3Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
                return unit
            }
        }
    }
}
