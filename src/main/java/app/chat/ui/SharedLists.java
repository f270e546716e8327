/*
 * Exposes ProjectStyles.COLORS and ProjectStyles.ICONS as defaultItems and defaultOptions. The
 * fields are assigned once, when the class initializes, and refer to those same list objects.
 */
package app.chat.ui;

import java.util.List;

public abstract class SharedLists {

    public static final List defaultItems = ProjectStyles.COLORS;
    public static final List defaultOptions = ProjectStyles.ICONS;
}
