package app.chat.ui

import network.dto.TodayData

/**
 * State of the CRM today screen (TodayViewModel): today's follow-ups and the filters and export
 * fields over them. Fields are positional in TodayViewModel's constructor call.
 */
data class TodayUiState(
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
) {
    companion object {
        /**
         * The Java-callable copy ResultCallback calls: the thirteen fields of today's state in their order, each taken from the
         * arguments unless its bit in [mask] is set (then kept); showDatePicker, statusMessage, city and maxDate are kept.
         */
        @JvmStatic
        fun copy(s: TodayUiState, today: TodayData?, query: String?, isLoading: Boolean, isRefreshing: Boolean, viewMode: Boolean,
                 error: String?, exportDate: Long?, isExporting: Boolean, channels: List<String>?, selectedChannel: String?,
                 cacheKey: String?, minDate: Long, isSending: Boolean, mask: Int): TodayUiState {
            fun kept(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                today = if (kept(0)) s.today else today,
                query = if (kept(1)) s.query else query!!,
                isLoading = if (kept(2)) s.isLoading else isLoading,
                isRefreshing = if (kept(3)) s.isRefreshing else isRefreshing,
                viewMode = if (kept(4)) s.viewMode else viewMode,
                error = if (kept(5)) s.error else error,
                exportDate = if (kept(6)) s.exportDate else exportDate,
                isExporting = if (kept(7)) s.isExporting else isExporting,
                channels = if (kept(8)) s.channels else channels!!,
                selectedChannel = if (kept(9)) s.selectedChannel else selectedChannel,
                cacheKey = if (kept(10)) s.cacheKey else cacheKey!!,
                minDate = if (kept(11)) s.minDate else minDate,
                isSending = if (kept(12)) s.isSending else isSending,
            )
        }
    }
}
