package app.ui.sheets

import app.team.ui.SearchViewModel
import network.dto.TeamLeadDto

/**
 * The actions of a lead row of the team inbox ([app.team.ui.ListRowLambda]); [kind] picks one:
 * 15 opens the assignment sheet for the lead, 16 hands the lead's id to the row's callback.
 */
class ItemActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> (target as SearchViewModel).openAssign(payload as TeamLeadDto)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?)((payload as TeamLeadDto).id)
            }
        }
    }
}
