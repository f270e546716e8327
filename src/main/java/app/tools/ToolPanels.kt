package app.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dossier.share.TextFormatter

// The calculator panels of the smart tools, one per tool kind (by ordinal: price per metre, total
// price, deposit to rent, rent to deposit, comparing two sale listings, comparing two rentals).
// Each reports its result, or null when a number is missing, through onResult.

@Composable
fun FirstToolPanel(onResult: (Any?) -> Unit) = ToolPanel(
    listOf(ToolField("price", "قیمت کل (تومان)", money = true), ToolField("area", "متراژ (متر مربع)")),
    onResult,
) { v ->
    val price = v.money("price"); val area = v.number("area")
    if (price == null || area == null || area <= 0.0) null else AreaPriceResult(price / area, area, price)
}

@Composable
fun SecondToolPanel(onResult: (Any?) -> Unit) = ToolPanel(
    listOf(ToolField("perSqm", "قیمت هر متر (تومان)", money = true), ToolField("area", "متراژ (متر مربع)")),
    onResult,
) { v ->
    val perSqm = v.money("perSqm"); val area = v.number("area")
    if (perSqm == null || area == null) null else AreaPriceResult(perSqm.toDouble(), area, (perSqm * area).toLong())
}

@Composable
fun ThirdToolPanel(onResult: (Any?) -> Unit) = ToolPanel(rentFields(), onResult) { v ->
    val deposit = v.money("deposit"); val rent = v.money("rent") ?: 0L; val rate = v.number("rate")?.toInt()
    if (deposit == null || rate == null || rate <= 0) null
    else DepositRentConvertResult(rate, monthlyRent = rent + deposit * rate / 100, fullDeposit = null, from = "deposit")
}

@Composable
fun FourthToolPanel(onResult: (Any?) -> Unit) = ToolPanel(rentFields(), onResult) { v ->
    val deposit = v.money("deposit") ?: 0L; val rent = v.money("rent"); val rate = v.number("rate")?.toInt()
    if (rent == null || rate == null || rate <= 0) null
    else DepositRentConvertResult(rate, monthlyRent = null, fullDeposit = deposit + rent * 100 / rate, from = "rent")
}

@Composable
fun FifthToolPanel(onResult: (Any?) -> Unit) = ToolPanel(
    listOf("a", "b").flatMap { side ->
        listOf(ToolField("label_$side", "عنوان"), ToolField("area_$side", "متراژ"), ToolField("price_$side", "قیمت کل (تومان)", money = true))
    },
    onResult,
) { v ->
    val rows = listOf("a", "b").map { side ->
        val area = v.number("area_$side"); val price = v.money("price_$side")
        if (area == null || area <= 0.0 || price == null) null
        else CompareRow(v["label_$side"].orEmpty().ifBlank { side.uppercase() }, area, price = price, perSqm = (price / area).toLong(), metric = "قیمت هر متر")
    }
    compare(false, 0, rows[0], rows[1])
}

@Composable
fun SixthToolPanel(onResult: (Any?) -> Unit) = ToolPanel(
    listOf(ToolField("rate", "نرخ تبدیل (درصد در ماه)")) + listOf("a", "b").flatMap { side ->
        listOf(
            ToolField("label_$side", "عنوان"), ToolField("area_$side", "متراژ"),
            ToolField("deposit_$side", "ودیعه (تومان)", money = true), ToolField("rent_$side", "اجاره ماهانه (تومان)", money = true),
        )
    },
    onResult,
) { v ->
    val rate = v.number("rate")?.toInt()
    if (rate == null || rate <= 0) return@ToolPanel null
    val rows = listOf("a", "b").map { side ->
        val area = v.number("area_$side"); val deposit = v.money("deposit_$side") ?: 0L; val rent = v.money("rent_$side") ?: 0L
        if (area == null || area <= 0.0) null
        else {
            val full = deposit + rent * 100 / rate
            CompareRow(v["label_$side"].orEmpty().ifBlank { side.uppercase() }, area, fullDeposit = full, perSqm = (full / area).toLong(), metric = "ودیعه کامل هر متر")
        }
    }
    compare(true, rate, rows[0], rows[1])
}

private fun rentFields() = listOf(
    ToolField("deposit", "ودیعه (تومان)", money = true),
    ToolField("rent", "اجاره ماهانه (تومان)", money = true),
    ToolField("rate", "نرخ تبدیل (درصد در ماه)", placeholder = "3"),
)

/** Both rows side by side: how much dearer the second is per metre, and which is cheaper. */
private fun compare(isRent: Boolean, rate: Int, a: CompareRow?, b: CompareRow?): CompareResult? {
    if (a == null || b == null) return null
    val diffPct = if (a.perSqm == 0L) null else (b.perSqm - a.perSqm) * 100.0 / a.perSqm
    val cheaper = if (a.perSqm <= b.perSqm) a else b
    return CompareResult(
        isRent, rate, a, b, diffPct, cheaper.label,
        "${cheaper.label} در هر متر ارزان‌تر است", cheaper.perSqm,
    )
}

private fun Map<String, String>.number(key: String): Double? =
    this[key]?.let { TextFormatter.normalize(it).replace(",", "").trim().toDoubleOrNull() }

private fun Map<String, String>.money(key: String): Long? = number(key)?.toLong()

/**
 * The form of one tool: the first-commit tool form (ReplyScreenContent kind 12: a field per [fields] entry over one map of
 * values, a title field as text, the others with the number keyboard) and "محاسبه", which reports [compute]'s result.
 */
@Composable
private fun ToolPanel(fields: List<ToolField>, onResult: (Any?) -> Unit, compute: (Map<String, String>) -> Any?) {
    val values = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val onSubmit = remember(onResult) { { v: Map<String, String> -> onResult(compute(v)) } }
    app.contract.ReplyScreenContent(fields, "محاسبه", onSubmit, values, 12).invoke(currentComposer, 0)
}
