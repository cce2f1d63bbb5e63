/*
 * A one-argument callback with two variants, where tree and item change type with the variant.
 * Variant 0 handles a traders load result for a TradersListViewModel and posts a filter event to
 * the given MediatorLiveData. Any other variant places a Placeable inside a layout placement scope
 * at the node's offsets. Both branches return Unit.INSTANCE.
 */
package app.traders;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import core.result.Either;
import ru.briverio.shops.entity.filter.FilterParameters;
import ru.briverio.shops.presentation.tradersList.TradersListViewModel;
import shops.domain.ShopsUseCase;

import java.util.List;

public final class TradersStateHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int variant;
    public final Object tree;
    public final Object item;

    public TradersStateHandler(Object obj, int size, Object obj2) {
        this.variant = size;
        this.tree = obj;
        this.item = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                TradersListViewModel viewModel = (TradersListViewModel) this.tree;
                LiveData filterParameters = viewModel.getFilterParameters();
                MediatorLiveData liveData = (MediatorLiveData) this.item;
                Either result = (Either) obj;
                // Any value other than Either.Success, null included, takes the else branch.
                if (result instanceof Either.Success) {
                    List traders = (List) ((Either.Success) result).getData();
                    // filterItems is replaced on every success, even when no filter parameters are
                    // set.
                    viewModel.filterItems = traders;
                    FilterParameters filterParameters2 = (FilterParameters) filterParameters.getValue();
                    if (filterParameters2 != null) {
                        List filteredTraders = ShopsUseCase.filterTraders(traders, filterParameters2);
                        // Only the size of the filtered list is sent. For example, 12 traders of
                        // which 5 pass the filter give FilterIndexChanged with 5.
                        liveData.setValue(new TradersListViewModel.FilterEvent.FilterIndexChanged(filterParameters2, filteredTraders.size()));
                    }
                } else {
                    FilterParameters filterParameters3 = (FilterParameters) filterParameters.getValue();
                    if (filterParameters3 != null) {
                        // On a failed load FilterToggled carries false, where FilterClickListener
                        // sends true. With no parameters set, nothing is posted.
                        liveData.setValue(new TradersListViewModel.FilterEvent.FilterToggled(filterParameters3, false));
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                app.compose.layout.W_2 node = (app.compose.layout.W_2) this.tree;
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.item;
                androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                // node.s chooses between placeRelative and place. Both use node.o and node.p
                // converted the same way.
                if (node.s) {
                    float startOffset = node.o;
                    // placeRelative mirrors the x position in right-to-left layouts, while place
                    // uses it as given. The trailing 0f is the z-index in both calls.
                    layout.placeRelative(placeable, L7.i_2.a(startOffset, layout), L7.i_2.a(node.p, layout), 0f);
                } else {
                    float startOffset2 = node.o;
                    layout.place(placeable, L7.i_2.a(startOffset2, layout), L7.i_2.a(node.p, layout), 0f);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
