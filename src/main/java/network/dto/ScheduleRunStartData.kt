package network.dto

import kotlinx.serialization.Serializable
@Serializable
public
/**
 * Only schedule has a default, so run and filters must both be supplied.
 */
data class ScheduleRunStartData(
  public val run: ExtractionRunDto,
  public val schedule: ExtractionScheduleDto? = null,
  public val filters: ExtractionFilters,
) {
  public companion object {
  }
}
