package app.dashboard2

/** A field's label text, as [SlotLambda] draws it (TextStyles.InputStyle); written from that one reader. */
data class LabelItem(@JvmField val text: String)
