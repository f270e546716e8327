/*
 * Provides Compose UI pieces for a listing screen: a content switcher driven by a Transition, a
 * remote image with placeholder and retry, an overlay button, static and shimmering placeholders,
 * and a formatted price field. Alongside them sit non-UI helpers for animated scrolling, Bundle
 * building, pinned lazy-list indices, Hilt view model factories, DataStore updates and
 * CoroutineContext element arithmetic. Every composable follows the same protocol: open a restart
 * group, fold the caller's change bits into a dirty mask, skip when every parameter reports
 * unchanged, otherwise emit nodes, then register a restart lambda. RemoteImage falls back to
 * ImagePlaceholder, and both icon builders cache their vector in a companion field on first use.
 */
package app.ui.listing

import androidx.activity.ComponentActivity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import animation.AnimatedContentChild
import androidx.compose.animation.AnimatedContentMeasurePolicy
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import animation.SizeModifierElement
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import animationcore.Easings
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntSize
import app.bridge.FoundationBridge
import androidx.collection.MutableScatterMap
import common.ComposableContents
import common.PlaceholderRestart
import common.RemoteImageRestart
import coroutines.PlusFold
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import edits.EditTransform
import forms.PriceFieldRestart
import foundation.AnimateScrollBlock
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo as BeyondBoundsInfo
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import app.bridge.CoilBridge
import imageloading.ImageLambda
import input.ValueChangeLambda
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.ContentScale
import layout.ContentScales
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo.Interval
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as ItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList.PinnedItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList as PinnedItemList
import material.AnimatedContentRestart
import androidx.compose.ui.modifier.ModifierLocal
import app.bridge.UiBridge
import androidx.datastore.core.DataStore
import androidx.compose.foundation.text.KeyboardOptions
import app.dossier.share.AppColors
import theme.AppIcons
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import utils.Utils
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import widgets.ImageErrorContent
import widgets.OverlayButtonRestart
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.structuralEqualityPolicy
import app.bridge.RuntimeBridge

/** Composable helpers, icon builders and small utilities. */
abstract class ComposeHelpers {

    /**
     * Abstract lookup pair over ModifierLocal keys; subclasses decide what counts as present and
     * what get returns for a key they do not hold.
     */
    abstract fun contains(key: ModifierLocal<*>): Boolean

    abstract fun get(key: ModifierLocal<*>): Any?

    companion object {
        // Cache for settingsIconVector; stays null until that function first runs, then holds the
        // built vector for all later calls.
        @JvmField
        var settingsIcon: ImageVector? = null

        // Cache for uploadIconVector, filled the same way on its first call.
        @JvmField
        var uploadIcon: ImageVector? = null

        const val defaultFlags = 0

        /**
         * Switches content along [transition], keeping states that are still animating composed
         * until the transition settles.
         */
        @JvmStatic
        fun AnimatedContent(
            transition: Transition<Any?>,
            modifier: Modifier,
            transitionSpec: (Any?) -> Any?,
            contentAlignment: Alignment,
            contentKey: (Any?) -> Any?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            // The restart group opened here must be closed by endRestartGroup at the bottom on
            // every path, including the skip path, so the composer's group stack stays balanced.
            composer.startRestartGroup(-114689412)
            var dirty: Int
            // Each parameter owns a 3-bit slot in changed and dirty: slot n uses mask 6 shifted
            // left by 3n. When the caller left a slot at 0 (unknown), the composer is asked, and
            // the slot becomes 4 for changed or 2 for same. The transition uses mask 6, modifier
            // 0x30, transitionSpec 0x180 and so on up to content at 0x30000.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(transition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            // The mask 0x12493 takes the low "same" bit of all six slots plus bit 0, the
            // force-recompose flag. The expected value is 2+16+128+1024+8192+65536 = 74898, so the
            // body is skipped only when every parameter reads as same, bit 0 is clear and the
            // composer allows skipping.
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val layoutDirection = composer.consume(androidx.compose.ui.platform.LocalLayoutDirection) as LayoutDirection
                // True only when the transition slot reads 4, meaning a different Transition
                // instance was passed. The three remembered objects below are then rebuilt instead
                // of reused.
                val transitionChanged = (dirty and 0xe) == 4
                val empty = Composer.Empty

                // Remembered slots are positional, so the three rememberedValue reads here and the
                // later ones must happen in the same order on every composition; reordering them
                // would hand each read another object's slot.
                var scopeSlot = composer.rememberedValue()
                if (transitionChanged || scopeSlot === empty) {
                    scopeSlot = AnimatedContentTransitionScopeImpl(transition, contentAlignment)
                    composer.updateRememberedValue(scopeSlot)
                }
                val rootScope = scopeSlot as AnimatedContentTransitionScopeImpl

                var visibleSlot = composer.rememberedValue()
                if (transitionChanged || visibleSlot === empty) {
                    // A fresh visible list is seeded with only the transition's current state.
                    val initial = arrayOf<Any?>(transition.transitionState.currentState())
                    val list = SnapshotStateList<Any?>()
                    visibleSlot = list
                    list.addAll(initial.toList())
                    composer.updateRememberedValue(visibleSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val currentlyVisible = visibleSlot as SnapshotStateList<Any?>

                var mapSlot = composer.rememberedValue()
                if (transitionChanged || mapSlot === empty) {
                    mapSlot = MutableScatterMap<Any?, Any?>()
                    composer.updateRememberedValue(mapSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val contentMap = mapSlot as MutableScatterMap<Any?, Any?>

                // If the current state has dropped out of the visible list, for example because
                // the transition jumped, the list is reset to hold just that state.
                val contains = currentlyVisible.contains(transition.transitionState.currentState())
                val transitionState = transition.transitionState
                if (!contains) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transitionState.currentState())
                }
                val currentState = transitionState.currentState()
                val targetState = transition.targetState
                // When current and target are equal the transition is idle. The visible list is
                // collapsed to the single current state, and the latest contentAlignment is
                // written into the shared scope.
                if (currentState == targetState.value) {
                    if (currentlyVisible.size != 1 || currentlyVisible[0] != transitionState.currentState()) {
                        currentlyVisible.clear()
                        currentlyVisible.add(transitionState.currentState())
                    }
                    if (contentMap.size != 1 || contentMap.containsKey(transitionState.currentState())) {
                        contentMap.clear()
                    }
                    rootScope.contentAlignment = contentAlignment
                }
                // Only while animating toward a target that is not yet visible. With visible [A]
                // and target B under a different content key, the list becomes [A, B]; if
                // contentKey(A) equals contentKey(B), A is replaced and the list becomes [B], so
                // both states share one slot.
                if (transitionState.currentState() != targetState.value && !currentlyVisible.contains(targetState.value)) {
                    // Replace the entry that shares the target's content key, or append the target.
                    val iterator = currentlyVisible.listIterator()
                    // index counts positions until a content-key match; -1 marks that no match was
                    // found.
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey(iterator.next()) == contentKey(targetState.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentlyVisible.add(targetState.value)
                    } else {
                        currentlyVisible.set(index, targetState.value)
                    }
                }
                // When both the target and the current state already have content lambdas, the map
                // is reused. The empty replace group keeps the group structure the same as in the
                // rebuild branch.
                if (contentMap.containsKey(targetState.value) && contentMap.containsKey(transitionState.currentState())) {
                    composer.startReplaceGroup(915535767)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(912931457)
                    // Rebuilds one remembered content lambda per visible state. Each lambda
                    // captures the transition, its own state, the spec, the shared scope and the
                    // visible list, so it can run its own enter or exit animation.
                    contentMap.clear()
                    val size = currentlyVisible.size
                    for (i in 0 until size) {
                        val stateForContent = currentlyVisible[i]
                        contentMap.set(
                            stateForContent,
                            RuntimeBridge.rememberComposableLambda(
                                885640742, true,
                                AnimatedContentChild(transition, stateForContent, transitionSpec, rootScope, currentlyVisible, content),
                                composer, 54
                            )
                        )
                    }
                    composer.endReplaceGroup()
                }

                val segment = transition.segment()
                val scopeChanged = composer.changed(rootScope)
                // The ContentTransform is recomputed from transitionSpec whenever the transition's
                // segment or the scope changes, so each new initial-to-target pair gets its own
                // transform.
                val specChanged = composer.changed(segment) or scopeChanged
                var transformSlot = composer.rememberedValue()
                if (specChanged || transformSlot === empty) {
                    transformSlot = transitionSpec(rootScope) as ContentTransform
                    composer.updateRememberedValue(transformSlot)
                }
                val contentTransform = transformSlot as ContentTransform

                val rootChanged = composer.changed(rootScope)
                var animateSlot = composer.rememberedValue()
                if (rootChanged || animateSlot === empty) {
                    // Holds whether size should animate; it is recreated only when the scope
                    // object changes.
                    animateSlot = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(animateSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val shouldAnimateSize = animateSlot as MutableState<Any?>
                // rememberUpdatedState lets the size modifier always read the latest SizeTransform
                // without being rebuilt when only the transform changes.
                val sizeTransform = RuntimeBridge.rememberUpdatedState(contentTransform.sizeTransform, composer, 0)
                val scopeTransition = rootScope.transition
                // Idle clears the flag; animating with a non-null SizeTransform sets it. Animating
                // with a null SizeTransform leaves the earlier value in place, so the flag cannot
                // flip partway through a running animation.
                if (scopeTransition.transitionState.currentState() == scopeTransition.targetState.value) {
                    shouldAnimateSize.value = false
                } else if (sizeTransform.value != null) {
                    shouldAnimateSize.value = true
                }
                val animateSize = shouldAnimateSize.value as Boolean
                var sizeModifier: Modifier = androidx.compose.ui.Modifier
                if (animateSize) {
                    composer.startReplaceGroup(249037309)
                    val converter = IntSize.VectorConverter
                    // A deferred IntSize animation on the scope's transition; the size modifier
                    // decides later what it animates between.
                    val sizeAnimation = createDeferredAnimation(rootScope.transition, converter, null, composer, 0, 2)
                    val animationChanged = composer.changed(sizeAnimation)
                    var modifierSlot = composer.rememberedValue()
                    // The size modifier is rebuilt only when the deferred animation object
                    // changes. Content is clipped to its bounds when no SizeTransform is given or
                    // when the given one asks for clipping.
                    if (animationChanged || modifierSlot === empty) {
                        val transform = sizeTransform.value as SizeTransform?
                        if (transform == null || transform.clip) {
                            sizeModifier = app.bridge.UiBridge.clipToBounds(sizeModifier)
                        }
                        modifierSlot = sizeModifier.then(SizeModifierElement(rootScope, sizeAnimation, sizeTransform))
                        composer.updateRememberedValue(modifierSlot)
                    }
                    sizeModifier = modifierSlot as Modifier
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(249353726)
                    composer.endReplaceGroup()
                }

                // The caller's modifier comes first, so the size animation and clip apply inside
                // it.
                val combinedModifier = modifier.then(sizeModifier)
                var policySlot = composer.rememberedValue()
                if (policySlot === empty) {
                    // Created on first composition only and then kept; it measures the children
                    // against the shared scope.
                    policySlot = AnimatedContentMeasurePolicy(rootScope)
                    composer.updateRememberedValue(policySlot)
                }
                val measurePolicy = policySlot as AnimatedContentMeasurePolicy
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = app.bridge.UiBridge.materializeModifier(composer, combinedModifier)
                val factory = app.bridge.UiBridge.Constructor
                // Any applier that is not an Applier<*> is reported before a node is created or
                // reused.
                if (composer.applier !is Applier<*>) {
                    RuntimeBridge.invalidApplier()
                }
                // Starts a reusable layout node: on first insertion the node is built from the
                // factory, on later passes the existing node is reused. The setters below run in a
                // fixed order: measure policy, composition locals, key hash, then modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                // The key hash is written only on insertion or when the stored value differs,
                // which avoids redundant node updates.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)

                // Children are emitted in visible-list order, so later entries draw above earlier
                // ones. Each sits in a movable group keyed by its content key, which keeps a
                // child's state when its position in the list shifts.
                composer.startReplaceGroup(-1491001814)
                val count = currentlyVisible.size
                for (i in 0 until count) {
                    val stateForContent = currentlyVisible[i]
                    composer.startMovableGroup(1908315325, contentKey(stateForContent))
                    @Suppress("UNCHECKED_CAST")
                    val child = contentMap.get(stateForContent) as ((Composer, Int) -> Any?)?
                    if (child == null) {
                        composer.startReplaceGroup(-971711888)
                    } else {
                        composer.startReplaceGroup(1908317105)
                        child(composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            // endRestartGroup returns a scope only when the body read observable state. The
            // restart lambda then re-invokes this function with the original changed bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AnimatedContentRestart(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed))
            }
        }

        /**
         * Loads an image from [url] with a retry counter appended as a query parameter; a blank or
         * missing url shows the placeholder instead.
         */
        @JvmStatic
        fun RemoteImage(
            url: String?,
            modifier: Modifier,
            contentScale: ContentScale?,
            shape: Shape?,
            contentDescription: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Parameter slots: url 0, modifier 1, contentScale 2, shape 3, contentDescription 4.
            // Bits 4, 8 and 16 of defaults mark contentScale, shape and contentDescription as
            // omitted by the caller.
            composer.startRestartGroup(-1078814206)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(url)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val scaleDefault = defaults and 4
            var currentScale = contentScale
            if (scaleDefault != 0) {
                // An omitted parameter gets both slot bits set, so it never blocks skipping and is
                // never compared.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentScale)) 256 else 128)
            }
            var currentShape = shape
            if ((changed and 0xc00) == 0) {
                // A defaulted shape is marked 1024, read as same, without consulting the composer.
                dirty = dirty or (if ((defaults and 8) == 0 && composer.changed(shape)) 2048 else 1024)
            }
            val descriptionDefault = defaults and 0x10
            var currentDescription = contentDescription
            if (descriptionDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentDescription)) 16384 else 8192)
            }
            // The mask 0x2493 and expected 9362 = 2+16+128+1024+8192 mean all five slots must read
            // same and bit 0 must be clear before the body is skipped.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                var resolvedUrl: String? = null
                // Bit 0 of changed together with still-valid defaults means the default
                // expressions are not re-evaluated, and the defaults group is skipped.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (scaleDefault != 0) {
                        // Default content scale, used when bit 4 of defaults is set.
                        currentScale = ContentScales.standard
                    }
                    if ((defaults and 8) != 0) {
                        // The default shape is a rounded rectangle with zero radius. The shape
                        // slot bits are then cleared so later flag arithmetic treats it as
                        // uncertain.
                        currentShape = androidx.compose.foundation.shape.RoundedCornerShape(0)
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (descriptionDefault != 0) {
                        currentDescription = null
                    }
                }
                composer.endDefaults()
                // Null, empty or whitespace-only urls leave resolvedUrl null. A url of "
                // img/a.png " becomes "img/a.png".
                if (url != null) {
                    val trimmed = url.trim()
                    if (!trimmed.isBlank()) {
                        resolvedUrl = trimmed
                    }
                }
                composer.startReplaceGroup(873181329)
                if (resolvedUrl == null) {
                    // The shifts move modifier from slot 1 to slot 0 (shr 3, mask 0xe) and shape
                    // from slot 3 to slot 1 (shr 6, mask 0x70), matching ImagePlaceholder's
                    // parameter order.
                    ImagePlaceholder(modifier, currentShape, composer, ((dirty shr 6) and 0x70) or ((dirty shr 3) and 0xe))
                    composer.endReplaceGroup()
                    // This early return must close the replace and restart groups itself, because
                    // it bypasses the common exit at the bottom.
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(RemoteImageRestart(url, modifier, currentScale, currentShape, currentDescription, changed, defaults, 0))
                    }
                    return
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(873185457)
                // The retry counter is remembered per resolved url, so a new url starts again at
                // 0.
                val urlChanged = composer.changed(resolvedUrl)
                var retrySlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (urlChanged || retrySlot === empty) {
                    retrySlot = mutableIntStateOf(0)
                    composer.updateRememberedValue(retrySlot)
                }
                val retryCount = retrySlot as MutableIntState
                composer.endReplaceGroup()
                // The counter is always appended as a query parameter: "img/a.png" with retry 0
                // requests "img/a.png?retry=0". Any increment of retryCount changes the request
                // string on the next composition, which issues a new load.
                val requestUrl = resolvedUrl + "?retry=" + retryCount.intValue
                val clipped = app.bridge.UiBridge.clip(modifier, currentShape)
                composer.startReplaceGroup(873193923)
                var stateSlot = composer.rememberedValue()
                if (stateSlot === empty) {
                    // The state callback is created once and reused across recompositions.
                    stateSlot = ImageLambda(2)
                    composer.updateRememberedValue(stateSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onState = stateSlot as (Any?) -> Any?
                composer.endReplaceGroup()
                // The error slot receives retryCount through ImageErrorContent together with the
                // current shape. The flag argument moves contentDescription from slot 4 down to
                // slot 1 and contentScale from slot 2 up to slot 6 of the callee.
                CoilBridge.SubcomposeAsyncImage(
                    requestUrl,
                    currentDescription,
                    clipped,
                    onState,
                    currentScale,
                    RuntimeBridge.rememberComposableLambda(-746457820, true, ImageErrorContent(currentShape, 5, retryCount), composer, 54),
                    composer,
                    ((dirty shr 9) and 0x70) or 0x6000 or ((dirty shl 12) and 0x380000),
                    4008
                )
            }
            // Common exit for the image and skip paths; the restart lambda gets a trailing 1 here
            // and 0 on the placeholder path.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RemoteImageRestart(url, modifier, currentScale, currentShape, currentDescription, changed, defaults, 1))
            }
        }

        // Draws a box with the placeholder color, clipped to shape, with an IconButton centered
        // inside that calls onClick. Slots: modifier 0, shape 1, onClick 2. It skips only when all
        // three read same: mask 0x93, expected 146 = 2+16+128.
        @JvmStatic
        fun OverlayButton(modifier: Modifier, shape: Shape?, onClick: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1261105629)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(shape)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // The background is applied after clipping, so its color stays inside the given
                // shape.
                val background = BackgroundKt.background(app.bridge.UiBridge.clip(modifier, shape), AppColors.placeholder, androidx.compose.ui.graphics.RectangleShape)
                val boxPolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = app.bridge.UiBridge.materializeModifier(composer, background)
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
                RuntimeBridge.set(composer, boxPolicy, app.bridge.UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                // (dirty shr 6) and 0xe moves the onClick slot 2 into slot 0 of the callee.
                app.bridge.Material3Bridge.IconButton(
                    onClick, null, false, null, null, ComposableContents.overlayButtonContent, composer,
                    ((dirty shr 6) and 0xe) or 0x30000, 30
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(OverlayButtonRestart(modifier, shape, onClick, changed))
            }
        }

        /** Static placeholder shown when there is no image to load. */
        @JvmStatic
        fun ImagePlaceholder(modifier: Modifier, shape: Shape?, composer: Composer, changed: Int) {
            // Same skip rule with two slots: mask 0x13 against 18 = 2+16, so modifier and shape
            // must both read same.
            composer.startRestartGroup(-1881830054)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(shape)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // Placeholder-colored box clipped to shape, with a 32-unit icon centered inside
                // using the icon tint.
                val background = BackgroundKt.background(app.bridge.UiBridge.clip(modifier, shape), AppColors.placeholder, androidx.compose.ui.graphics.RectangleShape)
                val boxPolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = app.bridge.UiBridge.materializeModifier(composer, background)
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
                RuntimeBridge.set(composer, boxPolicy, app.bridge.UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                val icon = AppIcons.imagePlaceholder
                val tint = AppColors.iconTint
                app.bridge.Material3Bridge.Icon(icon, null, app.bridge.FoundationBridge.size(Modifier, 32f), tint, composer, 3510, 0)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Shares PlaceholderRestart with ShimmerPlaceholder; the trailing argument is 1
                // here and 0 there.
                scope.updateScope(PlaceholderRestart(modifier, shape, changed, 1))
            }
        }

        /** Loading placeholder with a moving gradient. */
        @JvmStatic
        fun ShimmerPlaceholder(modifier: Modifier, shape: Shape?, composer: Composer, changed: Int) {
            composer.startRestartGroup(735541736)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(shape)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // An infinite transition moves the offset from 0 to 1000 over 1200 ms and repeats,
                // driving the gradient's position.
                val offset = animateFloat(
                    app.bridge.AnimationBridge.rememberInfiniteTransition("imageShimmer", composer, 0),
                    0.0f,
                    1000.0f,
                    infiniteRepeatable(app.bridge.AnimationBridge.tween(1200, 0, Easings.standard, 2), 1, 4),
                    "shimmerOffset",
                    composer,
                    29112,
                    0
                )
                val baseColor = AppColors.placeholder
                val highlightColor = AppColors.highlight
                // Base, highlight, base: the highlight band sits in the middle of the gradient.
                val colors = listOf(app.bridge.colorOf(baseColor), app.bridge.colorOf(highlightColor), app.bridge.colorOf(baseColor))
                // The gradient runs diagonally from (offset - 400, 0) to (offset, 400). At offset
                // 500 it spans (100, 0) to (500, 400), so the band sweeps right as the offset
                // grows.
                val start = androidx.compose.ui.geometry.Offset((offset.valueState.value as Number).toFloat() - 400.0f, 0.0f)
                val end = androidx.compose.ui.geometry.Offset((offset.valueState.value as Number).toFloat(), 400.0f)
                val brush = LinearGradient(colors, start, end, 0)
                // The brush is drawn behind an empty Box clipped to shape. The offset state is
                // read during composition, so each animation frame recomposes this function.
                app.bridge.FoundationBridge.Box(BackgroundKt.background(app.bridge.UiBridge.clip(modifier, shape), brush, null, 6), composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PlaceholderRestart(modifier, shape, changed, 0))
            }
        }

        /** Numeric text field that shows the value with grouped digits and a currency suffix. */
        @JvmStatic
        fun PriceField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier?,
            label: String,
            enabled: Boolean,
            suffix: String?,
            hint: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Slots: value 0, onValueChange 1, modifier 2, label 3, enabled 4, suffix 5, hint 6.
            // Bits 4, 0x10 and 0x20 of defaults mark modifier, enabled and suffix as omitted.
            composer.startRestartGroup(-823208295)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(value)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(label)) 2048 else 1024)
            }
            val enabledDefault = defaults and 0x10
            var currentEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 16384 else 8192)
            }
            val suffixDefault = defaults and 0x20
            var currentSuffix = suffix
            if (suffixDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(suffix)) 131072 else 65536)
            }
            // Both bits of the hint slot (0x180000) are forced on, so hint never blocks skipping.
            // The check 0x92493 against 599186 needs the other six slots to read same and bit 0 to
            // be clear.
            val flags = dirty or 0x180000
            val currentHint: String?
            if ((0x92493 and flags) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                currentHint = hint
            } else {
                // Defaults resolve to the plain Modifier, enabled true and a fixed suffix string.
                // They are applied only when the body runs, and the resolved values are what the
                // restart lambda captures.
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier
                }
                if (enabledDefault != 0) {
                    currentEnabled = true
                }
                if (suffixDefault != 0) {
                    currentSuffix = "\u062a\u0648\u0645\u0627\u0646"
                }
                // The raw text is parsed into a number. Text that does not parse shows as an empty
                // string, otherwise it is grouped with "%,d" and handed to Utils.formatAndReplace
                // along with the two separator characters.
                val amount = Values.parseDigits(value)
                val formatted = if (amount != null) Utils.formatAndReplace(arrayOf<Any?>(amount), 1, "%,d", ',', '\u066c') else ""
                composer.startReplaceGroup(-817192560)
                // True only when onValueChange's slot reads 32, meaning a new callback instance.
                // The wrapping lambda is then rebuilt; otherwise the remembered one is reused.
                val callbackChanged = (flags and 0x70) == 32
                var callbackSlot = composer.rememberedValue()
                if (callbackChanged || callbackSlot === Composer.Empty) {
                    callbackSlot = ValueChangeLambda(28, onValueChange)
                    composer.updateRememberedValue(callbackSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val filteredChange = callbackSlot as (String) -> Unit
                composer.endReplaceGroup()
                // The field gets the formatted text rather than value, so the value and display
                // strings may differ. The flag expression passes the modifier, label, enabled and
                // suffix slots through and shifts the slot 0 bits into a higher slot of the
                // callee.
                UiKit.textField(
                    formatted, filteredChange, currentModifier, label, null, currentSuffix, null, currentEnabled, false, true,
                    0, 0, null, null, KeyboardOptions(3, 0, 123), null, null, composer,
                    (flags and 0x380) or 0x30000000 or (flags and 0x1c00) or (0x70000 and flags) or (0x380000 and flags) or
                        ((flags shl 9) and 0x1c00000),
                    24576, 113936
                )
                // When the body runs, the restart lambda captures null for hint; only the skip
                // path keeps the hint passed in.
                currentHint = null
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PriceFieldRestart(value, onValueChange, currentModifier, label, currentEnabled, currentSuffix, currentHint, changed, defaults))
            }
        }

        /** Scrolls [scrollableState] by [value] with [animationSpec] and returns the distance consumed. */
        @JvmStatic
        suspend fun animateScrollBy(scrollableState: ScrollableState, value: Float, animationSpec: AnimationSpec<Float>): Float {
            // The ref object is handed to AnimateScrollBlock, and the return value is whatever it
            // holds when scroll returns. scroll suspends until the block finishes or is cancelled
            // by a higher-priority scroll.
            val previousValue = Ref.FloatRef()
            scrollableState.scroll(MutatePriority.Default, AnimateScrollBlock(value, animationSpec, previousValue, null))
            return previousValue.element
        }

        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // The Bundle is presized to the pair count. A repeated key overwrites the earlier
            // entry, because each put replaces the value.
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first
                val value = pair.second
                // Branch order matters. Boxed primitives and CharSequence are Serializable, and
                // Bundle is Parcelable, so the specific branches must come first to get typed
                // puts. A null value is stored through putString. For example, bundleOf("n" to 1,
                // "s" to arrayOf("x")) stores an Int and a String array.
                when (value) {
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are matched before the Serializable branch, so their
                        // element type decides the put. Parcelable, String and CharSequence
                        // element types get typed array puts, other Serializable element types are
                        // stored as one Serializable, and anything else throws.
                        val componentType = value.javaClass.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + "\"")
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // Values of any other type throw with the class name and key in the
                        // message.
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"")
                    }
                }
            }
            return bundle
        }

        /** Indices to keep composed: pinned items outside the beyond-bounds range, then that range. */
        @JvmStatic
        fun calculatePinnedIndices(itemProvider: ItemProvider, pinnedItemList: PinnedItemList, beyondBoundsInfo: BeyondBoundsInfo): List<Int> {
            // Returns an empty list at once when there are neither beyond-bounds intervals nor
            // pinned items.
            if (!beyondBoundsInfo.items.isNotEmpty() && pinnedItemList.items.isEmpty()) {
                return emptyList()
            }
            val list = ArrayList<Int>()
            val items = beyondBoundsInfo.items
            val range: IntProgression
            if (items.isNotEmpty()) {
                if (items.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val starts = items.content
                // Takes the smallest start across all beyond-bounds intervals; a negative minimum
                // throws.
                var minIndex = (starts[0] as Interval).start
                val startCount = items.size
                if (startCount > 0) {
                    var i = 0
                    do {
                        val start = (starts[i] as Interval).start
                        if (start < minIndex) {
                            minIndex = start
                        }
                    } while (++i < startCount)
                }
                if (minIndex < 0) {
                    throw IllegalArgumentException("negative minIndex")
                }
                if (items.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val ends = items.content
                // Takes the largest end across all intervals. The span covers any gaps between
                // them and is capped at the last valid item index.
                var maxIndex = (ends[0] as Interval).end
                val endCount = items.size
                if (endCount > 0) {
                    var i = 0
                    do {
                        val end = (ends[i] as Interval).end
                        if (end > maxIndex) {
                            maxIndex = end
                        }
                    } while (++i < endCount)
                }
                // With intervals [3..5] and [8..10] and 9 items, the range is 3..8. With 0 items,
                // last is -1 and the range is empty.
                val last = Math.min(maxIndex, itemProvider.itemCount() - 1)
                range = IntRange(minIndex, last)
            } else {
                range = IntRange.EMPTY
            }
            val size = pinnedItemList.items.size
            for (i in 0 until size) {
                val item = pinnedItemList.get(i) as PinnedItem
                val key = item.key
                // Each pinned item's index is re-resolved by its key, starting from the last known
                // index, so pinned items follow their content when the list changes.
                val index = LazyLayoutIndices.findIndexByKey(item.indexState.intValue(), key, itemProvider)
                val first = range.first
                // A pinned index is kept only if it lies outside the range and within 0 until
                // itemCount. Continuing the example, pinned 1 is added and pinned 4 is not, giving
                // [1, 3, 4, 5, 6, 7, 8].
                if ((index > range.last || first > index) && index >= 0 && index < itemProvider.itemCount()) {
                    list.add(index)
                }
            }
            // The range indices are appended after the pinned ones in ascending order.
            for (index in range.first..range.last) {
                list.add(index)
            }
            return list
        }

        /** Builds a Hilt view model factory from the nearest activity wrapped by the local context. */
        @JvmStatic
        fun createHiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
            // Returns null when the owner has no default factory; the context is then never
            // consulted.
            composer.startReplaceableGroup(1770922558)
            var factory: ViewModelProvider.Factory? = null
            if (owner is HasDefaultViewModelProviderFactory) {
                var context = composer.consume(LocalContext) as Context
                val delegateFactory = owner.defaultViewModelProviderFactory
                // Unwraps ContextWrapper layers until a ComponentActivity is found. Reaching a
                // context that is not a wrapper throws, and so does a chain of wrappers with no
                // activity at its end.
                while (true) {
                    if (context !is ContextWrapper) {
                        throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: " + context)
                    }
                    if (context is ComponentActivity) {
                        // The owner's default factory is passed as the delegate for the Hilt
                        // factory.
                        factory = HiltViewModelFactory.createInternal(context, delegateFactory)
                        break
                    }
                    context = context.baseContext
                }
            }
            composer.endReplaceGroup()
            return factory
        }

        @JvmStatic
        suspend fun updateWith(store: DataStore<Any?>, transform: suspend (Any?) -> Unit): Any? {
            // updateData runs the transform wrapped in EditTransform as one read-modify-write step
            // and returns the data stored afterward.
            return store.updateData(EditTransform(transform, null))
        }

        @JvmStatic
        fun elementGet(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // An element acts as a context holding only itself: it returns itself for its own key
            // and null for any other.
            return if (element.key != key) null else element
        }

        @JvmStatic
        fun settingsIconVector(): ImageVector {
            // The first call builds and stores the vector; later calls return that same instance.
            val cached = settingsIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0.toFloat()
            // A 24 by 24 canvas with a 24 by 24 viewport, so path coordinates map one to one.
            val builder = UiBridge.imageVectorBuilder("Tag", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(androidx.compose.ui.graphics.Color(0))
            val stroke = SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            // The outline is made of arcs and lines through the points in the calls below, and
            // close() returns it to the start point.
            val path = Utils.pathStartingAt(12.586f, 2.586f)
            path.arcTo(2.0f, 2.0f, 11.172f, 2.0f, false)
            path.horizontalLineTo(4.0f)
            path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f)
            path.verticalLineToRelative(7.172f)
            path.arcToRelative(2.0f, 2.0f, false, false, 0.586f, 1.414f)
            path.lineToRelative(8.704f, 8.704f)
            path.arcToRelative(2.426f, 2.426f, false, false, 3.42f, 0.0f)
            path.lineToRelative(6.58f, -6.58f)
            path.arcToRelative(2.426f, 2.426f, false, false, 0.0f, -3.42f)
            path.close()
            // The outline is drawn as a stroke of width 2 with the fill brush shown above.
            UiBridge.addPath(builder, path.nodes, fill, stroke, 2.0f, 1, 1, 4.0f)
            val dotFill = SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            val dotStroke = SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            val dot = ArrayList<Any>(32)
            // The dot is a full circle of diameter 1: from (7.5, 7.5) move to (7, 7.5), arc to (8,
            // 7.5), then arc back to (7, 7.5).
            dot.add(MoveTo(7.5f, 7.5f))
            dot.add(RelativeMoveTo(-0.5f, 0.0f))
            dot.add(RelativeArcTo(0.5f, 0.5f, 0.0f, true, true, 1.0f, 0.0f))
            dot.add(RelativeArcTo(0.5f, 0.5f, 0.0f, true, true, -1.0f, 0.0f))
            UiBridge.addPath(builder, dot, dotFill, dotStroke, 2.0f, 1, 1, 4.0f)
            val icon = builder.build()
            settingsIcon = icon
            return icon
        }

        @JvmStatic
        fun uploadIconVector(): ImageVector {
            // Cached the same way as settingsIconVector.
            val cached = uploadIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0.toFloat()
            val builder = UiBridge.imageVectorBuilder("X", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(androidx.compose.ui.graphics.Color(0))
            val stroke = SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            val first = ArrayList<Any>(32)
            // The first stroke is built by Utils.addLine from the coordinates 18, 6 and 6, 18.
            Utils.addLine(18.0f, 6.0f, first, 6.0f, 18.0f)
            UiBridge.addPath(builder, first, fill, stroke, 2.0f, 1, 1, 4.0f)
            val secondFill = SolidColor(androidx.compose.ui.graphics.Color(0))
            val secondStroke = SolidColor(androidx.compose.ui.graphics.Color(4278190080L))
            val second = ArrayList<Any>(32)
            // A relative move at the start of a path counts from the origin, so this stroke runs
            // from (6, 6) to (18, 18).
            second.add(RelativeMoveTo(6.0f, 6.0f))
            second.add(RelativeLineTo(12.0f, 12.0f))
            UiBridge.addPath(builder, second, secondFill, secondStroke, 2.0f, 1, 1, 4.0f)
            val icon = builder.build()
            uploadIcon = icon
            return icon
        }

        @JvmStatic
        fun elementMinusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            // Removing the element's own key leaves EmptyCoroutineContext; any other key leaves
            // the element unchanged.
            return if (element.key == key) EmptyCoroutineContext else element
        }

        @JvmStatic
        fun elementPlus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // Adding the empty context returns the element unchanged. Otherwise context is folded
            // onto the element with PlusFold.operation, which starts from the element and adds
            // each of context's elements in turn.
            return if (context !== EmptyCoroutineContext) {
                context.fold(element as CoroutineContext, PlusFold.operation) as CoroutineContext
            } else {
                element
            }
        }
    }
}
