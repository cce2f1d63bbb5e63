/*
 * Rebuilds the traders view state when a new search query arrives. It takes the latest value of
 * the view model's traders source, the query it receives and the current filters, hands them to
 * buildState, and sets the outcome on the mediator it was given.
 */
package app.traders;

import androidx.lifecycle.LiveData;
import core.result.Either;
import promotion.Model;
import ru.briverio.core.entity.ErrorReason;

import java.util.List;

public final class SearchResultMapper implements kotlin.jvm.functions.Function1 {
    public final androidx.lifecycle.MediatorLiveData result;
    public final TradersViewModel viewModel;

    public SearchResultMapper(androidx.lifecycle.MediatorLiveData mutableLiveData, TradersViewModel filterViewModel) {
        this.result = mutableLiveData;
        this.viewModel = filterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast lets null through, so a null query reaches buildState unchanged.
        String filter = (String) obj;
        TradersViewModel filterViewModel = this.viewModel;
        LiveData<Either<ErrorReason, List<Model.TraderDomain>>> tradersSource = filterViewModel.getTradersSource();
        // If the traders source has not been set yet, buildState receives null data instead of
        // this line failing.
        Either<ErrorReason, List<Model.TraderDomain>> value = tradersSource != null ? tradersSource.getValue() : null;
        this.result.setValue(filterViewModel.buildState(value, filter, filterViewModel.getFilters().getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
