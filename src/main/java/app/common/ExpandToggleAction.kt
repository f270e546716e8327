package app.common

/**
 * The click of an expandable section: hands the flipped [expanded] to [onExpand]. [kind] is the
 * case of the merged lambda class its callers build (AnimatedVisibilityContent passes 4).
 */
class ExpandToggleAction(private val onExpand: (Any?) -> Unit, private val expanded: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onExpand(!expanded)
    }
}
