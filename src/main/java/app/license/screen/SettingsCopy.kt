package app.license.screen

import androidx.compose.material3.SheetValue
import network.dto.NotificationPrefsDto

/** Copies the preferences with one flag set to [flag]; the last case tells whether a sheet may move to the target value. */
class SettingsCopy(val caseIndex: Int, val flag: Boolean) : (Any?) -> Any? {
    /**
     * Cases 0 to 7 require current to be NotificationPrefsDto and any other index requires a
     * SheetValue; a wrong type throws ClassCastException.
     */
    override fun invoke(current: Any?): Any? =
        when (caseIndex) {
            0 -> (current as NotificationPrefsDto).copy(crmReminders = flag)
            1 -> (current as NotificationPrefsDto).copy(todayDigest = flag)
            2 -> (current as NotificationPrefsDto).copy(overdueFollowup = flag)
            3 -> (current as NotificationPrefsDto).copy(customerMatch = flag)
            4 -> (current as NotificationPrefsDto).copy(extractComplete = flag)
            5 -> (current as NotificationPrefsDto).copy(licenseAlerts = flag)
            6 -> (current as NotificationPrefsDto).copy(extractScheduleDue = flag)
            7 -> (current as NotificationPrefsDto).copy(announcements = flag)
            else -> flag || (current as SheetValue) != SheetValue.Hidden
        }
}
