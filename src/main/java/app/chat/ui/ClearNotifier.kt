package app.chat.ui

import K.ContractRepository

class ClearNotifier(
    private val host: ContractRepository,
) {
    suspend fun clear() {
        // Only a fixed message is shown here; nothing is actually cleared.
        host.showMessage("خلاصه کپی شد")
    }
}
