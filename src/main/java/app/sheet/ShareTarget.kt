package app.sheet

/** The source choices a picker hands back (app/chat/ui/PickerOptionCallbacks cases 1-4): all, the CRM's own, Divar's, the top ones. */
enum class ShareTarget { ALL, CRM, DIVAR, TOP }
