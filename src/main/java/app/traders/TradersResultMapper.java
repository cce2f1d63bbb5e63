package app.traders;

import core.result.Either;

public final class TradersResultMapper implements Yd.l_2 {
    public final androidx.lifecycle.U_2 result;
    public final FilterViewModel viewModel;

    public TradersResultMapper(androidx.lifecycle.U_2 mutableLiveData, FilterViewModel filterViewModel) {
        this.result = mutableLiveData;
        this.viewModel = filterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Either either = (Either) obj;
        FilterViewModel filterViewModel = this.viewModel;
        // Rebuilds the state on every new traders result. The current query and filters are read
        // here and may be null.
        this.result.j(filterViewModel.buildState(either, filterViewModel.query.d(), filterViewModel.filters.d()));
        return Kd.x_2.a;
    }
}
