/*
 * A callable action for one schedule. invoke toggles it (0), starts a background run (1), deletes
 * it (2) or, for any other actionType, expands or collapses its run details. It reads and writes
 * the view model's state directly with the same compareAndSet retry loops, and it reaches the
 * repository and context through the view model. Successful toggles and deletes, and every
 * background run, are followed by a reload of the schedule list.
 */
package app.schedule.ui

import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.Success
import app.util.ActionUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.dto.ExtractionScheduleDto

class ScheduleAction(
  val viewModel: ExtractSchedulesViewModel,
  val input: ExtractionScheduleDto,
  val actionType: Int
) : () -> Unit {
  override fun invoke() {
    when (actionType) {

      0 -> {
        val id = input.id
        // isSubmitting is raised inside the coroutine before the repository call and is cleared on
        // both outcomes.
        viewModel.viewModelScope.launch {
          while (true) {
            val curValue = viewModel.state.value
            val nextValue = curValue.copy(isSubmitting = true)
            if (viewModel.state.compareAndSet(curValue, nextValue)) {
              break
            }
          }

          when (val result = viewModel.scheduleRepository.toggleSchedule(id)) {
            is ErrorDetails -> {
              while (true) {
                val curValue = viewModel.state.value
                val nextValue = curValue.copy(error = result.message, isSubmitting = false)
                if (viewModel.state.compareAndSet(curValue, nextValue)) {
                  break
                }
              }
            }

            is Success -> {
              while (true) {
                val curValue = viewModel.state.value
                // The message is chosen from the returned schedule's isEnabled, so it reflects the
                // state the repository reports after the toggle.
                val nextValue = curValue.copy(
                  successMessage = if (result.data.isEnabled) "زمان‌بندی فعال شد" else "زمان‌بندی متوقف شد",
                  isSubmitting = false,
                )
                if (viewModel.state.compareAndSet(curValue, nextValue)) {
                  break
                }
              }

              // An enabled schedule makes sure the periodic schedule work is queued.
              if (result.data.isEnabled) {
                ActionUtils.ensureScheduler(viewModel.context)
              }

              // Reloads after the message is set so the list matches the toggled schedule.
              viewModel.loadSchedules()
            }
          }
        }
      }


      1 -> {
        val id =  input.id
        // Runs on the caller's thread, outside any coroutine. The success message is set right
        // after, without waiting for any result.
        ActionUtils.scheduleExtraction(viewModel.context, id)
        while (true) {
          val curValue = viewModel.state.value
          val nextValue = curValue.copy(successMessage = "اجرای استخراج در پس‌زمینه شروع شد")
          if (viewModel.state.compareAndSet(curValue, nextValue)) {
            break
          }
        }

        viewModel.viewModelScope.launch {
          // Reloads twice: at 2000 ms and again at 2000 + 8000 = 10000 ms after the action.
          delay(2000L)
          viewModel.loadSchedules()
          delay(8000L)
          viewModel.loadSchedules()
        }
      }

      // Unlike the toggle, deletion does not raise isSubmitting.
      2 -> {
        val id = input.id
        viewModel.viewModelScope.launch {
          when (val result = viewModel.scheduleRepository.deleteSchedule(id)) {
            is ErrorDetails -> {
              while (true) {
                val curValue = viewModel.state.value
                val nextValue = curValue.copy(error = result.message)
                if (viewModel.state.compareAndSet(curValue, nextValue)) {
                  break
                }
              }
            }

            is Success -> {
              while (true) {
                val curValue = viewModel.state.value
                val nextValue =
                  curValue.copy(successMessage = "زمان‌بندی حذف شد")
                if (viewModel.state.compareAndSet(curValue, nextValue)) {
                  break
                }
              }

              // Reloads only on success. On failure the list stays as it was and only the error is
              // set.
              viewModel.loadSchedules()
            }
          }
        }
      }

      else -> {
        val id = input.id
        // Acts as a toggle. An entry already in expandedRuns is collapsed by removing it, with no
        // repository call.
        if (viewModel.state.value.expandedRuns.containsKey(id)) {
          while (true) {
            val curValue = viewModel.state.value
            val nextValue =
              curValue.copy(expandedRuns = curValue.expandedRuns - id)
            if (viewModel.state.compareAndSet(curValue, nextValue)) {
              break
            }
          }
        } else {
          viewModel.viewModelScope.launch {
            // Otherwise the run is fetched and stored under input.id. A failed fetch leaves it
            // collapsed and shows the error.
            when (val result = viewModel.scheduleRepository.loadRun(id)) {
              is ErrorDetails -> {
                while (true) {
                  val curValue = viewModel.state.value
                  val nextValue = curValue.copy(error = result.message)
                  if (viewModel.state.compareAndSet(curValue, nextValue)) {
                    break
                  }
                }
              }

              is Success -> {
                while (true) {
                  val curValue = viewModel.state.value
                  val nextValue =
                    curValue.copy(expandedRuns = curValue.expandedRuns + (id to result.data))
                  if (viewModel.state.compareAndSet(
                      curValue,
                      nextValue
                    )
                  ) {
                    break
                  }
                }
              }
            }
          }
        }
      }
    }
  }

}
