/*
 * Builds the Compose pieces of a market listing screen (a bottom chip bar, an image with fallback
 * addresses and a placeholder, a card surface, a title row, a shimmer placeholder and a navigation
 * item with a badge), plus a price-rating calculation and small helpers for pointer input, list
 * builders, class boxing, bundles, view tags, cached vector icons and scroll modifiers. Each
 * restartable composable here starts a restart group, folds its `changed` bits into a local
 * `dirty` value, skips when every tracked parameter reports unchanged, and at the end registers a
 * lambda that can re-run it with the same arguments. Light or dark palette values are picked on
 * each use through ListingScreens.isDark. The two icon builders share lazily filled top-level
 * caches.
 */
@file:JvmName("MarketUiKt")

package app.ui.listing

import androidx.compose.ui.platform.LocalLayoutDirection
import B3.DispatchingComposable
import E3.ComposableSlot
import kotlin.math.roundToInt
import E3.ItemListContent
import app.bridge.Material3Bridge
import androidx.compose.material3.DefaultBoundedRipple
import androidx.compose.material3.RippleNodeFactory
import kotlin.ranges.coerceAtMost
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import app.bridge.FoundationBridge
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import java.util.Collections
import java.util.Locale
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors
import app.dossier.share.LightColors
import app.dossier.share.SizeTokens
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import kotlin.coroutines.coroutineContext
import app.dashboard2.ChipRowRestartLambda
import app.dashboard2.Dimens
import app.dashboard2.NavItem
import n3.MarketPosition
import n3.RatingInfo
import p.A_2
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import app.bridge.RuntimeBridge

/**
 * Cache for stickyNote(). It stays null until the first call builds the vector; later calls return
 * the stored instance.
 */
@JvmField
var stickyNoteIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * Lazy cache for wrench(), filled and read the same way as stickyNoteIcon.
 */
@JvmField
var wrenchIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

const val defaultFlags = 0

/**
 * Draws a full-width bottom bar padded for the navigation bar, with a soft shadow, the bar shape,
 * a translucent surface colour and a one-width theme border. The chip content comes from
 * ItemListContent, which receives items, selected and onItemClick.
 */
fun chipRow(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier, selected: String?, items: List<*>?, onItemClick: kotlin.jvm.functions.Function1) {
    composer.startRestartGroup(524535402)
    var dirty: Int
    // `changed` packs three bits per parameter starting at bit 1: items in bits 1-3, selected in
    // 4-6 and onItemClick in 7-9. A slot left at 0 is uncertain, so the composer is asked, and 4
    // (different) or 2 (same) is stored, shifted into that slot.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(items)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(selected)) 32 else 16)
    }
    val resolvedModifier: androidx.compose.ui.Modifier
    // 0xc00 marks the fourth slot as static so it never blocks skipping. Mask 0x493 keeps bit 0
    // (forced recomposition) and the low bit of each slot, and 1170 (0x492) means every slot is
    // same or static. Example: items same (2), selected different (32), onItemClick same (128)
    // gives 0xCA2; masked, that is 0x482 = 1154, so the bar recomposes.
    if ((((if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onItemClick)) 256 else 128) else dirty) or 0xc00) and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        resolvedModifier = androidx.compose.ui.Modifier
        val barModifier = app.bridge.FoundationBridge.navigationBarsPadding(app.bridge.FoundationBridge.fillMaxWidth(resolvedModifier, 1.0f))
        val elevation = SizeTokens.barElevation
        val shape = AppShapes.bar
        // The content lambda is remembered through rememberComposableLambda, so the same lambda
        // instance is reused and only its captured items, selected and onItemClick are updated
        // between passes.
        app.bridge.Material3Bridge.Surface(
            UiUtils.softShadow(barModifier, elevation, shape, if (ListingScreens.isDark(composer)) DarkColors.shadow else LightColors.shadow, 0L, 20),
            shape,
            app.bridge.UiBridge.withAlpha(0.96f, if (ListingScreens.isDark(composer)) DarkColors.surface else LightColors.surface),
            0L, 0.0f, 0.0f,
            DrawUtils.border(1.0f, if (ListingScreens.isDark(composer)) DarkColors.border else LightColors.border),
            RuntimeBridge.rememberComposableLambda(1535546117, true, ItemListContent(items, selected, onItemClick), composer, 54),
            composer,
            12607536, 40
        )
    }
    // endRestartGroup returns null when the runtime keeps no restart scope for this group.
    // Otherwise the scope gets ChipRowRestartLambda, so an invalidation re-runs chipRow alone with
    // the captured arguments instead of its caller.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ChipRowRestartLambda(items, selected, onItemClick, resolvedModifier, changed))
    }
}

/**
 * Shows one image from a candidate list built from imageUrl and fallbackUrls, clipped to a shape
 * inside a centred Box. When there is no usable address, it shows the iconLabel placeholder
 * instead. The current candidate index is kept in remembered state that resets whenever the
 * candidate list changes.
 */
fun titledList(
    imageUrl: String?,
    modifier: androidx.compose.ui.Modifier,
    fallbackUrls: List<*>?,
    contentScale: androidx.compose.ui.layout.ContentScale?,
    shape: androidx.compose.ui.graphics.ColorFilter?,
    contentDescription: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(2097468650)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(imageUrl)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    // Bits of `defaults` mark omitted parameters: 4 for fallbackUrls, 0x10 for shape and 0x20 for
    // contentDescription. Defaulted fallbackUrls and contentDescription get their slots marked
    // static (0x180, 0x30000), so they never prevent skipping.
    val urlsDefault = defaults and 4
    var urls = fallbackUrls
    if (urlsDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(fallbackUrls)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(contentScale)) 2048 else 1024)
    }
    var resolvedShape = shape
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(shape)) 16384 else 8192)
    }
    val descriptionDefault = defaults and 0x20
    var description = contentDescription
    if (descriptionDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(contentDescription)) 131072 else 65536)
    }
    // 0x12493 covers bit 0 and the low bit of all six parameter slots. 74898 (0x12492) means all
    // six report same or static and no recomposition is forced.
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Defaults are resolved between startDefaults and endDefaults. On a forced restart with
        // valid defaults, the group is skipped and the passed values stand. Otherwise omitted
        // parameters become emptyList(), RoundedCornerShape(0) and null. Clearing 0xe000 drops the
        // shape slot's dirty bits whenever shape was defaulted.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (urlsDefault != 0) {
                urls = kotlin.collections.emptyList()
            }
            if ((defaults and 0x10) != 0) {
                val defaultShape = app.bridge.FoundationBridge.RoundedCornerShape(0)
                dirty = dirty and 0xe000.inv()
                resolvedShape = defaultShape
            }
            if (descriptionDefault != 0) {
                description = null
            }
        }
        composer.endDefaults()
        // Candidate image addresses are remembered per url and list
        composer.startReplaceGroup(-607727869)
        // `(dirty and 0xe) == 4` means imageUrl's slot reports different. The non-short-circuit
        // `or` still calls composer.changed(urls) on every pass, which keeps the composer's slot
        // reads in the same order. Example: imageUrl unchanged but urls replaced gives true, so
        // UiUtils.imageUrls runs again.
        val urlsChanged = ((dirty and 0xe) == 4) or composer.changed(urls)
        var cachedUrls = composer.rememberedValue()
        val empty = Composer.Empty
        if (urlsChanged || cachedUrls === empty) {
            cachedUrls = UiUtils.imageUrls(imageUrl, urls)
            composer.updateRememberedValue(cachedUrls)
        }
        val candidates = cachedUrls as List<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-607723863)
        // A candidate list that compares as changed gets a fresh index state at 0, so a new image
        // set starts from its first address.
        val candidatesChanged = composer.changed(candidates)
        var cachedIndex = composer.rememberedValue()
        if (candidatesChanged || cachedIndex === empty) {
            cachedIndex = mutableIntStateOf(0)
            composer.updateRememberedValue(cachedIndex)
        }
        val currentIndex = cachedIndex as MutableIntState
        composer.endReplaceGroup()
        // getOrNull yields null for an empty list or an index at or past the end, which selects
        // the placeholder branch below. Example: three candidates with index 3 gives null.
        val currentUrl = candidates.getOrNull(currentIndex.intValue) as String?
        val clipped = app.bridge.UiBridge.clip(modifier, resolvedShape)
        // The Box centres its child and does not propagate minimum constraints.
        val measurePolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeModifier = app.bridge.UiBridge.materializeModifier(composer, clipped)
        val nodeFactory = app.bridge.UiBridge.Constructor
        // The node can only be emitted under the expected applier. Otherwise RuntimeBridge.invalidApplier() is called
        // before any node is inserted.
        if (composer.applier !is Applier<*>) {
            RuntimeBridge.invalidApplier()
        }
        // The node steps must run in this order: the node is created or reused first, then its
        // measure policy, locals, key hash and modifier are set, its children are emitted, and
        // endNode closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
        RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
        val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
        // The composite key hash is written only on insertion or when the remembered hash differs,
        // so an unchanged node skips that update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            app.bridge.UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeBridge.set(composer, nodeModifier, app.bridge.UiBridge.SetModifier)
        // A blank address is handled like a missing one and falls through to the placeholder.
        if (currentUrl != null && !currentUrl.isBlank()) {
            composer.startReplaceGroup(424940040)
            // The loading content receives resolvedShape, candidates, currentUrl, currentIndex and
            // description. In the flags, `(dirty shr 12) and 0x70` moves description's slot from
            // bits 16-18 to bits 4-6, its second position in this call.
            app.bridge.CoilBridge.SubcomposeAsyncImage(
                currentUrl, description, d_2.c, null, contentScale,
                RuntimeBridge.rememberComposableLambda(-1258773730, true, DispatchingComposable(resolvedShape, candidates, currentUrl, currentIndex, description, 12), composer, 54),
                composer,
                ((dirty shr 12) and 0x70) or 0x180 or ((dirty shl 9) and 0x380000), 4024
            )
            composer.endReplaceGroup()
        } else {
            // Nothing to load: show the placeholder image
            composer.startReplaceGroup(424812909)
            // `(dirty shr 15) and 0xe` moves contentDescription's slot from bits 16-18 down to
            // bits 1-3 for iconLabel's only tracked parameter. Example: dirty bit 17 set
            // (different) arrives as 4.
            iconLabel(description, composer, (dirty shr 15) and 0xe)
            composer.endReplaceGroup()
        }
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the resolved urls, shape and description rather than the raw
        // parameters, together with the original changed and defaults values.
        scope.updateScope(app.sheet.ForwardingLambda1(imageUrl, modifier, urls, contentScale, resolvedShape, description, changed, defaults))
    }
}

/**
 * Draws a fixed drawable resource at full width as the image placeholder, labelled with
 * contentDescription.
 */
fun iconLabel(contentDescription: String?, composer: Composer, changed: Int) {
    composer.startRestartGroup(147580001)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(contentDescription)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // `(dirty and 3) == 2` holds when no recomposition is forced and the description slot reports
    // same or static. Example: changed 0 and an equal description give dirty 2, so the call skips
    // while the composer is skipping.
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // `(dirty shl 3) and 0x70` shifts description's slot from bits 1-3 to bits 4-6, matching
        // its second position in ImageViews.image.
        ImageViews.image(
            app.bridge.UiBridge.painterResource(2131165247, composer, 0), contentDescription, app.bridge.FoundationBridge.FillWholeMaxWidth, null, x0.k.a, 0.0f, null,
            composer, ((dirty shl 3) and 0x70) or 0x6180, 104
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(app.sheet.ForwardingLambda0(contentDescription, changed, 8))
    }
}

/**
 * Wraps content in a full-width card Surface with soft shadow, card shape and theme border. The
 * Surface is clickable only when onClick resolves to non-null. Omitted parameters are flagged in
 * `defaults`: 1 for modifier, 2 for onClick, 4 for color.
 */
fun optionalIcon(
    modifier: androidx.compose.ui.Modifier,
    onClick: kotlin.jvm.functions.Function0?,
    color: Long,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(846967556)
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val onClickDefault = defaults and 2
    var resolvedOnClick = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    var background = color
    if ((changed and 0x180) == 0) {
        // With bit 4 of defaults set, the color slot is marked same (128) without asking the
        // composer, because the real value is only filled in inside the defaults block below.
        dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(color)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // Mask 0x493 checks bit 0 and the four parameter slots. 1170 means all four are same or
    // static.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.Modifier
            }
            if (onClickDefault != 0) {
                resolvedOnClick = null
            }
            // A defaulted colour becomes the theme surface colour, and its slot bits 0x380 are
            // cleared, so the Surface below treats that argument as uncertain.
            if ((defaults and 4) != 0) {
                background = if (ListingScreens.isDark(composer)) DarkColors.surface else LightColors.surface
                dirty = dirty and 0x380.inv()
            }
        }
        composer.endDefaults()
        val fullWidth = app.bridge.FoundationBridge.fillMaxWidth(resolvedModifier, 1.0f)
        val elevation = SizeTokens.cardElevation
        val shape = AppShapes.card
        val shadowed = UiUtils.softShadow(fullWidth, elevation, shape, if (ListingScreens.isDark(composer)) DarkColors.shadow else LightColors.shadow, 0L, 20)
        // The two branches use separate replace groups, so switching between the clickable and
        // plain Surface replaces the subtree instead of reusing the other overload's slots.
        if (resolvedOnClick != null) {
            // Clickable card
            composer.startReplaceGroup(1957605266)
            // `(dirty shr 3) and 0xe` moves onClick from slot 1 to slot 0, and `(dirty shl 6) and
            // 0xe000` moves color from bits 7-9 to bits 13-15 (slot 4), matching where onClick and
            // background sit in this overload.
            app.bridge.Material3Bridge.Surface(
                resolvedOnClick, shadowed, false, shape, background, 0L, 0.0f, 0.0f,
                DrawUtils.border(1.0f, if (ListingScreens.isDark(composer)) DarkColors.border else LightColors.border), null,
                RuntimeBridge.rememberComposableLambda(-861707554, true, ComposableSlot(content, 6), composer, 54),
                composer, ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 6) and 0xe000), 740
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1958132049)
            // `dirty and 0x380` keeps color in slot 2, which is background's position in the
            // non-clickable overload.
            app.bridge.Material3Bridge.Surface(
                shadowed, shape, background, 0L, 0.0f, 0.0f,
                DrawUtils.border(1.0f, if (ListingScreens.isDark(composer)) DarkColors.border else LightColors.border),
                RuntimeBridge.rememberComposableLambda(2088115109, true, ComposableSlot(content, 7), composer, 54),
                composer, (dirty and 0x380) or 0xc00030, 56
            )
            composer.endReplaceGroup()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the resolved modifier, onClick and background, with the
        // original changed and defaults bits.
        scope.updateScope(app.dashboard2.RestartLambda(resolvedModifier, resolvedOnClick, background, content, changed, defaults, 1))
    }
}

/**
 * Composes a full-width row, vertically centred, with an inner row that takes the remaining width
 * and holds the title in the theme's primary text colour.
 */
fun labelRow(
    title: String?,
    subtitle: String?,
    actionLabel: String?,
    onAction: kotlin.jvm.functions.Function0?,
    modifier: androidx.compose.ui.Modifier?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(2133090139)
    // 0x6db0 marks the four slots after title (bits 4-15) as static, so only title can prevent
    // skipping. Example: changed 0 and a new title give 4 or 0x6db0 = 0x6db4.
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(title)) 4 else 2) else changed) or 0x6db0
    val resolvedAction: String?
    val resolvedOnAction: kotlin.jvm.functions.Function0?
    val resolvedModifier: androidx.compose.ui.Modifier?
    val resolvedSubtitle: String?
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedAction = actionLabel
        resolvedOnAction = onAction
        resolvedModifier = modifier
        resolvedSubtitle = subtitle
    } else {
        val companion = androidx.compose.ui.Modifier
        val rowModifier = app.bridge.FoundationBridge.fillMaxWidth(companion, 1.0f)
        val arrangement = androidx.compose.foundation.layout.Arrangement.f
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val rowPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowNodeModifier = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
        val nodeFactory = app.bridge.UiBridge.Constructor
        // The applier check is computed once and reused before each of the two nested nodes.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            RuntimeBridge.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
        RuntimeBridge.set(composer, rowPolicy, setMeasurePolicy)
        val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
        RuntimeBridge.set(composer, rowLocals, setLocals)
        val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            app.bridge.UiBridge.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = app.bridge.UiBridge.SetModifier
        RuntimeBridge.set(composer, rowNodeModifier, setModifier)
        // LayoutWeightElement requires a weight above zero. coerceAtMost caps the weight at
        // Float.MAX_VALUE, so 1.0 stays 1.0.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
        }
        // With weight 1.0 and fill false, the inner row takes the leftover width without being
        // forced to fill it. Its children are spaced by Spacing.rowGap.
        val element = LayoutWeightElement(coerceAtMost(1.0f, Float.MAX_VALUE), false)
        val innerPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Spacing.rowGap), verticalAlignment, composer, 54)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap
        val innerNodeModifier = app.bridge.UiBridge.materializeModifier(composer, element)
        if (!hasApplier) {
            RuntimeBridge.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeBridge.set(composer, innerPolicy, setMeasurePolicy)
        RuntimeBridge.set(composer, innerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            app.bridge.UiBridge.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        RuntimeBridge.set(composer, innerNodeModifier, setModifier)
        val style = TextStyles.title
        // `dirty and 0xe` passes title's own slot through unchanged in slot 0 of the Text call.
        app.bridge.Material3Bridge.Text(
            title, null, if (ListingScreens.isDark(composer)) DarkColors.textPrimary else LightColors.textPrimary,
            0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
            null, style, composer, dirty and 0xe, 1575984, 55290
        )
        composer.startReplaceGroup(-640286480)
        composer.endReplaceGroup()
        // Nodes close in reverse order of opening: this endNode closes the inner row and the next
        // one closes the outer row.
        composer.endNode()
        composer.startReplaceGroup(2099266247)
        composer.endReplaceGroup()
        composer.endNode()
        resolvedSubtitle = null
        resolvedAction = null
        resolvedOnAction = null
        resolvedModifier = companion
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(app.contract.DispatchingComposable(title, resolvedSubtitle, resolvedAction, resolvedOnAction, resolvedModifier, changed, 13))
    }
}

/**
 * Fills the clipped placeholder shape with a linear gradient whose bright band sweeps horizontally
 * through an infinite animation.
 */
fun shimmerPlaceholder(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-46192609)
    if (((if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The infinite transition drives a float from 0 to 1000 over a 1200 ms tween, repeating
        // without end.
        val offsetAnimation = animateFloat(
            app.bridge.AnimationBridge.rememberInfiniteTransition("shimmer", composer, 0), 0.0f, 1000.0f, infiniteRepeatable(app.bridge.AnimationBridge.tween(1200, 0, A_2.c, 2), 1, 4),
            "shimmerOffset", composer, 29112, 0
        )
        val baseColor = if (ListingScreens.isDark(composer)) DarkColors.shimmerBase else LightColors.shimmerBase
        val startColor = app.bridge.colorOf(baseColor)
        val highlight = if (ListingScreens.isDark(composer)) DarkColors.border else LightColors.border
        val highlightColor = app.bridge.colorOf(highlight)
        val endColor = if (ListingScreens.isDark(composer)) DarkColors.shimmerBase else LightColors.shimmerBase
        // The gradient runs from the shimmer base colour through the theme border colour back to
        // the base, so the highlight sits at the middle of the band.
        val colors = kotlin.collections.listOf(*arrayOf(startColor, highlightColor, app.bridge.colorOf(endColor)))
        // The highlight band trails the animated offset by 300 px
        val start = UiUtils.offset((offsetAnimation.k.value as Number).toFloat() - 300.0f, 0.0f)
        // Example: at an animated value of 500 the gradient spans x = 200 to x = 500, with the
        // highlight colour at x = 350.
        val end = UiUtils.offset((offsetAnimation.k.value as Number).toFloat(), 0.0f)
        val brush = androidx.compose.ui.graphics.LinearGradient(colors, start, end, 0)
        // The modifier is clipped to AppShapes.placeholder before the background is applied, so
        // the gradient stays inside the rounded outline.
        app.bridge.FoundationBridge.Box(app.bridge.FoundationBridge.background(app.bridge.UiBridge.clip(modifier, AppShapes.placeholder), brush, null, 6), composer, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(app.sheet.ActionLambda(modifier, changed, 10))
    }
}

/**
 * Draws one navigation item: a clickable column with an icon box (plus an optional count badge)
 * and a label below it. Selected items use the primary colour and a heavier label weight.
 */
fun statusCard(item: NavItem, selected: Boolean, onClick: kotlin.jvm.functions.Function0, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1071361699)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(item)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(selected)) 32 else 16)
    }
    // 0x93 checks bit 0 and the low bits of item, selected and onClick. 146 (0x92) means all three
    // are same or static.
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onClick)) 256 else 128) else dirty) and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val tint: Long
        // Each tint branch has its own replace group because both call the composable isDark, so
        // the two paths stay apart in the slot table.
        if (selected) {
            composer.startReplaceGroup(1067018851)
            tint = if (ListingScreens.isDark(composer)) DarkColors.primary else LightColors.primary
        } else {
            composer.startReplaceGroup(1067019781)
            tint = if (ListingScreens.isDark(composer)) DarkColors.textSecondary else LightColors.textSecondary
        }
        composer.endReplaceGroup()
        val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
        val companion = androidx.compose.ui.Modifier
        val sized = app.bridge.UiBridge.clip(d_2.b(d_2.o(companion, 52.0f, 72.0f), 0.0f, 48.0f, 1), AppShapes.navItem)
        // The interaction source is remembered with no key, so one instance lives as long as this
        // item and the ripple keeps its state across recompositions.
        composer.startReplaceGroup(1067029409)
        var cachedSource = composer.rememberedValue()
        if (cachedSource === Composer.Empty) {
            cachedSource = androidx.compose.foundation.interaction.MutableInteractionSource()
            composer.updateRememberedValue(cachedSource)
        }
        val interactionSource = cachedSource as androidx.compose.foundation.interaction.MutableInteractionSource
        composer.endReplaceGroup()
        val rippleDefaults: RippleNodeFactory = DefaultBoundedRipple
        // The ripple is bounded, with radius NaN (Dp.Unspecified) and Color.Unspecified, leaving
        // size and colour to the ripple's own defaults.
        val clickable = app.bridge.FoundationBridge.clickable(sized, interactionSource, app.bridge.Material3Bridge.ripple(true, Float.NaN, androidx.compose.ui.graphics.Color.Unspecified), false, null, onClick, 28)
        val padding = Spacing.itemPadding
        val padded = app.bridge.FoundationBridge.padding(clickable, padding, padding)
        // The column stacks from the top and centres its children horizontally.
        val columnPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, composer, 48)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnNodeModifier = app.bridge.UiBridge.materializeModifier(composer, padded)
        val nodeFactory = app.bridge.UiBridge.Constructor
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            RuntimeBridge.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
        RuntimeBridge.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
        RuntimeBridge.set(composer, columnLocals, setLocals)
        val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            app.bridge.UiBridge.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = app.bridge.UiBridge.SetModifier
        RuntimeBridge.set(composer, columnNodeModifier, setModifier)
        // The inner Box aligns children to TopStart. The badge places itself with boxScope.align
        // at TopEnd.
        val boxPolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxNodeModifier = app.bridge.UiBridge.materializeModifier(composer, companion)
        if (!hasApplier) {
            RuntimeBridge.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeBridge.set(composer, boxPolicy, setMeasurePolicy)
        RuntimeBridge.set(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            app.bridge.UiBridge.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        RuntimeBridge.set(composer, boxNodeModifier, setModifier)
        val boxScope = app.bridge.FoundationBridge.BoxScope
        val iconRes = item.iconRes
        // A resource icon takes precedence over the vector. When iconRes is null, item.icon must
        // be set, or the `!!` throws NullPointerException.
        if (iconRes != null) {
            composer.startReplaceGroup(1576082596)
            val resId: Int = iconRes
            val iconSize = Dimens.navIconSize
            // Unselected resource icons are drawn at half opacity. Vector icons are dimmed through
            // the tint instead.
            val alpha = if (selected) 1.0f else 0.5f
            NavIcons.resourceIcon(resId, null, iconSize, item.label, alpha, composer, 384, 2)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1576347801)
            val vector = item.icon!!
            val iconModifier = app.bridge.FoundationBridge.size(companion, 22.0f)
            app.bridge.Material3Bridge.Icon(vector, item.label, iconModifier, tint, composer, 384, 0)
            composer.endReplaceGroup()
        }
        // A missing, zero or negative count hides the badge. Example: 0 or -3 give null, while 4
        // shows "4".
        var badge: Int? = item.badgeCount
        if (badge == null || badge <= 0) {
            badge = null
        }
        composer.startReplaceGroup(50859546)
        if (badge != null) {
            val count: Int = badge
            // The badge is a 16-size circle, offset 6 to the right and 4 up from the box's top
            // end. It uses LightColors.badgeBackground in both themes.
            val badgeModifier = app.bridge.FoundationBridge.background(
                app.bridge.UiBridge.clip(
                    app.bridge.FoundationBridge.size(app.bridge.FoundationBridge.offset(boxScope.align(companion, androidx.compose.ui.Alignment.TopEnd), 6.0f, -4.0f), 16.0f),
                    androidx.compose.foundation.shape.CircleShape
                ),
                LightColors.badgeBackground, androidx.compose.ui.graphics.RectangleShape
            )
            val badgePolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
            val badgeKeyHash = composer.compoundKeyHash
            val badgeLocals = composer.currentCompositionLocalMap
            val badgeNodeModifier = app.bridge.UiBridge.materializeModifier(composer, badgeModifier)
            if (!hasApplier) {
                RuntimeBridge.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeBridge.set(composer, badgePolicy, setMeasurePolicy)
            RuntimeBridge.set(composer, badgeLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                app.bridge.UiBridge.updateCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
            }
            RuntimeBridge.set(composer, badgeNodeModifier, setModifier)
            // Counts above nine are shown as "9+"
            val badgeText = if (count > 9) "9+" else count.toString()
            val badgeStyle = TextStyles.badge
            app.bridge.Material3Bridge.Text(
                badgeText, null, androidx.compose.ui.graphics.Color.White, 0L, null, androidx.compose.ui.text.font.FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, badgeStyle, composer,
                196992, 1575936, 57306
            )
            composer.endNode()
        }
        composer.endReplaceGroup()
        composer.endNode()
        val labelStyle = TextStyles.navLabel
        // Selected labels use SemiBold and others Medium, in the same tint as the icon.
        val weight = if (selected) androidx.compose.ui.text.font.FontWeight.SemiBold else androidx.compose.ui.text.font.FontWeight.Medium
        val labelModifier = app.bridge.FoundationBridge.fillMaxWidth(app.bridge.FoundationBridge.paddingDefault(companion, 0.0f, padding, 0.0f, 0.0f, 13), 1.0f)
        val textAlign = app.bridge.UiBridge.textAlign(3)
        app.bridge.Material3Bridge.Text(
            item.label, labelModifier, tint, 0L, null, weight, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null, labelStyle, composer,
            48, 1575984, 54744
        )
        // Closes the column opened above. The icon box and the badge node were closed before the
        // label was emitted.
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(app.auth.AuthFlaggedLambda(item, selected, onClick, changed, 10))
    }
}

// Suspends until no pointer of the current event is pressed any more
suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.waitForFinalState() {
    // The current event is checked first, so when no pointer is down on entry, the function
    // returns without suspending.
    val changes: List<*> = currentEvent.changes
    var anyPressed = false
    for (index in 0 until changes.size) {
        if ((changes[index] as androidx.compose.ui.input.pointer.PointerInputChange).pressed) {
            anyPressed = true
            break
        }
    }
    if (!anyPressed) {
        return
    }
    // Waiting in PointerEventPass.Final lets the loop see each event only after the earlier passes
    // have run. The function returns on the first event whose changes report no pressed pointer.
    var event = awaitPointerEvent(androidx.compose.ui.input.pointer.PointerEventPass.Final)
    while (true) {
        val current: List<*> = (event as androidx.compose.ui.input.pointer.PointerEvent).changes
        var pressed = false
        for (index in 0 until current.size) {
            if ((current[index] as androidx.compose.ui.input.pointer.PointerInputChange).pressed) {
                pressed = true
                break
            }
        }
        if (!pressed) {
            return
        }
        event = awaitPointerEvent(androidx.compose.ui.input.pointer.PointerEventPass.Final)
    }
}

suspend fun t0.D_2.runInScope(block: kotlin.jvm.functions.Function2) {
    // coroutineContext read inside a suspend function is the context of the coroutine that called
    // runInScope. That context is forwarded together with block.
    val context = coroutineContext
    M0(s.b0_2(context, block, null))
}

fun finishBuilder(builder: kotlin.collections.builders.ListBuilder): kotlin.collections.builders.ListBuilder {
    // After checkIsMutable() the builder is flagged, so it is not modified again. A builder with no elements is
    // replaced by the shared empty instance.
    builder.checkIsMutable()
    builder.isReadOnly = true
    // Example: a builder with three elements is returned itself, now read-only. A builder with
    // none gives ListBuilder.Empty instead.
    return if (builder.length <= 0) kotlin.collections.builders.ListBuilder.Empty else builder
}

fun createBuffer(): kotlin.collections.builders.ListBuilder {
    // Starts an empty builder with room for ten elements before it has to grow.
    return kotlin.collections.builders.ListBuilder(10)
}

fun createItemInfo(
    provider: x.B_2,
    index: Int,
    constraints: Long,
    keyProvider: y.t_2,
    visualOffset: Long,
    alignment: a0.h_2,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    reverseLayout: Boolean,
    itemSpan: Int
): y.j_2 {
    // The key and the measured placeables are both obtained for the same index. The result carries
    // that index with itemSpan and the offset, alignment, direction and reverse-layout settings
    // unchanged.
    val key = keyProvider.b(index)
    val placeables = provider.b(constraints, index)
    return y.j_2(index, itemSpan, placeables, visualOffset, key, alignment, layoutDirection, reverseLayout)
}

fun toJavaClass(kClass: kotlin.reflect.KClass): Class<*> {
    // Only KClass instances backed by ClassBasedDeclarationContainer are accepted. Any other
    // implementation throws ClassCastException at the cast.
    return (kClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
}

// Maps primitive classes to their boxed counterparts
fun toWrapperClass(kClass: kotlin.reflect.KClass): Class<*> {
    // Example: the class for int comes back as java.lang.Integer, while a non-primitive class such
    // as String is returned as is. The nine names below are all of Java's primitive class names,
    // void included.
    var type: Class<*> = (kClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
    if (!type.isPrimitive) {
        return type
    }
    when (type.name) {
        "double" -> type = java.lang.Double::class.java
        "int" -> type = java.lang.Integer::class.java
        "byte" -> type = java.lang.Byte::class.java
        "char" -> type = java.lang.Character::class.java
        "long" -> type = java.lang.Long::class.java
        "void" -> type = java.lang.Void::class.java
        "boolean" -> type = java.lang.Boolean::class.java
        "float" -> type = java.lang.Float::class.java
        "short" -> type = java.lang.Short::class.java
        else -> {}
    }
    return type
}

fun getParcelableCompat(key: String?, bundle: Bundle): Any? {
    // From API 34 the typed lookup is delegated to BundleCompat.getParcelable. Older versions read the value untyped
    // and return null when it is not an androidx.activity.result.ActivityResult.
    if (Build.VERSION.SDK_INT >= 34) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, key, androidx.activity.result.ActivityResult::class.java)
    }
    val type = androidx.activity.result.ActivityResult::class.java
    val parcelable = bundle.getParcelable<Parcelable>(key)
    // A missing key yields null from getParcelable, and isInstance(null) is false, so that case
    // also returns null.
    return if (!type.isInstance(parcelable)) null else parcelable
}

fun getStateTag(view: View): androidx.customview.poolingcontainer.PoolingContainerListenerHolder {
    // The holder is created on first request and stored as a view tag, so later calls for the same
    // view return the same instance.
    var tag = view.getTag(2131296338) as androidx.customview.poolingcontainer.PoolingContainerListenerHolder?
    if (tag == null) {
        tag = androidx.customview.poolingcontainer.PoolingContainerListenerHolder()
        view.setTag(2131296338, tag)
    }
    return tag
}

fun stickyNote(): androidx.compose.ui.graphics.vector.ImageVector {
    val cached = stickyNoteIcon
    if (cached != null) {
        return cached
    }
    // Builds a 24-by-24 viewport vector from two stroked paths, each with stroke width 2.0, and
    // caches it in stickyNoteIcon.
    val defaultSize = 24.0.toFloat()
    val builder = app.bridge.UiBridge.imageVectorBuilder("StickyNote", defaultSize, defaultSize, 24.0f, 24.0f, 0L, 0, false, 224)
    val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
    val stroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
    val path = T1.y_2.h(21.0f, 9.0f)
    path.e(2.4f, 2.4f, false, false, -0.706f, -1.706f)
    path.m(-3.588f, -3.588f)
    path.d(2.4f, 2.4f, 15.0f, 3.0f, false)
    path.j(5.0f)
    path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f)
    path.s(14.0f)
    path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f)
    path.k(14.0f)
    path.e(2.0f, 2.0f, false, false, 2.0f, -2.0f)
    path.g()
    app.bridge.UiBridge.addPath(builder, path.h, fill, stroke, 2.0f, 1, 1, 4.0f)
    val foldFill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
    val foldStroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
    val foldNodes = ArrayList<Any>(32)
    // Traced: start at (15, 3), go down 5 to (15, 8), arc with radius 1 to (16, 9), then go right
    // 5 to (21, 9), which draws the folded corner.
    foldNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(15.0f, 3.0f))
    foldNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(5.0f))
    foldNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.0f, 1.0f, 0.0f, false, false, 1.0f, 1.0f))
    foldNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(5.0f))
    @Suppress("UNCHECKED_CAST")
    app.bridge.UiBridge.addPath(builder, foldNodes as List<Nothing>, foldFill, foldStroke, 2.0f, 1, 1, 4.0f)
    val icon = builder.build()
    // Stored before returning, so the next call returns the cached icon at the early return above.
    stickyNoteIcon = icon
    return icon
}

fun wrench(): androidx.compose.ui.graphics.vector.ImageVector {
    val cached = wrenchIcon
    if (cached != null) {
        return cached
    }
    val defaultSize = 24.0.toFloat()
    // Same pattern as stickyNote: one stroked path on a 24-by-24 viewport, built once and then
    // served from wrenchIcon.
    val builder = app.bridge.UiBridge.imageVectorBuilder("Wrench", defaultSize, defaultSize, 24.0f, 24.0f, 0L, 0, false, 224)
    val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(0))
    val stroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
    val path = T1.y_2.h(14.7f, 6.3f)
    path.e(1.0f, 1.0f, false, false, 0.0f, 1.4f)
    path.m(1.6f, 1.6f)
    path.e(1.0f, 1.0f, false, false, 1.4f, 0.0f)
    path.m(3.106f, -3.105f)
    path.i(0.32f, -0.322f, 0.863f, -0.22f, 0.983f, 0.218f)
    path.e(6.0f, 6.0f, false, true, -8.259f, 7.057f)
    path.m(-7.91f, 7.91f)
    path.e(1.0f, 1.0f, false, true, -2.999f, -3.0f)
    path.m(7.91f, -7.91f)
    path.e(6.0f, 6.0f, false, true, 7.057f, -8.259f)
    path.i(0.438f, 0.12f, 0.54f, 0.662f, 0.219f, 0.984f)
    path.g()
    app.bridge.UiBridge.addPath(builder, path.h, fill, stroke, 2.0f, 1, 1, 4.0f)
    val icon = builder.build()
    wrenchIcon = icon
    return icon
}

fun layoutStateModifier(
    modifier: androidx.compose.ui.Modifier,
    layoutState: LazyLayoutBeyondBoundsState,
    scrollState: androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo,
    reverseLayout: Boolean,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    orientation: Orientation,
    enabled: Boolean,
    composer: Composer,
    changed: Int
): androidx.compose.ui.Modifier {
    var result = modifier
    if (!enabled) {
        composer.startReplaceGroup(-1890658823)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(-1890632411)
        // For each of the five inputs, a slot marked different (for example, layoutState bits
        // 0x20) forces a rebuild directly. An uncertain slot (xor result above the threshold) asks
        // composer.changed. Same or static slots add nothing. Example: `changed and 0x70` = 0x30
        // gives xor 0 and equality false, so layoutState does not count.
        val invalid = (if (((changed and 0x70) xor 0x30) > 32 && composer.changed(layoutState) || (changed and 0x30) == 32) 1 else 0) or
            (if (((changed and 0x380) xor 0x180) > 256 && composer.changed(scrollState) || (changed and 0x180) == 256) 1 else 0) or
            (if (((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(reverseLayout) || (changed and 0xc00) == 2048) 1 else 0) or
            (if (((0xe000 and changed) xor 0x6000) > 16384 && composer.changed(layoutDirection) || (changed and 0x6000) == 16384) 1 else 0) or
            (if ((((0x70000 and changed) xor 0x30000) <= 131072 || !composer.changed(orientation)) && (changed and 0x30000) != 131072) 0 else 1)
        var cached = composer.rememberedValue()
        // The cached LazyLayoutBeyondBoundsModifierLocal is rebuilt only when one of the five inputs changed or nothing is
        // stored yet. Without this, every recomposition would attach a new instance to the
        // modifier.
        if (invalid != 0 || cached === Composer.Empty) {
            cached = androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal(layoutState, scrollState, reverseLayout, layoutDirection, orientation)
            composer.updateRememberedValue(cached)
        }
        // The cached local is appended after the incoming modifier. When disabled, the modifier is
        // returned untouched inside an empty group with a different key.
        result = modifier.then(cached as androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal)
        composer.endReplaceGroup()
    }
    return result
}

fun <T> listOf(element: T): List<T> {
    // The returned list is the JDK singleton list and cannot be modified; add or set throws
    // UnsupportedOperationException.
    return Collections.singletonList(element)
}

fun buildRatingInfo(difference: Double?, levelName: String?, customLabel: String?): RatingInfo? {
    // A null or NaN difference returns null at the end of the function.
    if (difference != null && !difference.isNaN()) {
        val value: Double = difference
        var position = MarketPosition.Fair
        val unknown = MarketPosition.Unknown
        val over = MarketPosition.Over
        val under = MarketPosition.Under
        // An explicit level name wins over the numeric thresholds and is compared in lower case
        // under Locale.ROOT. Example: difference 20 with "Under" gives Under. An unrecognised name
        // gives Unknown, which returns null below.
        if (levelName != null) {
            position = when (levelName.lowercase(Locale.ROOT)) {
                "under" -> under
                "over" -> over
                "fair" -> position
                else -> unknown
            }
        } else if (!(value <= -12.0)) {
            // Without an explicit level, a difference of 12 or more either way decides it
            if (value >= 12.0) {
                // Without a level name: -12 or below is Under, 12 or above is Over, and anything
                // between stays Fair. Example: 11.9 stays Fair.
                position = over
            }
        } else {
            position = under
        }
        if (position == unknown) {
            return null
        }
        // The percentage is the rounded absolute difference, and a result of 0 becomes null.
        // Example: -15.4 gives 15, while 0.3 gives null.
        val rounded = (Math.abs(difference)).roundToInt()
        var percent: Int? = rounded
        if (rounded <= 0) {
            percent = null
        }
        // The digits of the percentage go through TextFormatter.formatDigits before they are
        // joined into the description.
        val percentText: String? = if (percent != null) TextFormatter.formatDigits(percent.toString()) else null
        return when (position) {
            MarketPosition.Under -> {
                var description = "\u0632\u06cc\u0631 \u0628\u0627\u0632\u0627\u0631"
                // A null or blank customLabel falls back to the built-in title, while the
                // description keeps its fixed text.
                val title = if (customLabel == null || customLabel.isBlank()) "\u0632\u06cc\u0631 \u0628\u0627\u0632\u0627\u0631" else customLabel
                if (percentText != null) {
                    description = percentText + "\u066a \u0632\u06cc\u0631 \u0628\u0627\u0632\u0627\u0631"
                }
                RatingInfo(position, title, description, percent)
            }
            MarketPosition.Fair -> {
                val title = if (customLabel == null || customLabel.isBlank()) "\u0645\u062a\u0639\u0627\u062f\u0644" else customLabel
                // With no percentage, the Fair description equals the title. Otherwise the title,
                // a middle dot and the formatted percentage with its suffix are joined.
                val description = if (percentText == null) title else title + " \u00b7 " + percentText + "\u066a \u0627\u062e\u062a\u0644\u0627\u0641"
                RatingInfo(position, title, description, percent)
            }
            MarketPosition.Over -> {
                var description = "\u0628\u0627\u0644\u0627\u06cc \u0628\u0627\u0632\u0627\u0631"
                val title = if (customLabel == null || customLabel.isBlank()) "\u0628\u0627\u0644\u0627\u06cc \u0628\u0627\u0632\u0627\u0631" else customLabel
                if (percentText != null) {
                    description = percentText + "\u066a \u0628\u0627\u0644\u0627\u06cc \u0628\u0627\u0632\u0627\u0631"
                }
                RatingInfo(position, title, description, percent)
            }
            MarketPosition.Unknown -> RatingInfo(position, "\u2014", "\u2014", null)
        }
    }
    return null
}

fun scrollableModifier(
    modifier: androidx.compose.ui.Modifier,
    state: ScrollableState,
    orientation: Orientation,
    enabled: Boolean,
    reverseDirection: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    bringIntoView: y.m_2?,
    composer: Composer,
    flags: Int
): androidx.compose.ui.Modifier {
    // When bit 0x40 of flags is set, the passed bringIntoView is replaced by null.
    val resolvedBringIntoView = if ((flags and 0x40) != 0) null else bringIntoView
    val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
    val overscrollConfig = composer.consume(androidx.compose.foundation.LocalOverscrollConfiguration) as OverscrollConfiguration?
    val overscroll: androidx.compose.foundation.OverscrollEffect
    if (overscrollConfig != null) {
        composer.startReplaceGroup(1586021609)
        // The non-short-circuit `or` calls composer.changed for both context and configuration on
        // every pass, keeping slot reads in order. The effect is rebuilt when either one changes.
        val inputsChanged = composer.changed(context) or composer.changed(overscrollConfig)
        var cached = composer.rememberedValue()
        if (inputsChanged || cached === Composer.Empty) {
            cached = androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect(context, overscrollConfig)
            composer.updateRememberedValue(cached)
        }
        overscroll = cached as androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1586120933)
        composer.endReplaceGroup()
        // Without an overscroll configuration, the no-op effect is used, and the empty group keeps
        // the two branches apart in the slot table.
        overscroll = androidx.compose.foundation.NoOpOverscrollEffect
    }
    val vertical = Orientation.Vertical
    // The clip modifier for the axis comes first, then the overscroll effect's modifier, then
    // scrollable. The direction passed on is inverted except for horizontal scrolling in RTL.
    // Example: vertical with reverseDirection false passes true, and horizontal RTL with false
    // passes false.
    return androidx.compose.foundation.gestures.scrollable(
        modifier.then(if (orientation == vertical) androidx.compose.foundation.VerticalScrollableClipModifier else androidx.compose.foundation.HorizontalScrollableClipModifier).then(overscroll.effectModifier), state, orientation,
        overscroll, enabled,
        if ((composer.consume(LocalLayoutDirection) as androidx.compose.ui.unit.LayoutDirection) == androidx.compose.ui.unit.LayoutDirection.Rtl && orientation != vertical) reverseDirection else !reverseDirection,
        flingBehavior, interactionSource, resolvedBringIntoView
    )
}

fun clearArrayElement(index: Int, array: Array<Any?>) {
    // Only indexes below array.size are written. An index at or past the end is ignored, while a
    // negative one reaches the array access and throws ArrayIndexOutOfBoundsException.
    if (index < array.size) {
        array[index] = null
    }
}
