package app.contract

import androidx.compose.runtime.Composable
import app.ui.listing.InfoCard
import ir.ellezo.mobile.R

/**
 * The hub menu's entry 2 (ContractMenuItems index 2, between «ایجاد قرارداد» / «قرارداد جدید» and the personal files'
 * map): the contracts list, as the more menu names it («قراردادها», section «مدیریت مشتری», the contract icon). Its first-commit
 * body is lost; this is written from its one call.
 */
@Composable
fun LodgeContract(eventHandler: () -> Unit) {
    InfoCard(title = "قراردادها", subtitle = "مدیریت مشتری", trailingLabel = "", iconRes = R.drawable.vector_menu_contract, onClick = eventHandler)
}
