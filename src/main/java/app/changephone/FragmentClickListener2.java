/*
 * Click listener shared by two fragments and chosen by kind. Kind 0 sends SecondButtonClicked to
 * the change-phone view model; any other kind asks a form fragment's view model to handle a date
 * field click.
 */
package app.changephone;

import android.view.View;

import forms.FormFragment;

import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneFragment;
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneViewModel;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final int kind;
    public final BaseNavigationFragment target;

    /**
     * The target must match the kind: a ChangePhoneFragment for 0 and a FormFragment otherwise. A
     * mismatch throws ClassCastException inside onClick, at click time.
     */
    public FragmentClickListener2(BaseNavigationFragment baseNavigationFragment, int i) {
        this.kind = i;
        this.target = baseNavigationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseNavigationFragment baseNavigationFragment = this.target;
        switch (i) {
            case 0:
                ChangePhoneFragment changePhoneFragment = (ChangePhoneFragment) baseNavigationFragment;
                ((ChangePhoneViewModel) changePhoneFragment.viewModel$delegate.getValue()).onAction(ChangePhoneViewModel.Action.SecondButtonClicked.INSTANCE);
                break;
            default:
                ((FormFragment) baseNavigationFragment).getViewModel().onDateFieldClick();
                break;
        }
    }
}
