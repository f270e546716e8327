/*
 * Builds the suggestions bottom sheet as a ScrollableSheet with a fixed title, a subtitle chosen
 * by target type, an accent icon, an optional rail and the list body. Both slots are remembered
 * composable lambdas: the rail wraps ListPanelLambda and the body wraps SuggestionListChannel, and
 * each receives the sheet's fields and state objects as given. onDismissRequest is passed straight
 * to the sheet.
 */
package app.sheet

import app.dossier.share.AppColors
import app.dossier.share.Typography
import app.ui.listing.ScrollableSheet
import network.dto.ContactMatchGroupDto
import network.dto.ContactMatchesData
import network.dto.PropertyMatchDto
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.bridge.RuntimeBridge

/** Content of the suggested-files bottom sheet: header, an optional tab rail and the suggestion list. */
internal class SuggestionsBottomSheet(
    val target: ContactMatchesData?,
    val onDismissRequest: Function0<*>,
    val suggestionsLoading: Boolean,
    val suggestions: List<PropertyMatchDto>,
    val activeTab: Int,
    val propertySuggestions: List<PropertyMatchDto>,
    val inviteEnabled: Boolean,
    val caller: Boolean,
    val canSend: Boolean,
    val recipients: List<*>,
    val selectedKeys: MutableState<Any?>,
    val actionKeys: List<*>,
    val pending: Function2<Any?, Any?, Any?>,
    val clientMatches: List<ContactMatchGroupDto>,
    val searchQuery: String,
    val sendOptions: List<*>,
    val canInviteToPortal: Boolean,
    val canSendRecipients: Boolean,
    val onToggleMode: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onToggleCompose: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onSendOne: kotlin.jvm.functions.Function1<Any?, Any?>,
    val viewMode: MutableState<Any?>,
    val composeOpen: MutableState<Any?>,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = (rawChanged as Number).toInt()
        // Keeps the existing sheet when nothing changed and skipping is allowed.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val target = this.target
            // Builder targets get the first subtitle; a null or non-builder target gets the
            // second.
            val subtitle = if (target != null && target.isBuilder)
                "\u067e\u0631\u0648\u0698\u0647 \u0648 \u0622\u067e\u0627\u0631\u062a\u0645\u0627\u0646 \u0645\u0646\u0627\u0633\u0628 \u0627\u06cc\u0646 \u0645\u062e\u0627\u0637\u0628 \u2014 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f"
            else
                "\u0645\u0644\u06a9\u200c\u0647\u0627\u06cc \u0647\u0645\u200c\u062e\u0648\u0627\u0646 \u0628\u0627 \u0628\u0648\u062f\u062c\u0647\u060c \u0645\u062d\u0644\u0647 \u0648 \u0645\u062a\u0631\u0627\u0698 \u0645\u062e\u0627\u0637\u0628"
            val icon = Typography.suggestionsIcon
            val iconTint = AppColors.accent
            val iconBackground = AppColors.accentBackground
            // The replace group keeps the slot layout stable whether or not the rail lambda is
            // remembered.
            composer.startReplaceGroup(-870899546)
            // The tab rail is only shown once matching is available and there are suggestions.
            val rail: ComposableLambda?
            if (!suggestionsLoading && (target == null || target.eligible) && !suggestions.isEmpty()) {
                rail = RuntimeBridge.rememberComposableLambda(
                    -692614477, true,
                    ListPanelLambda(
                        activeTab, suggestions, propertySuggestions, inviteEnabled, caller, canSend, recipients,
                        selectedKeys, actionKeys, pending
                    ),
                    composer, 54
                )
            } else {
                rail = null
            }
            composer.endReplaceGroup()
            // The body lambda is always created, so the sheet's loading and empty states also come
            // from SuggestionListChannel.
            val content = RuntimeBridge.rememberComposableLambda(
                -378126241, true,
                SuggestionListChannel(
                    suggestionsLoading,
                    target,
                    suggestions,
                    activeTab,
                    propertySuggestions,
                    clientMatches,
                    searchQuery,
                    sendOptions,
                    canInviteToPortal,
                    canSendRecipients,
                    canSend,
                    onToggleMode,
                    onToggleCompose,
                    onSendOne,
                    viewMode,
                    selectedKeys,
                    composeOpen,
                ),
                composer, 54
            )
            // rail may be null and is passed as it is. ScrollableSheet also receives the dismiss
            // callback, the subtitle, the accent icon colours and the remembered body.
            ScrollableSheet(
                "\u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc",
                null, subtitle, null, icon, null, iconTint, iconBackground, onDismissRequest, false, 0.78f, rail,
                content, composer, 14180358, 390, 554
            )
        }
        return kotlin.Unit
    }
}
