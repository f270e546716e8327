package app.ui.sheet

/** Moves a sheet on to its next step. */
interface SheetController {
    fun forward()
}
