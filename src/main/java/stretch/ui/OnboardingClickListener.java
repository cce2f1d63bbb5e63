/*
 * Handles clicks for three different screens, choosing the behaviour by action. Action 0 marks the
 * stretch onboarding as seen in SharedPreferences and navigates onward. Action 1 clears a search
 * screen, and any other value shows an alert dialog on a registration screen. The fragment must
 * match the type its action expects, or the cast in onClick throws ClassCastException.
 */
package stretch.ui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.navigation.NavigationCommand;
import kotlin.reflect.KProperty;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.login.presentation.signUpV2.RegistrationFragment;
import ru.briverio.service.stretch.presentation.StretchOnboardingFragment;
import search.SearchEvent;
import search.SearchFragment;
import melvirex.FragmentNavigationAction;
import androidx.navigation.ActionOnlyNavDirections;

public final class OnboardingClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;

    public OnboardingClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                StretchOnboardingFragment this$0 = (StretchOnboardingFragment) fragment;
                KProperty<Object>[] delegates = null;
                StretchOnboardingViewModel viewModel = this$0.getViewModel();
                // remember that the onboarding has been seen
                SharedPreferences.Editor editor = viewModel.getPreferences().edit();
                editor.putBoolean("first_stretch", false);
                // commit writes synchronously, so the flag is stored before navigation starts; its
                // boolean result is ignored.
                editor.commit();
                // Navigation goes through the view model's navigator to a destination given only
                // by its id.
                viewModel.getNavigator().navigate(new NavigationCommand.To(new ActionOnlyNavDirections(2131362121)));
                return;
            case 1:
                SearchFragment searchFragment = (SearchFragment) fragment;
                searchFragment.dispatch(SearchEvent.Clear.INSTANCE);
                return;
            default:
                RegistrationFragment this$02 = (RegistrationFragment) fragment;
                KProperty<Object>[] propertyDelegates = null;
                // The dialog gets two strings from this fragment's resources, the core ok and
                // close labels, and a FragmentNavigationAction built with 3 and this fragment.
                ExtensionsKt.showAlertDialogFragment(this$02, this$02.getString(2132017554), this$02.getString(2132018265), ru.briverio.core.R.string.core_ok, ru.briverio.core.R.string.core_close, new FragmentNavigationAction(3, this$02));
                return;
        }
    }
}
