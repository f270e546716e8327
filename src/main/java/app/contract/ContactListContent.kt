/*
 * Draws one of two lists from a shared state, chosen by kind. With kind 0 the state is read as
 * contract detail, and each activity gets a label-and-date line and, if present, a detail line.
 * Any other kind reads it as agency performance and draws a heading plus a name line, a progress
 * bar and an actual-over-target line for each goal. Each branch casts the value with as, so a
 * state type that does not match kind throws ClassCastException.
 */
package app.contract

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.team.ui.AgencyPerformanceUiState
import app.ui.Dimens
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles

/**
 * Reading contactsState.value during composition means a new value in that state redraws the
 * content.
 */
class ContactListContent(private val kind: Int, private val contactsState: State<*>) {
    @Composable
	operator fun invoke() {
        when (kind) {
            // At most the first twenty activities are shown. If createdAt is null or the formatter
            // yields null for it, the text after the separator is empty.
            0 -> {
                (contactsState.value as ContractDetailUiState).activities.take(20).forEach { item ->
                    Text(
                        text = "${item.label} · ${
                            item.createdAt
                                ?.let(TextFormatter::parseDateMillis)
                                ?.let { TextFormatter.formatDate(it) }
                                .orEmpty()
                        }",
                    )
                    if (item.detail.isNotBlank()) {
                        Text(
                            text = item.detail,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }

            else -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.Spacing2),
                ) {
                    Text(
                        text = "\u0627\u0647\u062f\u0627\u0641 \u062a\u06cc\u0645",
                        fontWeight = FontWeight.SemiBold,
                    )
                    (contactsState.value as AgencyPerformanceUiState).goals.forEach { metric ->
                        Text(
                            text = "${metric.memberName} · ${metric.metric}",
                        )

                        // Progress is actual divided by target, e.g. 5 of 20 gives 0.25. A target
                        // of zero or below gives 0 and avoids dividing by zero.
                        LinearProgressIndicator(
                            progress = {
                                if (metric.target > 0) metric.actual.toFloat() / metric.target.toFloat() else 0f
                            },
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // Both numbers go through makefaNum as strings and are joined as actual /
                        // target.
                        Text(
                            text = "${TextFormatter.makefaNum(metric.actual.toString())} / ${
                                TextFormatter.makefaNum(metric.target.toString())
                            }",
                            style = TextStyles.InputStyle,
                        )
                    }
                }
            }
        }
    }
}
