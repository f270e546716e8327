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

/** The stage definition named [name] (app/sheet/ChipRowContent's stage steps), or null. */
@JvmName("findByName")
fun RegionInfo.findByName(name: String, defs: List<DealStageDefDto>): DealStageDefDto? = defs.firstOrNull { it.name == name || it.id == name }

/** The accent and container colours of a stage ([info]'s "#rrggbb" colour and background; the DTO's defaults without one). */
fun RegionInfo.colorFor(@Suppress("UNUSED_PARAMETER") name: String, info: DealStageDefDto?): Pair<androidx.compose.ui.graphics.Color, androidx.compose.ui.graphics.Color> {
    val d = info ?: DealStageDefDto()
    fun hex(s: String, fallback: String) = androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(s.takeIf { it.matches(Regex("#[0-9a-fA-F]{6}")) } ?: fallback))
    return hex(d.color, "#6366f1") to hex(d.bg, "#eef2ff")
}

/** A stage's win probability among [defs] (0 without a definition, as [RegionInfo.stageProbability]). */
fun RegionInfo.numberFor(name: String, defs: List<DealStageDefDto>): Int = stageProbability(name, defs)

/** A stage's short description ([info]'s), empty without one. */
fun RegionInfo.textFor(@Suppress("UNUSED_PARAMETER") name: String, info: DealStageDefDto?): String = info?.description.orEmpty()

/** The initials inside a deal card's ring (TransactionDetailsContent): the first letters of [name]'s first two words, empty without a name. */
fun RegionInfo.formatName(name: String?): String =
    name.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1) }
