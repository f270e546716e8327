/*
 * Collects screen pieces that callers reach under one object: each member forwards its arguments,
 * in their declared order, to app.ui2.ScreenParts. Members that take a Composer draw through
 * app.ui2.render with it and pass on neither the Composer nor the trailing Int flags. renderChip
 * and showDirectionPanel are composable themselves and call ScreenParts directly. isSet draws
 * nothing: it is true only when the State's value equals true, so null or any non-Boolean value
 * reads as false.
 */
package layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.render

/** Rows, cards and fields that the screens of several parts call (one class; callers imported it under several packages). */
object LayoutDirectionUtils {
    // LayoutDirectionUtils.DealCommissionSplits <- app/auth/AuthWrapperLambda.java
    @JvmStatic
    fun DealCommissionSplits(arg1: network.dto.DealCommissionSplitsData?, arg2: Modifier?, composer: Composer, changed7: Int) =
        render(composer) { app.ui2.ScreenParts(arg1, arg2) }

    // LayoutDirectionUtils.ChecklistSection <- app/chat/ui/DeferredContentInvoker.java
    @JvmStatic
    fun ChecklistSection(secondArg: () -> Unit, callback: (Any?) -> Unit, firstArg: (Any?) -> Unit, thirdArg: (Any?) -> Unit, fourthCallback: (Any?) -> Unit, viewModel: app.chat.ui.ContactDetailViewModel?, composer: Composer, changed: Int) =
        render(composer) { app.ui2.ScreenParts(secondArg, callback, firstArg, thirdArg, fourthCallback, viewModel) }

    // LayoutDirectionUtils.DateFilter <- app/chat/ui/DeferredContentInvoker.java
    @JvmStatic
    fun DateFilter(firstArg: java.time.LocalDate?, thirdArg: Map<*, *>?, secondArg: () -> Unit, fourthArg: () -> Unit, callback: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        render(composer) { app.ui2.ScreenParts(firstArg, thirdArg, secondArg, fourthArg, callback, modifier) }

    // LayoutDirectionUtils.ReminderRow <- app/chat/ui/DeferredContentInvoker.java
    @JvmStatic
    fun ReminderRow(firstArg: network.dto.ReminderDto?, secondArg: () -> Unit, thirdArg: () -> Unit, fourthArg: () -> Unit, callback: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        render(composer) { app.ui2.ScreenParts(firstArg, secondArg, thirdArg, fourthArg, callback, modifier) }

    // LayoutDirectionUtils.renderChip <- app/chat/ui/SectionRenderer2.kt
    @JvmStatic
    @Composable
    fun renderChip(label: Any?, color: Any?, background: Any?) {
        // As a composable this runs inside the caller's own composition, without app.ui2.render.
        // All three arguments are typed Any?, so this call needs a ScreenParts that accepts three
        // Any? values, and it reaches the same ScreenParts as showDirectionPanel, whose arguments
        // have the same static types.
        app.ui2.ScreenParts(label, color, background)
    }

    // LayoutDirectionUtils.CalendarScreen <- app/contract/ComposableSwitchLambda.java
    @JvmStatic
    fun CalendarScreen(second: () -> Unit, first: (Any?) -> Unit, third: app.calendar.CalendarViewModel?, composer: Composer, dirty: Int) =
        render(composer) { app.ui2.ScreenParts(second, first, third) }

    // LayoutDirectionUtils.DealTabContent <- app/contract/ComposableSwitchLambda.java
    @JvmStatic
    fun DealTabContent(first: Any?, second: (Any?) -> Unit, third: Modifier?, composer: Composer, dirty: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, third) }

    // LayoutDirectionUtils.IconTextRow <- app/contract/ComposableSwitchLambda.java
    @JvmStatic
    fun IconTextRow(first: String?, second: androidx.compose.ui.graphics.vector.ImageVector?, third: Int?, composer: Composer, dirty: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, third) }

    // LayoutDirectionUtils.ListingMetaRow <- app/contract/ComposableSwitchLambda.java
    @JvmStatic
    fun ListingMetaRow(first: network.dto.ListingMetaDto?, second: () -> Unit, third: Modifier?, composer: Composer, dirty: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, third) }

    // LayoutDirectionUtils.DatePickerField <- app/contract/DeferredCall.java
    @JvmStatic
    fun DatePickerField(first: java.time.LocalDate?, fourth: () -> Unit, second: () -> Unit, third: Modifier?, composer: Composer, iChangedFlags4: Int) =
        render(composer) { app.ui2.ScreenParts(first, fourth, second, third) }

    // LayoutDirectionUtils.LinkedContactRow <- app/contract/DeferredCall.java
    @JvmStatic
    fun LinkedContactRow(first: network.dto.ListingLinkedContactDto?, fourth: () -> Unit, second: () -> Unit, third: () -> Unit, composer: Composer, iChangedFlags18: Int) =
        render(composer) { app.ui2.ScreenParts(first, fourth, second, third) }

    // LayoutDirectionUtils.ShowPriceFields <- app/contract/DeferredStringCall.java
    @JvmStatic
    fun ShowPriceFields(first: String?, second: String?, third: String?, fourth: String?, fifth: () -> Unit, sixth: () -> Unit, flag: Boolean, composer: Composer, iChangedFlags2: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, third, fourth, fifth, sixth, flag) }

    // LayoutDirectionUtils.showDirectionPanel <- app/navigation/RouteDestination.kt
    @JvmStatic
    @Composable
    fun showDirectionPanel(arg0: Any?, arg1: Any?, arg2: Any?) {
        // Same static argument types as renderChip's call, so both members reach one ScreenParts
        // and differ only in name. CalendarScreen, DealTabContent and IconTextRow also pass three
        // values, but with narrower types, so they are not bound to this one.
        app.ui2.ScreenParts(arg0, arg1, arg2)
    }

    // LayoutDirectionUtils.isSet <- app/pager/PageMetricsMapper.kt
    @JvmStatic
    fun isSet(layoutDirection: androidx.compose.runtime.State<Any?>): Boolean = layoutDirection.value == true

    // LayoutDirectionUtils.Content <- app/sheet/ActionBarLambda.java
    @JvmStatic
    fun Content(action: () -> Unit, modifier: Modifier?, composer: Composer, updateChangedFlags2: Int) =
        render(composer) { app.ui2.ScreenParts(action, modifier) }

    // LayoutDirectionUtils.directionRow <- app/sheet/ActionLambda.java
    @JvmStatic
    fun directionRow(modifier: Modifier?, composer: Composer, updateChangedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(modifier) }

    // LayoutDirectionUtils.contractCard <- app/sheet/FilterContent.java
    @JvmStatic
    fun contractCard(state: network.dto.DealContractsData?, expanded: Boolean, onToggle: () -> Unit, onSelect: (Any?) -> Unit, modifier: Modifier?, composer: Composer, updatedFlags: Int, flags: Int) =
        render(composer) { app.ui2.ScreenParts(state, expanded, onToggle, onSelect, modifier) }

    // LayoutDirectionUtils.showLayoutDirection <- app/sheet/ForwardingLambda0.java
    @JvmStatic
    fun showLayoutDirection(text: String?, composer: Composer, updateChangedFlags5: Int) =
        render(composer) { app.ui2.ScreenParts(text) }

    // LayoutDirectionUtils.showListing <- app/sheet/ForwardingLambda1.java
    @JvmStatic
    fun showListing(extra: network.dto.ListingDto?, first: () -> Unit, second: () -> Unit, third: () -> Unit, label: String?, modifier: Modifier?, composer: Composer, updateChangedFlags2: Int, flags: Int) =
        render(composer) { app.ui2.ScreenParts(extra, first, second, third, label, modifier) }

    // LayoutDirectionUtils.layoutChip <- app/sheet/HeaderContent.java
    @JvmStatic
    fun layoutChip(text: String?, style: androidx.compose.ui.graphics.vector.ImageVector?, color: Long, background: Long, onClick: () -> Unit, modifier: Modifier?, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(text, style, color, background, onClick, modifier) }

    // LayoutDirectionUtils.dealDetails <- app/sheet/ImagePickerContent.java
    @JvmStatic
    fun dealDetails(title: String?, onConfirm: (Any?) -> Unit, onDismiss: () -> Unit, defaultText: List<*>?, pickerLauncher: List<*>?, callback: List<*>?, subtitle: String?, message: String?, label: String?, onPick: (Any?) -> Unit, onUpload: (Any?) -> Unit, onRetry: (Any?) -> Unit, modifier: Modifier?, composer: Composer, updatedFlags: Int, updatedDefaultFlags: Int) =
        render(composer) { app.ui2.ScreenParts(title, onConfirm, onDismiss, defaultText, pickerLauncher, callback, subtitle, message, label, onPick, onUpload, onRetry, modifier) }

    // LayoutDirectionUtils.CabinetItem <- app/sheet/MultiModeLambda2.java
    @JvmStatic
    fun CabinetItem(subject: network.dto.PropertyCabinetDto?, enabled: Boolean, selected: Boolean, handler: () -> Unit, action: () -> Unit, target: () -> Unit, content: () -> Unit, extra: () -> Unit, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(subject, enabled, selected, handler, action, target, content, extra) }

    // LayoutDirectionUtils.StartStopRow <- app/sheet/StartStopLambda.java
    @JvmStatic
    fun StartStopRow(onStart: () -> Unit, onStop: () -> Unit, onCancel: () -> Unit, modifier: Modifier?, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(onStart, onStop, onCancel, modifier) }

    // LayoutDirectionUtils.layoutFormField <- app/torvaza/FormContentLambda.java
    @JvmStatic
    fun layoutFormField(text: String?, checked: Boolean, enabled: Boolean, onClick: () -> Unit, onEdit: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?, label: String?, placeholder: String?, options: List<*>?, hint: String?, error: String?, composer: Composer, arg13: Int, arg14: Int, defaultBits: Int) =
        render(composer) { app.ui2.ScreenParts(text, checked, enabled, onClick, onEdit, onDismiss, modifier, label, placeholder, options, hint, error) }

}
