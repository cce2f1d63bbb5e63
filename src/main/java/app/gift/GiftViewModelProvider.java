/*
 * Assembles a GiftMoneyDetailsViewModel from five injected providers: a navigator, a gift use
 * case, a service info mapper, a gift mapper and a string provider. Each get() call reads every
 * provider once and builds a new view model.
 */
package app.gift;

import app.di6.ServiceComponentImpl;
import app.navigation.Navigator;

import factory.GiftMapper;
import factory.ServiceInfoMapper;

import gift.repository.GiftUseCase;
import gift.repository.GiftUseCaseProvider;

import ru.briverio.core.utils.StringProvider;

import xd.c_2;
import xd.f_2;

public final class GiftViewModelProvider implements c_2 {
    /**
     * As the constructor assigns them, giftProvider yields the Navigator, recipientsProvider the
     * GiftUseCase, walletProvider the ServiceInfoMapper, cardProvider the GiftMapper and
     * utilsProvider the StringProvider.
     */
    public final f_2<GiftMapper> cardProvider;
    public final f_2<Navigator> giftProvider;
    public final f_2<GiftUseCase> recipientsProvider;
    public final f_2<StringProvider> utilsProvider;
    public final f_2<ServiceInfoMapper> walletProvider;

    public GiftViewModelProvider(ServiceComponentImpl.ProfileProvider profileProvider, GiftUseCaseProvider giftUseCaseProvider, f_2 serviceInfoMapperProvider, f_2 giftMapperProvider, ServiceComponentImpl.ResourcesProvider resourcesProvider) {
        this.giftProvider = profileProvider;
        this.recipientsProvider = giftUseCaseProvider;
        this.walletProvider = serviceInfoMapperProvider;
        this.cardProvider = giftMapperProvider;
        this.utilsProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        Navigator navigator = this.giftProvider.get();
        GiftUseCase giftUseCase = this.recipientsProvider.get();
        ServiceInfoMapper serviceInfoMapper = this.walletProvider.get();
        GiftMapper giftMapper = this.cardProvider.get();
        StringProvider stringProvider = this.utilsProvider.get();

        return new GiftMoneyDetailsViewModel(navigator, giftUseCase, serviceInfoMapper, giftMapper, stringProvider);
    }
}
