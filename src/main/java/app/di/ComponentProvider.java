package app.di;

import app.api.AppearanceRepository;
import app.api.BackupRepository;
import app.api.BookmarkRepository;
import app.api.CabinetRepository;
import app.api.ConfigRepository;
import app.api.ContractRepository;
import app.api.DistrictRepository;
import app.api.FollowUpRepository;
import app.api.InsightsRepository;
import app.api.LicenseRepository;
import app.api.MessageRepository;
import app.api.RegionRepository;
import app.api.RequestRepository;
import app.api.SearchRepository;
import app.api.SettingsRepository;
import app.api.SyncRepository;
import app.api.TeamRepository;
import app.api.TemplateRepository;
import app.api.UserRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Provider;

import notifications.NotificationHelper;

import prefs.AppSettings;
import prefs.PreferencesStore;

import session.SessionManager;
import app.flow.SessionStore;

import storage.AttachmentStore;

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
                return new c4.b((TeamRepository) singletonComponent.teamRepositoryProvider.get());
            case 1:
                return new c4.f((TeamRepository) singletonComponent.teamRepositoryProvider.get());
            case 2:
                return new c4.m((TeamRepository) singletonComponent.teamRepositoryProvider.get());
            case 3:
                return new app.team.ui.N((TeamRepository) singletonComponent.teamRepositoryProvider.get());
            case 4:
                return new app.team.ui.T((TeamRepository) singletonComponent.teamRepositoryProvider.get());
            case 5:
                // The saved-state handle is the one given to this view model component, so its
                // state is per view model, not app-wide.
                return new z3.p((UserRepository) singletonComponent.userRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 6:
                return new f4.n((ConfigRepository) singletonComponent.configRepositoryProvider.get(),
                        (PreferencesStore) singletonComponent.preferencesStoreProvider.get(),
                        (AppSettings) singletonComponent.appSettingsProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
            case 7:
                return new I3.l((UserRepository) singletonComponent.userRepositoryProvider.get(),
                        (AttachmentStore) singletonComponent.attachmentStoreProvider.get());
            case 8:
                return new C3.i0((CabinetRepository) singletonComponent.cabinetRepositoryProvider.get(),
                        (ContractRepository) singletonComponent.contractRepositoryProvider.get(),
                        (UserRepository) singletonComponent.userRepositoryProvider.get(),
                        (TeamRepository) singletonComponent.teamRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 9:
                return new C3.r0((CabinetRepository) singletonComponent.cabinetRepositoryProvider.get());
            case 10:
                return new C3.I0((CabinetRepository) singletonComponent.cabinetRepositoryProvider.get(),
                        (RegionRepository) singletonComponent.regionRepositoryProvider.get(),
                        (DistrictRepository) singletonComponent.districtRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (LicenseRepository) singletonComponent.licenseRepositoryProvider.get(),
                        (UserRepository) singletonComponent.userRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 11:
                return new B3.g((AppearanceRepository) singletonComponent.appearanceRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 12:
                return new B3.o((AppearanceRepository) singletonComponent.appearanceRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 13:
                return new B3.y((AppearanceRepository) singletonComponent.appearanceRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 14:
                return new B3.E((AppearanceRepository) singletonComponent.appearanceRepositoryProvider.get());
            case 15:
                return new D3.q((CabinetRepository) singletonComponent.cabinetRepositoryProvider.get());
            case 16:
                return new C3.Q0((SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (LicenseRepository) singletonComponent.licenseRepositoryProvider.get(),
                        (MessageRepository) singletonComponent.messageRepositoryProvider.get());
            case 17:
                return new Q3.h((MessageRepository) singletonComponent.messageRepositoryProvider.get());
            case 18:
                return new P3.j((ContractRepository) singletonComponent.contractRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 19:
                return new Q3.s((ContractRepository) singletonComponent.contractRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 20:
                return new N3.k((ContractRepository) singletonComponent.contractRepositoryProvider.get(),
                        (RegionRepository) singletonComponent.regionRepositoryProvider.get(),
                        (DistrictRepository) singletonComponent.districtRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (LicenseRepository) singletonComponent.licenseRepositoryProvider.get());
            case 21:
                return new C3.Z1((MessageRepository) singletonComponent.messageRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 22:
                return new C3.u2((MessageRepository) singletonComponent.messageRepositoryProvider.get());
            case 23:
                return new C3.n3((MessageRepository) singletonComponent.messageRepositoryProvider.get(),
                        (CabinetRepository) singletonComponent.cabinetRepositoryProvider.get(),
                        (UserRepository) singletonComponent.userRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (LicenseRepository) singletonComponent.licenseRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 24:
                return new G3.s((DistrictRepository) singletonComponent.districtRepositoryProvider.get());
            case 25:
                return new L3.l((FollowUpRepository) singletonComponent.followUpRepositoryProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
            case 26:
                return new H3.x((RequestRepository) singletonComponent.requestRepositoryProvider.get(),
                        (FollowUpRepository) singletonComponent.followUpRepositoryProvider.get(),
                        (AttachmentStore) singletonComponent.attachmentStoreProvider.get(),
                        (SessionManager) singletonComponent.sessionManagerProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (LicenseRepository) singletonComponent.licenseRepositoryProvider.get(),
                        (SettingsRepository) singletonComponent.settingsRepositoryProvider.get(),
                        (NotificationHelper) singletonComponent.notificationHelperProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
            case 27:
                return new N3.l0((ContractRepository) singletonComponent.contractRepositoryProvider.get(),
                        (UserRepository) singletonComponent.userRepositoryProvider.get());
            case 28:
                return new Y3.f((BookmarkRepository) singletonComponent.bookmarkRepositoryProvider.get());
            case 29:
                return new R3.u((SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (LicenseRepository) singletonComponent.licenseRepositoryProvider.get(),
                        (CabinetRepository) singletonComponent.cabinetRepositoryProvider.get(),
                        (InsightsRepository) singletonComponent.insightsRepositoryProvider.get());
            case 30:
                return new N3.Q0((ContractRepository) singletonComponent.contractRepositoryProvider.get(),
                        (CabinetRepository) singletonComponent.cabinetRepositoryProvider.get(),
                        (MessageRepository) singletonComponent.messageRepositoryProvider.get(),
                        (UserRepository) singletonComponent.userRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 31:
                return new C3.u3((ContractRepository) singletonComponent.contractRepositoryProvider.get());
            case 32:
                return new N3.l1((ContractRepository) singletonComponent.contractRepositoryProvider.get(),
                        (RegionRepository) singletonComponent.regionRepositoryProvider.get(),
                        (DistrictRepository) singletonComponent.districtRepositoryProvider.get(),
                        (UserRepository) singletonComponent.userRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 33:
                return new A3.F((SettingsRepository) singletonComponent.settingsRepositoryProvider.get());
            case 34:
                return new F3.f((UserRepository) singletonComponent.userRepositoryProvider.get());
            case 35:
                return new V3.s((SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (SettingsRepository) singletonComponent.settingsRepositoryProvider.get(),
                        (LicenseRepository) singletonComponent.licenseRepositoryProvider.get(),
                        (TeamRepository) singletonComponent.teamRepositoryProvider.get());
            case 36:
                return new W3.k((TemplateRepository) singletonComponent.templateRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get());
            case 37:
                return new T3.r((SearchRepository) singletonComponent.searchRepositoryProvider.get(),
                        (SyncRepository) singletonComponent.syncRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get());
            case 38:
                return new C3.U3((MessageRepository) singletonComponent.messageRepositoryProvider.get(),
                        (RegionRepository) singletonComponent.regionRepositoryProvider.get(),
                        (DistrictRepository) singletonComponent.districtRepositoryProvider.get(),
                        (UserRepository) singletonComponent.userRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (LicenseRepository) singletonComponent.licenseRepositoryProvider.get());
            case 39:
                return new C3.v4((MessageRepository) singletonComponent.messageRepositoryProvider.get(),
                        (UserRepository) singletonComponent.userRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 40:
                return new app.navigation.U((SettingsRepository) singletonComponent.settingsRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (SearchRepository) singletonComponent.searchRepositoryProvider.get());
            case 41:
                return new Z3.A((SettingsRepository) singletonComponent.settingsRepositoryProvider.get(),
                        (BackupRepository) singletonComponent.backupRepositoryProvider.get(),
                        (SyncRepository) singletonComponent.syncRepositoryProvider.get(),
                        (LicenseRepository) singletonComponent.licenseRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
            case 42:
                return new b4.x(viewModelComponent.savedStateHandle, (UserRepository) singletonComponent.userRepositoryProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
            case 43:
                return new app.support.H((UserRepository) singletonComponent.userRepositoryProvider.get());
            case 44:
                return new c4.c0((TeamRepository) singletonComponent.teamRepositoryProvider.get());
            case 45:
                return new c4.u0((TeamRepository) singletonComponent.teamRepositoryProvider.get(),
                        (SessionStore) singletonComponent.sessionStoreProvider.get());
            case 46:
                return new app.team.ui.E0((TeamRepository) singletonComponent.teamRepositoryProvider.get());
            case 47:
                return new app.team.ui.S0((TeamRepository) singletonComponent.teamRepositoryProvider.get());
            case 48:
                return new c4.c1((TeamRepository) singletonComponent.teamRepositoryProvider.get(), viewModelComponent.savedStateHandle);
            case 49:
                return new C3.q5((CabinetRepository) singletonComponent.cabinetRepositoryProvider.get());
            case 50:
                return new d4.s((SessionStore) singletonComponent.sessionStoreProvider.get(),
                        (LicenseRepository) singletonComponent.licenseRepositoryProvider.get());
            default:
                // Reached only if an index outside 0 to 50 is used; ViewModelComponentImpl creates
                // exactly indices 0 to 50.
                throw new AssertionError(providerIndex);
        }
    }

}
