package app.chat.ui

import kotlinx.coroutines.coroutineScope

/** Loads today's follow-ups again once the view mode is switched on. */
class EnableLoadCoroutine(val viewModel: TodayViewModel) {
    suspend fun run() = coroutineScope {
        LoadTodayCoroutine(viewModel).invoke(this)
    }
}
