/*
 * Builds a new AttachmentGroupConsumer on each get() call. Seven dependencies are resolved from
 * their providers at call time. A TransferMapper and a Preconditions are created fresh for each
 * consumer, so no two consumers share them, and the provider itself caches nothing.
 */
package app.transfer.ui;

import app.di6.ServiceComponentImpl;
import app.navigation.Navigator;
import app.product.ProductUseCase;
import app.product.ProductUseCaseProvider;
import app.product.ServiceInfoMappingKt;

import analytics.AnalyticsTracker;

import core.storage.LocaleManager;

import di.checks.Preconditions;

import appinfo.AppType;

import mapper.TransferMapper;

import ru.briverio.core.utils.StringProvider;

import provider.LazyProvider;
import provider.Provider2;

public final class ViewModelProvider implements Provider2 {

    public final LazyProvider<StringProvider> contextProvider;
    public final LazyProvider<LocaleManager> userProvider;
    public final LazyProvider<ServiceInfoMappingKt> repositoryProvider;
    public final ProductUseCaseProvider useCaseProvider;
    public final LazyProvider<Navigator> profileProvider;
    public final LazyProvider<AnalyticsTracker> analyticsProvider;
    public final LazyProvider<AppType> configProvider;

    public ViewModelProvider(ServiceComponentImpl.ResourcesProvider contextProvider, ServiceComponentImpl.NavigatorProvider userProvider,
                                        LazyProvider repositoryProvider, ProductUseCaseProvider useCaseProvider, ServiceComponentImpl.ProfileProvider profileProvider,
                                        ServiceComponentImpl.RouterProvider analyticsProvider, ServiceComponentImpl.CryptoProvider configProvider) {
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.profileProvider = profileProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // The constructor only stores the providers; dependencies are resolved here, in field
        // order, on every call.
        StringProvider contextProvider = this.contextProvider.get();
        LocaleManager userProvider = this.userProvider.get();
        ServiceInfoMappingKt repositoryProvider = this.repositoryProvider.get();
        // Unlike the other dependencies, useCaseProvider is a ProductUseCaseProvider whose result
        // is cast to ProductUseCase, so a different type fails here with ClassCastException.
        ProductUseCase useCaseProvider = (ProductUseCase)this.useCaseProvider.get();
        Navigator profileProvider = this.profileProvider.get();
        AnalyticsTracker analyticsProvider = this.analyticsProvider.get();
        AppType configProvider = this.configProvider.get();
        TransferMapper mapper = new TransferMapper();
        Preconditions preconditions = new Preconditions();

        // The argument order must match AttachmentGroupConsumer's constructor: the seven resolved
        // values, then the mapper and the preconditions helper.
        return new AttachmentGroupConsumer(contextProvider, userProvider, repositoryProvider, useCaseProvider, profileProvider, analyticsProvider, configProvider, mapper, preconditions);
    }
}
