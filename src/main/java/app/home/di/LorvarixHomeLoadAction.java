package app.home.di;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.briverio.service.home.presentation.LorvarixHomeViewModel;
import ru.briverio.service.home.presentation.ProvidersFragment;

/**
 * Each time it is invoked, it hands a new UpdateHomeProviderContinuation to the view model's scope
 * and returns Unit.
 */
public final class LorvarixHomeLoadAction implements Function0 {

    public final ProvidersFragment owner;

    public LorvarixHomeLoadAction(ProvidersFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        ProvidersFragment.Companion holderFactory = ProvidersFragment.Companion;
        // The view model is read through the fragment's delegate at call time, not at
        // construction.
        LorvarixHomeViewModel viewModel = (LorvarixHomeViewModel) owner.viewModel$delegate.getValue();
        viewModel.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        BuildersKt.b(scope, null, null, new UpdateHomeProviderContinuation(null, viewModel), 3);
        return Unit.INSTANCE;
    }
}
