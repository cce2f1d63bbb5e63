/*
 * An observer that rebuilds the traders view state whenever a new Either result arrives. It
 * combines the result with the current query and filters through buildState and sets the outcome
 * on the mediator. SearchResultMapper does the same when the query changes.
 */
package app.traders;

import core.result.Either;

public final class TradersResultMapper implements androidx.lifecycle.Observer {
    public final androidx.lifecycle.MediatorLiveData result;
    public final TradersViewModel viewModel;

    public TradersResultMapper(androidx.lifecycle.MediatorLiveData mutableLiveData, TradersViewModel filterViewModel) {
        this.result = mutableLiveData;
        this.viewModel = filterViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value passes this cast and reaches buildState as is.
        Either either = (Either) obj;
        TradersViewModel filterViewModel = this.viewModel;
        this.result.setValue(filterViewModel.buildState(either, filterViewModel.getQuery().getValue(), filterViewModel.getFilters().getValue()));
    }
}
