package app.model

/** An item known by its id (FieldUpdateLambda kind 10 makes a row key of a prefix and the id). */
interface KeyedItem {
    val id: Any?
}
