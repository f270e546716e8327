/*
 * Wraps a two-argument handler as a one-argument callback bound to one stage, forwarding the stage
 * id with the value cast by kind.
 */
package app.sheet

import network.dto.DealStageDefDto

class ItemCallbackLambda(
    private val handler: (String, Any) -> Unit,
    private val item: DealStageDefDto,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.kind) {
            2, 3 -> {
                // Kinds 2 and 3 expect an Int, so any other value type throws ClassCastException
                // here.
                val number = value as Int
                handler.invoke(item.id, number)
            }

            else -> {
                val name = value as String
                val id = item.id
                handler.invoke(id, name)
            }
        }
    }
}
