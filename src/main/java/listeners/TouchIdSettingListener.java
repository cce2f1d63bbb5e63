/*
 * On click, resolves the fragment's TouchIdViewModel through viewModel.getValue() and passes it
 * BiometricEvent.Cancel.instance via handleEvent.
 */
package listeners;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.briverio.profile.settings.faceId.BiometricEvent;
import ru.briverio.profile.settings.faceId.TouchIdFragment;
import ru.briverio.profile.settings.faceId.TouchIdViewModel;

public final class TouchIdSettingListener implements View.OnClickListener {
    public final TouchIdFragment fragment;

    public TouchIdSettingListener(TouchIdFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every tap sends the same shared Cancel instance, and the view model is looked up again on
     * each click rather than stored by this listener.
     */
    @Override
    public void onClick(View view) {
        KProperty<Object>[] delegates = TouchIdFragment.propertyDelegates;
        ((TouchIdViewModel) this.fragment.viewModel.getValue()).handleEvent(BiometricEvent.Cancel.instance);
    }
}
