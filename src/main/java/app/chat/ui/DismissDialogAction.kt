/*
 * Wraps the form view model's saveForm call, with false, as a no-argument callback.
 */
package app.chat.ui

class DismissDialogAction(
    private val customerFormViewModel: CustomerFormViewModel,
) : () -> Unit {
    override fun invoke() {
        customerFormViewModel.saveForm(false)
    }
}
