/*
 * Activity-level dependency component. It holds the app-wide component and the activity-retained
 * component it was created with, and passes them down to the child builders it hands out. Fragment
 * builders receive both plus this component itself. View model builders receive only the app-wide
 * and retained components. getViewModelKeys names every view model class that can be injected.
 * getHiltInternalFactoryFactory pairs that key set with a new ViewModelBuilder, and the view model
 * factory uses the pair to pick which classes it builds through a view model component. Views get
 * a bare ViewBuilder with no link to this component.
 */
package app.di;

import collections.MapBuilder;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import fragment.FragmentCBuilder;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

public final class ActivityComponentImpl extends ActivityEntryPoint {
  /**
   * Points at this same object. fragmentComponentBuilder passes it down as the fragment's parent
   * activity component.
   */
  public final ActivityComponentImpl selfReference = this;

  /**
   * Set once in the constructor. The same reference is handed to every fragment and view model
   * builder created here.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * App-wide component, shared by reference with each builder created below.
   */
  public final AppComponent singletonComponent;

  public ActivityComponentImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // A new builder is made on each call. Its three parent fields are assigned directly, not
    // through builder methods, and it is returned unbuilt so the caller can finish and build it.
    FragmentCBuilder fragmentBuilder = new FragmentCBuilder();
    fragmentBuilder.singletonComponent = singletonComponent;
    fragmentBuilder.activityRetainedComponent = activityRetainedComponent;
    fragmentBuilder.activityComponent = selfReference;
    return fragmentBuilder;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call rebuilds the key map and creates a separate ViewModelBuilder. Factories from
    // successive calls therefore share no builder state, only the two parent components.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilder(singletonComponent, activityRetainedComponent));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Hands out a new builder each time. Both the saved state handle and the lifecycle must be set
    // on it before build, which checks both.
    return new ViewModelBuilder(singletonComponent, activityRetainedComponent);
  }

  // Keys are the class names of the injectable view models.
  @Override
  public Map getViewModelKeys() {
    // The map built here holds the same class names, in the same order, as
    // ViewModelComponentImpl.getHiltViewModelMap. A name added to one list but not the other would
    // appear here without a provider there, or the reverse.
    MapBuilder mapBuilder = new MapBuilder(4);
    // Every key maps to this single TRUE value.
    Boolean enabled = Boolean.TRUE;
    Map keys = mapBuilder.entries;
    keys.put("app.team.ui.AdvisorViewModel", enabled);
    keys.put("app.team.ui.AgencyPerformanceViewModel", enabled);
    keys.put("app.team.ui.AnnouncementsViewModel", enabled);
    keys.put("app.team.ui.InboxViewModel", enabled);
    keys.put("app.team.ui.RepositoryViewModel", enabled);
    keys.put("app.feed.ReplyDraftViewModel", enabled);
    keys.put("app.update.AppUpdateManager", enabled);
    keys.put("app.extraction.ExtractionViewModel", enabled);
    keys.put("app.chat.ui.ContactDetailViewModel", enabled);
    keys.put("app.chat.ui.TodayViewModel", enabled);
    keys.put("app.chat.ui.CrmViewModel", enabled);
    keys.put("app.contract.ContractDetailViewModel", enabled);
    keys.put("app.contract.ContractPdfViewModel", enabled);
    keys.put("app.contract.ContractViewModel", enabled);
    keys.put("app.contract.ContractCreateViewModel", enabled);
    keys.put("app.crm.propertymap.CrmPropertyMapViewModel", enabled);
    keys.put("app.chat.ui.FilterViewModel", enabled);
    keys.put("app.chat.ui.DashboardViewModel", enabled);
    keys.put("app.chat.ui.DealsListViewModel", enabled);
    keys.put("app.crm.propertymap.DatasetViewModel", enabled);
    keys.put("app.insights.ui.DatasetInsightsViewModel", enabled);
    keys.put("app.filing.FilingListViewModel", enabled);
    keys.put("app.chat.ui.ChecklistViewModel", enabled);
    keys.put("app.chat.ui.DealFinanceViewModel", enabled);
    keys.put("app.chat.ui.CustomerFormViewModel", enabled);
    keys.put("app.auth.ui.ExportSecurityViewModel", enabled);
    keys.put("app.schedule.ui.ExtractSchedulesViewModel", enabled);
    keys.put("app.extract.DashboardViewModel", enabled);
    keys.put("app.filing.FilingSearchViewModel", enabled);
    keys.put("app.calendar.CalendarViewModel", enabled);
    keys.put("app.dashboard.DashboardViewModel", enabled);
    keys.put("app.filing.FilingDetailViewModel", enabled);
    keys.put("app.chat.ui.FilingViewModel", enabled);
    keys.put("app.filing.ExportViewModel", enabled);
    keys.put("app.auth.AuthViewModel", enabled);
    keys.put("app.messagetemplates.MessageTemplatesViewModel", enabled);
    keys.put("app.privonix.PrivoNixViewModel", enabled);
    keys.put("notifications.NotificationsViewModel", enabled);
    keys.put("app.license.PurchaseViewModel", enabled);
    keys.put("app.chat.ui.PropertyListViewModel", enabled);
    keys.put("app.chat.ui.PropertyDetailViewModel", enabled);
    keys.put("app.navigation.OrderRepository", enabled);
    keys.put("app.license.screen.MainViewModel", enabled);
    keys.put("app.support.TicketViewModel", enabled);
    keys.put("app.support.SupportViewModel", enabled);
    keys.put("app.team.ui.TeamThreadViewModel", enabled);
    keys.put("app.team.ui.TeamHubViewModel", enabled);
    keys.put("app.team.ui.TeamViewModel", enabled);
    keys.put("app.team.ui.SearchViewModel", enabled);
    keys.put("app.team.ui.ThreadViewModel", enabled);
    keys.put("app.chat.ui.CrmSearchViewModel", enabled);
    keys.put("app.license.screen.MainViewModel2", enabled);
    keys.put("app.settings.SettingsViewModel", enabled);
    // The empty branch cannot be taken with the entries above, but it returns the shared empty map
    // if every put is removed. Otherwise callers get a read-only view over the builder's map.
    Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
    // LazyClassKeyMap.of keeps the keys as class names while letting callers look entries up by
    // Class. For example, a lookup for app.auth.AuthViewModel finds the entry put under that name
    // above.
    return LazyClassKeyMap.of(map);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Creates a builder with no view set. Its build throws until view(...) has been called on it.
    return new ViewBuilder();
  }
}
