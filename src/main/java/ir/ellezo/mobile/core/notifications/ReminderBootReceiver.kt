package ir.ellezo.mobile.core.notifications

import app.bridge.KotlinBridge
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.Job

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import reminder.ReminderAlarmScheduler

/**
 * Re-schedules reminders after a reboot or app update. The work runs asynchronously, with the
 * receiver kept alive via [BroadcastReceiver.goAsync].
 */
@AndroidEntryPoint
class ReminderBootReceiver : Hilt_ReminderBootReceiver() {

	@Inject
	lateinit var reminderAlarmScheduler: ReminderAlarmScheduler

	// Scope built from a fresh job combined with the background dispatcher
	private val scope: CoroutineScope = kotlinx.coroutines.CoroutineScope(
		Job().plus(Dispatchers.IO)
	)

	override fun onReceive(context: Context, intent: Intent) {
		// Fills reminderAlarmScheduler before the action is checked, so the field is never read
		// uninitialized.
		inject(context)
		val action = intent.action
		// Every other action is ignored; only a reboot or a replacement of this app's own package
		// leaves reminders needing to be scheduled again, and returning before goAsync leaves no
		// pending result open.
		if (action != Intent.ACTION_BOOT_COMPLETED && action != Intent.ACTION_MY_PACKAGE_REPLACED) return
		// Must be taken before onReceive returns; the pending result is handed to
		// BootRescheduleAction so the broadcast stays alive until rescheduling ends.
		val pendingResult = goAsync()
		app.bridge.KotlinBridge.launch(
			scope,
			null,
			null,
			BootRescheduleAction(this, pendingResult, null),
			3
		)
	}
}
