package app.chat.ui

/**
 * The actions that PropertyFormBottomSheet's sheets hand over by number: 11 the edit form's last button (the form closed),
 * 12 the public page's sheet dismissed, 13 the owner sheet's search (the contacts whose needs the property meets,
 * RefreshDealsCoroutine), 14 its new contact (ConnectOwnerJob by the typed name and phone).
 */
internal class PropertySheetAction(private val viewModel: PropertyDetailViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> viewModel.closeEditForm()
            12 -> viewModel.setDetailsVisible(false)
            13 -> viewModel.loadContactMatches()
            else -> viewModel.connectOwner(null)
        }
    }
}
