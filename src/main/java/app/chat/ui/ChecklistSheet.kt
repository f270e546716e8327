package app.chat.ui

/** The sheets of the deal screen that ChecklistViewModel.showSheet opens (DealSheetLambda's actions). */
enum class ChecklistSheet {
    /** The next-action dialog for a meeting. */
    BookAppointment,
    /** The next-action dialog. */
    CreateTask,
    /** The delete question. */
    ConfirmDelete,
    /** The deal's finance sheet. */
    Finance,
}
