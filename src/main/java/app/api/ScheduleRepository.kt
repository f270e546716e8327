/*
 * Maps each extraction-schedule endpoint of ApiService to a RepositoryResult. Every method runs
 * inside the private inline call and exits early with return@call on a failed envelope, keeping
 * the server's code. Otherwise it decodes envelope.data with the reified decode helper. Any
 * exception, including a decode failure or missing data, becomes ErrorDetails with the exception's
 * message. startRun and reportRunError, used by the worker, take the same path as the list and
 * edit calls.
 */
package app.api

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer
import network.dto.ApiService
import network.dto.ExtractionRunDto
import network.dto.ExtractionRunFailRequest
import network.dto.ExtractionFilters
import network.dto.ExtractionScheduleCreateRequest
import network.dto.ExtractionScheduleDto
import network.dto.ScheduleRunStartData

/**
 * Extraction schedules over ApiService: list, toggle, delete, their runs, and the start and
 * failure report of a run the schedule worker makes. Like TeamRepository, every method returns a
 * RepositoryResult and never throws.
 */
class ScheduleRepository(
    private val api: ApiService,
    private val json: Json,
) {
    /**
     * Because call is inline, the return@call exits in each method's block leave only the block.
     * Any Exception becomes ErrorDetails with its message, or the fixed network text when it has
     * none, and a null code.
     */
    private inline fun <T> call(block: () -> RepositoryResult<T>): RepositoryResult<T> =
        try {
            block()
        } catch (e: Exception) {
            ErrorDetails(e.message ?: "خطای شبکه", null)
        }

    /**
     * A missing payload and a JSON null both end in error("Empty API data"), which call then
     * reports with that message.
     */
    private inline fun <reified T : Any> JsonElement?.decode(json: Json): T =
        this?.let { json.decodeFromJsonElement(serializer<T>().nullable, it) } ?: error("Empty API data")

    suspend fun fetchSchedules(): RepositoryResult<List<ExtractionScheduleDto>> = call {
        val envelope = api.listExtractionSchedules()
        // Unlike thrown failures, an envelope failure keeps envelope.code in ErrorDetails.
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", envelope.code)
        Success(envelope.data.decode<List<ExtractionScheduleDto>>(json))
    }

    /** Saves a new schedule over the given search, run every [intervalHours]; a non-blank note goes with its filters. */
    suspend fun createSchedule(filters: ExtractionFilters, title: String, note: String, intervalHours: Double = 6.0): RepositoryResult<ExtractionScheduleDto> = call {
        // A note is used only when it is non-empty after trimming: "  " keeps filters.note, while
        // " ring owner " becomes "ring owner" in the copied filters.
        val request = ExtractionScheduleCreateRequest(
            title = title,
            intervalHours = intervalHours,
            filters = filters.copy(note = note.trim().takeIf { it.isNotEmpty() } ?: filters.note),
        )
        val envelope = api.createExtractionSchedule(request)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", envelope.code)
        Success(envelope.data.decode<ExtractionScheduleDto>(json))
    }

    suspend fun toggleSchedule(id: Long): RepositoryResult<ExtractionScheduleDto> = call {
        val envelope = api.toggleExtractionSchedule(id)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", envelope.code)
        Success(envelope.data.decode<ExtractionScheduleDto>(json))
    }

    suspend fun deleteSchedule(id: Long): RepositoryResult<Unit> = call {
        val envelope = api.deleteExtractionSchedule(id)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", envelope.code)
        Success(Unit)
    }

    /** The latest runs of one schedule (first page). */
    suspend fun loadRun(id: Long): RepositoryResult<List<ExtractionRunDto>> = call {
        // Both paging arguments are fixed, so older runs are never requested through this method.
        val envelope = api.listExtractionRuns(id, 1, 20)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", envelope.code)
        Success(envelope.data.decode<List<ExtractionRunDto>>(json))
    }

    suspend fun startRun(id: Long): RepositoryResult<ScheduleRunStartData> = call {
        val envelope = api.startExtractionRun(id)
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", envelope.code)
        Success(envelope.data.decode<ScheduleRunStartData>(json))
    }

    suspend fun reportRunError(message: String, runId: Long): RepositoryResult<Unit> = call {
        // runId goes first to the API, and message is wrapped in ExtractionRunFailRequest.
        val envelope = api.failExtractionRun(runId, ExtractionRunFailRequest(message))
        if (!envelope.ok) return@call ErrorDetails(envelope.error ?: "خطا", envelope.code)
        Success(Unit)
    }
}
