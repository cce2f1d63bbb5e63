package ru.briverio.login.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import ru.briverio.login.R;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.pinkeyboard.KeyboardView;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** B7: a client without a PIN code signs in by SMS and creates it; the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class PinCodeCreateTest {

    private static final String PHONE = "+7 (900) 123-45-67";

    private StubServer server;
    private FragmentActivity login;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        RevoApplication app = ApplicationProvider.getApplicationContext();
        app.getMultiLanguage().setLocale(app, "ru");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        screen().requireView().findViewById(R.id.login_to_come_in_material_button).performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) screen().requireView().findViewById(R.id.input_phone_number_text_input_edit_text)).setText(PHONE);
        screen().requireView().findViewById(R.id.sign_in_v2_confirm_material_button).performClick();
        waitFor(() -> server.state().codeFor(PHONE) != null && screen().getView() != null
                && screen().requireView().findViewById(R.id.sms_code_confirmation_input) != null);
        ((TextView) screen().requireView().findViewById(R.id.sms_code_confirmation_input)).setText(server.state().codeFor(PHONE));
        waitFor(() -> screen() instanceof CreatePinCodeFragment);
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    @Test
    public void pinEnteredTwiceIsSet() {
        CreatePinCodeFragment create = (CreatePinCodeFragment) screen();
        type(create, "2468");
        type(create, "2468");
        State.Client client = server.state().clientByPhone(PHONE);
        waitFor(() -> "2468".equals(client.pin));
    }

    @Test
    public void differentRepeatIsRefused() {
        CreatePinCodeFragment create = (CreatePinCodeFragment) screen();
        type(create, "2468");
        type(create, "1357");
        assertEquals("Wrong PIN code", create.getBinding().titleView.getText().toString());
        assertEquals(null, server.state().clientByPhone(PHONE).pin);
    }

    private static void type(CreatePinCodeFragment screen, String pin) {
        KeyboardView keyboard = screen.getBinding().createPinCodeKeyboardView;
        for (char digit : pin.toCharArray()) {
            keyboard.findViewById(ApplicationProvider.getApplicationContext().getResources()
                    .getIdentifier("keyboard" + digit + "MaterialTextView", "id", "ru.briverio.lorvarix")).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    private Fragment screen() {
        Fragment host = login.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
