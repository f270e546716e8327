/*
 * Supplies configuration blocks for navigation graph setup, where the caller passes in the builder
 * as value. Kinds 0–26 set a NavArgumentBuilder's NavType, and some also set a default. Kind 27
 * and kind 28 configure a NavOptionsBuilder, and any other kind sets a PopUpToBuilder. If value is
 * not the builder type its branch casts to, a ClassCastException is thrown.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

// kind selects which navArgument / navigate / popUpTo setup block runs
class NavSetupAction(val kind: Int) : (Any?) -> Any? {
    /**
     * The result is always Unit, so a caller only sees the builder change made in place.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Branches with no defaultValue leave the argument required, so the route string must
            // always carry it.
            0 -> (value as NavArgumentBuilder).apply { type = NavType.StringType }
            1 -> (value as NavArgumentBuilder).apply { type = NavType.StringType }
            2 -> (value as NavArgumentBuilder).apply { type = NavType.LongType }
            3 -> (value as NavArgumentBuilder).apply { type = NavType.LongType }
            4 -> (value as NavArgumentBuilder).apply { type = NavType.LongType }
            // An empty-string default makes this argument optional; a route can leave it out, and
            // the screen reads "".
            5 -> (value as NavArgumentBuilder).apply { type = NavType.StringType; defaultValue = "" }
            6 -> (value as NavArgumentBuilder).apply { type = NavType.StringType; defaultValue = "" }
            7 -> (value as NavArgumentBuilder).apply { type = NavType.StringType; defaultValue = "" }
            8 -> (value as NavArgumentBuilder).apply { type = NavType.LongType }
            9 -> (value as NavArgumentBuilder).apply { type = NavType.StringType }
            10 -> (value as NavArgumentBuilder).apply { type = NavType.StringType; defaultValue = "" }
            // If the route omits this flag, it reads as false.
            11 -> (value as NavArgumentBuilder).apply { type = NavType.BoolType; defaultValue = false }
            // If the route omits this id, it reads as 0L, so a receiver cannot tell a missing id
            // from an explicit 0.
            12 -> (value as NavArgumentBuilder).apply { type = NavType.LongType; defaultValue = 0L }
            13 -> (value as NavArgumentBuilder).apply { type = NavType.LongType; defaultValue = 0L }
            14 -> (value as NavArgumentBuilder).apply { type = NavType.BoolType; defaultValue = false }
            15 -> (value as NavArgumentBuilder).apply { type = NavType.LongType }
            16 -> (value as NavArgumentBuilder).apply { type = NavType.LongType }
            17 -> (value as NavArgumentBuilder).apply { type = NavType.LongType; defaultValue = 0L }
            18 -> (value as NavArgumentBuilder).apply { type = NavType.LongType }
            19 -> (value as NavArgumentBuilder).apply { type = NavType.StringType; defaultValue = "" }
            20 -> (value as NavArgumentBuilder).apply { type = NavType.StringType }
            // Unlike the other string defaults, this one is a fixed non-empty title, not "".
            21 -> (value as NavArgumentBuilder).apply { type = NavType.StringType; defaultValue = "میزکار" }
            22 -> (value as NavArgumentBuilder).apply { type = NavType.LongType }
            23 -> (value as NavArgumentBuilder).apply { type = NavType.BoolType; defaultValue = false }
            24 -> (value as NavArgumentBuilder).apply { type = NavType.StringType; defaultValue = "" }
            25 -> (value as NavArgumentBuilder).apply { type = NavType.StringType }
            26 -> (value as NavArgumentBuilder).apply { type = NavType.StringType }
            // With no block, inclusive stays false, so entries above "crm/contracts" are popped
            // and that entry itself stays.
            27 -> (value as NavOptionsBuilder).popUpTo("crm/contracts")
            // Pops back to "home" and keeps it; launchSingleTop prevents a second copy of the
            // target from being pushed on top.
            28 -> (value as NavOptionsBuilder).apply { popUpTo("home") { inclusive = false }; launchSingleTop = true }
            else -> (value as PopUpToBuilder).apply { inclusive = false }
        }
        return Unit
    }
}
