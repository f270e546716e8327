package app.enums

/** The plan's account kind: a personal plan or an agency plan. */
enum class AccountType { Personal, Agency }
