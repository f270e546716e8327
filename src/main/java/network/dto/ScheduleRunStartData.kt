package network.dto

import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
@Serializable(with = ScheduleRunStartDataSerializer::class)
public
/**
 * Only schedule has a default, so run and filters must both be supplied.
 */
data class ScheduleRunStartData(
  public val run: ExtractionRunDto,
  public val schedule: ExtractionScheduleDto? = null,
  public val filters: ExtractionFilters,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, run: Any?, schedule: Any?, filters: Any?) : this(
        (run ?: throw SerializationException("Field 'run' is required")) as ExtractionRunDto,
        if ((seen0 and 0x2) == 0) null else schedule as ExtractionScheduleDto?,
        (filters ?: throw SerializationException("Field 'filters' is required")) as ExtractionFilters,
    )

  public companion object {
  }
}
