package app.dashboard2

/**
 * One choice of a filter's option list: the value it stands for (a key string, an enum) and the
 * label shown for it. Written from its callers (the sheets' option rows, DismissCallback kind 0,
 * PanelRenderer kind 9, ActionRunner kind 0).
 */
data class FilterOption(@JvmField val value: Any?, @JvmField val label: String)
