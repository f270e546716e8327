package app.chat.ui

import app.scheduling.ContentBuilder
import network.dto.DealFinanceDefaultsDto
import network.dto.NotificationPrefsDto

/** The commission defaults with some values replaced (FieldUpdateLambda's edits of the defaults form); the Java DTO has no copy of its own. */
fun DealFinanceDefaultsDto.copy(
    saleBuyerRate: Double = this.saleBuyerRate,
    saleSellerRate: Double = this.saleSellerRate,
    rentBuyerRate: Double = this.rentBuyerRate,
    rentSellerRate: Double = this.rentSellerRate,
    advisorSharePercent: Double = this.advisorSharePercent,
    agencySharePercent: Double = this.agencySharePercent,
): DealFinanceDefaultsDto = DealFinanceDefaultsDto(saleBuyerRate, saleSellerRate, rentBuyerRate, rentSellerRate, advisorSharePercent, agencySharePercent)

/** The notification settings with some values replaced (TextSizeAdjuster kind 2, the digest hour); the Java DTO has no copy of its own. */
fun NotificationPrefsDto.copy(
    digestHour: Int = this.digestHour,
    crmReminders: Boolean = this.crmReminders,
    todayDigest: Boolean = this.todayDigest,
    customerMatch: Boolean = this.customerMatch,
    extractComplete: Boolean = this.extractComplete,
    extractScheduleDue: Boolean = this.extractScheduleDue,
    overdueFollowup: Boolean = this.overdueFollowup,
    licenseAlerts: Boolean = this.licenseAlerts,
    announcements: Boolean = this.announcements,
): NotificationPrefsDto = NotificationPrefsDto(digestHour, crmReminders, todayDigest, customerMatch, extractComplete, extractScheduleDue,
    overdueFollowup, licenseAlerts, announcements)

/** [value] kept inside [min]..[max] (TextSizeAdjuster's steppers: a stage's stale days and probability, the digest hour). */
fun ContentBuilder.clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
