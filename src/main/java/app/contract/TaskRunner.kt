/*
 * Packs many small deferred operations behind a single function type. invoke casts target to the
 * type its kind expects, then either performs an action and returns Unit or reads a value and
 * returns it. Actions launched in a view model's viewModelScope run as coroutines, so invoke
 * returns before they finish. Each kind must be paired with a target of the matching type, because
 * a mismatch fails with ClassCastException at the cast. Kinds without their own branch fall into
 * the drawable-to-bitmap case.
 */
package app.contract

import android.graphics.Bitmap
import androidx.compose.runtime.State
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import app.common.ValueProvider
import app.crm.propertymap.CrmPropertyMapViewModel
import app.extract.DashboardViewModel
import app.team.ui.AdvisorViewModel
import app.team.ui.AgencyPerformanceViewModel
import app.team.ui.AnnouncementsViewModel
import app.team.ui.TeamViewModel
import app.team.ui.ThreadViewModel
import app.update.AppUpdateUiState
import app.ui.sheet.SheetController
import reminder.NotificationHelper
import ir.ellezo.mobile.MainActivity
import ir.ellezo.mobile.feature.extract.schedule.ExtractScheduleWorker
import kotlinx.coroutines.launch
import network.dto.AgencyTeamGoalDto

/** Deferred actions and values, selected by [kind] and applied to [target]. */
class TaskRunner(val kind: Int, val target: Any) : () -> Any? {
    /**
     * The result is Any?, so callers read the Boolean, Float, Int or Bitmap value they expect, and
     * action kinds yield Unit.
     */
    override fun invoke(): Any? = when (kind) {
        // attemptUnlock runs inside launch, so it completes asynchronously in the view model's
        // scope after invoke has returned.
        0 -> { val v = target as ContractViewModel; v.viewModelScope.launch { v.attemptUnlock(false) }; Unit }
        1 -> { (target as ContractViewModel).loadResults(reset = true); Unit }
        2 -> (target as DashboardViewModel).isSyncing
        3 -> (target as ExtractScheduleWorker).isStopped
        4 -> { (target as CrmPropertyMapViewModel).setSelectedPropertyId(null); Unit }
        6 -> { (target as SheetController).forward(); Unit }
        // Cancels the jobs the system JobScheduler holds for this context and resets the scheduled
        // state stored in the work database. It then passes the configuration, database and
        // schedulers to Schedulers.schedule, so the reset happens before that call.
        9 -> {
            val workManager = target as WorkManagerImpl
            SystemJobScheduler.cancelAll(workManager.applicationContext)
            val workDatabase = workManager.workDatabase
            workDatabase.workSpecDao().resetScheduledState()
            Schedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers)
            Unit
        }
        10 -> (target as ValueProvider).current()
        // The state's value must be a Number; for example, an Int 3 becomes 3.0f.
        11 -> ((target as State<*>).value as Number).toFloat()
        12 -> { val v = target as AgencyPerformanceViewModel; v.viewModelScope.launch { v.load(false) }; Unit }
        // Turns a percentage into a fraction: a pct of 75 gives 0.75.
        13 -> (target as AgencyTeamGoalDto).pct / 100f
        14 -> { val v = target as TeamViewModel; v.viewModelScope.launch { v.refresh(false) }; Unit }
        15 -> { (target as AnnouncementsViewModel).refresh(false); Unit }
        16 -> { (target as app.team.ui.SearchViewModel).refresh(false); Unit }
        17 -> { AdvisorViewModel.loadAdvisors(target as AdvisorViewModel); Unit }
        18 -> { (target as ThreadViewModel).refresh(false); Unit }
        19 -> (target as AppUpdateUiState).progress
        20 -> { (target as MainActivity).pendingDeepLink = null; Unit }
        // Writes false under the "refresh_contract" key in this entry's saved state.
        21 -> { (target as NavBackStackEntry).savedStateHandle["refresh_contract"] = false; Unit }
        24 -> (target as List<*>).size
        else -> {
            val context = (target as NotificationHelper).context
            // Tries the first drawable resource and falls back to the second when the first
            // returns null.
            val drawable = context.getDrawable(2131165251) ?: context.getDrawable(2131492864)
            // With no drawable at all, a 1x1 ARGB_8888 bitmap is returned, so this branch never
            // yields null.
            if (drawable == null) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } else {
                // Renders the drawable into a 256 by 256 bitmap.
                drawable.toBitmap(256, 256)
            }
        }
    }
}
