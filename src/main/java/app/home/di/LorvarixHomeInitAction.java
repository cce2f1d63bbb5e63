package app.home.di;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.briverio.service.home.presentation.HomeChannelUpdater;
import ru.briverio.service.home.presentation.LorvarixHomeFragment;
import ru.briverio.service.home.presentation.LorvarixHomeViewModel;

/**
 * Each time it is invoked, it hands a new HomeChannelUpdater to the view model's scope, so
 * repeated calls start separate updates.
 */
public final class LorvarixHomeInitAction implements Function0 {

    public final LorvarixHomeFragment fragment;

    public LorvarixHomeInitAction(LorvarixHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegatedProperties = LorvarixHomeFragment.$$delegatedProperties;
        // getViewModel is called on every invocation rather than captured in the constructor.
        LorvarixHomeViewModel viewModel = fragment.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        viewModel.getClass();
        BuildersKt.b(scope, null, null, new HomeChannelUpdater(null, viewModel), 3);
        return Unit.INSTANCE;
    }
}
