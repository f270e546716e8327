package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Singleton element whose content, and therefore toString, is always the text "null".
 */
@Serializable(with=kotlinx.serialization.json.JsonNullSerializer.class)
public final class JsonNull extends JsonPrimitiveBase {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final String content() {
        return "null";
    }

    /**
     * Returns the same JsonNullSerializer serializer named in the annotation. Change both together.
     */
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonNullSerializer.INSTANCE;
    }
}
