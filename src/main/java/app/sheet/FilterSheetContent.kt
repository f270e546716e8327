/*
 * Renders one of two composable bodies, picked by variant, which the constructor used sets. The
 * first constructor stores a ContactEditPrefsState with one-argument callbacks and sets variant 0.
 * The second stores a ListingItem with no-argument lambdas and sets variant 1. invoke reads the
 * composer from its second argument and the changed flags from its third, and ignores the first.
 * Variant 0 lays out the property filter form, reading each input from state and reporting edits
 * through the stored callbacks. Variant 1 bundles most lambdas into ItemActions and passes
 * everything to ItemCards.ItemCard. Fields keep their names in both variants, so each cast in
 * invoke depends on the matching constructor.
 */
package app.sheet

import app.bridge.FoundationBridge
import cards.ItemCards
import app.chat.ui.CrmOptions
import catalog.ItemActions
import common.Selectors
import fields.FilterScreens
import app.bridge.Material3Bridge
import model.ListingItem
import pickers.NeighborhoodPickers
import app.dashboard2.FilterOption
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Composable body shared by the filter sheet section (variant 0) and a listing item row (variant 1).
 */
class FilterSheetContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds 0 or 1, as the constructors set it, and picks the branch taken in invoke.
     */
    @JvmField val variant: Int
    /**
     * Holds a ContactEditPrefsState for variant 0 or a ListingItem for variant 1. Each branch
     * casts it to its own type, so a mismatch throws ClassCastException.
     */
    @JvmField val state: Any
    /**
     * The callback fields are typed Function<*> because variant 0 stores Function1 values and
     * variant 1 stores Function0 values. In variant 1 they serve as item-card slots and actions,
     * not as the field each name points to.
     */
    @JvmField val onPropertyCategoryChange: Function<*>
    /**
     * In variant 0, true drops the rooms inputs, the build-year and floor ranges, and the amenity
     * checkboxes. Variant 1 passes it to ItemCard unchanged.
     */
    @JvmField val hideRanges: Boolean
    /**
     * Variant 0 passes it to every input, picker and checkbox. In variant 1 it decides whether
     * ItemCard gets onYearFromChange or null.
     */
    @JvmField val expanded: Boolean
    @JvmField val onRentFromChange: Function<*>
    @JvmField val onRentToChange: Function<*>
    @JvmField val onRoomsChange: Function<*>
    @JvmField val onYearFromChange: Function<*>
    @JvmField val onYearToChange: Function<*>
    /**
     * Variant 0 uses it to pick the neighborhood picker title. In variant 1 it decides whether
     * ItemCard gets onYearToChange or null.
     */
    @JvmField val isSales: Boolean
    /**
     * Variant 0 passes it as the choice list to NeighborhoodSelector. Variant 1 passes it as the
     * first argument of ItemCard.
     */
    @JvmField val items: List<*>
    @JvmField val onNeighborhoodsChange: Function<*>
    @JvmField val onYearBuiltFromChange: Function<*>
    @JvmField val onYearBuiltToChange: Function<*>
    @JvmField val onFloorFromChange: Function<*>
    @JvmField val onFloorToChange: Function<*>
    @JvmField val onParkingChange: Function<*>
    @JvmField val onStorageChange: Function<*>
    @JvmField val onElevatorChange: Function<*>

    /**
     * Builds the filter-form body with variant 0. Every callback takes the single argument that
     * its form input supplies.
     */
    constructor(
        state: ContactEditPrefsState,
        onPropertyCategoryChange: Function1<*, *>,
        hideRanges: Boolean,
        expanded: Boolean,
        onRentFromChange: Function1<*, *>,
        onRentToChange: Function1<*, *>,
        onRoomsChange: Function1<*, *>,
        onYearFromChange: Function1<*, *>,
        onYearToChange: Function1<*, *>,
        isSales: Boolean,
        items: List<*>,
        onNeighborhoodsChange: Function1<*, *>,
        onYearBuiltFromChange: Function1<*, *>,
        onYearBuiltToChange: Function1<*, *>,
        onFloorFromChange: Function1<*, *>,
        onFloorToChange: Function1<*, *>,
        onParkingChange: Function1<*, *>,
        onStorageChange: Function1<*, *>,
        onElevatorChange: Function1<*, *>
    ) {
        variant = 0
        this.state = state
        this.onPropertyCategoryChange = onPropertyCategoryChange
        this.hideRanges = hideRanges
        this.expanded = expanded
        this.onRentFromChange = onRentFromChange
        this.onRentToChange = onRentToChange
        this.onRoomsChange = onRoomsChange
        this.onYearFromChange = onYearFromChange
        this.onYearToChange = onYearToChange
        this.isSales = isSales
        this.items = items
        this.onNeighborhoodsChange = onNeighborhoodsChange
        this.onYearBuiltFromChange = onYearBuiltFromChange
        this.onYearBuiltToChange = onYearBuiltToChange
        this.onFloorFromChange = onFloorFromChange
        this.onFloorToChange = onFloorToChange
        this.onParkingChange = onParkingChange
        this.onStorageChange = onStorageChange
        this.onElevatorChange = onElevatorChange
    }

    /**
     * Builds the item-row body with variant 1. Every callback takes no arguments, and the
     * parameters come in a different order from the first constructor.
     */
    constructor(
        items: List<*>,
        state: ListingItem,
        hideRanges: Boolean,
        onPropertyCategoryChange: Function0<*>,
        onRentFromChange: Function0<*>,
        onRentToChange: Function0<*>,
        onRoomsChange: Function0<*>,
        expanded: Boolean,
        onYearFromChange: Function0<*>,
        isSales: Boolean,
        onYearToChange: Function0<*>,
        onNeighborhoodsChange: Function0<*>,
        onYearBuiltFromChange: Function0<*>,
        onYearBuiltToChange: Function0<*>,
        onFloorFromChange: Function0<*>,
        onFloorToChange: Function0<*>,
        onParkingChange: Function0<*>,
        onStorageChange: Function0<*>,
        onElevatorChange: Function0<*>
    ) {
        variant = 1
        this.items = items
        this.state = state
        this.hideRanges = hideRanges
        this.onPropertyCategoryChange = onPropertyCategoryChange
        this.onRentFromChange = onRentFromChange
        this.onRentToChange = onRentToChange
        this.onRoomsChange = onRoomsChange
        this.expanded = expanded
        this.onYearFromChange = onYearFromChange
        this.isSales = isSales
        this.onYearToChange = onYearToChange
        this.onNeighborhoodsChange = onNeighborhoodsChange
        this.onYearBuiltFromChange = onYearBuiltFromChange
        this.onYearBuiltToChange = onYearBuiltToChange
        this.onFloorFromChange = onFloorFromChange
        this.onFloorToChange = onFloorToChange
        this.onParkingChange = onParkingChange
        this.onStorageChange = onStorageChange
        this.onElevatorChange = onElevatorChange
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the masked flags equal 16 and the composer allows skipping, the group is
                // skipped and the previous output stays. Any other flag value recomposes the whole
                // form.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    app.bridge.Material3Bridge.Text("نوع ملک", null, AppColors.textSecondary, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, TextStyles.bodyMedium, composer, 390, 1572864, 65530)
                    // One fixed option goes ahead of the CrmOptions.propertyTypes entries, and
                    // each entry uses the same string as key and label. With two property types,
                    // the selector gets three options.
                    val options = listOf(FilterOption("", "نامشخص")) +
                        CrmOptions.propertyTypes.map { FilterOption(it, it) }
                    // Variant 0 is built only by the first constructor, so state is always a
                    // ContactEditPrefsState here; the second constructor stores a ListingItem and must
                    // never reach this branch.
                    val state = this.state as ContactEditPrefsState
                    Selectors.OptionSelector(options, state.propertyType,
                        onPropertyCategoryChange as (Any?) -> Unit, null, composer, 0, 8)
                    // The replace group wraps the conditional block. When hideRanges flips between
                    // recompositions, the composer replaces the block's slots instead of matching
                    // them against the other layout.
                    composer.startReplaceGroup(-1059690110)
                    if (!hideRanges) {
                        // The rooms min/max range reports edits through onRentFromChange and
                        // onRentToChange. The single rooms text field below reports through
                        // onRoomsChange.
                        FilterScreens.RangeInputs(state.roomsMin, state.roomsMax, "اتاق از", "اتاق تا", expanded,
                            onRentFromChange as (Any?) -> Unit, onRentToChange as (Any?) -> Unit,
                            false, composer, 3456, 128)
                        val fieldModifier = app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                        app.bridge.Material3Bridge.OutlinedTextField(state.rooms, onRoomsChange as (Any?) -> Unit, fieldModifier,
                            expanded, false, null, ComposableLambdas.label, ComposableLambdas.placeholder, null, null,
                            null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                            14156160, 12582912, 0, 8257328)
                    }
                    composer.endReplaceGroup()
                    // The area range shows whatever hideRanges holds, and it reports edits through
                    // onYearFromChange and onYearToChange.
                    FilterScreens.RangeInputs(state.minArea, state.maxArea, "متراژ از", "متراژ تا", expanded,
                        onYearFromChange as (Any?) -> Unit, onYearToChange as (Any?) -> Unit,
                        false, composer, 3456, 128)
                    // Only the title depends on isSales. state.areas and items feed the picker
                    // either way.
                    val neighborhoodsTitle = if (isSales) "محله\u200cهای فروش / پروژه" else "محله\u200cهای مورد نظر"
                    NeighborhoodPickers.NeighborhoodSelector(neighborhoodsTitle, state.areas, items,
                        expanded, onNeighborhoodsChange as (Any?) -> Unit, null, composer, 0)
                    // This second hideRanges block covers build year, floor and three amenity
                    // checkboxes. Each one reads its own state field and reports through its own
                    // callback.
                    if (!hideRanges) {
                        FilterScreens.RangeInputs(state.yearMin, state.yearMax, "سال ساخت از",
                            "سال ساخت تا", expanded, onYearBuiltFromChange as (Any?) -> Unit,
                            onYearBuiltToChange as (Any?) -> Unit, false, composer, 3456, 128)
                        FilterScreens.RangeInputs(state.floorMin, state.floorMax, "طبقه از", "طبقه تا", expanded,
                            onFloorFromChange as (Any?) -> Unit, onFloorToChange as (Any?) -> Unit,
                            false, composer, 3456, 128)
                        app.bridge.Material3Bridge.Text("امکانات مورد نیاز", null, AppColors.textSecondary, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, TextStyles.bodyMedium, composer, 390, 1572864, 65530)
                        // Each checkbox gets its checked value from the matching want field of
                        // state, and its label is fixed text.
                        FilterScreens.OptionCheckbox("پارکینگ", state.wantParking, expanded,
                            onParkingChange as (Any?) -> Unit, composer, 6)
                        FilterScreens.OptionCheckbox("انباری", state.wantStorage, expanded,
                            onStorageChange as (Any?) -> Unit, composer, 6)
                        FilterScreens.OptionCheckbox("آسانسور", state.wantElevator, expanded,
                            onElevatorChange as (Any?) -> Unit, composer, 6)
                    }
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This cast succeeds only for instances built by the second constructor.
                    val item = state as ListingItem
                    val title = item.title
                    // A null title becomes an empty string, so ItemCard always receives a non-null
                    // title.
                    val titleText = title ?: ""
                    // The two slots depend on flags. For example, expanded=false with isSales=true
                    // makes yearFromAction null and yearToAction onYearToChange.
                    val yearFromAction = if (expanded) onYearFromChange as () -> Unit else null
                    val yearToAction = if (isSales) onYearToChange as () -> Unit else null
                    val storageAction = onStorageChange as () -> Unit
                    val elevatorAction = onElevatorChange as () -> Unit
                    val yearBuiltFromAction = onYearBuiltFromChange as () -> Unit
                    val yearBuiltToAction = onYearBuiltToChange as () -> Unit
                    val floorFromAction = onFloorFromChange as () -> Unit
                    val floorToAction = onFloorToChange as () -> Unit
                    // This is the same lambda as yearFromAction, but it goes into ItemActions
                    // whatever expanded holds.
                    val yearAction = onYearFromChange as () -> Unit
                    val parkingAction = onParkingChange as () -> Unit
                    val roomsAction = onRoomsChange as () -> Unit
                    // The action bundle is rebuilt on each recomposition so it always carries the
                    // current item and lambdas.
                    val actions =
                        ItemActions(yearBuiltFromAction, yearBuiltToAction, floorFromAction, floorToAction,
                            yearAction, parkingAction, roomsAction, storageAction, elevatorAction, item, 1)
                    val neighborhoodsAction = onNeighborhoodsChange as () -> Unit
                    // ItemCard gets the item's details, the two flag-dependent slots and the
                    // action bundle built above.
                    ItemCards.ItemCard(items, titleText, hideRanges, onPropertyCategoryChange as () -> Unit,
                        onRentFromChange as () -> Unit, onRentToChange as () -> Unit, roomsAction, yearFromAction,
                        yearToAction, item.details, neighborhoodsAction, null, actions, composer, 0, 384)
                }
                return Unit
            }
        }
    }
}
