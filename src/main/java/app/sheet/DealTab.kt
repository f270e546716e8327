package app.sheet

/**
 * The tabs of the deal detail screen, in the order TasksScreenContent draws them by ordinal:
 * overview (parties, property), details, finance (commission and split, the deal form),
 * contract (documents) and activity. The journey's "TAB_FINANCE" and "TAB_CONTRACTS" actions
 * select FINANCE and CONTRACT.
 */
enum class DealTab {
    OVERVIEW,
    DETAILS,
    FINANCE,
    CONTRACT,
    ACTIVITY,
}
