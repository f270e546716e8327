/*
 * Exposes composable screen pieces under two object names, as JVM statics, and routes nearly all
 * of them to app.ui2.ScreenParts. In ScreenComposablesKt every function except ActionButtons hands
 * its Composer to render, and the block it passes there calls ScreenParts with the remaining
 * parameters in their declared order. The trailing Int flags are never forwarded. NoteDialog is
 * the exception: its flags Int comes first and is passed along as ScreenParts' first argument.
 * ScreenComposables instead holds two LazyItemScope content lambdas for a paged list's loading
 * states and one composable forwarder.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.render


/** Screen pieces the lowered Java callers reach by this name (ScreenComposablesKt.x); written from their callers. */
object ScreenComposablesKt {
    // ScreenComposablesKt.showPersonalFilesMapDialog <- app/auth/AuthWrapperLambda.java
    @JvmStatic
    fun showPersonalFilesMapDialog(arg2: String?, arg1: () -> Unit, composer: Composer, changed15: Int) =
        render(composer) { app.ui2.ScreenParts(arg2, arg1) }

    // ScreenComposablesKt.iconTextRow <- app/auth/AuthWrapperLambda.java
    @JvmStatic
    fun iconTextRow(arg1: Any?, arg2: Modifier?, composer: Composer, changed19: Int) =
        render(composer) { app.ui2.ScreenParts(arg1, arg2) }

    // ScreenComposablesKt.profileScreen <- app/auth/AuthWrapperLambda.java
    @JvmStatic
    fun profileScreen(arg1: () -> Unit, arg2: app.team.ui.ThreadViewModel?, composer: Composer, changed29: Int) =
        render(composer) { app.ui2.ScreenParts(arg1, arg2) }

    // ScreenComposablesKt.propertyAnalysisScreen <- app/contract/ComposableSwitchLambda.java
    @JvmStatic
    fun propertyAnalysisScreen(second: () -> Unit, first: (Any?) -> Unit, third: app.crm.propertymap.CrmPropertyMapViewModel?, composer: Composer, dirty: Int) =
        render(composer) { app.ui2.ScreenParts(second, first, third) }

    // ScreenComposablesKt.deepLinkScreen <- app/contract/ComposableSwitchLambda.java
    @JvmStatic
    fun deepLinkScreen(second: () -> Unit, first: (Any?) -> Unit, third: Any?, composer: Composer, dirty: Int) =
        render(composer) { app.ui2.ScreenParts(second, first, third) }

    // ScreenComposablesKt.fileDetailScreen <- app/contract/DeferredCall.java
    @JvmStatic
    fun fileDetailScreen(first: network.dto.DatasetMapMarkerDto?, fourth: () -> Unit, second: () -> Unit, third: Modifier?, composer: Composer, iChangedFlags19: Int) =
        render(composer) { app.ui2.ScreenParts(first, fourth, second, third) }

    // ScreenComposablesKt.notificationItem <- app/contract/DeferredCall.java
    @JvmStatic
    fun notificationItem(first: Any?, second: Any?, fourth: () -> Unit, third: Modifier?, composer: Composer, iChangedFlags21: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, fourth, third) }

    // ScreenComposablesKt.selectableOption <- app/contract/DispatchingComposable.java
    @JvmStatic
    fun selectableOption(payload: String?, primary: String?, tertiary: String?, secondary: (Any?) -> Unit, quaternary: Modifier?, composer: Composer, arg6: Int) =
        render(composer) { app.ui2.ScreenParts(payload, primary, tertiary, secondary, quaternary) }

    // ScreenComposablesKt.editFolderForm <- app/sheet/ContentWrapper.java
    @JvmStatic
    fun editFolderForm(tag: String?, label: String?, subtitle: String?, hint: String?, value: String?, enabled: Boolean, visible: Boolean, selected: Boolean, onClick: (Any?) -> Unit, onToggle: (Any?) -> Unit, onChange: (Any?) -> Unit, onSubmit: (Any?) -> Unit, onDismiss: (Any?) -> Unit, items: List<*>?, timestamp: Long?, onSelect: (Any?) -> Unit, onRetry: () -> Unit, onCancel: () -> Unit, modifier: Modifier?, composer: Composer, arg20: Int, arg21: Int) =
        render(composer) { app.ui2.ScreenParts(tag, label, subtitle, hint, value, enabled, visible, selected, onClick, onToggle, onChange, onSubmit, onDismiss, items, timestamp, onSelect, onRetry, onCancel, modifier) }

    // ScreenComposablesKt.NoteDialog <- app/sheet/DialogActionLambda.java
    @JvmStatic
    fun NoteDialog(updatedFlags: Int, composer: Composer, title: String?, onConfirm: () -> Unit, onDismiss: () -> Unit, content: (Any?) -> Unit, enabled: Boolean) =
        render(composer) { app.ui2.ScreenParts(updatedFlags, title, onConfirm, onDismiss, content, enabled) }

    // ScreenComposablesKt.itemList <- app/sheet/ForwardingLambda4.java
    @JvmStatic
    fun itemList(items: List<*>?, modifier: Modifier?, composer: Composer, updateChangedFlags4: Int) =
        render(composer) { app.ui2.ScreenParts(items, modifier) }

    // ScreenComposablesKt.personCard <- app/sheet/MultiModeLambda2.java
    @JvmStatic
    fun personCard(subject: network.dto.PropertyFolderDto?, enabled: Boolean, selected: Boolean, handler: () -> Unit, action: () -> Unit, target: () -> Unit, content: () -> Unit, extra: () -> Unit, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(subject, enabled, selected, handler, action, target, content, extra) }

    // ScreenComposablesKt.askCorrectnessPanel <- app/sheet/MultiModeLambda2.java
    @JvmStatic
    fun askCorrectnessPanel(subject: String?, enabled: Boolean, content: String?, selected: Boolean, handler: () -> Unit, action: () -> Unit, extra: (Any?) -> Unit, target: () -> Unit, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(subject, enabled, content, selected, handler, action, extra, target) }

    // ScreenComposablesKt.folderOrderScreen <- app/sheet/RowWrapper.java
    @JvmStatic
    fun folderOrderScreen(items: List<*>?, enabled: Boolean, onPress: (Any?) -> Unit, onLongPress: (Any?) -> Unit, onHover: (Any?) -> Unit, onDrag: (Any?) -> Unit, onDrop: (Any?) -> Unit, leading: () -> Unit, trailing: () -> Unit, modifier: Modifier?, composer: Composer, arg11: Int) =
        render(composer) { app.ui2.ScreenParts(items, enabled, onPress, onLongPress, onHover, onDrag, onDrop, leading, trailing, modifier) }

    // ScreenComposablesKt.ActionButtons <- app/sheet/ScreenContentLambda2.kt
    @JvmStatic
    @Composable
    fun ActionButtons(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?) {
        // ActionButtons is the only member of ScreenComposablesKt that is itself @Composable. It
        // takes no Composer or flags Int and does not go through render, so it can only be called
        // from inside a composition. There ScreenParts runs in the caller's own composition with
        // the four arguments unchanged and in order. Every parameter is typed Any?, so nothing
        // here checks what the values hold; whatever ScreenParts accepts decides that.
        app.ui2.ScreenParts(arg0, arg1, arg2, arg3)
    }

    // ScreenComposablesKt.labeledRow <- app/sheet/TextButtonComposable.java
    @JvmStatic
    fun labeledRow(title: String?, subtitle: String?, duration: Long, style: androidx.compose.ui.graphics.vector.ImageVector?, enabled: Boolean, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(title, subtitle, duration, style, enabled, onClick, modifier) }

    // ScreenComposablesKt.actionChip <- app/sheet/TextButtonLambda.java
    @JvmStatic
    fun actionChip(text: Any?, enabled: Boolean, duration: Long, onClick: () -> Unit, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(text, enabled, duration, onClick) }

    // ScreenComposablesKt.topBarWithMenu <- app/sheet/WrapperLambda.java
    @JvmStatic
    fun topBarWithMenu(title: String?, count: Int, onDismiss: () -> Unit, onConfirm: () -> Unit, modifier: Modifier?, onAction: () -> Unit, composer: Composer, arg7: Int) =
        render(composer) { app.ui2.ScreenParts(title, count, onDismiss, onConfirm, modifier, onAction) }

    // ScreenComposablesKt.contactButtons <- app/torvaza/ContentLambda.java
    @JvmStatic
    fun contactButtons(action: () -> Unit, title: () -> Unit, content: () -> Unit, label: () -> Unit, modifier: Modifier?, composer: Composer, arg6: Int, defaultBits: Int) =
        render(composer) { app.ui2.ScreenParts(action, title, content, label, modifier) }

}

/** The list pieces Kotlin callers reach by this object's name. */
object ScreenComposables {
    /** The list's placeholder while its first page loads. */
    @JvmStatic
    val emptyContent: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        app.ui.listing.LoadingPlaceholder(3, Modifier)
    }

    /** The progress row under a list while its next page loads. */
    @JvmStatic
    val loadMoreContent: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Box(Modifier.fillParentMaxWidth(), contentAlignment = androidx.compose.ui.Alignment.Center) {
            // fillParentMaxWidth exists only on LazyItemScope, which is why both values are typed
            // as LazyItemScope extension lambdas and must be used where a lazy list item's content
            // is expected. It takes the full width of the list's viewport rather than the item's
            // own width, so with contentAlignment Center the indicator sits in the middle of the
            // list. The indicator gets no progress value, so it spins until the caller stops
            // emitting this item. emptyContent, by contrast, draws LoadingPlaceholder with the
            // fixed argument 3 and the bare Modifier.
            androidx.compose.material3.CircularProgressIndicator()
        }
    }

    // ScreenComposables.itemList <- app/chat/ui/TabItemContent.kt
    @JvmStatic
    @Composable
    fun itemList(items: Any?) {
        // This itemList shares its name with ScreenComposablesKt.itemList but not its shape. It is
        // @Composable and takes a single argument, with no Modifier, Composer or flags, and passes
        // that one value straight to ScreenParts in the current composition. The two live on
        // different objects, so changing one signature leaves the other's callers untouched.
        app.ui2.ScreenParts(items)
    }

}
