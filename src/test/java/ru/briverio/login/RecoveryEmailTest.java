package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.briverio.login.LoginFlow.await;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.recovery.RecoveryEmailConfirmationFragment;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment;
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryCreatePinCodeFragment;
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment;
import ru.briverio.common.MainActivity;
import ru.briverio.pinkeyboard.KeyboardView;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/**
 * Job B12: no access to the phone, the account's e-mail confirmed by the code the stand-in server sends there, or,
 * when it is confirmed already, a simple recovery by that code and a new PIN code.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryEmailTest {

    private static final String EMAIL = "client@example.com";

    private StubServer server;
    private FragmentActivity login;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        login = LoginFlow.openLogin("ru");
        LoginFlow.signInByPhone(login, "+7 (900) 123-45-67");
        server.state().clientByPhone("79001234567").email = EMAIL;
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    /** The code from the e-mail confirms it, and the account moves on to a new number. */
    @Test
    public void rightCodeLeadsToNewPhone() {
        openEmailCode();
        enterCode(server.state().codeForEmail(EMAIL));
        await(() -> screen() instanceof RecoveryNewPhoneFragment);
        assertTrue(server.state().clientByPhone("79001234567").emailConfirmed);
    }

    /** A wrong code is refused with the server's message under the field. */
    @Test
    public void wrongCodeIsRefused() {
        openEmailCode();
        enterCode(server.state().codeForEmail(EMAIL).equals("0000") ? "1111" : "0000");
        TextInputLayout field = screen().requireView().findViewById(R.id.sms_code_confirmation_input_sms_code_text_input_layout);
        await(() -> field.getError() != null);
        assertEquals("Invalid confirmation code", field.getError().toString());
        assertTrue(screen() instanceof RecoveryEmailConfirmationFragment);
    }

    /** A confirmed e-mail gets a simple recovery: the code sent there, then a new PIN code twice, kept by the server. */
    @Test
    public void simpleRecoverySetsNewPin() {
        server.state().clientByPhone("79001234567").emailConfirmed = true;
        LoginFlow.enterRecoveryEmail(login, EMAIL);
        await(() -> screen() instanceof SimpleRecoveryFragment && server.state().codeForEmail(EMAIL) != null);
        enterCode(server.state().codeForEmail(EMAIL));
        await(() -> screen() instanceof SimpleRecoveryCreatePinCodeFragment);
        type("1357");
        type("1357");
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1357", server.state().clientByPhone("79001234567").pin);
    }

    private void type(String pin) {
        KeyboardView keyboard = ((SimpleRecoveryCreatePinCodeFragment) screen()).getKeyboardView();
        for (char digit : pin.toCharArray()) {
            MainFlow.tap(keyboard.findViewById(login.getResources().getIdentifier("keyboard" + digit + "MaterialTextView", "id",
                    "ru.briverio.lorvarix")));
        }
        ShadowLooper.idleMainLooper();
    }

    private void openEmailCode() {
        LoginFlow.enterRecoveryEmail(login, EMAIL);
        await(() -> screen() instanceof RecoveryEmailConfirmationFragment);
    }

    private void enterCode(String code) {
        ((TextView) screen().requireView().findViewById(R.id.sms_code_confirmation_input)).setText(code);
        ShadowLooper.idleMainLooper();
    }

    private Fragment screen() {
        return LoginFlow.screen(login);
    }
}
