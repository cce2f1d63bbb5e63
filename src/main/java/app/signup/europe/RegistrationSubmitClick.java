/*
 * Handles the registration form's submit button. It calls the fragment's resetInputFields, hides
 * the keyboard, and then either puts error tags on the failing fields of the shared ProfileUi or
 * starts EuropeProfileNextCoroutine. Whichever branch runs, it then reports a commit event through
 * trackFieldChange.
 */
package app.signup.europe;

import android.view.View;

import androidx.lifecycle.q0_2;

import fe.m_2;
import kotlin.text.s_2;
import app.profile.ui.ProfileUi;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.core.utils.ViewExtensions;
import ru.briverio.login.presentation.signUpV2.europe.EuropeProfileNextCoroutine;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel;
import sf.h_2;

public final class RegistrationSubmitClick implements View.OnClickListener {
   public final EuropeRegistrationFragment fragment;
   public final View view;

   public RegistrationSubmitClick(EuropeRegistrationFragment europeRegistrationFragment, View view) {
      this.fragment = europeRegistrationFragment;
      this.view = view;
   }

   @Override public final void onClick(View v) {
      m_2[] delegatedProperties = EuropeRegistrationFragment.$$delegatedProperties;
      EuropeRegistrationFragment europeRegistrationFragment = this.fragment;
      europeRegistrationFragment.resetInputFields();
      ViewExtensions.hideKeyboard(this.view);
      EuropeRegistrationViewModel fragment = europeRegistrationFragment.getViewModel();
      StringProvider resourcesProvider = fragment.stringResolver;
      ProfileUi ui = fragment.profile;
      // Show field errors unless every required field is filled, the document has the expected
      // length and the e-mail is valid
      if ((s_2.A((String) ui.secondName.value)) || ((s_2.A((String) ui.name.value))) || ((s_2.A((String) ui.europeDocument.value))) || ((String) ui.europeDocument.value).length() != fragment.languageCode || !ExtensionsKt.isValidEmail((String) ui.email.value)) {
         ui.secondName.tag = fragment.blankFieldError((String) ui.secondName.value);
         ui.name.tag = fragment.blankFieldError((String) ui.name.value);
         // The document and e-mail tags become null when their own check passes, so only those
         // failing fields get a message string from resourcesProvider.
         ui.europeDocument.tag = ((String) ui.europeDocument.value).length() == fragment.languageCode ? null : resourcesProvider.getString(2132018286);
         ui.email.tag = !ExtensionsKt.isValidEmail((String) ui.email.value) ? resourcesProvider.getString(2132017945) : null;
         // A new Content is built around the same profile object after all four tags are set, and
         // passed to viewState.j.
         fragment.viewState.j(new EuropeRegistrationViewModel.ViewState.Content(new EuropeRegistrationViewModel.FieldState<>(fragment.profile, true, true, true)));
      }
      else {
         // Only when every check passes is EuropeProfileNextCoroutine built and handed to h_2.b,
         // so invalid input never starts the coroutine.
         h_2.b(q0_2.a(fragment), null, null, new EuropeProfileNextCoroutine(fragment, null), 3);
      }
      // The tracking call runs after either branch, so failed submits report a commit event just
      // as successful ones do.
      EuropeRegistrationViewModel viewModel = europeRegistrationFragment.getViewModel();
      String screenEvent = "\u0024\nsubmit";
      String commitValue = "commit";
      viewModel.trackFieldChange(screenEvent, commitValue, europeRegistrationFragment.titleName, commitValue, commitValue);
   }
}
