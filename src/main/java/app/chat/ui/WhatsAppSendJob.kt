/*
 * Sends one fixed today message for a deal through crmRepository.
 */
package app.chat.ui

suspend fun CrmViewModel.sendWhatsAppMessage(dealId: Long) {
    crmRepository.sendTodayMessage(dealId, "واتساپ", "پیام واتساپ از صفحه امروز", "واتساپ")
}
