/*
 * Builds one view model per call to get, choosing the class by the fixed index given at
 * construction. Each case pulls its dependencies from the app-wide component's providers. Some
 * cases also take the saved state handle of the owning view model component, or the application
 * context from the context module. ViewModelComponentImpl creates one instance per index and
 * publishes them under class names, so a lookup by name ends in the matching case here. An index
 * with no case fails with an AssertionError.
 */
package app.di;

import app.api.AuthRepository;
import app.api.DashboardRepository;
import app.api.LicenseExportService;
import app.api.LicenseRepository;
import app.api.ProfileRepository;
import app.api.ScheduleRepository;
import app.api.ShopRepository;
import app.flow.ExtractSettingsStore;
import app.flow.SessionStore;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import places.PlacesRepository;

import reminder.NotificationHelper;

/**
 * Creates the view model selected by {@code providerIndex}; the indices follow the key
 * order of {@link ViewModelComponentImpl#getHiltViewModelMap()}.
 */
public final class ComponentProvider implements Provider {
    /**
     * Source of every shared dependency below. Its providers are read on each get call, not at
     * construction.
     */
    public final AppComponent singletonComponent;
    /**
     * The owning component. It is read only for its savedStateHandle, which that component assigns
     * before creating any provider.
     */
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Valid values are 0 to 51 and 60. Any other value reaches the default branch.
     */
    public final int providerIndex;

    public ComponentProvider(AppComponent singletonComponent, ViewModelComponentImpl viewModelComponent, int providerIndex) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        // Every case constructs a new object. Two get calls with the same index therefore return
        // two distinct instances, each receiving whatever the app-wide providers return at that
        // moment.
        switch (providerIndex) {
            case 0:
                // Indices 0 to 4 each build a team screen model around the team repository alone.
                // Indices 44 to 47 follow the same pattern, with the hub model also taking the
                // session store.
                return new app.team.ui.AdvisorViewModel(singletonComponent.teamRepositoryProvider.get());
            case 1:
                return new app.team.ui.AgencyPerformanceViewModel(singletonComponent.teamRepositoryProvider.get());
            case 2:
                return new app.team.ui.AnnouncementsViewModel(singletonComponent.teamRepositoryProvider.get());
            case 3:
                return new app.team.ui.InboxViewModel(singletonComponent.teamRepositoryProvider.get());
            case 4:
                return new app.team.ui.RepositoryViewModel(singletonComponent.teamRepositoryProvider.get());
            case 5:
                // Example: index 5 yields a ReplyDraftViewModel holding the API client and the
                // saved state handle of the view model component that owns this provider.
                return new app.feed.ReplyDraftViewModel(singletonComponent.apiClientProvider.get(), viewModelComponent.savedStateHandle);
            case 6:
                // Index 6 builds the update manager from the update checker, APK downloader and
                // APK installer providers. It also takes the application context, obtained by
                // passing the context module to provideContext.
                return new app.update.AppUpdateManager(singletonComponent.updateCheckerProvider.get(),
                        singletonComponent.apkDownloaderProvider.get(),
                        singletonComponent.apkInstallerProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
            case 7:
                return new app.extraction.ExtractionViewModel(singletonComponent.apiClientProvider.get(),
                        singletonComponent.placesRepositoryProvider.get());
            case 8:
                return new app.chat.ui.ContactDetailViewModel(singletonComponent.crmRepositoryProvider.get(),
                        singletonComponent.itemRepositoryProvider.get(),
                        singletonComponent.apiClientProvider.get(),
                        singletonComponent.teamRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 9:
                return new app.chat.ui.TodayViewModel(singletonComponent.crmRepositoryProvider.get());
            case 10:
                return new app.chat.ui.CrmViewModel(singletonComponent.crmRepositoryProvider.get(),
                        singletonComponent.datasetExporterProvider.get(),
                        singletonComponent.authApiClientProvider.get(),
                        singletonComponent.sessionStoreProvider.get(),
                        singletonComponent.dashboardRepositoryProvider.get(),
                        singletonComponent.apiClientProvider.get(), viewModelComponent.savedStateHandle);
            case 11:
                // Indices 11, 12, 13 and 60 share one shape: the API repository plus the saved
                // state handle. Index 14 takes the repository alone.
                return new app.contract.ContractDetailViewModel(singletonComponent.apiRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 12:
                return new app.contract.ContractPdfViewModel(singletonComponent.apiRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 13:
                return new app.contract.ContractViewModel(singletonComponent.apiRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            // Index 60 is the contract creation screen. It sits outside the 0 to 51 run, so
            // indices 52 to 59 match no case and end in the AssertionError below.
            case 60:
                return new app.contract.ContractCreateViewModel(singletonComponent.apiRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 14:
                return new app.crm.propertymap.CrmPropertyMapViewModel(singletonComponent.apiRepositoryProvider.get());
            case 15:
                return new app.chat.ui.FilterViewModel(singletonComponent.crmRepositoryProvider.get(), singletonComponent.apiClientProvider.get());
            case 16:
                return new app.chat.ui.DashboardViewModel(singletonComponent.sessionStoreProvider.get(),
                        singletonComponent.dashboardRepositoryProvider.get(),
                        singletonComponent.cabinetRepositoryProvider.get());
            case 17:
                return new app.chat.ui.DealsListViewModel(singletonComponent.cabinetRepositoryProvider.get());
            case 18:
                // Indices 18 and 19 both read the item repository and the saved state handle, so
                // two such models built through one component see the same handle.
                return new app.crm.propertymap.DatasetViewModel(singletonComponent.itemRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 19:
                return new app.insights.ui.DatasetInsightsViewModel(singletonComponent.itemRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 20:
                return new app.filing.FilingListViewModel(singletonComponent.itemRepositoryProvider.get(),
                        singletonComponent.datasetExporterProvider.get(),
                        singletonComponent.authApiClientProvider.get(),
                        singletonComponent.sessionStoreProvider.get(),
                        singletonComponent.dashboardRepositoryProvider.get());
            case 21:
                // The constructor order here differs from neighbouring cases. The saved state
                // handle comes second, before the API repository and the dataset exporter.
                return new app.chat.ui.ChecklistViewModel(singletonComponent.cabinetRepositoryProvider.get(), viewModelComponent.savedStateHandle, singletonComponent.apiRepositoryProvider.get(), singletonComponent.datasetExporterProvider.get());
            case 22:
                return new app.chat.ui.DealFinanceViewModel(singletonComponent.cabinetRepositoryProvider.get());
            case 23:
                return new app.chat.ui.CustomerFormViewModel(singletonComponent.cabinetRepositoryProvider.get(),
                        singletonComponent.crmRepositoryProvider.get(),
                        singletonComponent.apiClientProvider.get(),
                        singletonComponent.sessionStoreProvider.get(),
                        singletonComponent.dashboardRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 24:
                return new app.auth.ui.ExportSecurityViewModel(singletonComponent.authApiClientProvider.get());
            case 25:
                return new app.schedule.ui.ExtractSchedulesViewModel(singletonComponent.scheduleRepositoryProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
            case 26:
                // The casts narrow each provider's result to the parameter type the constructor
                // takes. This case passes nine arguments, the most of any case, and ends with the
                // application context.
                return new app.extract.DashboardViewModel((LicenseExportService) singletonComponent.licenseExportServiceProvider.get(),
                        (ScheduleRepository) singletonComponent.scheduleRepositoryProvider.get(),
                        (PlacesRepository) singletonComponent.placesRepositoryProvider.get(),
                        (ExtractSettingsStore) singletonComponent.extractSettingsStoreProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (DashboardRepository) singletonComponent.dashboardRepositoryProvider.get(),
                        (AuthRepository) singletonComponent.authRepositoryProvider.get(),
                        (NotificationHelper) singletonComponent.notificationHelperProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
            case 27:
                return new app.filing.FilingSearchViewModel(singletonComponent.itemRepositoryProvider.get(),
                        singletonComponent.apiClientProvider.get());
            case 28:
                return new app.calendar.CalendarViewModel(singletonComponent.reminderRepositoryProvider.get());
            case 29:
                return new app.dashboard.DashboardViewModel(singletonComponent.sessionStoreProvider.get(),
                        singletonComponent.dashboardRepositoryProvider.get(),
                        singletonComponent.crmRepositoryProvider.get(),
                        singletonComponent.syncRepositoryProvider.get());
            case 30:
                return new app.filing.FilingDetailViewModel(singletonComponent.itemRepositoryProvider.get(),
                        singletonComponent.crmRepositoryProvider.get(),
                        singletonComponent.cabinetRepositoryProvider.get(),
                        singletonComponent.apiClientProvider.get(),
                        singletonComponent.reminderRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 31:
                return new app.chat.ui.FilingViewModel(singletonComponent.itemRepositoryProvider.get());
            case 32:
                return new app.filing.ExportViewModel(singletonComponent.itemRepositoryProvider.get(),
                        singletonComponent.datasetExporterProvider.get(),
                        singletonComponent.authApiClientProvider.get(),
                        singletonComponent.apiClientProvider.get(), viewModelComponent.savedStateHandle);
            case 33:
                return new app.auth.AuthViewModel(singletonComponent.authRepositoryProvider.get());
            case 34:
                return new app.messagetemplates.MessageTemplatesViewModel(singletonComponent.apiClientProvider.get());
            case 35:
                return new app.privonix.PrivoNixViewModel(singletonComponent.sessionStoreProvider.get(),
                        singletonComponent.authRepositoryProvider.get(),
                        singletonComponent.dashboardRepositoryProvider.get(),
                        singletonComponent.teamRepositoryProvider.get());
            case 36:
                return new notifications.NotificationsViewModel(singletonComponent.accountRepositoryProvider.get(),
                        singletonComponent.sessionStoreProvider.get());
            case 37:
                // The device registrar provider's result is passed as the LicenseRepository
                // argument, here and again in case 41.
                return new app.license.PurchaseViewModel((ShopRepository) singletonComponent.shopRepositoryProvider.get(),
                        (LicenseRepository) singletonComponent.deviceRegistrarProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get());
            case 38:
                return new app.chat.ui.PropertyListViewModel(singletonComponent.cabinetRepositoryProvider.get(),
                        singletonComponent.datasetExporterProvider.get(),
                        singletonComponent.authApiClientProvider.get(),
                        singletonComponent.apiClientProvider.get(),
                        singletonComponent.sessionStoreProvider.get(),
                        singletonComponent.dashboardRepositoryProvider.get());
            case 39:
                return new app.chat.ui.PropertyDetailViewModel(singletonComponent.cabinetRepositoryProvider.get(),
                        singletonComponent.apiClientProvider.get(), viewModelComponent.savedStateHandle);
            case 40:
                // Index 40 builds OrderRepository through the same path as the view models. It is
                // keyed by name in both maps and created anew on each call.
                return new app.navigation.OrderRepository((AuthRepository) singletonComponent.authRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (ShopRepository) singletonComponent.shopRepositoryProvider.get());
            case 41:
                return new app.license.screen.MainViewModel((AuthRepository) singletonComponent.authRepositoryProvider.get(),
                        (ProfileRepository) singletonComponent.profileRepositoryProvider.get(),
                        (LicenseRepository) singletonComponent.deviceRegistrarProvider.get(),
                        (DashboardRepository) singletonComponent.dashboardRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
            case 42:
                return new app.support.TicketViewModel(viewModelComponent.savedStateHandle, singletonComponent.apiClientProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
            case 43:
                return new app.support.SupportViewModel(singletonComponent.apiClientProvider.get());
            case 44:
                return new app.team.ui.TeamThreadViewModel(singletonComponent.teamRepositoryProvider.get());
            case 45:
                return new app.team.ui.TeamHubViewModel(singletonComponent.teamRepositoryProvider.get(),
                        singletonComponent.sessionStoreProvider.get());
            case 46:
                return new app.team.ui.TeamViewModel(singletonComponent.teamRepositoryProvider.get());
            case 47:
                return new app.team.ui.SearchViewModel(singletonComponent.teamRepositoryProvider.get());
            case 48:
                return new app.team.ui.ThreadViewModel(singletonComponent.teamRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 49:
                return new app.chat.ui.CrmSearchViewModel(singletonComponent.crmRepositoryProvider.get());
            case 50:
                return new app.license.screen.MainViewModel2((SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (DashboardRepository) singletonComponent.dashboardRepositoryProvider.get());
            case 51:
                // Index 51 is the last of the contiguous indices. Settings take the profile
                // repository and the value from the device id provider.
                return new app.settings.SettingsViewModel(singletonComponent.profileRepositoryProvider.get(),
                        singletonComponent.deviceIdProvider.get());
            default:
                // Reached for any index with no case, such as 52 or -1. The error message is the
                // index itself, turned to text.
                throw new AssertionError(providerIndex);
        }
    }

}
