package app.model;

import app.serial.module.SerialModule;

/**
 * Adds nothing and passes configuration and module to Json unchanged.
 */
public final class NumberLiteral extends Json {
    public NumberLiteral(Sequence configuration, SerialModule module) {
        super(configuration, module);
    }
}
