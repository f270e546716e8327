package app.license

/** Whom a plan is bought for: the agent alone, or an agency with a seat count. */
enum class PurchaseMode {
    Personal,
    Agency,
}
