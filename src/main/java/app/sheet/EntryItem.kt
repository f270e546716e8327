package app.sheet

/** One labelled entry of DetailSectionContent2's variant 1 line ("title · detail"): [emphasized] draws it medium, else light. */
data class EntryItem(val title: String, val emphasized: Boolean)
