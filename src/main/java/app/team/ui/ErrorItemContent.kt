/*
 * Renders one list item that shows the error from a State as a status message with a retry action,
 * written as a hand-built composable lambda. Each invoke skips when Compose reports nothing
 * changed. Otherwise it reads the error, remembers a retry lambda keyed on onRetry and version,
 * and hands both to ButtonRow.StatusMessage.
 */
package app.team.ui

import app.dashboard2.LoadState
import app.ui.listing.ButtonRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ErrorItemContent(
    val padding8: Float,
    val onRetry: TeamThreadViewModel,
    val version: Long,
    errorState: State<AgencyAdvisorDetailUiState>
) : kotlin.jvm.functions.Function3<Any, Any, Any?, Any> {
    val errorState: State<AgencyAdvisorDetailUiState> = errorState

    /**
     * scope is unused. composer must be a Composer and item a Number carrying the changed bits, or
     * the casts throw.
     */
    override fun invoke(scope: Any, composer: Any, item: Any?): Any {
        val currentComposer = composer as Composer
        val changed = (item as Number).toInt()
        // Nothing changed since the last composition: skip this group
        if ((changed and 0x11) == 16 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            // Reading State.value during composition makes this group recompose when the error
            // changes.
            val error = errorState.value.error
            val message = error ?: ""
            val modifier = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, padding8, 0.0f, 2)
            // Remember the retry action while the target and version stay the same
            currentComposer.startReplaceGroup(2057866251)
            val retryTarget = onRetry
            val targetChanged = currentComposer.changedInstance(retryTarget)
            val currentVersion = version
            // The non-short-circuit `or` runs both checks, so each changed call records its value
            // on every pass.
            val invalid = targetChanged or currentComposer.changed(currentVersion)
            var remembered = currentComposer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = MemberActionLambda(retryTarget, currentVersion, 0)
                currentComposer.updateRememberedValue(remembered)
            }
            val retryAction = remembered as () -> Unit
            currentComposer.endReplaceGroup()
            ButtonRow.StatusMessage(
                "خطا",
                message,
                modifier,
                LoadState.Error,
                null,
                "تلاش مجدد",
                retryAction,
                currentComposer, 199686, 16
            )
        }
        return Unit
    }
}
