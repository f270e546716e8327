package app.ui.form

import androidx.compose.ui.graphics.Color
import app.dossier.share.AppColors
import java.time.LocalDate

/** What the Jalali picker dialog asks for (ComposeScreensKt.DateTimePickerDialog). */
enum class DatePickerDialogMode { Date, TimeOnly, DateAndTime }

/** A quick date chip of the date fields: its key, its label and the day it picks. */
class DateShortcut(val key: String, val label: String, val resolve: () -> LocalDate)

/** Colours of the form screens. */
object FormColors {
    val ScreenBackground: Color get() = AppColors.Background
}
