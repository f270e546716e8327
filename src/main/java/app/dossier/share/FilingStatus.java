/*
 * Two constants: FILING has ordinal 0 and PERSONAL has ordinal 1.
 */
package app.dossier.share;

public enum FilingStatus {

    FILING,

    PERSONAL
}
