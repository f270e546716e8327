package app.sheet

import network.dto.ContactDto

/**
 * The contact picked by its name in SheetSectionContent2's contact picker ([kind] 0, the only one it builds): the first of
 * [contacts] with that full name goes to [onPick].
 */
@Suppress("UNCHECKED_CAST")
class NameLookup(val kind: Int, val contacts: List<*>, val onPick: Function1<*, *>) : (String) -> Unit {
    override fun invoke(name: String) {
        val contact = contacts.firstOrNull { (it as ContactDto).fullName == name } ?: return
        (onPick as (Any?) -> Any?).invoke(contact)
    }
}
