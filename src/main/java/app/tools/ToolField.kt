/*
 * Describes an input field: key, label, optional placeholder and money flag.
 */
package app.tools

data class ToolField(val key: String, val label: String, val placeholder: String? = null, val money: Boolean = false)
