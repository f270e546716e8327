/*
 * Describes one selectable contract type: its key, display text and drawable icon.
 */
package app.contract

data class ContractTypeOption(
        val key: String,
        val title: String,
        val description: String,
        val iconRes: Int
    )
