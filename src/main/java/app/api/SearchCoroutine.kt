/*
 * Passes search filters and paging to the repository API, turning blank text filters into null.
 */
package app.api

import retrofit2.Response

suspend fun searchProperties(
    repository: CabinetRepository,
    category: String?,
    subCategory: String?,
    region: String?,
    district: String?,
    neighborhood: String?,
    maxPrice: Long?,
    sortOrder: String?,
    page: Int,
    pageSize: Int,
): Response<List<network.dto.Property>> {
    // ifBlank turns "" or "  " into null, and null stays null, so the API receives null rather
    // than a blank string; maxPrice, page and pageSize go through unchanged.
    return repository.api.listProperties(
        category = category?.ifBlank { null },
        subCategory = subCategory?.ifBlank { null },
        region = region?.ifBlank { null },
        district = district?.ifBlank { null },
        neighborhood = neighborhood?.ifBlank { null },
        maxPrice = maxPrice,
        sortOrder = sortOrder?.ifBlank { null },
        page = page,
        pageSize = pageSize,
    )
}
