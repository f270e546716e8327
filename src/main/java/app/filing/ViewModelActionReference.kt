package app.filing

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound no-argument references to the filing view models (the first commit's `viewModel::member` references, in
 * their compiled form: arity, receiver, owner, name, signature, flags; [kind] selects the member). Written from
 * the callers in this package (DialogDismissAction, SaveFilterDialogActions, SavedFiltersSection), with only the
 * kinds they use. app.extraction.ViewModelActionReference is another class (kind and receiver only).
 */
open class ViewModelActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            3 -> (receiver as ExportViewModel).dismissRenameDialog()
            23, 25 -> (receiver as ExportViewModel).dismissDeleteConsultantsConfirm()
            27 -> (receiver as ExportViewModel).dismissSaveFilterDialog()
            17 -> (receiver as FilingSearchViewModel).clearFilters()
            20 -> (receiver as FilingSearchViewModel).saveCurrentFilter()
            21 -> (receiver as FilingSearchViewModel).dismissSaveFilterDialog()
        }
        return Unit
    }
}

/** The same references under the name DialogDismissAction's rename dialog gives them (kind 3: dismissRenameDialog). */
class AdEditActionRunner(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    ViewModelActionReference(arity, receiver, owner, name, signature, flags, kind)

/** StateActionHandler's one-argument references under the name SavedFiltersSection gives them (kinds 26 to 29). */
class ActionDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    StateActionHandler(arity, receiver, owner, name, signature, flags, kind)
