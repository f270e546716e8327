/*
 * Draws the body of a suggested-contacts sheet as a Compose lambda that runs with a ColumnScope
 * receiver, a Composer and change flags. It captures its constructor values once and reads them
 * again on every invoke. When the call cannot be skipped, it may build a footer panel from the
 * match data and the filed list. It then wraps the main content in a remembered lambda. Both go to
 * ScrollableSheet together with fixed title and subtitle strings, an icon and the sheet colors.
 */
package app.sheet

import androidx.compose.runtime.MutableState
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.ui.listing.SharedWidgets
import network.dto.PropertyContactMatchesData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.bridge.RuntimeBridge

class RecommendedSheet(
    val onClose: () -> Unit,
    val loading: Boolean,
    val data: PropertyContactMatchesData?,
    val filedByMe: List<*>,
    val count: Int,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val compact: Boolean,
    val seen: List<*>,
    val notes: MutableState<Any?>,
    val tags: List<*>,
    val onAction: Function2<*, *, *>,
    val actions: List<*>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        receiver as androidx.compose.foundation.layout.ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // nothing changed and the composer may skip
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon = AppIcons.suggestedContacts
            val containerColor = AppColors.sheetContainer
            val contentColor = AppColors.sheetContent
            // The footer decision sits inside its own replace group, so a footer lambda that
            // appears or disappears between compositions does not shift the slots that follow.
            composer.startReplaceGroup(689342424)
            val footer: ComposableLambda?
            if (!loading) {
                val data = this.data
                // the footer only shows for an allowed match with suggestions to send
                if ((data == null || data.eligible) && (data == null || !data.forbidden) && filedByMe.isNotEmpty()) {
                    footer = RuntimeBridge.rememberComposableLambda(
                        1614943881, true,
                        ListPanelLambda(count, filedByMe, showHeader, showFooter, compact, seen, notes, tags, onAction, actions),
                        composer, 54
                    )
                } else {
                    footer = null
                }
            } else {
                footer = null
            }
            composer.endReplaceGroup()
            // The content lambda is built whether or not the sheet is loading; StubComposable
            // receives the loading flag itself.
            val content = RuntimeBridge.rememberComposableLambda(-1792618699, true, StubComposable(loading, data, filedByMe, count, notes), composer, 54)
            // The footer may be null here, in which case the sheet gets no footer lambda.
            app.ui.listing.ScrollableSheet(
                "مخاطب\u200cهای پیشنهادی",
                null,
                "مشتریانی که با این فایل شخصی هم\u200cخوانی دارند \u2014 انتخاب کنید و ارسال کنید",
                null, icon, null, containerColor, contentColor, onClose, false, 0.84f, footer, content,
                composer, 14180742, 390, 554
            )
        }
        // Function3 must return a value, so Unit is returned on both the skip path and the draw
        // path.
        return Unit
    }
}
