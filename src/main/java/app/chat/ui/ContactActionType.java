package app.chat.ui;

/**
 * User-initiated action types available from the contact detail screen.
 */
public enum ContactActionType {
    /** Initiate a phone call to the contact. */
    Call,
    /** Record a new need or requirement from the contact. */
    RegisterNeed,
    /** Continue a deal with this contact. */
    ContinueDeal,
    /** View suggestions relevant to this contact. */
    ViewSuggestions,
    /** Send a file to this contact. */
    SendFile,
    /** Add a follow-up for this contact. */
    AddFollowUp
}
