/*
 * Supplies LazyColumn content as a plain function object over LazyListScope, so an instance can be
 * passed wherever a content lambda is expected. Each invocation picks exactly one branch after the
 * header: loading wins over an error, and an error wins over loaded detail.
 */
package app.team.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.contract.ListHeaderContent

/** Builds the advisor detail list: header, then loading, error or detail sections. */
class LazyColumnContent(
    private val spacing: Float,
    private val accentColor: Long,
    private val state: State<AgencyAdvisorDetailUiState>,
    private val activityKind: TeamThreadViewModel,
    private val onBack: () -> Unit,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ListHeaderContent(onBack, state, 7)(this)
        }
        // State is read once per invocation. If none of loading, error or detail is set, only the
        // header item is emitted.
        val uiState = state.value
        when {
            uiState.isLoading -> scope.item { NoticeItemContent(spacing, 0)(this) }
            uiState.error != null -> scope.item { ErrorItemContent(spacing, activityKind, accentColor, state)(this) }
            uiState.detail != null -> {
                val detail = uiState.detail!!
                scope.item { ItemSectionLambda(spacing, detail, 0)(this) }
                scope.item { ItemSectionLambda(spacing, detail, 1)(this) }
                scope.item { SheetBodyLambda(spacing, detail, onPrimaryAction, onSecondaryAction, 0)(this) }
                // The deactivate item appears only for an active member whose permissions allow
                // managing them.
                if (detail.permissions.canManageMember && detail.member.isActive) {
                    scope.item { DeactivateMemberItem(activityKind, accentColor, spacing)(this) }
                }
                // The third section, index 2, is skipped when there is no recent activity.
                if (detail.recentActivity.isNotEmpty()) {
                    scope.item { ItemSectionLambda(spacing, detail, 2)(this) }
                }
            }
        }
    }
}
