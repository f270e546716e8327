package app.chat.ui

import network.dto.TodayData

/**
 * State of the CRM today screen (CrmViewModel2): today's follow-ups and the filters and export
 * fields over them. Fields are positional in CrmViewModel2's constructor call.
 */
data class FilterState(
    val today: TodayData?,
    val query: String,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val viewMode: Boolean,
    val error: String?,
    val exportDate: Long?,
    val isExporting: Boolean,
    val showDatePicker: Boolean,
    val channels: List<String>,
    val selectedChannel: String?,
    val cacheKey: String,
    val minDate: Long,
    val isSending: Boolean,
    val statusMessage: String? = null,
    val city: String = "",
    val maxDate: Long = 0L
)
