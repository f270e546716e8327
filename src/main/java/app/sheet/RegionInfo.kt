package app.sheet

import network.dto.DealStageDefDto

/**
 * A deal stage's outcome and win probability from the agency's stage definitions (`DealStageDefDto`: its
 * `kind` is "won", "lost" or an open stage). A stage with no definition of its name is open, with probability 0.
 * Written from its callers (app/auth/DashboardItemRenderer's deal stats).
 */
object RegionInfo {
    @JvmStatic
    fun isWonStage(stage: String?, defs: List<DealStageDefDto>): Boolean = defs.firstOrNull { it.name == stage }?.kind == "won"

    @JvmStatic
    fun isLostStage(stage: String?, defs: List<DealStageDefDto>): Boolean = defs.firstOrNull { it.name == stage }?.kind == "lost"

    @JvmStatic
    fun stageProbability(stage: String?, defs: List<DealStageDefDto>): Int = defs.firstOrNull { it.name == stage }?.probability ?: 0
}
