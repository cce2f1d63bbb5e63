/*
 * A deferred call that asks the view model's shops repository for shops info each time invoke()
 * runs. Nothing is cached here.
 */
package app.traders;

import ru.briverio.shops.presentation.tradersList.TradersListViewModel;

public final class ShopsInfoAction implements Yd.a_2 {
    public final TradersListViewModel viewModel;

    public ShopsInfoAction(TradersListViewModel tradersListViewModel) {
        this.viewModel = tradersListViewModel;
    }

    @Override
    public final Object invoke() {
        return this.viewModel.shopsUseCase.shopsRepository.getShopsInfo();
    }
}
