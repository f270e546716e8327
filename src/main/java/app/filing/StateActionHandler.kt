package app.filing

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument references to the dataset screen's view model (the first commit's
 * `ViewModel::member` references); [kind] selects the member. Written from its callers
 * (FilterNameField: 1 the rename draft, 2 the save-filter name; SavedFiltersSection: 26-29), with only the kinds they use.
 */
open class StateActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> (receiver as ExportViewModel).onRenameDraftChange(p1 as String)
            2 -> (receiver as ExportViewModel).onSaveFilterNameChange(p1 as String)
            // The listing search's saved filters (SavedFiltersSection, as ActionDispatcher): the sheet hands the filter.
            26 -> (receiver as FilingListViewModel2).applySavedFilter(p1 as network.dto.SavedFilterDto)
            27 -> (receiver as FilingListViewModel2).pinSavedFilter(p1 as network.dto.SavedFilterDto)
            28 -> (receiver as FilingListViewModel2).deleteSavedFilter(p1 as network.dto.SavedFilterDto)
            29 -> (receiver as FilingListViewModel2).onSaveFilterNameChange(p1 as String)
        }
        return Unit
    }
}
