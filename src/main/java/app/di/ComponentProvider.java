package app.di;

import app.api.AccountRepository;
import app.api.ApiClient;
import app.api.ApiRepository;
import app.api.ApiRepository2;
import app.api.ApiRepository3;
import app.api.AuthApiClient;
import app.api.AuthRepository;
import app.api.CabinetRepository;
import app.api.CrmRepository;
import app.api.DashboardRepository;
import app.api.DatasetExporter;
import app.api.LicenseExportService;
import app.api.LicenseRepository;
import app.api.ProfileRepository;
import app.api.ReminderRepository;
import app.api.ScheduleRepository;
import app.api.ShopRepository;
import app.api.SyncRepository;
import app.api.UpdateChecker;
import app.flow.ExtractSettingsStore;
import app.flow.SessionStore;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import places.PlacesRepository;

import reminder.NotificationHelper;

import update.ApkDownloader;
import update.ApkInstaller;

/**
 * Creates the view model selected by {@code providerIndex}; the indices follow the key
 * order of {@link ViewModelComponentImpl#getHiltViewModelMap()}.
 */
public final class ComponentProvider implements Provider {
    public final AppComponent singletonComponent;
    public final ViewModelComponentImpl viewModelComponent;
    public final int providerIndex;

    public ComponentProvider(AppComponent singletonComponent, ViewModelComponentImpl viewModelComponent, int providerIndex) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        // Each call builds a new view model; nothing is cached here, so each request gets a fresh
        // instance.
        switch (providerIndex) {
            case 0:
                // Cases 0 to 4 and 44 to 48 each take only the team repository, apart from the
                // session store in 45 and the saved-state handle in 48.
                return new app.team.ui.AdvisorViewModel((ApiRepository3) singletonComponent.teamRepositoryProvider.get());
            case 1:
                return new app.team.ui.AgencyPerformanceViewModel((ApiRepository3) singletonComponent.teamRepositoryProvider.get());
            case 2:
                return new app.team.ui.AnnouncementsViewModel((ApiRepository3) singletonComponent.teamRepositoryProvider.get());
            case 3:
                return new app.team.ui.InboxViewModel((ApiRepository3) singletonComponent.teamRepositoryProvider.get());
            case 4:
                return new app.team.ui.RepositoryViewModel((ApiRepository3) singletonComponent.teamRepositoryProvider.get());
            case 5:
                // The saved-state handle is the one given to this view model component, so its
                // state is per view model, not app-wide.
                return new app.feed.ReplyDraftViewModel((ApiClient) singletonComponent.apiClientProvider.get(), viewModelComponent.savedStateHandle);
            case 6:
                return new app.update.AppUpdateManager((UpdateChecker) singletonComponent.updateCheckerProvider.get(),
                        (ApkDownloader) singletonComponent.apkDownloaderProvider.get(),
                        (ApkInstaller) singletonComponent.apkInstallerProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
            case 7:
                return new app.extraction.ExtractionViewModel((ApiClient) singletonComponent.apiClientProvider.get(),
                        (PlacesRepository) singletonComponent.placesRepositoryProvider.get());
            case 8:
                return new app.chat.ui.ContactDetailViewModel((CrmRepository) singletonComponent.crmRepositoryProvider.get(),
                        (ApiRepository2) singletonComponent.itemRepositoryProvider.get(),
                        (ApiClient) singletonComponent.apiClientProvider.get(),
                        (ApiRepository3) singletonComponent.teamRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 9:
                return new app.chat.ui.CrmViewModel2((CrmRepository) singletonComponent.crmRepositoryProvider.get());
            case 10:
                return new app.chat.ui.CrmViewModel((CrmRepository) singletonComponent.crmRepositoryProvider.get(),
                        (DatasetExporter) singletonComponent.datasetExporterProvider.get(),
                        (AuthApiClient) singletonComponent.authApiClientProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (DashboardRepository) singletonComponent.dashboardRepositoryProvider.get(),
                        (ApiClient) singletonComponent.apiClientProvider.get(), viewModelComponent.savedStateHandle);
            case 11:
                return new app.contract.ContractDetailViewModel((ApiRepository) singletonComponent.apiRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 12:
                return new app.contract.ContractPdfViewModel((ApiRepository) singletonComponent.apiRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 13:
                return new app.contract.ContractViewModel((ApiRepository) singletonComponent.apiRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 60:
                return new app.contract.ContractCreateViewModel((ApiRepository) singletonComponent.apiRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 14:
                return new app.crm.propertymap.CrmPropertyMapViewModel((ApiRepository) singletonComponent.apiRepositoryProvider.get());
            case 15:
                return new app.chat.ui.FilterViewModel((CrmRepository) singletonComponent.crmRepositoryProvider.get(), (ApiClient) singletonComponent.apiClientProvider.get());
            case 16:
                return new app.chat.ui.DashboardViewModel((SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (DashboardRepository) singletonComponent.dashboardRepositoryProvider.get(),
                        (CabinetRepository) singletonComponent.cabinetRepositoryProvider.get());
            case 17:
                return new app.chat.ui.DealsListViewModel((CabinetRepository) singletonComponent.cabinetRepositoryProvider.get());
            case 18:
                return new app.crm.propertymap.DatasetViewModel((ApiRepository2) singletonComponent.itemRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 19:
                return new app.insights.ui.DatasetInsightsViewModel((ApiRepository2) singletonComponent.itemRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 20:
                return new app.filing.FilingListViewModel((ApiRepository2) singletonComponent.itemRepositoryProvider.get(),
                        (DatasetExporter) singletonComponent.datasetExporterProvider.get(),
                        (AuthApiClient) singletonComponent.authApiClientProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (DashboardRepository) singletonComponent.dashboardRepositoryProvider.get());
            case 21:
                return new app.chat.ui.ChecklistViewModel((CabinetRepository) singletonComponent.cabinetRepositoryProvider.get(), viewModelComponent.savedStateHandle, (ApiRepository) singletonComponent.apiRepositoryProvider.get(), (DatasetExporter) singletonComponent.datasetExporterProvider.get());
            case 22:
                return new app.chat.ui.DashboardViewModel3((CabinetRepository) singletonComponent.cabinetRepositoryProvider.get());
            case 23:
                return new app.chat.ui.CustomerFormViewModel((CabinetRepository) singletonComponent.cabinetRepositoryProvider.get(),
                        (CrmRepository) singletonComponent.crmRepositoryProvider.get(),
                        (ApiClient) singletonComponent.apiClientProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (DashboardRepository) singletonComponent.dashboardRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 24:
                return new app.auth.ui.ExportSecurityViewModel((AuthApiClient) singletonComponent.authApiClientProvider.get());
            case 25:
                return new app.schedule.ui.ExtractSchedulesViewModel((ScheduleRepository) singletonComponent.scheduleRepositoryProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
            case 26:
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
                return new app.filing.FilingListViewModel2((ApiRepository2) singletonComponent.itemRepositoryProvider.get(),
                        (ApiClient) singletonComponent.apiClientProvider.get());
            case 28:
                return new app.calendar.CalendarViewModel((ReminderRepository) singletonComponent.reminderRepositoryProvider.get());
            case 29:
                return new app.dashboard.DashboardViewModel((SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (DashboardRepository) singletonComponent.dashboardRepositoryProvider.get(),
                        (CrmRepository) singletonComponent.crmRepositoryProvider.get(),
                        (SyncRepository) singletonComponent.syncRepositoryProvider.get());
            case 30:
                return new app.filing.FilingDetailViewModel((ApiRepository2) singletonComponent.itemRepositoryProvider.get(),
                        (CrmRepository) singletonComponent.crmRepositoryProvider.get(),
                        (CabinetRepository) singletonComponent.cabinetRepositoryProvider.get(),
                        (ApiClient) singletonComponent.apiClientProvider.get(),
                        (ReminderRepository) singletonComponent.reminderRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 31:
                return new app.chat.ui.FilingViewModel((ApiRepository2) singletonComponent.itemRepositoryProvider.get());
            case 32:
                return new app.filing.ExportViewModel((ApiRepository2) singletonComponent.itemRepositoryProvider.get(),
                        (DatasetExporter) singletonComponent.datasetExporterProvider.get(),
                        (AuthApiClient) singletonComponent.authApiClientProvider.get(),
                        (ApiClient) singletonComponent.apiClientProvider.get(), viewModelComponent.savedStateHandle);
            case 33:
                return new app.auth.AuthViewModel((AuthRepository) singletonComponent.authRepositoryProvider.get());
            case 34:
                return new app.messagetemplates.MessageTemplatesViewModel((ApiClient) singletonComponent.apiClientProvider.get());
            case 35:
                return new app.privonix.PrivoNixViewModel((SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (AuthRepository) singletonComponent.authRepositoryProvider.get(),
                        (DashboardRepository) singletonComponent.dashboardRepositoryProvider.get(),
                        (ApiRepository3) singletonComponent.teamRepositoryProvider.get());
            case 36:
                return new notifications.NotificationsViewModel((AccountRepository) singletonComponent.accountRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get());
            case 37:
                return new app.license.PurchaseViewModel((ShopRepository) singletonComponent.shopRepositoryProvider.get(),
                        (LicenseRepository) singletonComponent.deviceRegistrarProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get());
            case 38:
                return new app.chat.ui.DashboardViewModel2((CabinetRepository) singletonComponent.cabinetRepositoryProvider.get(),
                        (DatasetExporter) singletonComponent.datasetExporterProvider.get(),
                        (AuthApiClient) singletonComponent.authApiClientProvider.get(),
                        (ApiClient) singletonComponent.apiClientProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (DashboardRepository) singletonComponent.dashboardRepositoryProvider.get());
            case 39:
                return new app.chat.ui.PropertyDetailViewModel((CabinetRepository) singletonComponent.cabinetRepositoryProvider.get(),
                        (ApiClient) singletonComponent.apiClientProvider.get(), viewModelComponent.savedStateHandle);
            case 40:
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
                return new app.support.TicketViewModel(viewModelComponent.savedStateHandle, (ApiClient) singletonComponent.apiClientProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule));
            case 43:
                return new app.support.SupportViewModel((ApiClient) singletonComponent.apiClientProvider.get());
            case 44:
                return new app.team.ui.TeamThreadViewModel((ApiRepository3) singletonComponent.teamRepositoryProvider.get());
            case 45:
                return new app.team.ui.TeamViewModel2((ApiRepository3) singletonComponent.teamRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get());
            case 46:
                return new app.team.ui.TeamViewModel((ApiRepository3) singletonComponent.teamRepositoryProvider.get());
            case 47:
                return new app.team.ui.SearchViewModel((ApiRepository3) singletonComponent.teamRepositoryProvider.get());
            case 48:
                return new app.team.ui.ThreadViewModel((ApiRepository3) singletonComponent.teamRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 49:
                return new app.chat.ui.CrmSearchViewModel((CrmRepository) singletonComponent.crmRepositoryProvider.get());
            case 50:
                return new app.license.screen.MainViewModel2((SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (DashboardRepository) singletonComponent.dashboardRepositoryProvider.get());
            case 51:
                return new app.settings.SettingsViewModel((ProfileRepository) singletonComponent.profileRepositoryProvider.get(),
                        (app.device.DeviceIdProvider) singletonComponent.deviceIdProvider.get());
            default:
                // Reached only if an index outside 0 to 50 is used; ViewModelComponentImpl creates
                // exactly indices 0 to 50.
                throw new AssertionError(providerIndex);
        }
    }

}
