/*
 * Gates, runs and uploads one listing extraction, returning either an ErrorDetails with a message
 * and optional code or a Success carrying the server's upload data. checkLicense registers the
 * device and then reads the stored license config. fetchExportWidgets calls it first, then reads
 * the quota, caps the page size, and runs the search, which streams each item to onItem. It then
 * optionally narrows items by advertiser type, refreshes the auth token, and uploads the items
 * with the filters and start/finish timestamps.
 */
package app.api

import divar.DivarClient
import app.dossier.share.DossierConstants
import search.SearchItem
import search.SearchParams
import app.flow.SessionStore
import app.ui.listing.ErrorMapper
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.dto.ApiService
import network.dto.ExtractionFilters
import network.dto.ExtractionItemDto
import network.dto.ExtractionLimitsData
import network.dto.ExtractionUploadData
import network.dto.ExtractionUploadRequest

class LicenseExportService(
    private val api: ApiService,
    private val divarClient: DivarClient,
    private val sessionStore: SessionStore,
    private val licenseRepository: LicenseRepository,
    private val authRepository: AuthRepository,
    private val json: Json,
) {
    /**
     * A failed device registration only denies access when the session store reports the
     * three-minute window as expired. Otherwise the last stored license config still decides the
     * status.
     */
    suspend fun checkLicense(): LicenseStatus {
        when (val result = licenseRepository.registerDevice()) {
            is Success -> Unit
            is ErrorDetails -> {
                if (sessionStore.isExpired(FRESH_MILLIS)) return DeniedResult(result.message)
            }
        }
        // first() suspends until the config flow emits and takes only that first value.
        val config = sessionStore.licenseConfig.first()
        return licenseStatus(config)
    }

    /**
     * Returns null both for a non-ok response and for any exception, including the error thrown
     * when data is empty. Callers treat null as "no quota known".
     */
    suspend fun fetchQuota(): ExtractionLimitsData? {
        return try {
            val response = api.getExtractionLimits()
            if (!response.ok) {
                null
            } else {
                response.data?.let { json.decodeFromJsonElement(network.dto.ExtractionLimitsDataSerializer.nullable, it) }
                    ?: error("Empty API data")
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchExportWidgets(
        params: SearchParams,
        onItem: suspend (SearchParams, SearchItem) -> Unit,
        isCancelled: () -> Boolean,
        runId: Long?,
        scheduleId: Long?,
    ): RepositoryResult<ExtractionUploadData> {
        val license = checkLicense()
        if (license is DeniedResult) {
            return ErrorDetails(license.message, code = "LICENSE_REQUIRED")
        }

        val quota = fetchQuota()
        // A non-null runId skips the daily-limit check. A null quota also skips it, so a failed
        // quota fetch never blocks the extraction.
        if (runId == null && quota != null && !quota.canExtractNow) {
            return ErrorDetails(
                "سقف استخراج روزانه (${quota.extractionsDailyLimit}) تکمیل شده است.",
                code = "DAILY_LIMIT",
            )
        }

        // Without a quota the cap defaults to 500. For example, a requested pageSize of 800
        // becomes 500, and a pageSize of 0 becomes 1.
        val maxItemsAllowed = quota?.maxItems ?: 500
        val safeParams = params.copy(
            pageSize = params.pageSize.coerceIn(1, maxItemsAllowed)
        )

        // Instant.toString gives ISO-8601 UTC text, and this timestamp is taken before the search
        // starts.
        val startedAt = Instant.now().toString()
        var items: List<SearchItem> = try {
            divarClient.search(safeParams, isCancelled, onItem)
        } catch (e: Exception) {
            // Returns from the whole function, using the exception message when present.
            return ErrorDetails(e.message ?: "خطا در استخراج از دیوار", null)
        }
        if (items.isEmpty()) return ErrorDetails("آگهی‌ای یافت نشد", null)

        // Apply Job Filter
        val jobFilter = safeParams.filters.filter
        // The exact "all" check is done before normalizing. Values like "ALL" or blank still enter
        // the loop, and the per-item check at the next lines keeps every item for them.
        if (jobFilter != "all") {
            items = items.filter { item ->
                val normalized = jobFilter.trim().lowercase()
                if (normalized == "all" || normalized.isBlank()) return@filter true
                val obj = item.raw.jsonObject
                val businessType = (obj["webengage"]?.jsonObject?.get("business_type")?.jsonPrimitive?.content ?: "")
                    .lowercase()
                // Scan the serialized widget list for the first plausible business name
                val jobTitle = obj["business_lazy_widget_list"]?.toString()?.let { str ->
                    val keys = listOf("\"business_name\"", "\"name\"", "\"title\"")
                    // The keys are tried in order, and the first value passing the checks wins.
                    // For example, in `"name":"Acme Realty"` the key is found at 0, the value's
                    // opening quote is at 7, and the closing quote is at 19, giving "Acme Realty".
                    for (k in keys) {
                        val i = str.indexOf(k)
                        if (i < 0) continue
                        val tail = str.substring(i)
                        val start = tail.indexOf('"', k.length + 1)
                        if (start < 0) continue
                        val end = tail.indexOf('"', start + 1)
                        if (end < 0) continue
                        val v = tail.substring(start + 1, end).trim()
                        // Values shorter than 2 or longer than 80 characters are skipped, as are
                        // type-URL strings, and the scan moves on to the next key.
                        if (v.length in 2..80 && !v.startsWith("type.googleapis")) { return@let v }
                    }
                    ""
                }?.takeIf { it.isNotBlank() }.orEmpty()
                // An item counts as a business if its business_type is a known business type,
                // contains "premium", or any business name was found.
                val isBusiness = businessType in DossierConstants.businessTypes ||
                    businessType.contains("premium") ||
                    jobTitle.isNotBlank()
                // "consultant" keeps businesses. "personal" and "genuine_personal" keep
                // non-businesses whose type is "personal" or that carry no type and no name. Any
                // other filter value keeps everything.
                when (normalized) {
                    "consultant" -> isBusiness
                    "personal", "genuine_personal" ->
                        !isBusiness && (businessType == "personal" || (businessType.isBlank() && jobTitle.isBlank()))
                    else -> true
                }
            }
            // An empty result after filtering is reported separately from an empty search.
            if (items.isEmpty()) return ErrorDetails("پس از اعمال فیلتر آگهی‌دهنده، آگهی‌ای باقی نماند", null)
        }

        // The finish time is taken after filtering but before token refresh and upload.
        val finishedAt = Instant.now().toString()

        // Upload to backend
        when (val tokenResult = authRepository.ensureFresh()) {
            is ErrorDetails -> return tokenResult
            is Success<*> -> Unit
        }

        // Any exception in building, sending or decoding the request is turned into a
        // network-error message without a code.
        return try {
            val req = ExtractionUploadRequest(
                filters = ExtractionFilters(
                    query = safeParams.query,
                    category = safeParams.category,
                    tags = safeParams.tags,
                    district = safeParams.district,
                    keyword = safeParams.keyword,
                    maxPages = safeParams.pageSize,
                    filterPriceMin = safeParams.filters.priceMin,
                    filterPriceMax = safeParams.filters.priceMax,
                    filterAreaMin = safeParams.filters.areaMin?.toLong(),
                    filterAreaMax = safeParams.filters.areaMax?.toLong(),
                    filterBuiltYearMin = safeParams.filters.yearMin,
                    filterBuiltYearMax = safeParams.filters.yearMax,
                    filterRoomsMin = safeParams.filters.roomsMin,
                    filterRoomsMax = safeParams.filters.roomsMax,
                    filterFloorMin = safeParams.filters.floorMin,
                    filterFloorMax = safeParams.filters.floorMax,
                    filterPostTypes = safeParams.filters.types,
                    filterJobFilter = safeParams.filters.filter,
                    labels = safeParams.labels,
                    city = safeParams.city,
                    street = safeParams.street,
                    neighborhood = safeParams.neighborhood,
                    sortBy = safeParams.sortBy,
                    note = safeParams.note?.trim().takeIf { !it.isNullOrEmpty() },
                ),
                startedAt = startedAt,
                finishedAt = finishedAt,
                items = items.map { 
                    ExtractionItemDto(
                        token = it.token,
                        raw = it.raw as JsonObject,
                        thumbnailUrl = it.thumbnailUrl,
                        imageUrls = it.imageUrls
                    ) 
                },
                runId = runId,
                scheduleId = scheduleId,
            )
            val response = api.uploadExtraction(req)
            // A non-ok response forwards the server's error code, with a fixed message when no
            // error text is given.
            if (!response.ok) ErrorDetails(response.error ?: "آپلود به سرور ناموفق", code = response.code)
            else Success(
                response.data?.let { json.decodeFromJsonElement<ExtractionUploadData?>(it) }
                    ?: error("Empty API data")
            )
        } catch (e: Exception) {
            ErrorDetails(ErrorMapper.describe("خطای شبکه در آپلود", e), null)
        }
    }

    /**
     * Checks run in order: an inactive license is denied first, then a plan without mobile
     * extraction. Allowed is returned only when both flags are true.
     */
    fun licenseStatus(license: AppConfig): LicenseStatus {
        if (!license.licenseActive) {
            return DeniedResult(
                "برای استخراج و فایلینگ، لایسنس فعال لازم است. پس از خرید با همین حساب وارد اپ شوید؛ برای ویندوز کلید را از داشبورد در ربات وارد کنید.",
            )
        }
        if (!license.mobileIncluded) {
            return DeniedResult(
                "پلن شما شامل استخراج موبایل نیست. لایسنس را در داشبورد بررسی کنید یا با پشتیبانی تماس بگیرید.",
            )
        }
        return Allowed
    }

    private companion object {
        /**
         * 3 × 60 × 1000 = 180000 ms, the window that checkLicense passes to isExpired.
         */
        const val FRESH_MILLIS: Long = 3 * 60 * 1000
    }
}
