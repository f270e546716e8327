package app.util

/** The phone in the app's one normal form (app.ui.listing.normalizePhone: digits, Persian and Arabic digits as Latin). */
fun String.normalizePhone(): String = app.ui.listing.normalizePhone(this)
