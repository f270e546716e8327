package app.chat.ui

/** The property list's create sheet: the title typed and the images picked, kept until it closes. */
data class ExtrasState(
    val title: String = "",
    val imageUris: List<String> = emptyList(),
)
