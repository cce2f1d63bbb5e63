package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import ru.briverio.login.presentation.recovery.RecoveryEmailConfirmationFragment;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** Job B12: no access to the phone, the account's e-mail confirmed by the code the stand-in server sends there. */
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
        LoginFlow.enterRecoveryEmail(login, EMAIL);
        await(() -> screen() instanceof RecoveryEmailConfirmationFragment);
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    /** The code from the e-mail confirms it, and the account moves on to a new number. */
    @Test
    public void rightCodeLeadsToNewPhone() {
        enterCode(server.state().codeForEmail(EMAIL));
        await(() -> screen() instanceof RecoveryNewPhoneFragment);
        assertTrue(server.state().clientByPhone("79001234567").emailConfirmed);
    }

    /** A wrong code is refused with the server's message under the field. */
    @Test
    public void wrongCodeIsRefused() {
        enterCode(server.state().codeForEmail(EMAIL).equals("0000") ? "1111" : "0000");
        TextInputLayout field = screen().requireView().findViewById(R.id.sms_code_confirmation_input_sms_code_text_input_layout);
        await(() -> field.getError() != null);
        assertEquals("Invalid confirmation code", field.getError().toString());
        assertTrue(screen() instanceof RecoveryEmailConfirmationFragment);
    }

    private void enterCode(String code) {
        ((TextView) screen().requireView().findViewById(R.id.sms_code_confirmation_input)).setText(code);
        ShadowLooper.idleMainLooper();
    }

    private Fragment screen() {
        return LoginFlow.screen(login);
    }
}
