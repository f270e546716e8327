package app.model;

import app.serial.module.SerialModule;

/**
 * Adds nothing and passes configuration and module to Json unchanged.
 */
public final class StringLiteral extends Json {
    public StringLiteral(Sequence configuration, SerialModule module) {
        super(configuration, module);
    }
}
