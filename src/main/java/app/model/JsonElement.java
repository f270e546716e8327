/*
 * The abstract base of the JSON element types, serialized with JsonElementSerializer, with a
 * companion that exposes that serializer.
 */
package app.model;

import kotlinx.serialization.Serializable;

@Serializable(with=kotlinx.serialization.json.JsonElementSerializer.class)
public abstract class JsonElement {
    public static final JsonElementCompanion Companion = new JsonElementCompanion();
}
