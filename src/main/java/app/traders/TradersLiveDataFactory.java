/*
 * Creates and wires the MediatorLiveData that holds the traders view state. invoke() first hands
 * the mediator to the view model's updateTradersSource. It then adds the query and the filters as
 * sources, each with its own handler, and finally sets the request count from the user's city.
 * Every call yields a new, separate mediator.
 */
package app.traders;

import ru.briverio.core.domain.model.UserProfile;
import ru.briverio.core.entity.city.City;

public final class TradersLiveDataFactory implements kotlin.jvm.functions.Function0<androidx.lifecycle.MediatorLiveData<TradersViewModel.ViewState>> {
    public final TradersViewModel viewModel;

    public TradersLiveDataFactory(TradersViewModel filterViewModel) {
        this.viewModel = filterViewModel;
    }

    @Override
    public final androidx.lifecycle.MediatorLiveData<TradersViewModel.ViewState> invoke() {
        androidx.lifecycle.MediatorLiveData<TradersViewModel.ViewState> result = new androidx.lifecycle.MediatorLiveData<>();
        TradersViewModel filterViewModel = this.viewModel;
        // The view model receives the mediator before the query and filter sources are attached.
        filterViewModel.updateTradersSource(result);
        androidx.lifecycle.MutableLiveData query = filterViewModel.getQuery();
        SearchResultMapper searchResultMapper = new SearchResultMapper(result, filterViewModel);
        result.addSource(query, new ru.briverio.service.virtualCard.presentation.FunctionObserver(searchResultMapper));
        androidx.lifecycle.MutableLiveData filters = filterViewModel.getFilters();
        PaymentStateHandler paymentStateHandler = new PaymentStateHandler(result, filterViewModel, 0);
        result.addSource(filters, new ru.briverio.service.virtualCard.presentation.FunctionObserver(paymentStateHandler));
        UserProfile userProfile = filterViewModel.getUserInfoRepository().getProfile();
        City city;
        int cityId;
        // A missing profile or a missing city both give cityId 0. For example, a profile whose
        // getCity() returns null leads to setRequestCount(0).
        if (userProfile != null && (city = userProfile.getCity()) != null) {
            cityId = city.getId();
        } else {
            cityId = 0;
        }
        filterViewModel.setRequestCount(cityId);
        return result;
    }
}
