package app.ui.listing

import app.net.ResponseBodyHolder

/**
 * SharedWidgets.emptyIfNoBody, moved here unchanged: a copy of a library's response-body helper
 * known only by invented names (app.net.ResponseBodyHolder, which no file declares), with no
 * caller in the app. Listed in build/not-built.txt.
 */
internal object SharedWidgetsLibraryCopies {
        /** Returns [ResponseBodyHolder.EMPTY] when the body has no content, otherwise the body itself. */
        fun emptyIfNoBody(body: ResponseBodyHolder): ResponseBodyHolder {
            val content = body.content
            // The content is refreshed before its length is read, so the check uses the current
            // length.
            content.refresh()
            // A length of zero or less maps to the shared EMPTY instance.
            return if (content.length <= 0) ResponseBodyHolder.EMPTY else body
        }
}
