package app.extract

/** What handles a contact form's changes, as the sheet hands it on (app/sheet/ChatComposable kind 4); no members are called. */
interface ContactFormHandler
