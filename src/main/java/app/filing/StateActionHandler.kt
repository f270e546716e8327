package app.filing

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument references to the dataset screen's view model (the first commit's
 * `ViewModel::member` references); [kind] selects the member. Written from its callers
 * (FilterNameField: 1 the rename draft, 2 the save-filter name), with only the kinds they use.
 */
class StateActionHandler(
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
        }
        return Unit
    }
}
