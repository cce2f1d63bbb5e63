/*
 * Builds a new GiftCardViewModel on each get(): the interactor provider supplies the constructor
 * argument, cast to GiftCardInteractor, and the navigator provider fills the view model's
 * navigator field afterwards.
 */
package app.giftcard.nav;

import app.di6.ServiceComponentImpl;
import app.giftcard.repository.GiftCardInteractor;
import interactors.GiftCardInteractorProvider;
import app.navigation.Navigator;
import ru.briverio.service.giftCard.presentation.GiftCardViewModel;

public final class GiftCardPresenterProvider implements xd.c_2 {
    public final GiftCardInteractorProvider repository;
    public final xd.f_2<Navigator> userProvider;

    public GiftCardPresenterProvider(GiftCardInteractorProvider repository, ServiceComponentImpl.ProfileProvider userProvider) {
        this.repository = repository;
        this.userProvider = userProvider;
    }

    @Override
    public Object get() {
        GiftCardViewModel viewModel = new GiftCardViewModel((GiftCardInteractor) this.repository.get());
        // This is assigned after construction, so the GiftCardViewModel constructor runs before
        // navigator holds this Navigator.
        viewModel.navigator = this.userProvider.get();
        return viewModel;
    }
}
