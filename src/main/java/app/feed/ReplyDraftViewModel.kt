/*
 * Keeps the AI reply-draft and listing-summary screen state in one MutableStateFlow seeded from
 * SavedStateHandle arguments. fetchData and submit check for a chosen target and a spent quota,
 * mark generating, call the ApiClient and pass a success to applyResult. applyResult fills the
 * draft or summary slot and updates the quota. The quota is loaded at start and again by
 * refreshQuota.
 */
package app.feed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ErrorDetails
import app.api.Success
import app.filter.ui.TextUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.AiDraftMessageRequest
import network.dto.AiQuotaData
import network.dto.AiSummarizeListingRequest
import network.dto.AiTextResult
import java.util.Locale

class ReplyDraftViewModel(
    internal val repository: ApiClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Built once from the saved arguments; missing keys become empty strings, so every later check
     * uses isBlank rather than null.
     */
    val state = MutableStateFlow(run {
        val contactId = savedStateHandle.get<String>("contactId").orEmpty()
        val listingToken = savedStateHandle.get<String>("listingToken").orEmpty()
        val mode = savedStateHandle.get<String>("mode").orEmpty()
        // Despite the names, contactError and listingError hold a fixed label when an id is
        // present and stay empty when it is blank.
        val contactError = if (contactId.isBlank()) "" else "مخاطب انتخاب‌شده"
        val listingError = if (listingToken.isBlank()) "" else "آگهی انتخاب‌شده"
        val normalizedMode = mode.lowercase(Locale.ROOT)
        // Matching ignores case, and only "summarize" or "summary" choose Summarize; "SUMMARY"
        // becomes "summary" and matches, while an empty or unknown mode falls back to Draft.
        val summaryMode =
            if ((normalizedMode == "summarize") or (normalizedMode == "summary")) SummaryMode.Summarize else SummaryMode.Draft
        val contextText = TextUtils.buildContextText(
            if (contactId.isBlank()) "" else "مخاطب انتخاب‌شده",
            if (listingToken.isBlank()) "" else "آگهی انتخاب‌شده",
            contactId,
            listingToken,
        )
        DraftUiState(
            null,
            contactId,
            contactError,
            "",
            listingToken,
            listingError,
            false,
            false,
            "رسمی",
            "",
            summaryMode,
            contextText,
            "",
            "",
            false,
            false,
            false,
            false,
            false,
            null,
            null,
        )
    })
    /**
     * Read-only view for the UI; state stays public and mutable so the companion applyResult can
     * write to it.
     */
    val uiState = state.asStateFlow()

    init {
        viewModelScope.launch {
            // Any non-Success result yields null, which replaces whatever quota was set, unlike
            // refreshQuota, which keeps the old one.
            val quota = (repository.fetchCurrent() as? Success)?.data
            state.update { it.copy(quota = quota) }
        }
    }

    fun reset() {
        state.update { it.copy(instruction = null, error = null) }
    }

    fun fetchData() {
        val value = state.value
        if (value.contactId.isBlank() && value.listingToken.isBlank()) {
            state.update { it.copy(instruction = null, error = "ابتدا مخاطب یا آگهی را از فهرست انتخاب کنید") }
            return
        }
        // Blocks only when a quota is known, enabled and at exactly zero remaining; a null quota
        // lets the request go ahead.
        if (value.quota.let { it != null } && value.quota!!.remaining == 0 && value.quota.enabled) {
            state.update {
                it.copy(
                    instruction = null,
                    error = "سهمیه روزانه AI تمام شده است. می‌توانید بعداً دوباره تلاش کنید.",
                )
            }
            return
        }
        // value was read before launching, so the request uses the ids and tone as they were at
        // the call.
        viewModelScope.launch {
            state.update { it.copy(generating = true, error = null) }
            // A contactId that is not a number is sent as null ("abc" gives null, "42" gives 42L),
            // and a blank listingToken is sent as null.
            val result = repository.draftMessage(AiDraftMessageRequest(value.contactId.toLongOrNull(), value.listingToken.ifBlank { null }, value.tone))
            // Success goes through applyResult with isDraft true and a null instruction, clearing
            // any instruction and ending generating; an error ends generating and shows its
            // message.
            when (result) {
                is Success -> applyResult(this@ReplyDraftViewModel, result.data, true, null)
                is ErrorDetails -> state.update { it.copy(generating = false, error = result.message) }
            }
        }
    }

    fun setInstruction(instruction: String?) {
        state.update { it.copy(error = null, instruction = instruction) }
    }

    fun submit() {
        // Summaries need a listing token, and a contact alone is not enough; surrounding
        // whitespace is dropped before both the check and the request.
        val listingId = state.value.listingToken.trim()
        if (listingId.isBlank()) {
            state.update { it.copy(instruction = null, error = "برای خلاصه‌سازی، یک آگهی از فایلینگ انتخاب کنید") }
            return
        }
        if (state.value.quota.let { it != null && it.remaining == 0 } && state.value.quota?.enabled == true) {
            state.update {
                it.copy(
                    instruction = null,
                    error = "سهمیه روزانه AI تمام شده است. می‌توانید بعداً دوباره تلاش کنید.",
                )
            }
            return
        }
        viewModelScope.launch {
            state.update { it.copy(generating = true, error = null) }
            val result = repository.summarizeListing(AiSummarizeListingRequest(listingId))
            when (result) {
                is Success -> applyResult(this@ReplyDraftViewModel, result.data, false, null)
                is ErrorDetails -> state.update { it.copy(generating = false, error = result.message) }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        state.update { it.copy(loading = isLoading) }
    }

    fun setRefreshing(refreshing: Boolean) {
        state.update { it.copy(refreshing = refreshing) }
    }

    /** The pull to refresh of the AI helper: the quota is read again, as at start, then refreshing ends (ModeToggleAction 1). */
    fun refreshQuota() {
        viewModelScope.launch {
            val quota = (repository.fetchCurrent() as? Success)?.data
            // A failed fetch keeps the previous quota instead of clearing it.
            state.update { it.copy(quota = quota ?: it.quota) }
            ModeToggleAction(this@ReplyDraftViewModel, 1).invoke()
        }
    }

    companion object {
        // Stores the AI text in the draft or summary slot and carries over the reported remaining quota.
        fun applyResult(
            viewModel: ReplyDraftViewModel,
            result: AiTextResult,
            isDraft: Boolean,
            instruction: String?,
        ) {
            // When quotaRemaining is present, it replaces only remaining on the current quota.
            // With no current quota, a new enabled one is made, so remaining 3 and no prior quota
            // gives enabled=true, planLabel=null, remaining=3, limit=0. When quotaRemaining is
            // absent, the current quota is kept.
            viewModel.state.update { current ->
                val quota = result.quotaRemaining
                    ?.let { it.toInt() }
                    ?.let { remaining ->
                        current.quota
                            ?.copy(remaining = remaining)
                            ?: AiQuotaData(enabled = true, planLabel = null, remaining = remaining, limit = 0)
                    }
                    ?: current.quota
                // The text counts as fallback if isFallback is set or source is exactly
                // "fallback".
                val source = result.source
                val fallback = result.isFallback
                // Only the chosen slot is written, so a draft and a summary can sit in state
                // together; both branches end generating.
                if (isDraft) {
                    current.copy(
                        quota = quota,
                        draftText = result.text,
                        draftFallback = (fallback or (source == "fallback")),
                        generating = false,
                        instruction = instruction,
                    )
                } else {
                    current.copy(
                        quota = quota,
                        summaryText = result.text,
                        summaryFallback = (fallback or (source == "fallback")),
                        generating = false,
                        instruction = instruction,
                    )
                }
            }
        }

        /**
         * The first value matches the string passed positionally when state is built, so that
         * default lines up with an entry here.
         */
        val toneOptions: List<AiToneOption> = listOf(
            AiToneOption(value = "رسمی", label = "رسمی و حرفه‌ای"),
            AiToneOption(value = "صمیمی", label = "صمیمی و گرم"),
            AiToneOption(value = "کوتاه", label = "کوتاه و مستقیم"),
            AiToneOption(value = "مشاورانه", label = "مشاورانه"),
            AiToneOption(value = "پیگیری", label = "پیگیری ملایم"),
        )
    }
}
