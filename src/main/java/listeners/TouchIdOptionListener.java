/*
 * Reports a biometric failure on click: the fragment's TouchIdViewModel, resolved through
 * viewModel.getValue() at that moment, receives BiometricEvent.Failure.instance through
 * handleEvent.
 */
package listeners;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.briverio.profile.settings.faceId.BiometricEvent;
import ru.briverio.profile.settings.faceId.TouchIdFragment;
import ru.briverio.profile.settings.faceId.TouchIdViewModel;

public final class TouchIdOptionListener implements View.OnClickListener {
    public final TouchIdFragment fragment;

    public TouchIdOptionListener(TouchIdFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every tap sends the same shared Failure instance, and the view model is looked up again each
     * time rather than held by this listener.
     */
    @Override
    public void onClick(View view) {
        KProperty<Object>[] delegates = TouchIdFragment.propertyDelegates;
        ((TouchIdViewModel) this.fragment.viewModel.getValue()).handleEvent(BiometricEvent.Failure.instance);
    }
}
