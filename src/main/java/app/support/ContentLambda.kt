/*
 * Supplies five fixed composable bodies for the ticket close and reopen dialogs, picked by an
 * integer kind: a centered icon box, plus title and message texts. Each body is a shared singleton
 * in the companion, so callers hand over the same object on every composition. invoke dispatches
 * on kind, and every branch first checks whether it may skip before emitting its content into the
 * given composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.support

import app.dossier.share.AppColors
import theme.AppIcons
import app.dossier.share.ColorPalette
import app.ui.listing.ListingScreens
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/**
 * kind selects the branch in invoke; any value other than 0 to 3 falls into the last branch, so 4
 * and any out-of-range kind both render the reopen confirmation.
 */
class ContentLambda(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer reports it can skip,
                // the group's earlier output is reused and nothing below runs.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Box centering the ticket icon
                    val alignment = androidx.compose.ui.Alignment.Center
                    val modifier = androidx.compose.ui.Modifier
                    // Centers the child icon; this policy is set on the node below before the icon
                    // is emitted.
                    val boxMeasurePolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(alignment, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifierApplied = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val setNode = app.bridge.UiBridge.Constructor
                    // Node emission needs a matching applier; otherwise the bridge's failure path
                    // runs before any node is started.
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    // Starts the box node, which is built with the constructor on first
                    // composition and reused on recomposition; either way it must be closed by the
                    // endNode below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(setNode)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, boxMeasurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    // The key hash is pushed only when inserting or when it differs from the
                    // remembered value, so an unchanged node skips that update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    RuntimeBridge.set(composer, modifierApplied, app.bridge.UiBridge.SetModifier)
                    val icon = AppIcons.supportIcon
                    // Dark theme tints with the palette's primary; light theme converts
                    // AppColors.primary's raw value to a Long, so both branches yield the same
                    // type for Icon.
                    val iconTint: Long = if (ListingScreens.isDark(composer)) {
                        ColorPalette.ColorPrimary
                    } else {
                        AppColors.primary.value.toLong()
                    }
                    // The icon is sized 16 through the bridge and gets null as its description.
                    app.bridge.Material3Bridge.Icon(icon, null, app.bridge.FoundationBridge.size(modifier, 16f), iconTint, composer, 438, 0)
                    // Closes the box node opened above; the icon is its only child.
                    composer.endNode()
                }
            }
            1 -> {
                // Same skip test as the icon branch; the remaining branches differ only in the
                // string passed to Text.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // "Close ticket"
                    app.bridge.Material3Bridge.Text(
                        "\u0628\u0633\u062a\u0646 \u062a\u06cc\u06a9\u062a", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                    )
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Confirmation text before closing a ticket
                    app.bridge.Material3Bridge.Text(
                        "\u0628\u0639\u062f \u0627\u0632 \u0628\u0633\u062a\u0646\u060c \u0627\u062f\u0627\u0645\u0647 \u0645\u06a9\u0627\u062a\u0628\u0647 \u0641\u0642\u0637 \u0628\u0627 \u0628\u0627\u0632\u06af\u0634\u0627\u06cc\u06cc \u062f\u0648\u0628\u0627\u0631\u0647 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a. \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070
                    )
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // "Reopen ticket"
                    app.bridge.Material3Bridge.Text(
                        "\u0628\u0627\u0632\u06af\u0634\u0627\u06cc\u06cc \u062a\u06cc\u06a9\u062a", null, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Confirmation text before reopening a ticket
                    app.bridge.Material3Bridge.Text(
                        "\u062a\u06cc\u06a9\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627\u0632 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u067e\u0627\u0633\u062e \u06cc\u0627 \u067e\u06cc\u0648\u0633\u062a \u062c\u062f\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f. \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc\u200c\u062f\u0647\u06cc\u062f\u061f",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070
                    )
                }
            }
        }
    }

    /**
     * One shared instance per kind, numbered 0 to 4, matching the branches of invoke.
     */
    companion object {
        @JvmField
        val icon = ContentLambda(0)

        @JvmField
        val closeTitle = ContentLambda(1)

        @JvmField
        val closeMessage = ContentLambda(2)

        @JvmField
        val reopenTitle = ContentLambda(3)

        @JvmField
        val reopenMessage = ContentLambda(4)
    }
}
