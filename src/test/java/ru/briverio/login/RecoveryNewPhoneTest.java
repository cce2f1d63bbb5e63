package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static ru.briverio.login.LoginFlow.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;
import ru.briverio.login.presentation.recovery.RecoveryEmailConfirmationFragment;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment;
import ru.briverio.login.presentation.recovery.SignInNoAccessToPhoneFragment;
import ru.briverio.login.presentation.signIn.SignInFragment;
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationFragment;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/**
 * Jobs B11, B12: no access to the phone on the SMS code screen, the account's e-mail and its code, a new number,
 * its code sent by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryNewPhoneTest {

    private static final String PHONE = "+7 (900) 123-45-67";
    private static final String NEW_PHONE = "+7 (901) 765-43-21";
    private static final String EMAIL = "client@example.com";

    private StubServer server;
    private FragmentActivity login;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        login = LoginFlow.openLogin("ru");
        LoginFlow.signInByPhone(login, PHONE);
        server.state().clientByPhone(PHONE).email = EMAIL;
        tap(R.id.sign_in_no_access_to_phone_material_text_view);
        await(() -> screen() instanceof SignInNoAccessToPhoneFragment);
    }

    /** The account's e-mail typed twice leads on to the new number. */
    private void enterEmail(String email) {
        LoginFlow.type(screen().requireView().findViewById(R.id.sign_in_no_access_to_phone_email_text_input_edit_text), email);
        LoginFlow.type(screen().requireView().findViewById(R.id.sign_in_no_access_to_phone_re_email_text_input_edit_text), email);
        tap(R.id.sign_in_no_access_to_phone_next_material_button);
    }

    /** An e-mail not of this account is refused: the screen stays. */
    @Test
    public void otherEmailIsRefused() {
        enterEmail("other@example.com");
        await(() -> screen().requireView().findViewById(R.id.sign_in_no_access_to_phone_next_material_button).isEnabled());
        assertTrue(screen() instanceof SignInNoAccessToPhoneFragment);
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    /** The new number typed twice goes to the server, which sends its code there. */
    @Test
    public void newPhoneGetsCode() {
        enterPhones(NEW_PHONE, NEW_PHONE);
        tap(R.id.sign_in_change_phone_next_material_button);
        await(() -> server.state().codeFor(NEW_PHONE) != null);
    }

    /** The code sent to the new number moves the account to it; the done dialog's OK goes back to the phone entry. */
    @Test
    public void rightCodeMovesAccount() {
        openCodeScreen();
        enterCode(server.state().codeFor(NEW_PHONE));
        await(() -> server.state().clientByPhone(NEW_PHONE) != null);
        assertTrue(server.state().clientByPhone(PHONE) == null);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MainFlow.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        await(() -> screen() instanceof SignInFragment);
    }

    /** A wrong code is refused and the server's message shows under the code field. */
    @Test
    public void wrongCodeShowsServerMessage() {
        openCodeScreen();
        enterCode(server.state().codeFor(NEW_PHONE).equals("0000") ? "1111" : "0000");
        TextInputLayout field = screen().requireView().findViewById(R.id.sms_code_confirmation_input_sms_code_text_input_layout);
        await(() -> field.getError() != null);
        assertEquals("Invalid confirmation code", field.getError().toString());
        assertTrue(server.state().clientByPhone(NEW_PHONE) == null);
    }

    private void openCodeScreen() {
        enterPhones(NEW_PHONE, NEW_PHONE);
        tap(R.id.sign_in_change_phone_next_material_button);
        await(() -> screen() instanceof RecoveryNewPhoneCodeVerificationFragment);
    }

    private void enterCode(String code) {
        ((TextView) screen().requireView().findViewById(R.id.sms_code_confirmation_input)).setText(code);
        ShadowLooper.idleMainLooper();
    }

    /** Two different numbers keep the button off and show why. */
    @Test
    public void differentNumbersAreRefused() {
        enterPhones(NEW_PHONE, "+7 (901) 765-43-20");
        assertTrue(!screen().requireView().findViewById(R.id.sign_in_change_phone_next_material_button).isEnabled());
        TextView first = screen().requireView().findViewById(R.id.sign_in_old_password_text_input_edit_text);
        assertEquals("Phone numbers do not match", String.valueOf(first.getError()));
    }

    /** Once the first field is left, a repeat that is too short shows why as it is typed. */
    @Test
    public void shortRepeatShowsItsError() {
        enterPhones(NEW_PHONE, "+7 (901) 765-43-2");
        TextView again = screen().requireView().findViewById(R.id.sign_in_change_re_phone_text_input_edit_text);
        assertEquals("Wrong phone number", String.valueOf(again.getError()));
    }

    private void enterPhones(String phone, String again) {
        if (screen() instanceof SignInNoAccessToPhoneFragment) {
            enterEmail(EMAIL);
            await(() -> screen() instanceof RecoveryEmailConfirmationFragment);
            enterCode(server.state().codeForEmail(EMAIL));
            await(() -> screen() instanceof RecoveryNewPhoneFragment);
        }
        LoginFlow.type(screen().requireView().findViewById(R.id.sign_in_old_password_text_input_edit_text), phone);
        LoginFlow.type(screen().requireView().findViewById(R.id.sign_in_change_re_phone_text_input_edit_text), again);
    }

    private void tap(int id) {
        MainFlow.tap(screen().requireView().findViewById(id));
    }

    private Fragment screen() {
        return LoginFlow.screen(login);
    }
}
