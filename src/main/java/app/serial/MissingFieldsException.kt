/*
 * Signals a serialization failure that names the required fields that were absent. The secondary
 * constructor builds the message for it.
 */
package app.serial

class MissingFieldsException(
    val missingFields: List<String>,
    message: String?,
    cause: Throwable?,
) : SerializationException(message, cause) {
    /**
     * One missing field gets the singular wording with its name. Any other count, such as [a, b],
     * gets the plural wording with the whole list, and no cause is set.
     */
    constructor(missingFields: List<String>, serialName: String) : this(
        missingFields,
        if (missingFields.size == 1) {
            "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
        } else {
            "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
        },
        null
    )
}
