/*
 * Per-view-model component that owns a saved state handle and one ComponentProvider for each
 * injectable view model. The constructor builds 53 providers, each tagged with an index (0 to 51,
 * then 60) and given this component so it can reach the handle. getHiltViewModelMap exposes the
 * providers under class names. A caller looks up a name and calls get on the provider it finds,
 * which constructs the view model. The assisted map is always empty.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import collections.MapBuilder;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

public final class ViewModelComponentImpl extends ViewModelEntryPoint {
  /**
   * Shared by every provider of this component. All view models built through one component
   * instance receive this same handle.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Fields are named after the provider's index, not its position in the map. viewModelProvider60
   * is declared between 13 and 14.
   */
  public final ComponentProvider viewModelProvider0;

  public final ComponentProvider viewModelProvider1;

  public final ComponentProvider viewModelProvider2;

  public final ComponentProvider viewModelProvider3;

  public final ComponentProvider viewModelProvider4;

  public final ComponentProvider viewModelProvider5;

  public final ComponentProvider viewModelProvider6;

  public final ComponentProvider viewModelProvider7;

  public final ComponentProvider viewModelProvider8;

  public final ComponentProvider viewModelProvider9;

  public final ComponentProvider viewModelProvider10;

  public final ComponentProvider viewModelProvider11;

  public final ComponentProvider viewModelProvider12;

  public final ComponentProvider viewModelProvider13;
  /**
   * Holds index 60, the ContractCreateViewModel case in ComponentProvider. Its map entry comes
   * right after ContractViewModel.
   */
  public final ComponentProvider viewModelProvider60;

  public final ComponentProvider viewModelProvider14;

  public final ComponentProvider viewModelProvider15;

  public final ComponentProvider viewModelProvider16;

  public final ComponentProvider viewModelProvider17;

  public final ComponentProvider viewModelProvider18;

  public final ComponentProvider viewModelProvider19;

  public final ComponentProvider viewModelProvider20;

  public final ComponentProvider viewModelProvider21;

  public final ComponentProvider viewModelProvider22;

  public final ComponentProvider viewModelProvider23;

  public final ComponentProvider viewModelProvider24;

  public final ComponentProvider viewModelProvider25;

  public final ComponentProvider viewModelProvider26;

  public final ComponentProvider viewModelProvider27;

  public final ComponentProvider viewModelProvider28;

  public final ComponentProvider viewModelProvider29;

  public final ComponentProvider viewModelProvider30;

  public final ComponentProvider viewModelProvider31;

  public final ComponentProvider viewModelProvider32;

  public final ComponentProvider viewModelProvider33;

  public final ComponentProvider viewModelProvider34;

  public final ComponentProvider viewModelProvider35;

  public final ComponentProvider viewModelProvider36;

  public final ComponentProvider viewModelProvider37;

  public final ComponentProvider viewModelProvider38;

  public final ComponentProvider viewModelProvider39;

  public final ComponentProvider viewModelProvider40;

  public final ComponentProvider viewModelProvider41;

  public final ComponentProvider viewModelProvider42;

  public final ComponentProvider viewModelProvider43;

  public final ComponentProvider viewModelProvider44;

  public final ComponentProvider viewModelProvider45;

  public final ComponentProvider viewModelProvider46;

  public final ComponentProvider viewModelProvider47;

  public final ComponentProvider viewModelProvider48;

  public final ComponentProvider viewModelProvider49;

  public final ComponentProvider viewModelProvider50;

  public final ComponentProvider viewModelProvider51;

  public ViewModelComponentImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
    // Assigned before any provider is created, so the handle is already set on the object each
    // provider holds.
    this.savedStateHandle = savedStateHandleParam;
    // ComponentProvider's constructor only stores the reference to this component, so no field of
    // this object is read while construction is still in progress.
    this.viewModelProvider0 = new ComponentProvider(singletonComponent, this, 0);
    this.viewModelProvider1 = new ComponentProvider(singletonComponent, this, 1);
    this.viewModelProvider2 = new ComponentProvider(singletonComponent, this, 2);
    this.viewModelProvider3 = new ComponentProvider(singletonComponent, this, 3);
    this.viewModelProvider4 = new ComponentProvider(singletonComponent, this, 4);
    this.viewModelProvider5 = new ComponentProvider(singletonComponent, this, 5);
    this.viewModelProvider6 = new ComponentProvider(singletonComponent, this, 6);
    this.viewModelProvider7 = new ComponentProvider(singletonComponent, this, 7);
    this.viewModelProvider8 = new ComponentProvider(singletonComponent, this, 8);
    this.viewModelProvider9 = new ComponentProvider(singletonComponent, this, 9);
    this.viewModelProvider10 = new ComponentProvider(singletonComponent, this, 10);
    this.viewModelProvider11 = new ComponentProvider(singletonComponent, this, 11);
    this.viewModelProvider12 = new ComponentProvider(singletonComponent, this, 12);
    this.viewModelProvider13 = new ComponentProvider(singletonComponent, this, 13);
    // Index 60 is created here, between 13 and 14, matching the order its key takes in the map
    // below.
    this.viewModelProvider60 = new ComponentProvider(singletonComponent, this, 60);
    this.viewModelProvider14 = new ComponentProvider(singletonComponent, this, 14);
    this.viewModelProvider15 = new ComponentProvider(singletonComponent, this, 15);
    this.viewModelProvider16 = new ComponentProvider(singletonComponent, this, 16);
    this.viewModelProvider17 = new ComponentProvider(singletonComponent, this, 17);
    this.viewModelProvider18 = new ComponentProvider(singletonComponent, this, 18);
    this.viewModelProvider19 = new ComponentProvider(singletonComponent, this, 19);
    this.viewModelProvider20 = new ComponentProvider(singletonComponent, this, 20);
    this.viewModelProvider21 = new ComponentProvider(singletonComponent, this, 21);
    this.viewModelProvider22 = new ComponentProvider(singletonComponent, this, 22);
    this.viewModelProvider23 = new ComponentProvider(singletonComponent, this, 23);
    this.viewModelProvider24 = new ComponentProvider(singletonComponent, this, 24);
    this.viewModelProvider25 = new ComponentProvider(singletonComponent, this, 25);
    this.viewModelProvider26 = new ComponentProvider(singletonComponent, this, 26);
    this.viewModelProvider27 = new ComponentProvider(singletonComponent, this, 27);
    this.viewModelProvider28 = new ComponentProvider(singletonComponent, this, 28);
    this.viewModelProvider29 = new ComponentProvider(singletonComponent, this, 29);
    this.viewModelProvider30 = new ComponentProvider(singletonComponent, this, 30);
    this.viewModelProvider31 = new ComponentProvider(singletonComponent, this, 31);
    this.viewModelProvider32 = new ComponentProvider(singletonComponent, this, 32);
    this.viewModelProvider33 = new ComponentProvider(singletonComponent, this, 33);
    this.viewModelProvider34 = new ComponentProvider(singletonComponent, this, 34);
    this.viewModelProvider35 = new ComponentProvider(singletonComponent, this, 35);
    this.viewModelProvider36 = new ComponentProvider(singletonComponent, this, 36);
    this.viewModelProvider37 = new ComponentProvider(singletonComponent, this, 37);
    this.viewModelProvider38 = new ComponentProvider(singletonComponent, this, 38);
    this.viewModelProvider39 = new ComponentProvider(singletonComponent, this, 39);
    this.viewModelProvider40 = new ComponentProvider(singletonComponent, this, 40);
    this.viewModelProvider41 = new ComponentProvider(singletonComponent, this, 41);
    this.viewModelProvider42 = new ComponentProvider(singletonComponent, this, 42);
    this.viewModelProvider43 = new ComponentProvider(singletonComponent, this, 43);
    this.viewModelProvider44 = new ComponentProvider(singletonComponent, this, 44);
    this.viewModelProvider45 = new ComponentProvider(singletonComponent, this, 45);
    this.viewModelProvider46 = new ComponentProvider(singletonComponent, this, 46);
    this.viewModelProvider47 = new ComponentProvider(singletonComponent, this, 47);
    this.viewModelProvider48 = new ComponentProvider(singletonComponent, this, 48);
    this.viewModelProvider49 = new ComponentProvider(singletonComponent, this, 49);
    this.viewModelProvider50 = new ComponentProvider(singletonComponent, this, 50);
    // 53 providers in all: indices 0 to 51 plus 60. The activity key set in ActivityComponentImpl
    // also lists 53 names.
    this.viewModelProvider51 = new ComponentProvider(singletonComponent, this, 51);
  }

  @Override
  public Map getHiltViewModelAssistedMap() {
    // No view model is registered for assisted creation, so any lookup in this map finds nothing.
    return Collections.emptyMap();
  }

  @Override
  public Map getHiltViewModelMap() {
    // The map is rebuilt on each call, but the providers are the same field objects every time.
    // Repeated calls therefore map each name to the same provider.
    MapBuilder mapBuilder = new MapBuilder(4);
    Map providers = mapBuilder.entries;
    // Example: app.auth.AuthViewModel maps to viewModelProvider33, whose get constructs
    // AuthViewModel with the auth repository.
    providers.put("app.team.ui.AdvisorViewModel", viewModelProvider0);
    providers.put("app.team.ui.AgencyPerformanceViewModel", viewModelProvider1);
    providers.put("app.team.ui.AnnouncementsViewModel", viewModelProvider2);
    providers.put("app.team.ui.InboxViewModel", viewModelProvider3);
    providers.put("app.team.ui.RepositoryViewModel", viewModelProvider4);
    providers.put("app.feed.ReplyDraftViewModel", viewModelProvider5);
    providers.put("app.update.AppUpdateManager", viewModelProvider6);
    providers.put("app.extraction.ExtractionViewModel", viewModelProvider7);
    providers.put("app.chat.ui.ContactDetailViewModel", viewModelProvider8);
    providers.put("app.chat.ui.TodayViewModel", viewModelProvider9);
    providers.put("app.chat.ui.CrmViewModel", viewModelProvider10);
    providers.put("app.contract.ContractDetailViewModel", viewModelProvider11);
    providers.put("app.contract.ContractPdfViewModel", viewModelProvider12);
    providers.put("app.contract.ContractViewModel", viewModelProvider13);
    // ContractCreateViewModel maps to viewModelProvider60, index 60, even though it is the
    // fifteenth entry in this list.
    providers.put("app.contract.ContractCreateViewModel", viewModelProvider60);
    providers.put("app.crm.propertymap.CrmPropertyMapViewModel", viewModelProvider14);
    providers.put("app.chat.ui.FilterViewModel", viewModelProvider15);
    // Three classes share the simple name DashboardViewModel: this one, app.extract and
    // app.dashboard. Their full names keep the three keys distinct.
    providers.put("app.chat.ui.DashboardViewModel", viewModelProvider16);
    providers.put("app.chat.ui.DealsListViewModel", viewModelProvider17);
    providers.put("app.crm.propertymap.DatasetViewModel", viewModelProvider18);
    providers.put("app.insights.ui.DatasetInsightsViewModel", viewModelProvider19);
    providers.put("app.filing.FilingListViewModel", viewModelProvider20);
    providers.put("app.chat.ui.ChecklistViewModel", viewModelProvider21);
    providers.put("app.chat.ui.DealFinanceViewModel", viewModelProvider22);
    providers.put("app.chat.ui.CustomerFormViewModel", viewModelProvider23);
    providers.put("app.auth.ui.ExportSecurityViewModel", viewModelProvider24);
    providers.put("app.schedule.ui.ExtractSchedulesViewModel", viewModelProvider25);
    providers.put("app.extract.DashboardViewModel", viewModelProvider26);
    providers.put("app.filing.FilingSearchViewModel", viewModelProvider27);
    providers.put("app.calendar.CalendarViewModel", viewModelProvider28);
    providers.put("app.dashboard.DashboardViewModel", viewModelProvider29);
    providers.put("app.filing.FilingDetailViewModel", viewModelProvider30);
    providers.put("app.chat.ui.FilingViewModel", viewModelProvider31);
    providers.put("app.filing.ExportViewModel", viewModelProvider32);
    providers.put("app.auth.AuthViewModel", viewModelProvider33);
    providers.put("app.messagetemplates.MessageTemplatesViewModel", viewModelProvider34);
    providers.put("app.privonix.PrivoNixViewModel", viewModelProvider35);
    providers.put("notifications.NotificationsViewModel", viewModelProvider36);
    providers.put("app.license.PurchaseViewModel", viewModelProvider37);
    providers.put("app.chat.ui.PropertyListViewModel", viewModelProvider38);
    providers.put("app.chat.ui.PropertyDetailViewModel", viewModelProvider39);
    providers.put("app.navigation.OrderRepository", viewModelProvider40);
    providers.put("app.license.screen.MainViewModel", viewModelProvider41);
    providers.put("app.support.TicketViewModel", viewModelProvider42);
    providers.put("app.support.SupportViewModel", viewModelProvider43);
    providers.put("app.team.ui.TeamThreadViewModel", viewModelProvider44);
    providers.put("app.team.ui.TeamHubViewModel", viewModelProvider45);
    providers.put("app.team.ui.TeamViewModel", viewModelProvider46);
    providers.put("app.team.ui.SearchViewModel", viewModelProvider47);
    providers.put("app.team.ui.ThreadViewModel", viewModelProvider48);
    providers.put("app.chat.ui.CrmSearchViewModel", viewModelProvider49);
    providers.put("app.license.screen.MainViewModel2", viewModelProvider50);
    providers.put("app.settings.SettingsViewModel", viewModelProvider51);
    // Returns a read-only view, so a caller cannot add or replace providers through it.
    Map map = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
    // As with the activity's key map, entries stay stored under names but can be found by Class.
    return LazyClassKeyMap.of(map);
  }
}
