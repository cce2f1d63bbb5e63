package app.traders;

import ru.briverio.core.domain.model.UserProfile;
import ru.briverio.core.entity.city.City;

/**
 * Builds a LiveData that rebuilds state whenever the traders source, the query or the filters
 * emit.
 */
public final class TradersLiveDataFactory implements Yd.a_2 {
    public final FilterViewModel viewModel;

    public TradersLiveDataFactory(FilterViewModel filterViewModel) {
        this.viewModel = filterViewModel;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.U_2<FilterViewModel.ViewState> result = new androidx.lifecycle.U_2<>();
        FilterViewModel filterViewModel = this.viewModel;
        // This must run before the query and filters are registered, because their mappers read
        // tradersSource.
        filterViewModel.updateTradersSource(result);
        androidx.lifecycle.V_2 query = filterViewModel.query;
        SearchResultMapper searchResultMapper = new SearchResultMapper(result, filterViewModel);
        result.m(query, new FilterViewModel.FunctionObserver(searchResultMapper));
        androidx.lifecycle.V_2 filters = filterViewModel.filters;
        PaymentStateHandler paymentStateHandler = new PaymentStateHandler(result, filterViewModel, 0);
        result.m(filters, new FilterViewModel.FunctionObserver(paymentStateHandler));
        UserProfile userProfile = filterViewModel.userInfoRepository.getUserProfile();
        City city;
        int cityId;
        if (userProfile != null && (city = userProfile.city) != null) {
            cityId = city.id;
        } else {
            cityId = 0;
        }
        // requestCount takes the profile's city id. It is 0 when there is no profile or no city.
        filterViewModel.requestCount = cityId;
        return result;
    }
}
