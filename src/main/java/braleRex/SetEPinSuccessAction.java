/*
 * Success callback for setting an ePIN. Whatever its argument, it logs the success, hands a PinSet
 * event carrying the PIN to events.j of the view model, and navigates to one of two success
 * destinations.
 */
package braleRex;

import androidx.lifecycle.LiveData;

import functions.Function1;

import lang.Unit;

import logging.Logger;

import navhost.ActionDirections;

import app.navigation.NavigationCommand;
import app.navigation.Navigator;

import ru.briverio.R;
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinViewModel;

public final class SetEPinSuccessAction implements Function1 {
    public final CreateVirtualCardSetEPinViewModel presenter;
    public final String pin;
    public final int status;

    public SetEPinSuccessAction(CreateVirtualCardSetEPinViewModel viewModel, String str, int i) {
        this.presenter = viewModel;
        this.pin = str;
        this.status = i;
    }

    @Override 
    public final Object invoke(Object obj) {
        Logger.tree.d("setEPin success");
        CreateVirtualCardSetEPinViewModel viewModel = presenter;
        LiveData events = viewModel.events;
        Navigator navigator = viewModel.navigator;
        // The event is handed over before navigation starts.
        events.j(new CreateVirtualCardSetEPinViewModel.Event.PinSet(pin));
        // A positive status, such as 1, opens pinChangedSuccessFragment. Zero or a negative value
        // opens pinCreatedSuccessFragment.
        if (status > 0) {
            NavigationCommand.To q = new NavigationCommand.To(new ActionDirections(R.id.pinChangedSuccessFragment));
            navigator.navigate(q);
        } else {
            NavigationCommand.To q2 = new NavigationCommand.To(new ActionDirections(R.id.pinCreatedSuccessFragment));
            navigator.navigate(q2);
        }
        return Unit.INSTANCE;
    }
}
