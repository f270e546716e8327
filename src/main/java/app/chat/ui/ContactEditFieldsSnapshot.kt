/*
 * Holds every editable contact field as one immutable value, combining plain strings with nested
 * money, preference and builder states.
 */
package app.chat.ui

import app.sheet.ContactEditBuilderState
import app.sheet.ContactEditMoneyState
import app.sheet.ContactEditPrefsState

/**
 * As a data class it compares by value across all fields, and copy changes single fields while
 * keeping the rest.
 */
data class ContactEditFieldsSnapshot(
    val editName: String,
    val editPhone: String,
    val editPhoneAlt: String,
    val editEmail: String,
    val editJob: String,
    val editCompanyName: String,
    val editNationalId: String,
    val editLeaseDeadline: String,
    val editSource: String,
    val editMatchingTolerance: Int,
    val editStatus: String,
    val editCustomerType: String,
    val editPriority: String,
    val editMoney: ContactEditMoneyState,
    val editPrefs: ContactEditPrefsState,
    val editBuilder: ContactEditBuilderState,
    val editNotes: String,
    val editActiveChannels: Set<String>,
    val editSocialLinks: Map<String, String>
)
