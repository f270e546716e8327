package app.filing

/** The contact activity kinds of the filing dialog (CrmOptions.contactMethods) and the contact status each leaves by default. */
object FilingTypes {
    /** A visit leaves the contact at "visit done"; every other kind at "following up". */
    fun defaultStatus(type: String): String =
        if (type == "\u0628\u0627\u0632\u062f\u06cc\u062f") "\u0628\u0627\u0632\u062f\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f" else "\u062f\u0631 \u062d\u0627\u0644 \u067e\u06cc\u06af\u06cc\u0631\u06cc"
}
