/*
 * Assembles a PayPhoneUseCase from a lazily resolved ServiceCategoriesRepository and
 * StringProvider, and makes a new use case on every get call.
 */
package phone;

import app.di.providers3.ServiceCategoriesRepository;
import app.di6.ServiceComponentImpl;
import ru.briverio.core.utils.StringProvider;
import di.LazyProvider;
import di.Factory;

public final class PresenterProvider implements Factory<PayPhoneUseCase> {
    public final LazyProvider<StringProvider> utilsProvider;
    public final LazyProvider<ServiceCategoriesRepository> viewFactory;

    /**
     * The resources provider argument is stored as a LazyProvider<StringProvider>, so that nested
     * type must implement it.
     */
    public PresenterProvider(LazyProvider<ServiceCategoriesRepository> viewFactory, ServiceComponentImpl.ResourcesProvider utilsProvider) {
        this.viewFactory = viewFactory;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public final PayPhoneUseCase get() {
        // Both providers are queried only here, at get time, never at construction, and the
        // repository is resolved before the string provider.
        ServiceCategoriesRepository serviceCategoriesRepository = this.viewFactory.get();
        StringProvider stringProvider = this.utilsProvider.get();
        return new PayPhoneUseCase(serviceCategoriesRepository, stringProvider);
    }
}
