/*
 * Applies one fixed change to the filing search view model when invoked, picked by the action
 * number passed in: switching to list view, clearing the category, switching to map view, or
 * reloading listings.
 */
package app.filing;

public final class ListModeSwitcher implements kotlin.jvm.functions.Function0 {
   public final int action;
   public final FilingSearchViewModel viewModel;

   public ListModeSwitcher(FilingSearchViewModel viewModel, int action) {
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Actions 0 and 2 both select LIST and 3 selects MAP. Action 1 clears the category with
      // null, and every other number falls to loadListings(true).
      switch (this.action) {
         case 0:
            {
               ViewMode mode = ViewMode.LIST;
               this.viewModel.setViewMode(mode);
               return kotlin.Unit.INSTANCE;
            }
         case 1:
            this.viewModel.setCategory(null);
            return kotlin.Unit.INSTANCE;
         case 2:
            {
               ViewMode mode = ViewMode.LIST;
               this.viewModel.setViewMode(mode);
               return kotlin.Unit.INSTANCE;
            }
         case 3:
            {
               ViewMode mode = ViewMode.MAP;
               this.viewModel.setViewMode(mode);
               return kotlin.Unit.INSTANCE;
            }
         default:
            this.viewModel.loadListings(true);
            return kotlin.Unit.INSTANCE;
      }
   }
}
