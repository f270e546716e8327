package app.license.screen

import androidx.compose.material3.SheetValue
import network.dto.NotificationPrefsDto

/**
 * Copies the preferences with one flag set to [flag] (through the DTO's copy with a keep-mask: every
 * other field keeps its value); the last case tells whether a sheet may move to the target value.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SettingsCopy(val caseIndex: Int, val flag: Boolean) : (Any?) -> Any? {
    /**
     * Cases 0 to 7 require current to be NotificationPrefsDto and any other index requires a
     * SheetValue; a wrong type throws ClassCastException.
     */
    override fun invoke(current: Any?): Any? =
        when (caseIndex) {
            0 -> NotificationPrefsDto.copy(current as NotificationPrefsDto, flag, false, false, false, false, false, false, false, 0, 0x1FE)
            1 -> NotificationPrefsDto.copy(current as NotificationPrefsDto, false, flag, false, false, false, false, false, false, 0, 0x1FD)
            2 -> NotificationPrefsDto.copy(current as NotificationPrefsDto, false, false, false, false, false, flag, false, false, 0, 0x1DF)
            3 -> NotificationPrefsDto.copy(current as NotificationPrefsDto, false, false, flag, false, false, false, false, false, 0, 0x1FB)
            4 -> NotificationPrefsDto.copy(current as NotificationPrefsDto, false, false, false, flag, false, false, false, false, 0, 0x1F7)
            5 -> NotificationPrefsDto.copy(current as NotificationPrefsDto, false, false, false, false, false, false, flag, false, 0, 0x1BF)
            6 -> NotificationPrefsDto.copy(current as NotificationPrefsDto, false, false, false, false, flag, false, false, false, 0, 0x1EF)
            7 -> NotificationPrefsDto.copy(current as NotificationPrefsDto, false, false, false, false, false, false, false, flag, 0, 0x17F)
            else -> flag || (current as SheetValue) != SheetValue.Hidden
        }
}
