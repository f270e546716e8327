package app.tools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Calculate
import androidx.compose.material.icons.outlined.CompareArrows
import androidx.compose.material.icons.outlined.SwapHoriz
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.team.ui.ChatScreenLambda

/** The smart tools, in the order the list shows them. */
val smartTools: List<SmartTool> = listOf(
    SmartTool(ToolType.AreaPrice, 1, "قیمت هر متر", "قیمت کل و متراژ به قیمت هر متر و برعکس", Icons.Outlined.Calculate, Color(0xFF1565C0), Color(0xFFE3F2FD)),
    SmartTool(ToolType.DepositRent, 2, "تبدیل ودیعه و اجاره", "ودیعه به اجاره و اجاره به ودیعه", Icons.Outlined.SwapHoriz, Color(0xFF2E7D32), Color(0xFFE8F5E9)),
    SmartTool(ToolType.Compare, 3, "مقایسه دو آگهی", "قیمت هر متر دو فروش یا دو اجاره کنار هم", Icons.Outlined.CompareArrows, Color(0xFF6A1B9A), Color(0xFFF3E5F5)),
)

/** The calculator panels by ordinal, as ChatScreenLambda case 3 picks them; two per tool. */
enum class ToolCalculator(val tool: ToolType, val label: String) {
    PricePerMeter(ToolType.AreaPrice, "قیمت هر متر"), TotalPrice(ToolType.AreaPrice, "قیمت کل"),
    DepositToRent(ToolType.DepositRent, "ودیعه به اجاره"), RentToDeposit(ToolType.DepositRent, "اجاره به ودیعه"),
    CompareSales(ToolType.Compare, "دو فروش"), CompareRents(ToolType.Compare, "دو اجاره"),
}

/** The "tools" route: the list of smart tools; one opens "tools/{toolId}". */
@Composable
fun ToolsRoute(navController: NavHostController) {
    Surface(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item { Text("ابزارها", fontWeight = FontWeight.Bold) }
            // The first-commit items around the tools: the guide notice, the web comparison card and the comparison preview.
            item { CompareItemContent.INFO_ITEM.invoke(this, currentComposer, 0) }
            items(smartTools) { tool ->
                Column(Modifier.fillMaxWidth().clickable { navController.navigate("tools/" + tool.id) }.padding(vertical = 10.dp)) {
                    Text(tool.title, fontWeight = FontWeight.Bold)
                    Text(tool.subtitle)
                }
            }
            item { CompareItemContent.COMPARE_ITEM.invoke(this, currentComposer, 0) }
            item { CompareItemContent.PREVIEW_ITEM.invoke(this, currentComposer, 0) }
        }
    }
}

/** The "tools/{toolId}" route: the tool's header (ChatScreenLambda case 2), its calculators (case 3) and the result. */
@Composable
fun ToolRoute(navController: NavHostController, toolId: String) {
    val tool = smartTools.firstOrNull { it.id.name == toolId } ?: smartTools.first()
    val calculators = ToolCalculator.values().filter { it.tool == tool.id }
    val selected = remember { mutableStateOf(calculators.first()) }
    val result: MutableState<Any?> = remember { mutableStateOf(null) }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            ChatScreenLambda(tool, 2, { navController.popBackStack(); Unit }).Content(null)
            Row {
                calculators.forEach { calc ->
                    FilterChip(selected = selected.value == calc, onClick = { selected.value = calc; result.value = null }, label = { Text(calc.label) })
                }
            }
            key(selected.value) { ChatScreenLambda(selected.value, 3, result).Content(null) }
            Text(resultText(result.value), Modifier.padding(top = 12.dp))
        }
    }
}

/** A calculator's result as the tool screen shows it; null until the numbers are in. */
private fun resultText(result: Any?): String = when (result) {
    is AreaPriceResult -> "قیمت هر متر: " + "%,.0f".format(result.pricePerSqm ?: 0.0) + " تومان · قیمت کل: " + "%,d".format(result.totalPrice ?: 0L) + " تومان"
    is DepositRentConvertResult -> if (result.monthlyRent != null) "اجاره ماهانه کامل: " + "%,d".format(result.monthlyRent) + " تومان" else "ودیعه کامل: " + "%,d".format(result.fullDeposit ?: 0L) + " تومان"
    is CompareResult -> (result.verdict ?: "") + (result.diffPct?.let { " · اختلاف هر متر: " + "%.1f".format(it) + "٪" } ?: "")
    else -> "عددها را وارد کنید"
}
