package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.chat.ui.DealsUiState
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui2.render

/**
 * A row of figures over a list, read from [state]. Kind 4 is the deals list's (shown once it has deals or pipeline
 * columns): the deals loaded, the deals in the pipeline, their value, and how many of them have gone stale.
 */
class StateSlotContent(
    private val kind: Int,
    private val state: State<*>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        val s = state.value as DealsUiState
        val columns = s.pipelineColumns
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            Figure("معاملات", s.deals.size.toString(), Modifier.weight(1f))
            Figure("در پایپ‌لاین", columns.sumOf { it.count }.toString(), Modifier.weight(1f))
            Figure("ارزش", columns.sumOf { it.totalValue }.toString(), Modifier.weight(1f))
            Figure("راکد", columns.sumOf { it.staleCount }.toString(), Modifier.weight(1f))
        }
    }
}

@androidx.compose.runtime.Composable
private fun Figure(label: String, value: String, modifier: Modifier) {
    Card(modifier) {
        Column(Modifier.fillMaxWidth()) {
            Text(value, fontWeight = FontWeight.Bold, style = TextStyles.BodyStyle)
            Text(label, color = AppColors.textMuted, style = TextStyles.BodyStyle)
        }
    }
}
