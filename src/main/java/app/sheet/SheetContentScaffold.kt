/*
 * Fills a column scope with two sections. Each section is drawn by SharedWidgets.createZapIcon
 * with a fixed title and a content lambda wrapped by RuntimeBridge.rememberComposableLambda under
 * its own integer key. SheetSectionBody gets the title, subtitle, body, timeout and action
 * content, and FormContentLambda gets the dismiss callback, label and footer content. The
 * dismissible flag goes to both sections.
 */
package app.sheet

import androidx.compose.runtime.Composer
import app.ui.listing.SharedWidgets
import app.bridge.RuntimeBridge

class SheetContentScaffold(
    private val dismissible: Boolean,
    private val title: String,
    private val titleContent: (String) -> Unit,
    private val subtitle: String,
    private val bodyContent: (String) -> Unit,
    private val timeoutMillis: Long,
    private val actionContent: (Long) -> Unit,
    private val onDismiss: () -> Unit,
    private val label: String,
    private val footerContent: (String) -> Unit,
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope,
        composer: Composer,
        flags: Int,
    ) {
        // The sections are emitted unless the flags' bits 0x11 equal 16 and the composer reports
        // skipping, in which case the whole group is skipped. Example: flags 0x10 with skipping
        // set skips the group, and flags 0x11 always emits both sections.
        if ((flags and 0x11) != 16 || !composer.skipping) {
            SharedWidgets.createZapIcon(
                "جزئیات یادآور",
                null,
                RuntimeBridge.rememberComposableLambda(
                    1_871_936_433, true,
                    SheetSectionBody(
                        dismissible,
                        title,
                        titleContent,
                        subtitle,
                        bodyContent,
                        timeoutMillis,
                        actionContent,
                    ),
                    composer, 54,
                ),
                composer,
                390,
            )

            SharedWidgets.createZapIcon(
                "تکرار",
                null,
                RuntimeBridge.rememberComposableLambda(
                    1_139_607_912, true,
                    FormContentLambda(onDismiss, label, dismissible, footerContent, 2),
                    composer, 54,
                ),
                composer,
                390,
            )
        } else composer.skipToGroupEnd()
    }

}
