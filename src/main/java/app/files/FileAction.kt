package app.files

/**
 * The contact files the web workspace takes (app/chat/ui/FilterChipActions): the import of a
 * contacts file and its template; [path] is the workspace page the one-time link opens.
 */
enum class FileAction(val path: String) {
    CONTACT_IMPORT("/crm/contacts/import"),
    CONTACT_IMPORT_TEMPLATE("/crm/contacts/import/template"),
}
