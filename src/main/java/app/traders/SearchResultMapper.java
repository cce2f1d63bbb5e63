package app.traders;

import androidx.lifecycle.LiveData;
import core.result.Either;
import promotion.Model;
import ru.briverio.core.entity.ErrorReason;

import java.util.List;

public final class SearchResultMapper implements Yd.l_2 {
    public final androidx.lifecycle.U_2 result;
    public final FilterViewModel viewModel;

    public SearchResultMapper(androidx.lifecycle.U_2 mutableLiveData, FilterViewModel filterViewModel) {
        this.result = mutableLiveData;
        this.viewModel = filterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String filter = (String) obj;
        FilterViewModel filterViewModel = this.viewModel;
        LiveData<Either<ErrorReason, List<Model.TraderDomain>>> tradersSource = filterViewModel.tradersSource;
        // When tradersSource is null, buildState receives a null result, not an error.
        Either<ErrorReason, List<Model.TraderDomain>> value = tradersSource != null ? tradersSource.d() : null;
        // The new query replaces the stored one here. The filters are read at this moment.
        this.result.j(filterViewModel.buildState(value, filter, filterViewModel.filters.d()));
        return Kd.x_2.a;
    }
}
