package app.chat.ui

/** The tabs of the property screen. */
enum class PropertyDetailTab { Info, Contacts, Documents, Activity }
