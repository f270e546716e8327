/*
 * Draws one piece of a contract's detail, chosen by the piece number given at construction. JSON
 * party details become readable lines through the private text helper, which takes a primitive's
 * content or an object's first name-like field and falls back to the raw JSON.
 */
package app.contract

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import network.dto.ContractDetailDto

/** A JSON value as text: a primitive's content, an object's name/title/label, else the JSON. */
private fun JsonElement.text(): String = when (this) {
    is JsonPrimitive -> content
    is JsonObject -> (this["name"] ?: this["full_name"] ?: this["title"] ?: this["label"])?.text() ?: toString()
    else -> toString()
}

/**
 * Pieces of a contract: 0 its status and 1 its type (the header chips), 2 its parties and 3 its
 * signatures (the sections of [ContractSectionItems]).
 */
class ContractDetailLambda(private val contract: ContractDetailDto, private val piece: Int) {
    @Composable
    operator fun invoke() {
        // Any piece other than 0, 2 or 3 goes to the else branch and shows the type label, or the
        // raw type when the label is blank.
        when (piece) {
            0 -> Text(contract.statusLabel.ifBlank { contract.status })
            2 -> Column {
                val parties = contract.partiesDetail
                // An array gives one row per element and an object one "key: text" row per entry,
                // so {"buyer":{"name":"A"}} gives "buyer: A"; null gives no rows.
                val rows = when (parties) {
                    is JsonArray -> parties.map { it.text() }
                    is JsonObject -> parties.map { (k, v) -> "$k: ${v.text()}" }
                    null, JsonNull -> emptyList()
                    else -> listOf(parties.text())
                }
                if (rows.isEmpty()) Text("طرفی ثبت نشده", style = MaterialTheme.typography.bodySmall)
                rows.forEach { Text("• $it", style = MaterialTheme.typography.bodySmall) }
            }
            3 -> Column {
                if (contract.signatures.isEmpty()) Text("امضایی ثبت نشده", style = MaterialTheme.typography.bodySmall)
                // Each line joins role, name and status with " · ", using the raw role or status
                // when its label is blank and dropping blank parts.
                contract.signatures.forEach { sig ->
                    Text("• " + listOf(sig.roleLabel.ifBlank { sig.role }, sig.name, sig.statusLabel.ifBlank { sig.status }).filter { it.isNotBlank() }.joinToString(" · "),
                        style = MaterialTheme.typography.bodySmall)
                }
            }
            else -> Text(contract.contractTypeLabel.ifBlank { contract.contractType })
        }
    }
}
