package app.tools

/**
 * The smart tools: price per area, deposit-and-rent conversion, comparison.
 */
enum class ToolType { AreaPrice, DepositRent, Compare }
