/*
 * Sends a today message through the CRM repository for the stored date, using fixed text
 * arguments.
 */
package app.chat.ui

class ContactTodaySender(private val viewModel: TodayViewModel, private val date: Long) {
    suspend operator fun invoke() {
        this.viewModel.crmRepository.sendTodayMessage(this.date, "تماس", "تماس از صفحه امروز", "تماس")
    }
}
