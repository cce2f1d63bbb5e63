/*
 * A single injection provider that builds one of two objects, chosen by which constructor made it.
 * The first constructor fixes kind at 0, and get() then builds a SupportViewModel from a chat use
 * case, session storage, a navigator and a chat repository. The second fixes kind at 1, and get()
 * builds a CategoryRepositoryImpl from a locale manager, a dashboard API, a user profile store and
 * a category mapper. The four provider fields serve both cases, so what each one holds depends on
 * kind.
 */
package app.ui.lambdas;

import dashboard4.DashboardApi;
import app.common.CoreGraph;
import app.dashboard2.TraderCategoryMapper;
import app.loan2.SessionStorage;
import app.loan2.UserProfileStore;
import app.navigation.Navigator;
import chat.ChatUseCase;
import chat.data.ChatRepository;
import core.storage.LocaleManager;
import dashboard.data.CategoryRepositoryImpl;
import dashboard2.DashboardComponent;
import inject.LazyProvider;
import inject.Provider2;

public final class SwitchingProvider implements Provider2 {
    // Selects which dependency set get() builds: 0 for the support screen, otherwise the category repository
    public final int kind;
    public final LazyProvider sourceProvider;
    public final LazyProvider storeProvider;
    public final LazyProvider routingProvider;
    public final LazyProvider repositoryProvider;

    /**
     * Sets kind to 0, so get() takes the support branch. The casts there depend on these exact
     * parameter types.
     */
    public SwitchingProvider(CoreGraph.ChatUseCaseProvider sourceProvider,
            CoreGraph.SessionStorageProvider storeProvider, CoreGraph.StoreProvider routingProvider,
            LazyProvider repositoryProvider) {
        kind = 0;
        this.sourceProvider = sourceProvider;
        this.storeProvider = storeProvider;
        this.routingProvider = routingProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again and builds a new object. This class caches nothing.
        switch (kind) {
            case 0:
                {
                    // These casts hold only because kind 0 is set by the first constructor, which
                    // accepts these provider classes alone.
                    ChatUseCase chatUseCase = (ChatUseCase) ((CoreGraph.ChatUseCaseProvider) sourceProvider).get();
                    SessionStorage sessionStorage =
                            (SessionStorage) ((CoreGraph.SessionStorageProvider) storeProvider).get();
                    Navigator navigator = (Navigator) ((CoreGraph.StoreProvider) routingProvider).get();
                    ChatRepository chatRepository = (ChatRepository) repositoryProvider.get();
                    return new SupportViewModel(chatUseCase, sessionStorage, navigator, chatRepository);
                }
            // In practice this branch is kind 1, because no constructor sets any other value.
            default:
                {
                    // Here the fields hold the second constructor's providers. repositoryProvider
                    // supplies the locale manager and sourceProvider the dashboard API, not chat
                    // objects.
                    LocaleManager localeManager = (LocaleManager) repositoryProvider.get();
                    DashboardApi dashboardApi = (DashboardApi) sourceProvider.get();
                    UserProfileStore userProfileStore =
                            (UserProfileStore) ((DashboardComponent.UserProfileStoreProvider) storeProvider).get();
                    TraderCategoryMapper categoryMapper =
                            (TraderCategoryMapper) ((DashboardComponent.TraderCategoryMapperProvider) routingProvider).get();
                    return new CategoryRepositoryImpl(localeManager, dashboardApi, userProfileStore, categoryMapper);
                }
        }
    }

    /**
     * The arguments come in a different order from the first constructor. The repository slot
     * comes first and carries the locale manager's provider.
     */
    public SwitchingProvider(LazyProvider repositoryProvider, LazyProvider sourceProvider,
            DashboardComponent.UserProfileStoreProvider storeProvider,
            DashboardComponent.TraderCategoryMapperProvider routingProvider) {
        kind = 1;
        this.repositoryProvider = repositoryProvider;
        this.sourceProvider = sourceProvider;
        this.storeProvider = storeProvider;
        this.routingProvider = routingProvider;
    }
}
