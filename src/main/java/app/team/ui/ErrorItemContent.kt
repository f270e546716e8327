package app.team.ui

import app.dashboard2.LoadState
import app.ui.listing.ButtonRow

class ErrorItemContent(
    val padding8: Float,
    val onRetry: ActivityKind,
    val version: Long,
    errorState: O.a0_2<AgencyAdvisorDetailUiState>
) : v4.f_2 {
    val errorState: O.Y0_2<AgencyAdvisorDetailUiState> = errorState

    override fun c(scope: Any, composer: Any, item: Any?): Any {
        val currentComposer = composer as O.q_2
        val changed = (item as Number).toInt()
        // Nothing changed since the last composition: skip this group
        if ((changed and 0x11) == 16 && currentComposer.C()) {
            currentComposer.R()
        } else {
            val error = errorState.value.error
            // A null error shows an empty message rather than hiding the status block.
            val message = error ?: ""
            val modifier = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, padding8, 0.0f, 2)
            // Remember the retry action while the target and version stay the same
            currentComposer.X(2057866251)
            val retryTarget = onRetry
            val targetChanged = currentComposer.j(retryTarget)
            val currentVersion = version
            // Both checks must run every time, so use or, not ||, to keep composer slot order
            // stable.
            val invalid = targetChanged or currentComposer.g(currentVersion)
            var remembered = currentComposer.M()
            // The action is rebuilt when the retry target or version changes, or on first
            // composition.
            if (invalid || remembered === O.m_2.a) {
                remembered = CameraPosition(retryTarget, currentVersion, 0)
                currentComposer.h0(remembered)
            }
            val retryAction = remembered as v4.a_2
            // Closes the group opened by X; both calls must stay paired around the remembered
            // block.
            currentComposer.r(false)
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
