package app.crm.propertymap

/**
 * A chip's click in the owner filter (OwnerFilterRow): hands its ownership type to the row's onSelect. It is case 5 of the
 * first commit's app.filing.ActionLambda, which stays out of the build (its other cases are kotlinx.serialization internals);
 * [kind] is that case's number.
 */
class OwnerSelectLambda(
    private val onSelect: (OwnershipType) -> Unit,
    @Suppress("unused") private val kind: Int,
    private val type: OwnershipType,
) : () -> Unit {
    override fun invoke() = onSelect(type)
}
