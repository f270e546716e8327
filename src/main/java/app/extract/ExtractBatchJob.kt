/*
 * Runs a batch of extraction jobs in order and mirrors progress into the view model's state flow.
 * run resets the sync fields, then fetches each job with its own params, keeping a tally of saved
 * counts, the last result and the last error. After the loop it builds a summary, refreshes quota
 * and writes the final state in one update. viewModel.isSyncing acts as the stop signal: it is
 * checked before each job, passed as isCancelled, and used to pick the cancelled message.
 */
package app.extract

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.dto.ExtractionUploadData

/**
 * items are the jobs to run now; allItems is the full selection, and the gap in size between them
 * is reported as categories left by the daily cap.
 */
internal class ExtractBatchJob(
    private val viewModel: DashboardViewModel,
    private val items: List<ExtractJob>,
    private val allItems: List<ExtractJob>,
) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the first-commit EditorActionRef kind 27). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.lastSyncTime = System.currentTimeMillis()
        // Clears earlier messages, errors and the upload result before any job runs. items must be
        // non-empty, because first() throws otherwise.
        viewModel.stateFlow.update {
            it.copy(
                isSyncing = true,
                syncProgress = 0,
                syncTotal = items.size,
                syncRunningLabel = items.first().let { job -> "${job.transactionType} — ${job.subcategoryLabel}" },
                syncError = null,
                syncMessage = null,
                uploadMessage = null,
                lastUploadResult = null,
                pageProgress = 0,
                pageTotal = 0,
            )
        }
        var last: ExtractionUploadData? = null
        var totalSaved = 0
        var done = 0
        var failedMsg: String? = null
        for ((i, job) in items.withIndex()) {
            // The loop stops before a job when isSyncing is true; the fetch checks the same flag
            // while it runs.
            if (viewModel.isSyncing) break
            viewModel.stateFlow.update {
                it.copy(
                    pageProgress = 0,
                    pageTotal = 0,
                    syncProgress = i + 1,
                    syncTotal = items.size,
                    syncRunningLabel = "${job.transactionType} — ${job.subcategoryLabel}",
                )
            }
            val request = viewModel.toSearchParams(viewModel.stateFlow.value).copy(
                category = job.apiSlug,
                tags = listOf(job.transactionType),
                labels = listOf(job.subcategoryLabel),
            )
            val sized = request.copy(note = buildSlugName(request))
            val jobStart = System.currentTimeMillis()
            val result = viewModel.extractionRepository.fetchExportWidgets(
                params = sized,
                onItem = { h, m -> viewModel.dispatch(h, m) },
                isCancelled = { viewModel.isSyncing }, runId = null, scheduleId = null,
            )
            when (result) {
                is Success -> {
                    last = result.data
                    totalSaved += result.data.ingestedCount
                    done++
                    if (result.data.ingestedCount > 0) {
                        // Elapsed time is measured from the start of this job, not from the start
                        // of the batch.
                        val elapsed = (System.currentTimeMillis() - jobStart).coerceAtLeast(0L)
                        // Short jobs are floored at 0.05 minutes: a 1.2 s job gives 0.02 and is
                        // recorded as 0.05, so throughput is never divided by a near-zero time.
                        val minutes = (elapsed / 60_000.0).coerceAtLeast(0.05)
                        viewModel.extractPreferences.recordThroughput(minutes, result.data.ingestedCount)
                    }
                }
                is ErrorDetails -> {
                    failedMsg = result.message
                    // Only these two codes end the batch; any other error keeps its message as
                    // failedMsg and the loop moves on.
                    if (result.code == "DAILY_LIMIT" || result.code == "LICENSE_REQUIRED") break
                }
            }
        }
        val day = viewModel.extractPreferences.getSettings()
        val lastSync = viewModel.lastSyncTime
        // Minutes since lastSyncTime, which run set at its start, so this covers the whole batch;
        // null if that time is unset.
        val sec = lastSync?.let { (System.currentTimeMillis() - it).coerceAtLeast(0L) / 60_000.0 }
        // For example, 5 selected and 3 run gives 2, which is added to the summary only when
        // positive.
        val remainingByDailyCap = allItems.size - items.size
        // Picks one of three messages: cancelled (with a count when any job saved), a detailed
        // single-job success, or a batch summary of jobs done, total saved, cap leftovers and the
        // last error.
        val syncMessage = when {
            viewModel.isSyncing -> "استخراج لغو شد" + if (done > 0) " — $done دسته ذخیره شد" else ""
            items.size == 1 && last != null -> {
                val privacyNotice = if (last.datasetMerged) " (ادغام با فایلینگ موجود)" else ""
                val discoveryHint = when {
                    last.genuinePersonalCount > 0 -> " — ${last.genuinePersonalCount} مالک واقعی!"
                    last.disguisedConsultantCount > 0 -> " — ${last.disguisedConsultantCount} مشاور پنهان شناسایی شد"
                    else -> ""
                }
                "آپلود موفق — ${last.ingestedCount} آگهی پردازش شد$privacyNotice$discoveryHint"
            }
            else -> buildString {
                append("استخراج گروهی: $done از ${items.size} دسته انجام شد")
                append(" — مجموع $totalSaved آگهی")
                if (remainingByDailyCap > 0) append(" — $remainingByDailyCap دسته به\u200cخاطر سقف روزانه باقی ماند")
                if (failedMsg != null) append(" — آخرین خطا: $failedMsg")
            }
        }
        // Quota is fetched again after the batch; on null the quota fields keep their old values.
        val limits = viewModel.extractionRepository.fetchQuota()
        if (limits != null) {
            viewModel.stateFlow.update {
                it.copy(
                    extractionsToday = limits.extractionsToday,
                    extractionsDailyLimit = limits.extractionsDailyLimit,
                    pageFetchLimit = limits.maxItems,
                    canExtractNow = limits.canExtractNow,
                )
            }
        }
        // If any job succeeded, the summary becomes syncMessage; if none did, the last error
        // becomes syncError, or the summary when there was no error.
        viewModel.stateFlow.update {
            it.copy(
                isSyncing = false,
                syncMessage = if (done > 0) syncMessage else null,
                syncError = if (done == 0) failedMsg ?: syncMessage else null,
                uploadMessage = last?.datasetName,
                lastUploadResult = last,
                elapsedMsAtEnd = sec?.takeIf { s -> s > 0 },
                lastEstimateThresholdMeters = day.maxRetries.takeIf { m -> m > 0 },
                lastEstimateCellScorePercent = day.retryDelayMillis.takeIf { p -> p > 0 },
                lastEstimateAppliedAtMs = day.estimatedDurationMillis.takeIf { ts -> ts > 0 },
                syncRunningLabel = null,
            )
        }
    }
}
