package app.dashboard2;

/**
 * State of a content area.
 */
public enum LoadState {
    /**
     * Order is part of the contract: ordinal() and switches over this enum depend on declaration
     * position.
     */
    Empty,
    NoResults,
    Offline,
    Locked,
    Error
}
