package app.extract

/** The name a batch job's upload carries: its transaction type and subcategory, as "فروش — آپارتمان". */
internal fun buildSlugName(request: search.SearchParams): String =
    (request.tags + request.labels.orEmpty()).joinToString(" — ")
