package ru.briverio.login.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static ru.briverio.login.LoginFlow.await;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import app.registration2.RegistrationErrorViewModel;
import ru.briverio.common.MainFlow;
import ru.briverio.login.LoginFlow;
import ru.briverio.login.R;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.login.presentation.signUp.registration.RegistrationErrorFragment;
import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringFragment;
import ru.briverio.login.presentation.signUpV2.RegistrationFragment;
import ru.briverio.login.presentation.signUpV2.deeplink.RegistrationFinalizationHandlerFragment;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** C2: a new client's SMS code leads through the hello screen to the sign-up form; its profile reaches the server, and the link sent to the e-mail opens the finalization, whose permissions lead to the scoring. */
@RunWith(RobolectricTestRunner.class)
public class SignUpV2Test {

    private static final String PHONE = "+7 (900) 555-44-33";
    /** The limit the stand-in's scoring gives. */
    private static final BigDecimal SCORED = new BigDecimal("15000");

    private StubServer server;
    private FragmentActivity login;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        login = LoginFlow.openLogin("ru");
        LoginFlow.signInWithCode(login, server, PHONE);
        await(() -> screen() instanceof RegistrationFragment && screen().getView() != null);
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    @Test
    public void filledFormSignsUpAndGoesToEmailConfirmation() {
        fill("Ivanov", "Ivan", "Ivanovich", "01.02.1990", "4510123456", "ivan@example.com");
        click(R.id.sign_up_profile_next_material_button);

        await(() -> navDestination() == R.id.registrationEmailConfirmationFragment && screen().getView() != null);
        assertNotNull(server.state().codeForEmail("ivan@example.com"));
        assertEquals("ivan@example.com", ((TextView) screen().requireView().findViewById(R.id.title_text)).getText().toString());
    }

    /** The e-mail confirmation's button leaves it for the form again. */
    @Test
    public void emailConfirmationButtonGoesBackToTheForm() {
        fill("Ivanov", "Ivan", "Ivanovich", "01.02.1990", "4510123456", "ivan@example.com");
        click(R.id.sign_up_profile_next_material_button);
        await(() -> navDestination() == R.id.registrationEmailConfirmationFragment && screen().getView() != null);

        click(R.id.action_button);
        await(() -> navDestination() == R.id.registrationFragment && screen().getView() != null);
    }

    @Test
    public void emailLinkFinalizesSignUpAndScoresTheClient() {
        FragmentActivity opened = openEmailLink("4511654321");
        assertEquals(opened.getString(R.string.payment_registr_title),
                ((TextView) LoginFlow.screen(opened).requireView().findViewById(R.id.textInfoTitle)).getText().toString());

        // The permissions the server asks for are asked of the client; its answer leads to the scoring, which scores it.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(opened).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));
        answer(opened, asked);
        State.Client client = server.state().sessionClientByEmail("ivan@example.com");
        await(() -> LoginFlow.screen(opened) instanceof RegistrationScoringFragment && SCORED.compareTo(client.creditLimit) == 0);
    }

    @Test
    public void scoringThatRejectsTheClientOpensTheFailureScreen() {
        FragmentActivity opened = openEmailLink("4510123456");
        answer(opened, Shadows.shadowOf(opened).getLastRequestedPermission());

        await(() -> LoginFlow.screen(opened) instanceof RegistrationErrorFragment);
        assertNotEquals(0, SCORED.compareTo(server.state().sessionClientByEmail("ivan@example.com").creditLimit));
    }

    /** The failure screen asks the sign-up's state again; its view model holds the client's phone from it. */
    @Test
    public void failureScreenHoldsTheClientsPhone() {
        FragmentActivity opened = openEmailLink("4510123456");
        answer(opened, Shadows.shadowOf(opened).getLastRequestedPermission());
        await(() -> LoginFlow.screen(opened) instanceof RegistrationErrorFragment);

        RegistrationErrorViewModel error = new ViewModelProvider(LoginFlow.screen(opened)).get(RegistrationErrorViewModel.class);
        State.Client client = server.state().sessionClientByEmail("ivan@example.com");
        // The stand-in answers with the session client's phone, "" for a client without one.
        String phone = client.phone != null ? client.phone : "";
        await(() -> phone.equals(error.getPhoneState().getValue()));
    }

    /** Sends the form with this passport and opens the link sent to the e-mail, up to the permissions it asks. */
    private FragmentActivity openEmailLink(String passport) {
        fill("Ivanov", "Ivan", "Ivanovich", "01.02.1990", passport, "ivan@example.com");
        click(R.id.sign_up_profile_next_material_button);
        await(() -> navDestination() == R.id.registrationEmailConfirmationFragment);

        String link = "https://shop-ru.example/cc/sign-up/verify-email-link?token=" + server.state().codeForEmail("ivan@example.com");
        FragmentActivity opened = Robolectric.buildActivity(LoginActivity.class,
                new Intent(login, LoginActivity.class).putExtra("deeplink", link)).setup().get();
        await(() -> LoginFlow.screen(opened) instanceof RegistrationFinalizationHandlerFragment
                && LoginFlow.screen(opened).getView() != null
                && server.state().codeForEmail("ivan@example.com") == null
                && Shadows.shadowOf(opened).getLastRequestedPermission() != null);
        return opened;
    }

    /** The client's answer in the system's permission dialog: the contacts denied, the others granted. */
    private static void answer(FragmentActivity activity, ShadowActivity.PermissionsRequest asked) {
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = Manifest.permission.READ_CONTACTS.equals(asked.requestedPermissions[i])
                    ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    @Test
    public void knownEmailGoesToEmailRecovery() {
        fill("Petrov", "Ivan", "", "01.02.1990", "4510123456", "ivan.petrov@mail.example");
        click(R.id.sign_up_profile_next_material_button);

        await(() -> navDestination() == R.id.registrationEmailRecoveryFragment && screen().getView() != null);
        assertEquals(null, server.state().codeForEmail("ivan.petrov@mail.example"));
    }

    @Test
    public void tooYoungClientStaysOnForm() {
        fill("Ivanov", "Ivan", "", "01.02.2015", "4510123456", "ivan@example.com");
        click(R.id.sign_up_profile_next_material_button);

        assertNotNull(((com.google.android.material.textfield.TextInputLayout) screen().requireView()
                .findViewById(R.id.first_input_layout)).getError());
        assertEquals(null, server.state().codeForEmail("ivan@example.com"));
        assertEquals(R.id.registrationFragment, navDestination());
    }

    private void fill(String surname, String name, String patronymic, String birthday, String passport, String email) {
        text(R.id.sign_up_profile_second_name_text_input_edit_text, surname);
        text(R.id.sign_up_profile_name_text_input_edit_text, name);
        text(R.id.sign_up_profile_patronymic_text_input_edit_text, patronymic);
        text(R.id.sign_up_profile_date_of_birth_text_input_edit_text, birthday);
        text(R.id.sign_up_profile_passport_series_and_number_text_input_edit_text, passport);
        text(R.id.sign_up_profile_email_text_input_edit_text, email);
    }

    private void text(int id, String value) {
        ((TextView) screen().requireView().findViewById(id)).setText(value);
    }

    private void click(int id) {
        MainFlow.tap(screen().requireView().findViewById(id));
    }

    private int navDestination() {
        Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment();
        return ((NavHostFragment) host).getNavController().getCurrentDestination().getId();
    }

    private Fragment screen() {
        return LoginFlow.screen(login);
    }
}
