/*
 * Applies one text value to a target chosen by kind: kinds 0–5 set a rate or share on
 * DealFinanceDefaultsDto, 6–9 set a text field on DealStageDefDto, 10 builds a key string from a
 * KeyedItem, and any other kind writes accessibility semantics. The DTO branches return a new copy
 * rather than changing the input. The caller must pass the input type that matches kind.
 */
package app.chat.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.model.KeyedItem
import kotlin.Function1
import network.dto.DealFinanceDefaultsDto
import network.dto.DealStageDefDto

class FieldUpdateLambda(val value: String, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // kind selects which field of the target gets the text value
        when (kind) {
            0 -> {
                // A mismatched input type throws ClassCastException here, and the same holds for
                // every branch's cast.
                var t = input as DealFinanceDefaultsDto
                val parsed = value.toDoubleOrNull()
                return t.copy(saleBuyerRate = parsed ?: t.saleBuyerRate)
            }
            1 -> {
                var t = input as DealFinanceDefaultsDto
                val parsed = value.toDoubleOrNull()
                return t.copy(saleSellerRate = parsed ?: t.saleSellerRate)
            }
            2 -> {
                var t = input as DealFinanceDefaultsDto
                val parsed = value.toDoubleOrNull()
                return t.copy(rentSellerRate = parsed ?: t.rentSellerRate)
            }
            3 -> {
                var t = input as DealFinanceDefaultsDto
                val parsed = value.toDoubleOrNull()
                return t.copy(rentBuyerRate = parsed ?: t.rentBuyerRate)
            }
            4 -> {
                var t = input as DealFinanceDefaultsDto
                val parsed = value.toDoubleOrNull()
                return t.copy(agencySharePercent = parsed ?: t.agencySharePercent)
            }
            5 -> {
                var t = input as DealFinanceDefaultsDto
                val parsed = value.toDoubleOrNull()
                return t.copy(advisorSharePercent = parsed ?: t.advisorSharePercent)
            }
            6 -> {
                var item = input as DealStageDefDto
                val it = value
                // Stage fields take the text unchanged, with no trimming or parsing.
                return item.copy(color = it)
            }
            7 -> {
                var item = input as DealStageDefDto
                val it = value
                return item.copy(name = it)
            }
            8 -> {
                var item = input as DealStageDefDto
                val it = value
                return item.copy(id = it)
            }
            9 -> {
                var stage = input as DealStageDefDto
                var txt = value
                return stage.copy(description = txt)
            }
            10 -> {
                var item = input as KeyedItem
                var prefix = value
                // Joins prefix, hyphen and id, so prefix "row" and id 7 give "row-7".
                return prefix + "-" + item.id
            }
            else -> {
                // Every kind outside 0–10, negatives included, ends up here; it mutates the
                // receiver and returns Unit.
                val receiver = input as SemanticsPropertyReceiver
                receiver.contentDescription = this.value
                receiver.role = Role.Image
                return Unit
            }
        }
    }
}
