/*
 * Supplies two fixed style lists, filled once when the class is first loaded: eight hex colour
 * codes in COLORS and eleven icon class names in ICONS.
 */
package app.chat.ui;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ProjectStyles {
    public static final List<String> COLORS;
    public static final List<String> ICONS;

    static {
        COLORS = CollectionsKt.listOf(new String[]{"#6366f1", "#0ea5e9", "#10b981", "#f59e0b", "#ef4444", "#8b5cf6", "#ec4899", "#14b8a6"});
        ICONS = CollectionsKt.listOf(new String[]{"fa-folder", "fa-folder-open", "fa-building", "fa-city", "fa-key", "fa-star", "fa-briefcase", "fa-layer-group", "fa-house-chimney", "fa-landmark", "fa-map-pin"});
    }
}
