/*
 * Collects the composable entry points that many screens call, under one object that holds no
 * state of its own. Most of them take a Composer and change flags, hand the composer to render and
 * forward their other arguments unchanged to app.ui2.ScreenParts. Three of them draw their own UI:
 * the deal checklist, the row of save, cancel and delete buttons, and the property edit form. Two
 * plain functions decide whether a map should reload: shouldReloadViewport compares two viewports,
 * and matchesFilter counts any token that is not a MapViewportState as a match and otherwise asks
 * shouldReloadViewport.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.render

/** Screens and rows that the lowered screen code of several parts calls; written from their callers, each drawing its parts plainly. */
object DealFormContent {
    // DealFormContent(...) <- app/chat/ui/ChecklistItemContent.kt (lowered)
    // The deal's checklist: one row an item, its box toggling the item through onToggle(id, done) (an item without an id is not sent).
    @JvmStatic
    operator fun invoke(checklist: Any?, onToggle: (String, Boolean) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        render(composer) {
            // A null modifier falls back to the empty Modifier, so the column still lays out with
            // default sizing.
            androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
                // The cast checks only that checklist is a List, not what its elements are. A null
                // checklist throws at this cast. A list holding some other element type fails
                // later, when c.done is read for that element.
                @Suppress("UNCHECKED_CAST")
                (checklist as List<network.dto.DealChecklistItemDto>).forEach { c ->
                    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                        // The box shows c.done and keeps no state of its own, so a tick changes
                        // what is drawn only after the caller updates the item and the list is
                        // drawn again. When c.id is null, a tap calls nothing and the box stays as
                        // it was.
                        androidx.compose.material3.Checkbox(c.done, { done -> c.id?.let { onToggle(it, done) } })
                        // A null label is drawn as empty text, so the row still takes its place
                        // and its checkbox can still be tapped.
                        androidx.compose.material3.Text(c.label ?: "", style = app.dossier.share.TextStyles.BodyStyle)
                    }
                }
            }
        }

    /** The save, cancel and delete buttons under a form. <- app/chat/ui/SectionComposables.kt */
    @Composable
    operator fun invoke(onSave: () -> Unit, onCancel: () -> Unit, onDelete: () -> Unit, modifier: Modifier = Modifier) {
        // The buttons sit side by side with 8.dp between each pair. The caller's modifier applies
        // to the whole row, not to each button.
        androidx.compose.foundation.layout.Row(modifier, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            // The buttons go from the filled one to the lightest. Save is the filled Button,
            // cancel is outlined, and delete is a plain TextButton.
            androidx.compose.material3.Button(onClick = onSave) { androidx.compose.material3.Text("ذخیره") }
            androidx.compose.material3.OutlinedButton(onClick = onCancel) { androidx.compose.material3.Text("انصراف") }
            // Only the delete label is tinted AppColors.Danger, which sets it apart from the other
            // two buttons.
            androidx.compose.material3.TextButton(onClick = onDelete) { androidx.compose.material3.Text("حذف", color = app.dossier.share.AppColors.Danger) }
        }
    }

    // DealFormContent.Content <- app/auth/AuthFlagLambda.java
    @JvmStatic
    fun Content(changed5: Int, composer: Composer) =
        render(composer) { app.ui2.ScreenParts(changed5) }

    // DealFormContent.Content <- app/chat/ui/PropertyFormBottomSheet.kt (kind 0, the property's edit sheet): the property form
    // (app.chat.ui.PropertyEditForm) over the sheet's form, saved by onSave, closed by its last action.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Content(mode: Any?, form: Any?, isSaving: Any?, uploadBusy: Any?, onReplaceForm: Any?, onUploadImages: Any?, onSave: Any?, onDelete: Any?, composer: Composer, arg9: Int) =
        render(composer) {
            // The untyped arguments are cast here, so a form that is not a PropertyFormState, an
            // isSaving that is not a Boolean, or a null in any forwarded argument throws. Of the
            // arguments, only form, isSaving, onReplaceForm, onSave and onDelete reach
            // PropertyEditForm, in that order.
            app.chat.ui.PropertyEditForm(form as app.chat.ui.PropertyFormState, isSaving as Boolean, onReplaceForm as (app.chat.ui.PropertyFormState) -> Unit,
                onSave as () -> Unit, onDelete as () -> Unit)
        }

    // DealFormContent.SupportScreen <- app/auth/AuthWrapperLambda.java
    @JvmStatic
    fun SupportScreen(arg1: () -> Unit, arg2: app.support.SupportViewModel?, composer: Composer, changed25: Int) =
        render(composer) { app.ui2.ScreenParts(arg1, arg2) }

    // DealFormContent.CrmContent <- app/chat/ui/ComposableUpdater.java
    @JvmStatic
    fun CrmContent(second: () -> Unit, first: (Any?) -> Unit, fifth: (Any?) -> Unit, third: () -> Unit, fourth: () -> Unit, sixth: Any?, viewModel: app.license.screen.MainViewModel?, composer: Composer, changedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(second, first, fifth, third, fourth, sixth, viewModel) }

    // DealFormContent.DashboardContent <- app/chat/ui/ScreenContentComposable.java
    @JvmStatic
    fun DashboardContent(onBack: () -> Unit, onSave: () -> Unit, onDelete: () -> Unit, onCancel: () -> Unit, onEdit: () -> Unit, onRefresh: () -> Unit, onShare: () -> Unit, onClose: () -> Unit, onRetry: () -> Unit, onConfirm: () -> Unit, container: app.chat.ui.DashboardViewModel?, composer: Composer, changedFlags: Int, changedFlags2: Int) =
        render(composer) { app.ui2.ScreenParts(onBack, onSave, onDelete, onCancel, onEdit, onRefresh, onShare, onClose, onRetry, onConfirm, container) }

    // DealFormContent.DealFormField <- app/contract/ComposableCallLambda.java
    @JvmStatic
    fun DealFormField(first: String?, second: androidx.compose.ui.graphics.vector.ImageVector?, third: Boolean?, flag: Any?, fourth: (Any?) -> Unit, composer: Composer, changed: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, third, flag, fourth) }

    // DealFormContent.CrmScreen <- app/contract/ComposableSwitchLambda.java
    @JvmStatic
    fun CrmScreen(second: () -> Unit, first: (Any?) -> Unit, third: app.chat.ui.TodayViewModel?, composer: Composer, dirty: Int) =
        render(composer) { app.ui2.ScreenParts(second, first, third) }

    // DealFormContent.DealItem <- app/contract/DispatchingComposable.java
    @JvmStatic
    fun DealItem(payload: network.dto.DealDto?, primary: () -> Unit, tertiary: () -> Unit, secondary: Modifier?, quaternary: network.dto.DealStageDefDto?, composer: Composer, arg6: Int) =
        render(composer) { app.ui2.ScreenParts(payload, primary, tertiary, secondary, quaternary) }

    // DealFormContent.shouldReloadViewport <- app/crm/propertymap/DelayedDismissCollector.kt
    @JvmStatic
    fun shouldReloadViewport(lastViewport: app.crm.propertymap.MapViewportState?, mapViewport: app.crm.propertymap.MapViewportState): Boolean {
        // No map loaded yet, another zoom, or a centre moved by more than a tenth of the shown span.
        if (lastViewport == null || lastViewport.zoom != mapViewport.zoom) return true
        // Both spans come from the last viewport, not the new one, so the threshold is a tenth of
        // what was on screen when the map last loaded. Math.abs keeps the span positive even if
        // north is below south.
        val latSpan = Math.abs(lastViewport.north - lastViewport.south)
        // The longitude span is worked out the same way as the latitude span. With west 51.3 and
        // east 51.5 it is 0.2, which gives a threshold of 0.02.
        val lonSpan = Math.abs(lastViewport.east - lastViewport.west)
        // Each axis is tested on its own, so a reload happens when either one moves far enough.
        // For example, with north 35.8 and south 35.6 the span is 0.2, so the threshold is 0.02. A
        // centre moving from 35.70 to 35.73 differs by 0.03, which is more than 0.02, so the
        // result is true. The test is a strict greater-than, so a move of exactly a tenth returns
        // false. A span of zero turns any move at all into a reload.
        return Math.abs(lastViewport.centerLat - mapViewport.centerLat) > latSpan / 10 ||
            Math.abs(lastViewport.centerLon - mapViewport.centerLon) > lonSpan / 10
    }

    // DealFormContent.matchesFilter <- app/filing/ClearErrorAfterDelayContinuation.kt
    @JvmStatic
    fun matchesFilter(selectedFilter: app.crm.propertymap.MapViewportState?, token: Any?): Boolean =
        token !is app.crm.propertymap.MapViewportState || shouldReloadViewport(selectedFilter, token)

    // DealFormContent.showDealForm <- app/navigation/RouteDestination.kt
    @JvmStatic
    @Composable
    fun showDealForm(customerTypeAction: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, arg6: Any?) {
        // This overload gets its composer from the @Composable context rather than as a parameter.
        // It passes all seven arguments through in order, without casting or checking them.
        app.ui2.ScreenParts(customerTypeAction, arg1, arg2, arg3, arg4, arg5, arg6)
    }

    // DealFormContent.showDealForm <- app/sheet/ForwardingLambda0.java
    @JvmStatic
    fun showDealForm(text: String?, composer: Composer, updateChangedFlags7: Int) =
        render(composer) { app.ui2.ScreenParts(text) }

    // DealFormContent.showDealFormHeader <- app/navigation/RouteDestination.kt
    @JvmStatic
    @Composable
    fun showDealFormHeader(arg0: Any?, arg1: Any?) {
        // Like the @Composable showDealForm above, this takes no Composer or change flags and
        // passes its two untyped arguments straight to ScreenParts.
        app.ui2.ScreenParts(arg0, arg1)
    }

    // DealFormContent.Bounds <- app/sheet/BoundsLambda.java
    @JvmStatic
    fun Bounds(left: Int, top: Int, right: Int, bottom: Int, modifier: Modifier?, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(left, top, right, bottom, modifier) }

    // DealFormContent.dealForm <- app/sheet/FormWrapper.java
    @JvmStatic
    fun dealForm(title: String?, subtitle: String?, hint: String?, error: String?, prefix: String?, suffix: String?, placeholder: String?, label: String?, helper: String?, caption: String?, tooltip: String?, description: String?, config: app.sheet.ContactEditMoneyState?, style: app.sheet.ContactEditPrefsState?, shape: app.sheet.ContactEditBuilderState?, maxLength: Int, allowedChars: Set<*>?, options: Map<*, *>?, choices: List<*>?, enabled: Boolean, onEventB: (Any?) -> Unit, onEventC: (Any?) -> Unit, onEventD: (Any?) -> Unit, onEventE: (Any?) -> Unit, onEventF: (Any?) -> Unit, onEventG: (Any?) -> Unit, onEventH: (Any?) -> Unit, onEventI: (Any?) -> Unit, onEventJ: (Any?) -> Unit, onEventK: (Any?) -> Unit, onEventL: (Any?) -> Unit, onEventM: (Any?) -> Unit, onEventN: (Any?) -> Unit, onEventO: (Any?) -> Unit, onEventP: (Any?) -> Unit, onEventQ: (Any?) -> Unit, onEventR: (Any?) -> Unit, onEventS: (Any?) -> Unit, onEventT: (Any?) -> Unit, onEventU: (Any?) -> Unit, onEventV: (Any?) -> Unit, onEventW: (Any?) -> Unit, onEventX: (Any?) -> Unit, onEventY: (Any?) -> Unit, onEventZ: (Any?) -> Unit, onEventA0: (Any?) -> Unit, onEventB0: (Any?) -> Unit, onEventC0: (Any?) -> Unit, onEventD0: (Any?) -> Unit, onEventE0: (Any?) -> Unit, onEventF0: (Any?) -> Unit, onEventG0: (Any?) -> Unit, onEventH0: (Any?) -> Unit, onEventI0: (Any?) -> Unit, onEventJ0: (Any?) -> Unit, onEventK0: (Any?) -> Unit, onEventL0: (Any?) -> Unit, onEventM0: (Any?) -> Unit, onEventN0: (Any?) -> Unit, leadingContent: (Any?, Any?) -> Unit, trailingContent: (Any?, Any?) -> Unit, leadingIcon: () -> Unit, trailingIcon: () -> Unit, composer: Composer, arg64: Int, arg65: Int, arg66: Int, arg67: Int, arg68: Int, arg69: Int, arg70: Int) =
        render(composer) { app.ui2.ScreenParts(title, subtitle, hint, error, prefix, suffix, placeholder, label, helper, caption, tooltip, description, config, style, shape, maxLength, allowedChars, options, choices, enabled, onEventB, onEventC, onEventD, onEventE, onEventF, onEventG, onEventH, onEventI, onEventJ, onEventK, onEventL, onEventM, onEventN, onEventO, onEventP, onEventQ, onEventR, onEventS, onEventT, onEventU, onEventV, onEventW, onEventX, onEventY, onEventZ, onEventA0, onEventB0, onEventC0, onEventD0, onEventE0, onEventF0, onEventG0, onEventH0, onEventI0, onEventJ0, onEventK0, onEventL0, onEventM0, onEventN0, leadingContent, trailingContent, leadingIcon, trailingIcon) }

    // DealFormContent.dealFormChip <- app/sheet/HeaderContent.java
    @JvmStatic
    fun dealFormChip(text: String?, style: androidx.compose.ui.graphics.vector.ImageVector?, color: Long, background: Long, onClick: () -> Unit, modifier: Modifier?, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(text, style, color, background, onClick, modifier) }

    // DealFormContent.show <- app/sheet/ListContentComposable.java
    @JvmStatic
    fun show(items: List<*>?, content: (Any?, Any?) -> Unit, modifier: Modifier?, composer: Composer, changedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(items, content, modifier) }

    // DealFormContent.datasetRow <- app/sheet/MultiLambda.java
    @JvmStatic
    fun datasetRow(first: network.dto.DatasetDto?, second: () -> Unit, third: () -> Unit, callback: () -> Unit, flag: Boolean, last: Modifier?, composer: Composer, updateChangedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, third, callback, flag, last) }

    // DealFormContent.EditDealForm <- app/sheet/MultiModeLambda2.java
    @JvmStatic
    fun EditDealForm(subject: app.sheet.EditMode?, target: Any?, enabled: Boolean, selected: Boolean, content: (Any?) -> Unit, extra: (Any?) -> Unit, handler: Any?, action: Any?, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(subject, target, enabled, selected, content, extra, handler, action) }

    // DealFormContent.OptionList <- app/sheet/OptionListLambda.java
    @JvmStatic
    fun OptionList(updatedFlags: Int, composer: Composer, style: Modifier?, text: String?, items: List<*>?, options: List<*>?, icon: (Any?) -> Unit, selected: Boolean) =
        render(composer) { app.ui2.ScreenParts(updatedFlags, style, text, items, options, icon, selected) }

    // DealFormContent.StartStopControls <- app/sheet/StartStopLambda.java
    @JvmStatic
    fun StartStopControls(onStart: () -> Unit, onStop: () -> Unit, onCancel: () -> Unit, modifier: Modifier?, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(onStart, onStop, onCancel, modifier) }

    // DealFormContent.TextStyleItem <- app/sheet/TextStyleLambda.java
    @JvmStatic
    fun TextStyleItem(tag: String?, label: String?, modifier: Modifier?, textStyle: androidx.compose.ui.graphics.vector.ImageVector?, value: Any?, duration: Long, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(tag, label, modifier, textStyle, value, duration) }

}
