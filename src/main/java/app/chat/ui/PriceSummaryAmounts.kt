package app.chat.ui

import app.dossier.share.TextFormatter

/**
 * An amount in tomans as PriceSummaryContent's advisor-seat rows print it (grouped local digits, " تومان"): the first commit's
 * name for it, over the built TextFormatter.formatPrice.
 */
internal fun Long.normalizeMobile(): String = TextFormatter.formatPrice(this) + " تومان"
