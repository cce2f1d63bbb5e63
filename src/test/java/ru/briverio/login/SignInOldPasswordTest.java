package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static ru.briverio.login.LoginFlow.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.IOException;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.login.presentation.pincode.updatePinCode.UpdatePinCodeFragment;
import ru.briverio.login.presentation.signIn.SignInFragment;
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment;
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationFragment;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.pinkeyboard.KeyboardView;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** Job B3: the seeded client of an earlier app version, without a PIN code, signs in with its old password after the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SignInOldPasswordTest {

    private static final String PHONE = "+7 (900) 123-45-03";

    private StubServer server;
    private FragmentActivity login;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        login = LoginFlow.openLogin("ru");
        LoginFlow.signInWithCode(login, server, PHONE);
        await(() -> screen() instanceof SignInOldPasswordFragment);
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    /** The right old password is accepted and the client goes on to set a PIN code in its place. */
    @Test
    public void rightPasswordGoesOnToNewPin() {
        signIn("old-secret");
        await(() -> screen() instanceof UpdatePinCodeFragment);
    }

    /** Job B9: the new PIN code, entered twice on the keypad, replaces the old password on the server; after a restart it unlocks the app. */
    @Test
    public void newPinEnteredTwiceReplacesOldPassword() {
        signIn("old-secret");
        await(() -> screen() instanceof UpdatePinCodeFragment);
        KeyboardView keypad = screen().requireView().findViewById(R.id.update_pin_code_keyboard_view);
        for (char digit : "24682468".toCharArray()) {
            MainFlow.tap(key(keypad, digit));
        }
        await(() -> "2468".equals(server.state().clientByPhone(PHONE).pin));
        // The app is closed (its screens end) and started again.
        Instrumentation app = InstrumentationRegistry.getInstrumentation();
        app.callActivityOnPause(login);
        app.callActivityOnStop(login);
        app.callActivityOnDestroy(login);
        Intent next = FirstSignInTest.next(FirstSignInTest.start());
        assertEquals(PinCodeActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity pin = Robolectric.buildActivity(PinCodeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        FirstSignInTest.type(((PinCodeFragment) LoginFlow.screen(pin)).getBinding().pinCodeKeyboardView, "2468");
        FirstSignInTest.mainShown(pin);
    }

    private static TextView key(KeyboardView keypad, char digit) {
        return digit == '2' ? keypad.binding.keyboard2MaterialTextView
                : digit == '4' ? keypad.binding.keyboard4MaterialTextView
                : digit == '6' ? keypad.binding.keyboard6MaterialTextView : keypad.binding.keyboard8MaterialTextView;
    }

    /** A wrong password is refused by the server and its message shows on the password field. */
    @Test
    public void wrongPasswordShowsServerMessage() {
        EditText field = signIn("wrong");
        await(() -> field.getError() != null);
        assertEquals("Wrong password", field.getError().toString());
        assertTrue(screen() instanceof SignInOldPasswordFragment);
    }

    private EditText signIn(String password) {
        EditText field = screen().requireView().findViewById(R.id.sign_up_old_password_text_input_edit_text);
        LoginFlow.type(field, password);
        View button = screen().requireView().findViewById(R.id.sign_in_old_password_material_button);
        assertTrue(button.isEnabled());
        MainFlow.tap(button);
        return field;
    }

    private Fragment screen() {
        return LoginFlow.screen(login);
    }
}
