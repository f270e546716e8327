/*
 * Holds the corner shapes of cards, chips, fields and sheets as static JvmField constants.
 * Capitalized and lowercase names share values; for example, Card and card are both 16 dp.
 */
package app.dossier.share

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Corner shapes of the screens' cards, chips and fields. Values: the tree gives none for these names; plain readable ones were picked by name.
 */
object AppShapes {
    /**
     * RoundedCornerShape(50) is a percentage, so each corner rounds by half the shorter side and
     * gives a circle or pill at any size. Avatar, Pill, Rounded, avatar, full and pill share it.
     */
    @JvmField val Avatar: Shape = RoundedCornerShape(50)
    @JvmField val Banner: Shape = RoundedCornerShape(16.dp)
    @JvmField val Bar: Shape = RoundedCornerShape(16.dp)
    @JvmField val Button: Shape = RoundedCornerShape(12.dp)
    @JvmField val Card: Shape = RoundedCornerShape(16.dp)
    @JvmField val Chip: Shape = RoundedCornerShape(20.dp)
    @JvmField val Field: Shape = RoundedCornerShape(12.dp)
    @JvmField val IconContainer: Shape = RoundedCornerShape(10.dp)
    @JvmField val Medium: Shape = RoundedCornerShape(12.dp)
    @JvmField val Pill: Shape = RoundedCornerShape(50)
    @JvmField val Rounded: Shape = RoundedCornerShape(50)
    /**
     * Sheet rounds only its two top corners, and its bottom corners stay square.
     */
    @JvmField val Sheet: Shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    @JvmField val avatar: Shape = RoundedCornerShape(50)
    /**
     * Sizes step through 8, 10, 12, 16, 20 and 24 dp; badge, iconBadge, placeholder and small make
     * up the 8 dp group.
     */
    @JvmField val badge: Shape = RoundedCornerShape(8.dp)
    @JvmField val bar: Shape = RoundedCornerShape(16.dp)
    @JvmField val button: Shape = RoundedCornerShape(12.dp)
    @JvmField val card: Shape = RoundedCornerShape(16.dp)
    @JvmField val cardShape: Shape = RoundedCornerShape(16.dp)
    @JvmField val chip: Shape = RoundedCornerShape(20.dp)
    @JvmField val field: Shape = RoundedCornerShape(12.dp)
    @JvmField val full: Shape = RoundedCornerShape(50)
    /**
     * The 10 dp group is IconContainer, icon, iconBox, iconContainer and thumbnail; this icon is a
     * Shape and separate from AppIcons.icon.
     */
    @JvmField val icon: Shape = RoundedCornerShape(10.dp)
    @JvmField val iconBadge: Shape = RoundedCornerShape(8.dp)
    @JvmField val iconBox: Shape = RoundedCornerShape(10.dp)
    @JvmField val iconContainer: Shape = RoundedCornerShape(10.dp)
    @JvmField val input: Shape = RoundedCornerShape(12.dp)
    @JvmField val medium: Shape = RoundedCornerShape(12.dp)
    @JvmField val navItem: Shape = RoundedCornerShape(12.dp)
    @JvmField val pill: Shape = RoundedCornerShape(50)
    @JvmField val placeholder: Shape = RoundedCornerShape(8.dp)
    @JvmField val searchField: Shape = RoundedCornerShape(12.dp)
    @JvmField val small: Shape = RoundedCornerShape(8.dp)
    @JvmField val textField: Shape = RoundedCornerShape(12.dp)
    @JvmField val thumbnail: Shape = RoundedCornerShape(10.dp)
}
