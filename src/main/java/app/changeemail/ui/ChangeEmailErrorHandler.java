/*
 * Turns a failed email change into screen state. The incoming ErrorReason's title becomes the tag
 * of the view model's email state, then an Idle state wrapping that same email state object is
 * posted to the state live data.
 */
package app.changeemail.ui;

import core.result.Titled;

import kotlin.Unit;

import ru.briverio.core.entity.ErrorReason;
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel;

import kotlin.jvm.functions.Function1;

public final class ChangeEmailErrorHandler implements Function1 {

    public final ChangeEmailViewModel presenter;

    public ChangeEmailErrorHandler(ChangeEmailViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object value) {
        Titled reason = (ErrorReason)value;
        ChangeEmailViewModel viewModel = this.presenter;
        viewModel.getEmailState().setTag(reason.getTitle());
        // LiveData.setValue must be called on the main thread, so this handler has to run there.
        viewModel.getStateLiveData().setValue(new ChangeEmailViewModel.ChangeEmailState.Idle(viewModel.getEmailState()));
        return Unit.INSTANCE;
    }
}
