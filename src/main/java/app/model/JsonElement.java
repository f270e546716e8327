package app.model;

import app.serial.SerializableMarker;

/**
 * The annotation fixes JsonElementSerializer, and Companion.serializer() returns that same
 * serializer.
 */
@SerializableMarker(with=JsonElementSerializer.class)
public abstract class JsonElement {
    public static final JsonElementCompanion Companion = new JsonElementCompanion();
}
