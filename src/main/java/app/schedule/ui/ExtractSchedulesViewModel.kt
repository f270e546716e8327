/*
 * Holds the schedule screen's state in one MutableStateFlow and fetches the schedule list from
 * ScheduleRepository once on creation and again on each loadSchedules or refresh call. Every
 * change uses a read, copy and compareAndSet loop, so a write that lands between the read and the
 * set is retried rather than lost. ScheduleAction writes this same state directly, and the UI
 * reads it through the read-only uiState view.
 */
package app.schedule.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.ScheduleRepository
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExtractSchedulesViewModel(
  val scheduleRepository: ScheduleRepository,
  val context: Context
) : ViewModel() {
  /**
   * Public and mutable so ScheduleAction can update it. It starts with no schedules and every flag
   * off.
   */
  val state = MutableStateFlow(
    ExtractSchedulesUiState(
      schedules = emptyList(),
      expandedRuns = emptyMap(),
      isLoading = false,
      isRefreshing = false,
      isSubmitting = false,
      error = null,
      successMessage = null
    )
  )
  val uiState: StateFlow<ExtractSchedulesUiState> = state.asStateFlow()

  init {
    loadSchedules()
  }

  fun clearMessages() {
    // compareAndSet fails if another write landed since the read, so the copy is rebuilt from the
    // newer value and tried again.
    while (true) {
      val curValue = state.value
      val nextValue = curValue.copy(error = null, successMessage = null)
      if (state.compareAndSet(curValue, nextValue)) {
        break
      }
    }
  }

  fun loadSchedules() {
    // Each call launches its own fetch in viewModelScope. Overlapping calls are not merged, so
    // whichever finishes last sets the list.
    viewModelScope.launch {
      while (true) {
        val curValue = state.value
        // The loading flag is raised only while no schedules are held. A reload with schedules
        // already shown keeps them visible, and isLoading stays false.
        val nextValue =
          curValue.copy(isLoading = curValue.schedules.isEmpty(), error = null)
        if (state.compareAndSet(curValue, nextValue)) {
          break
        }
      }

      when (val result = scheduleRepository.fetchSchedules()) {
        is ErrorDetails -> {
          // On failure the previous schedules are kept and only the message is added. Both
          // progress flags are cleared.
          while (true) {
            val curValue = state.value
            val nextValue = curValue.copy(
              isLoading = false,
              isRefreshing = false,
              error = result.message
            )
            if (state.compareAndSet(curValue, nextValue)) {
              break
            }
          }
        }

        is Success -> {
          // Both flags are cleared here as well, so isRefreshing ends on either outcome.
          while (true) {
            val curValue = state.value
            val nextValue = curValue.copy(
              schedules = result.data,
              isLoading = false,
              isRefreshing = false
            )
            if (state.compareAndSet(curValue, nextValue)) {
              break
            }
          }
        }
      }
    }
  }

  /**
   * Raises isRefreshing before fetching. loadSchedules clears it when the fetch ends, whether it
   * succeeds or fails.
   */
  fun refresh() {
    while (true) {
      val curValue = state.value
      val nextValue = curValue.copy(isRefreshing = true)
      if (state.compareAndSet(curValue, nextValue)) {
        break
      }
    }

    loadSchedules()
  }
}
