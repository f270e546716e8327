/*
 * Draws one header item for a LazyColumn: a back button followed by a title column filled from the
 * current advisor detail state.
 */
package app.contract

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.team.ui.AgencyAdvisorDetailUiState

/**
 * The header row of a detail list: back, then the title of what [state] holds. [kind] 7 is the
 * advisor detail (app/team/ui/LazyColumnContent): the advisor's name and role.
 */
class ListHeaderContent(
    private val onBack: () -> Unit,
    private val state: State<*>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // state must hold an AgencyAdvisorDetailUiState, or the cast throws. Its detail may still
        // be null, and the lines below handle that case.
        val detail = (state.value as AgencyAdvisorDetailUiState).detail
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("بازگشت") }
            // weight(1f) gives the title column all the width left after the back button.
            Column(Modifier.weight(1f)) {
                Text(detail?.member?.name ?: "مشاور", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                // The role line is added only when a detail exists and its role label is
                // non-empty. When there is no detail, the title above falls back to its fixed
                // label.
                if (detail != null && detail.member.roleLabel.isNotEmpty()) Text(detail.member.roleLabel, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
