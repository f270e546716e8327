package app.ui.listing

/**
 * ListingComponents.mainAxisLength and isSpacingEnabled, moved here unchanged: they read the
 * internal measure state of Compose foundation's row/column layout (known only by invented names,
 * y.D_2, s.c0_2, g0.c_2, that no file declares), which no public API reaches; nothing in the app
 * calls them. Listed in build/not-built.txt.
 */
internal object ListingComponentsLibraryCopies {
        @JvmStatic
        fun mainAxisLength(state: y.D_2): Float =
            if (state.k().e == androidx.compose.foundation.gestures.Orientation.Horizontal) g0.c_2.d(state.o()) else g0.c_2.e(state.o())

        @JvmStatic
        fun isSpacingEnabled(state: y.D_2): Boolean {
            val isWeighted = state.k().h
            val measured = mainAxisLength(state) > 0f
            // This is true when "has a positive main-axis length" and the flag from k().h agree:
            // both true or both false.
            return (measured && isWeighted) || (!measured && !isWeighted)
        }

}
