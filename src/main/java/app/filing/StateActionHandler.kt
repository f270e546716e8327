package app.filing

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument references to the dataset screen's view model (the first commit's
 * `ViewModel::member` references); [kind] selects the member. Written from its callers
 * (FilterNameField: 1 the rename draft, 2 the save-filter name; SavedFiltersSection2: 4/5 pin and delete; SavedFiltersSection: 26-29), with only the kinds they use.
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
            // The dataset's saved filters (SavedFiltersSection2 kind 1: "pinSavedFilter(J)V", "deleteSavedFilter(J)V"); the
            // built list hands the filter, whose id they take.
            4 -> (receiver as ExportViewModel).pinSavedFilter(savedFilterId(p1))
            5 -> (receiver as ExportViewModel).deleteSavedFilter(savedFilterId(p1))
            // The listing search's saved filters (SavedFiltersSection, as ActionDispatcher): the sheet hands the filter.
            26 -> (receiver as FilingSearchViewModel).applySavedFilter(p1 as network.dto.SavedFilterDto)
            27 -> (receiver as FilingSearchViewModel).pinSavedFilter(p1 as network.dto.SavedFilterDto)
            28 -> (receiver as FilingSearchViewModel).deleteSavedFilter(p1 as network.dto.SavedFilterDto)
            29 -> (receiver as FilingSearchViewModel).onSaveFilterNameChange(p1 as String)
        }
        return Unit
    }

    private fun savedFilterId(p1: Any?): Long = (p1 as? network.dto.SavedFilterDto)?.id ?: (p1 as Number).toLong()
}
