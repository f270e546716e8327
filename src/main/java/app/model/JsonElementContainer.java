package app.model;

import app.serial.encoding.CompositeDecoder;
import app.serial.encoding.Decoder;

/**
 * Readers that act as both Decoder and CompositeDecoder, and that also expose a JsonElement.
 */
public interface JsonElementContainer extends Decoder, CompositeDecoder {
    JsonElement asElement();
}
