package ru.briverio.login.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.briverio.login.LoginFlow.await;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import ru.briverio.common.MainFlow;
import ru.briverio.login.LoginFlow;
import ru.briverio.login.R;
import ru.briverio.login.FirstSignInTest;
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment;
import ru.briverio.login.presentation.signUp.registration.RegistrationSuccessFragment;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel;
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment;
import app.registration.PermissionType;
import java.math.BigDecimal;
import java.util.List;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** C3: in Bulgaria a new client's SMS code leads through the hello screen to the Europe sign-up form; its profile reaches the server, the code sent to the e-mail confirms it, the finalization loads the permissions the server asks for and its Continue asks them, the answer going on to the scoring and its success screen. In Romania the form takes the 13-digit CNP, and Next follows the documents accepted after the fields. In Poland the SMS code opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class EuropeSignUpTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    @Test
    public void bulgarianScoringReachesSuccess() throws Exception {
        FragmentActivity login = openForm("bg", "+359 (888) 123 456");
        EuropeRegistrationFragment form = (EuropeRegistrationFragment) LoginFlow.screen(login);

        fillBulgarian(form);
        assertFalse(form.requireView().findViewById(R.id.sign_up_europe_profile_next_material_button).isEnabled());

        MainFlow.tap(form.requireView().findViewById(R.id.check_box_container));
        text(form, R.id.sign_up_profile_email_text_input_edit_text, "maria@example.bg");
        MainFlow.tap(form.requireView().findViewById(R.id.sign_up_europe_profile_next_material_button));
        scoredToSuccess(login, "maria@example.bg");
    }

    @Test
    public void romanianCnpOf13TickedLast() throws Exception {
        FragmentActivity login = openForm("ro", "+40 (721) 555 123");
        EuropeRegistrationFragment form = (EuropeRegistrationFragment) LoginFlow.screen(login);

        text(form, R.id.sign_up_europe_profile_second_name_text_input_edit_text, "Popescu");
        text(form, R.id.sign_up_europe_profile_name_text_input_edit_text, "Ana");
        text(form, R.id.sign_up_europe_profile_patronymic_text_input_edit_text, "Maria");
        text(form, R.id.sign_up_europe_profile_passport_series_and_number_text_input_edit_text, "2900612400013");
        text(form, R.id.sign_up_profile_email_text_input_edit_text, "ana@example.ro");
        assertFalse(form.requireView().findViewById(R.id.sign_up_europe_profile_next_material_button).isEnabled());

        // The documents accepted last: the form's view state turns Next on.
        MainFlow.tap(form.requireView().findViewById(R.id.check_box_container));
        assertTrue(form.requireView().findViewById(R.id.sign_up_europe_profile_next_material_button).isEnabled());
        MainFlow.tap(form.requireView().findViewById(R.id.sign_up_europe_profile_next_material_button));
        scoredToSuccess(login, "ana@example.ro");
    }

    /** The server out of reach when Next is tapped: the failure comes back to the form, which stays with Next on. */
    @Test
    public void unreachableServerKeepsTheForm() throws Exception {
        FragmentActivity login = openForm("bg", "+359 (888) 123 456");
        EuropeRegistrationFragment form = (EuropeRegistrationFragment) LoginFlow.screen(login);
        fillBulgarian(form);
        MainFlow.tap(form.requireView().findViewById(R.id.check_box_container));
        text(form, R.id.sign_up_profile_email_text_input_edit_text, "maria@example.bg");

        server.stop();
        MainFlow.tap(form.requireView().findViewById(R.id.sign_up_europe_profile_next_material_button));
        await(() -> form.getViewModel().getErrors().getValue() != null);
        assertTrue(form.getViewModel().getViewState().getValue() instanceof EuropeRegistrationViewModel.ViewState.Content);
        assertTrue(LoginFlow.screen(login) == form);
        assertTrue(form.requireView().findViewById(R.id.sign_up_europe_profile_next_material_button).isEnabled());
    }

    /** In Poland the right SMS code goes on to the screen the code names: the main screen. */
    @Test
    public void polishCodeOpensMain() throws Exception {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        FragmentActivity login = LoginFlow.openLogin("pl");
        LoginFlow.signInWithCode(login, server, "+48 501 234 567");
        FirstSignInTest.mainShown(login);
    }

    /**
     * The code sent to the e-mail, the finalization's permissions asked by its Continue and allowed, and the scoring
     * to its success screen, whose Continue opens the PIN code the scored client creates.
     */
    private void scoredToSuccess(FragmentActivity login, String email) {
        await(() -> server.state().codeForEmail(email) != null
                && LoginFlow.screen(login) instanceof EuropeRegistrationEmailVerificationFragment && LoginFlow.screen(login).getView() != null);
        EuropeRegistrationEmailVerificationFragment code = (EuropeRegistrationEmailVerificationFragment) LoginFlow.screen(login);
        assertEquals(email, ((TextView) code.requireView().findViewById(R.id.hint_text)).getText().toString());
        ((TextView) code.requireView().findViewById(R.id.sign_up_email_verification_code_text_input_edit_text))
                .setText(server.state().codeForEmail(email));
        await(() -> LoginFlow.screen(login) instanceof EuropeFinalizationFragment
                && !((EuropeFinalizationFragment) LoginFlow.screen(login)).getViewModel().getItems().isEmpty());
        assertEquals(List.of(PermissionType.LOCATION, PermissionType.CONTACTS, PermissionType.PHOTOS),
                ((EuropeFinalizationFragment) LoginFlow.screen(login)).getViewModel().getItems());

        MainFlow.tap(LoginFlow.screen(login).requireView().findViewById(R.id.buttonSubmit));
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(login).getLastRequestedPermission();
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        await(() -> LoginFlow.screen(login) instanceof RegistrationSuccessFragment && LoginFlow.screen(login).getView() != null
                && ((RegistrationSuccessFragment) LoginFlow.screen(login)).getBinding().rootLayout.isShown());
        assertEquals(0, new BigDecimal("15000").compareTo(server.state().sessionClientByEmail(email).creditLimit));
        MainFlow.tap(((RegistrationSuccessFragment) LoginFlow.screen(login)).getBinding().button);
        await(() -> LoginFlow.screen(login) instanceof CreatePinCodeFragment);
    }

    /** A new client's SMS code in the region of LANG, through to the Europe form with its documents loaded. */
    private FragmentActivity openForm(String lang, String phone) throws Exception {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        FragmentActivity login = LoginFlow.openLogin(lang);
        LoginFlow.signInWithCode(login, server, phone);
        await(() -> LoginFlow.screen(login) instanceof EuropeRegistrationFragment && LoginFlow.screen(login).getView() != null
                && ((EuropeRegistrationFragment) LoginFlow.screen(login)).getViewModel().getDocuments().getValue() != null);
        return login;
    }

    /** A Bulgarian client's names, passport number and e-mail typed into the form. */
    private static void fillBulgarian(EuropeRegistrationFragment form) {
        text(form, R.id.sign_up_europe_profile_second_name_text_input_edit_text, "Petrova");
        text(form, R.id.sign_up_europe_profile_name_text_input_edit_text, "Maria");
        text(form, R.id.sign_up_europe_profile_passport_series_and_number_text_input_edit_text, "8001011234");
        text(form, R.id.sign_up_profile_email_text_input_edit_text, "maria@example.bg");
    }

    private static void text(EuropeRegistrationFragment form, int id, String value) {
        TextView field = form.requireView().findViewById(id);
        field.requestFocus();
        field.setText(value);
        ShadowLooper.idleMainLooper();
    }
}
