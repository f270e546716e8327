package app.contract

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.chat.ui.DealFinanceViewModel
import app.chat.ui.DealFinanceUiState
import app.dossier.share.Spacing
import app.ui.listing.LinkButton
import kotlinx.coroutines.flow.update
import network.dto.DealFinanceDashboardData

// The contracts' pieces that ReplyScreenContent calls by names the tree lacks, written from its calls or pointed at the
// built contract detail.

/** Kind 0's state and view model: the contract detail's (its attachments, the upload flag, the attachment being fetched). */
typealias ContractAttachmentsUiState = ContractDetailUiState
typealias ContractAttachmentsViewModel = ContractDetailViewModel

/** Kind 0: the attachment picked (being fetched to open, save or share) is the detail's downloadingAttachmentId. */
val ContractDetailUiState.selectedId: Long?
    get() = downloadingAttachmentId

/** Kind 1: the top bar's title, the contract's. */
val ContractDetailUiState.title: String
    get() = contract?.title.orEmpty()

/** Kind 0: the attachments' add button's label, the first commit's ContentLambda TEXT_BUTTON_G («افزودن پیوست»). */
@Composable
fun androidx.compose.foundation.layout.RowScope.AddAttachmentLabel() = ContentLambda.TEXT_BUTTON_G(this)

/** Kind 1: the contract detail's top-bar actions: its PDF (the PDF screen opens once the state asks for it). */
@Composable
fun ContractDetailActions(viewModel: ContractDetailViewModel, @Suppress("UNUSED_PARAMETER") context: Context,
                          @Suppress("UNUSED_PARAMETER") state: MutableState<ContractDetailUiState>) {
    TextButton({ viewModel.mutableState.update { it.copy(openPdf = true) } }) { Text("PDF") }
}

/**
 * Kind 2: the finance dashboard's rows as LazyColumn content ([kind] 1): the period, the deals with their commission (a tap
 * hands the row to [onSelect]), and «تلاش مجدد» ([onRetry]).
 */
class FinanceDashboardListContent(
    private val data: DealFinanceDashboardData,
    private val onRetry: () -> Unit,
    @Suppress("unused") private val state: MutableState<DealFinanceUiState>,
    @Suppress("unused") private val viewModel: DealFinanceViewModel,
    private val onSelect: (Any?) -> Unit,
    @Suppress("unused") private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { Text(data.periodLabel, style = MaterialTheme.typography.titleMedium) }
        scope.items(data.deals, key = { it.id }) { row ->
            Column(Modifier.fillMaxWidth().clickable { onSelect(row) }.padding(vertical = Spacing.small)) {
                Text(row.title, style = MaterialTheme.typography.titleSmall)
                Text(listOf(row.customerName, row.stage, row.commissionAmount.toString()).filter { it.isNotBlank() }.joinToString(" · "),
                    style = MaterialTheme.typography.bodySmall)
            }
            HorizontalDivider()
        }
        scope.item { LinkButton("تلاش مجدد", onRetry) }
    }
}

/** Kind 9's retry: the insights loaded again. */
fun app.insights.ui.DatasetInsightsViewModel.refresh() = load()

/**
 * Kinds 0 and 10: the add-attachment button's click, the first commit's [MimePickAction] of the same [kind] (0 the contract's
 * attachment, 3 the ticket reply's: any type) as a Kotlin click.
 */
class LaunchPickerAction(private val launcher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        MimePickAction(launcher, kind).invoke()
    }
}
