/*
 * Holds twenty-three shared instances of one three-argument function, each fixed to an index that
 * picks a Compose content body inside invoke. A caller passes a scope, the Composer and the
 * changed-flags Int; invoke casts them, returns early when Compose allows a skip, and otherwise
 * emits text, status messages, list rows, action tabs, a section card, a bordered surface or a
 * hand-built layout node through the app's bridge objects. The instance holds no state beyond
 * index. Remembered click handlers live in the composer's slot table, so the order of groups
 * inside a branch must stay the same on every recomposition.
 */
package app.chat.ui

import app.contacts.ContactTabs
import app.chat.ui.EmptyClick as ValueProvider
import app.crypto.aes.LinkContactComposables
import app.bridge.UiBridge
import app.dashboard2.LoadState
import app.dossier.share.ColorPalette
import app.dossier.share.DarkColorPalette
import app.dossier.share.ShapeTokens
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.dossier.share.Typography
import app.sheet.CrmHubStatChip
import app.sheet.CrmQuickAction
import app.tabs.TabsComposable
import app.ui.listing.ButtonRow
import app.ui.listing.ListingScreens
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/**
 * Composable content lambdas, selected by [index].
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ComposeContentLambda(val index: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on index to one of the content bodies; every branch casts p2 to the composer and
     * p3 to the changed-flags Int, so passing anything else throws ClassCastException. Branches 0,
     * 4, 8, 12, 13, 14, 18, 19 and 20 expect p1 as androidx.compose.foundation.layout.RowScope; all others, including else, expect
     * androidx.compose.foundation.lazy.LazyItemScope. Always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The index is fixed at construction, so one instance always runs the same branch. Any
        // index that is not 0 to 21, including 22 and negative values, falls to the else body.
        when (index) {
            0 -> {
                val p = p1 as androidx.compose.foundation.layout.RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                // The body is skipped only when bit 0x10 of changed is set, bit 0x01 is clear and
                // the composer reports it may skip. For example, changed = 0x10 skips, while 0x11
                // or 0x00 runs the body. skipToGroupEnd keeps the earlier output in place, and
                // returning before it would leave the group unbalanced.
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // A bare label. Every parameter apart from the string and the composer is passed
                // as null, zero or false, and the trailing Ints are handed to the bridge
                // unchanged. Branches 12 and 18 make the same call with the same label.
                app.bridge.Material3Bridge.Text(
                    "ذخیره", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            // The scope p is cast only so that a wrong scope type fails fast; it is not used
            // afterwards.
            1 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // The padded Modifier is built on each run and passed as the rows' modifier.
                // Branches 2, 9, 11, 15, 16 and 21 and the else branch use the same padding call.
                val layoutSpacer = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.SpacingMedium, 0.0f, 2)
                // Passes a count of 4 and a float of 120f. Branches 15 and 21 pass 5 with 0.0f,
                // and branch 16 and else pass 2 with 0.0f, each with a different trailing Int
                // pair.
                ListingScreens.showTitledRows(4, layoutSpacer, 120f, composer, 438, 0)
            }
            2 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                val layoutVerticalScrollState = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.SpacingMedium, 0.0f, 2)
                ButtonRow.StatusMessage("داده\u200cای نیست", "با کشیدن صفحه به\u200cروزرسانی کنید", layoutVerticalScrollState, LoadState.Empty, null, null, null, composer, 3510, 112)
            }
            3 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // The Int and String arguments are passed positionally, with the composer in third
                // place. This differs from the other calls in this file, where the composer comes
                // after the content arguments.
                ContactTabs.contactFilterTabs(6, 6, composer, null, "آرمان", null)
            }
            4 -> {
                val p = p1 as androidx.compose.foundation.layout.RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // Same call as branch 0 with a different label. Branches 13 and 19 repeat this
                // exact label.
                app.bridge.Material3Bridge.Text(
                    "انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            5 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // Palette colours are read once here and then converted with app.bridge.colorOf
                // for the first quick action.
                val p11 = ColorPalette.ColorPrimary
                val surface = ColorPalette.ColorSurface
                // Each click handler is remembered across recompositions.
                composer.startReplaceGroup(-966629636)
                // Remembered slot: M() reads the next slot value, and only when it equals the
                // sentinel Composer.Empty is a fresh ValueProvider(0) created and stored with h0. Later
                // recompositions reuse the stored instance, so the click handler keeps its
                // identity.
                var o3: Any? = composer.rememberedValue()
                // Composer.Empty is the sentinel rememberedValue returns for a slot that has never
                // been filled. It is kept in a local and compared by identity (===) for all four
                // handlers, so a stored value that merely equals it is never mistaken for an empty
                // slot.
                val owner = Composer.Empty
                if (o3 === owner) {
                    o3 = ValueProvider(0)
                    composer.updateRememberedValue(o3)
                }
                // The cast is checked at runtime against the function type, so a ValueProvider
                // that is not a no-argument function would throw ClassCastException here.
                val onFilter = o3 as () -> Unit
                // Each startReplaceGroup needs a matching endReplaceGroup before the next group
                // starts. The distinct keys of the four groups let each handler keep its own slot
                // when the surrounding code changes.
                composer.endReplaceGroup()
                // A quick action pairs a label, its remembered handler, a background colour, a
                // content colour and an icon resource id. The same pattern repeats for the next
                // three actions.
                val item = CrmQuickAction("فیلتر", onFilter, app.bridge.colorOf(p11), app.bridge.colorOf(surface), iconRes = 2131165227)
                // This group repeats the remember step for the second handler. Reading its slot
                // only after the first group has closed is what keeps the four handlers from
                // sharing one slot.
                composer.startReplaceGroup(-966624548)
                var o4: Any? = composer.rememberedValue()
                if (o4 === owner) {
                    o4 = ValueProvider(0)
                    composer.updateRememberedValue(o4)
                }
                val onNote = o4 as () -> Unit
                composer.endReplaceGroup()
                // The secondary and on-primary colours are read straight from ColorPalette, not
                // through locals as the first action does.
                val item2 = CrmQuickAction("یادداشت", onNote, app.bridge.colorOf(ColorPalette.ColorSecondary), app.bridge.colorOf(ColorPalette.ColorOnPrimary), iconRes = 2131165291)
                composer.startReplaceGroup(-966619876)
                var o5: Any? = composer.rememberedValue()
                if (o5 === owner) {
                    o5 = ValueProvider(0)
                    composer.updateRememberedValue(o5)
                }
                val onReminder = o5 as () -> Unit
                composer.endReplaceGroup()
                // The error and on-error palette colours are used for this action.
                val item3 = CrmQuickAction("یادآور", onReminder, app.bridge.colorOf(ColorPalette.ColorError), app.bridge.colorOf(ColorPalette.ColorOnError), iconRes = 2131165297)
                composer.startReplaceGroup(-966614948)
                var o6: Any? = composer.rememberedValue()
                if (o6 === owner) {
                    o6 = ValueProvider(0)
                    composer.updateRememberedValue(o6)
                }
                val onContact = o6 as () -> Unit
                composer.endReplaceGroup()
                // The warning and success palette colours are used for the last action.
                val item4 = CrmQuickAction("مخاطب", onContact, app.bridge.colorOf(ColorPalette.ColorWarning), app.bridge.colorOf(ColorPalette.ColorSuccess), iconRes = 2131165194)
                // List order is the order the tabs are drawn in: filter, note, reminder, contact.
                val items = listOf(item, item2, item3, item4)
                // The list is passed with null and the Int pair 0 and 2. A new list is built on
                // each run, but the handlers inside it are the remembered instances.
                TabsComposable.tabs(items, null, composer, 0, 2)
            }
            6 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // The primary and surface colours are passed to the section card as raw palette
                // values, without the colorOf conversion used in branch 5.
                val p3b = ColorPalette.ColorPrimary
                val surface = ColorPalette.ColorSurface
                // One chip is given an icon resource and the other Typography.accent. Both chip
                // values are fixed strings, not live counts.
                val stats = listOf(
                    CrmHubStatChip("مخاطبین", "248", iconRes = 2131165299),
                    CrmHubStatChip("سرنخ\u200cهای جدید", "32", Typography.accent)
                )
                // Only the card's click handler is remembered. The chip list and colours are
                // rebuilt on every run that is not skipped.
                composer.startReplaceGroup(2048509022)
                var o3: Any? = composer.rememberedValue()
                if (o3 === Composer.Empty) {
                    o3 = ValueProvider(0)
                    composer.updateRememberedValue(o3)
                }
                // This local holds the remembered click handler, cast to a no-argument function,
                // and is passed to sectionCard as its handler argument.
                val owner = o3 as () -> Unit
                composer.endReplaceGroup()
                // PropertyListComposableSingletons.viewOption is passed as a further content
                // argument, and the trailing Int pair is forwarded unchanged.
                LinkContactComposables.sectionCard("مخاطبین", "لیست کامل مشتریان و سرنخ\u200cهای جدید", p3b, surface, stats, owner, null, null, 2131165299, PropertyListComposableSingletons.viewOption, composer, 906169782, 192)
            }
            7 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // The modifier first fills the full width (fraction 1.0f) and then adds the medium
                // horizontal padding.
                val layoutVerticalScrollState = app.bridge.FoundationBridge.paddingDefault(app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), Spacing.SpacingMedium, 0.0f, 2)
                val tjaCol = ShapeTokens.typeOption
                // The background depends on the theme: the dark palette's text colour in dark
                // mode, the card background otherwise. The theme is read again for the border
                // colour below.
                val trBg = if (ListingScreens.isDarkTheme(composer)) app.bridge.colorBits(DarkColorPalette.ColorText) else app.bridge.colorBits(app.dossier.share.AppColors.CardBackground)
                // The border colour is first passed through androidx.compose.ui.graphics.Color.Black with 0.22f, then given to
                // border with width 1.
                val trColor = androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(1f), app.bridge.UiBridge.boxColor(app.bridge.UiBridge.withAlpha(0.22f, if (ListingScreens.isDarkTheme(composer)) app.bridge.colorBits(DarkColorPalette.ColorIcon) else ColorPalette.ColorHover)))
                // The shape, background and 1 dp border wrap
                // PropertyListComposableSingletons.ownerOption as the surface content. The 0L and
                // 0.0f arguments are passed unchanged.
                app.bridge.Material3Bridge.Surface(layoutVerticalScrollState, tjaCol, trBg, 0L, 0.0f, 0.0f, trColor, PropertyListComposableSingletons.ownerOption, composer, 12804150, 8)
            }
            // Same call as branches 0 and 4 with a third label. Branches 14 and 20 repeat it
            // exactly.
            8 -> {
                val p = p1 as androidx.compose.foundation.layout.RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                app.bridge.Material3Bridge.Text(
                    "ذخیره فیلتر فعلی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            9 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                val layoutVerticalScrollState = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.SpacingMedium, 0.0f, 2)
                // Passes 0 as the first argument and the padded modifier, with the Int pair 48 and
                // 1.
                ListingScreens.showRowGroup(0, layoutVerticalScrollState, composer, 48, 1)
            }
            10 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // Unlike the other padded modifiers, the first padding value here is 0.0f and the
                // second is SpacingLarge.value, with a trailing Int of 1 rather than 2.
                val layoutVerticalScrollState = app.bridge.FoundationBridge.paddingDefault(app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), 0.0f, Spacing.SpacingLarge.value, 1)
                // The box measure policy centres its single child. The false argument is passed
                // through unchanged.
                val rowVisibilityRatio = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                // The compound key hash, the current composition locals and the materialized
                // modifier are all captured before the node starts, because they are written onto
                // it right after createNode or useNode.
                val modProvider = composer.compoundKeyHash
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modInstance = app.bridge.UiBridge.materializeModifier(composer, layoutVerticalScrollState)
                // This constructor reference is what createNode uses to build a new node on the
                // first composition.
                val composeUiNode = app.bridge.UiBridge.Constructor
                // Emits a layout node that holds the loading text.
                if (composer.applier !is Applier<*>) {
                    // If the applier check fails, the bridge is called to report it and a
                    // NullPointerException is then thrown, so no node is started.
                    RuntimeBridge.invalidApplier()
                    throw NullPointerException()
                }
                // Must be paired with endNode at the end of this branch. A return between the two
                // would leave the node group open.
                composer.startReusableNode()
                // When inserting (first composition of this slot), a new node is created.
                // Otherwise the existing node is reused, and only the setters below can change it.
                if (composer.inserting) composer.createNode(composeUiNode) else composer.useNode()
                // The measure policy, the local map and the modifier are written onto the node
                // through the setters in androidx.compose.ui.node.ComposeUiNode.Companion; X updates a property only when its value has
                // changed.
                RuntimeBridge.set(composer, rowVisibilityRatio, app.bridge.UiBridge.SetMeasurePolicy)
                // The resolved composition locals are set after the measure policy and before the
                // key hash and modifier. This keeps a fixed write order on every recomposition.
                RuntimeBridge.set(composer, currentCompositionLocalMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val geometryRef = app.bridge.UiBridge.SetCompositeKeyHash
                // The key hash is rewritten when a node is being inserted or when the remembered
                // value differs from the current compound key hash. Otherwise the write is
                // skipped.
                if (composer.inserting || composer.rememberedValue() != modProvider) {
                    UiBridge.updateCompositeKeyHash(modProvider, composer, modProvider, geometryRef)
                }
                // The modifier is written last, after the locals, so that it is applied to a node
                // that already has its locals.
                RuntimeBridge.set(composer, modInstance, app.bridge.UiBridge.SetModifier)
                // The loading text is emitted inside the node started above, so it becomes that
                // node's only child, centred by the box policy. It uses the primary colour and
                // BodyStyle.
                app.bridge.Material3Bridge.Text(
                    "در حال بارگذاری…", null, ColorPalette.ColorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.BodyStyle,
                    composer, 390, 1572864, 65530
                )
                // Closes the node begun by startReusableNode. Dropping it would leave the
                // composer's groups unbalanced.
                composer.endNode()
            }
            11 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                val layoutVerticalScrollState = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.SpacingMedium, 0.0f, 2)
                // Same shape as branch 2 but with the NoResults load state and a longer subtitle.
                // The Int pair 3510 and 112 is identical.
                ButtonRow.StatusMessage("معامله بسته\u200cشده\u200cای در این بازه نیست", "با بستن معاملات، درآمد مشاور و سهم املاک اینجا دیده می\u200cشود.", layoutVerticalScrollState, LoadState.NoResults, null, null, null, composer, 3510, 112)
            }
            12 -> {
                val p = p1 as androidx.compose.foundation.layout.RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // Same label and arguments as branch 0.
                app.bridge.Material3Bridge.Text(
                    "ذخیره", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            13 -> {
                val p = p1 as androidx.compose.foundation.layout.RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // Same label and arguments as branch 4.
                app.bridge.Material3Bridge.Text(
                    "انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            14 -> {
                val p = p1 as androidx.compose.foundation.layout.RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                app.bridge.Material3Bridge.Text(
                    "ذخیره فیلتر فعلی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            15 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                val layoutVerticalScrollState = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.SpacingMedium, 0.0f, 2)
                // Identical to branch 21.
                ListingScreens.showTitledRows(5, layoutVerticalScrollState, 0.0f, composer, 54, 4)
            }
            16 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                val layoutVerticalScrollState = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.SpacingMedium, 0.0f, 2)
                ListingScreens.showTitledRows(2, layoutVerticalScrollState, 0.0f, composer, 54, 4)
            }
            17 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // Only the title and subtitle are given; the modifier, load state and remaining
                // slots are null. The trailing Int pair 54 and 124 differs from branches 2 and 11.
                ButtonRow.StatusMessage("چک\u200cلیست خالی است", "با تغییر مرحله، آیتم\u200cها اضافه می\u200cشوند.", null, null, null, null, null, composer, 54, 124)
            }
            18 -> {
                val p = p1 as androidx.compose.foundation.layout.RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                app.bridge.Material3Bridge.Text(
                    "ذخیره", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            19 -> {
                val p = p1 as androidx.compose.foundation.layout.RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                app.bridge.Material3Bridge.Text(
                    "انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            20 -> {
                val p = p1 as androidx.compose.foundation.layout.RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                // Same label and arguments as branches 8 and 14.
                app.bridge.Material3Bridge.Text(
                    "ذخیره فیلتر فعلی", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            21 -> {
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                val layoutVerticalScrollState = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.SpacingMedium, 0.0f, 2)
                // Same call as branch 15.
                ListingScreens.showTitledRows(5, layoutVerticalScrollState, 0.0f, composer, 54, 4)
            }
            else -> {
                // Reached by index 22 and by any other index not listed above. It makes the same
                // call as branch 16.
                val p = p1 as androidx.compose.foundation.lazy.LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return Unit }
                val layoutVerticalScrollState = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.SpacingMedium, 0.0f, 2)
                ListingScreens.showTitledRows(2, layoutVerticalScrollState, 0.0f, composer, 54, 4)
            }
        }
        // Every path, including the skip path, gives back Unit. Callers therefore get no result to
        // act on.
        return Unit
    }

    /**
     * Each field is one shared instance whose index selects its branch. Because the instances are
     * reused, any per-call state must live in the composer, not on the object.
     */
    companion object {
        @JvmField val saveTextButton: ComposeContentLambda = ComposeContentLambda(0)
        @JvmField val largeSpacer: ComposeContentLambda = ComposeContentLambda(1)
        @JvmField val emptyStateMessage: ComposeContentLambda = ComposeContentLambda(2)
        @JvmField val progressIndicator: ComposeContentLambda = ComposeContentLambda(3)
        @JvmField val dismissTextButton: ComposeContentLambda = ComposeContentLambda(4)
        @JvmField val contactFilterTabs: ComposeContentLambda = ComposeContentLambda(5)
        @JvmField val contactsListSection: ComposeContentLambda = ComposeContentLambda(6)
        @JvmField val divider: ComposeContentLambda = ComposeContentLambda(7)
        @JvmField val clearFilterTextButton: ComposeContentLambda = ComposeContentLambda(8)
        @JvmField val smallSpacer: ComposeContentLambda = ComposeContentLambda(9)
        @JvmField val syncingProgressRow: ComposeContentLambda = ComposeContentLambda(10)
        @JvmField val noResultsMessage: ComposeContentLambda = ComposeContentLambda(11)
        @JvmField val confirmTextButton: ComposeContentLambda = ComposeContentLambda(12)
        @JvmField val closeTextButton: ComposeContentLambda = ComposeContentLambda(13)
        @JvmField val resetFilterTextButton: ComposeContentLambda = ComposeContentLambda(14)
        @JvmField val mediumSpacer: ComposeContentLambda = ComposeContentLambda(15)
        @JvmField val tinySpacer: ComposeContentLambda = ComposeContentLambda(16)
        @JvmField val emptyListMessage: ComposeContentLambda = ComposeContentLambda(17)
        @JvmField val okTextButton: ComposeContentLambda = ComposeContentLambda(18)
        @JvmField val hideTextButton: ComposeContentLambda = ComposeContentLambda(19)
        @JvmField val clearAllTextButton: ComposeContentLambda = ComposeContentLambda(20)
        @JvmField val sectionSpacer: ComposeContentLambda = ComposeContentLambda(21)
        /**
         * Index 22 has no branch of its own and runs the else body.
         */
        @JvmField val defaultSpacer: ComposeContentLambda = ComposeContentLambda(22)
    }
}
