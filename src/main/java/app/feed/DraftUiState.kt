package app.feed

import network.dto.AiQuotaData

/**
 * The AI helper screen: the chosen contact and listing (id, label), the tone and notes, the
 * draft and the summary with their fallback flags, the progress flags, and the one-shot
 * instruction and error texts.
 */
data class DraftUiState(
    val quota: AiQuotaData?,
    val contactId: String,
    val contactLabel: String,
    val contactQuery: String,
    val listingToken: String,
    val listingLabel: String,
    val showContactPicker: Boolean,
    val showListingPicker: Boolean,
    val tone: String,
    val notes: String,
    val summaryMode: SummaryMode,
    val contextText: String,
    val draftText: String,
    val summaryText: String,
    val draftFallback: Boolean,
    val summaryFallback: Boolean,
    val generating: Boolean,
    val loading: Boolean,
    val refreshing: Boolean,
    val instruction: String?,
    val error: String?,
)
