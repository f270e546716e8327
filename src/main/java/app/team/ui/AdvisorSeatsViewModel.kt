package app.team.ui

import androidx.lifecycle.ViewModel
import network.dto.AgencyAdvisorDto

/**
 * The callers' contract of the advisors' seat list (PanelRenderer kind 23): give an advisor a seat or release it. The tree
 * holds no seat assign/release call (ApiService has none): a screen that has one extends it.
 */
abstract class AdvisorSeatsViewModel : ViewModel() {
    abstract fun assignSeat(advisor: AgencyAdvisorDto)
    abstract fun releaseSeat(advisor: AgencyAdvisorDto)
}
