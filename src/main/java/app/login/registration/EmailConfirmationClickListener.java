/*
 * Click listener bound to a RegistrationEmailConfirmationFragment that opens an alert dialog
 * showing the contact title and the privacy message, both resolved from string resources.
 */
package app.login.registration;

import android.view.View;

import app.payment.web.ViewModelFactoryLambda;

import kotlin.reflect.KProperty;

import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.login.R;
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment;

public final class EmailConfirmationClickListener implements View.OnClickListener {
    public final RegistrationEmailConfirmationFragment fragment;

    public EmailConfirmationClickListener(RegistrationEmailConfirmationFragment registrationEmailConfirmationFragment) {
        this.fragment = registrationEmailConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] propertyDelegates = RegistrationEmailConfirmationFragment.$$delegatedProperties;
        RegistrationEmailConfirmationFragment registrationEmailConfirmationFragment = this.fragment;
        // Both texts come from the fragment's getString at click time. The two nulls and the
        // trailing 44 are passed to the dialog helper as given, along with a
        // ViewModelFactoryLambda built from the fragment and the value 1.
        ExtensionsKt.showAlertDialogFragment(registrationEmailConfirmationFragment, registrationEmailConfirmationFragment.getString(R.string.contact_title), registrationEmailConfirmationFragment.getString(R.string.message_privacy), null, null, new ViewModelFactoryLambda(registrationEmailConfirmationFragment, 1), 44);
    }
}
