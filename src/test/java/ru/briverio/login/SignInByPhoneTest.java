package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static ru.briverio.login.LoginFlow.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Supplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.material.textfield.TextInputLayout;

import app.listeners2.FieldFocusListener;
import kotlin.Unit;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.login.presentation.signIn.SignInFragment;
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationFragment;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** Job B1: sign in by phone, the SMS code and the PIN code, from the start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInByPhoneTest {

    private static final String PHONE = "+7 (900) 123-45-15";

    private StubServer server;
    private FragmentActivity login;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        login = LoginFlow.openLogin("ru");
        LoginFlow.signInByPhone(login, PHONE);
    }

    @After
    public void stop() {
        server.stop();
        splash.di.SplashComponentHolder.Companion.getInstance().reset();
    }

    /**
     * The code the server sent opens a session, kept in the preferences, and the seeded client with a PIN code goes
     * on to enter it on this new install: a wrong one is refused, its own opens the main screen.
     */
    @Test
    public void rightCodeStoresSessionAndGoesOn() throws JSONException {
        String confirmation = session();
        enterCode(server.state().codeFor(PHONE));
        await(() -> !session().equals(confirmation));
        String token = new JSONObject(session()).getString("accessToken");
        String subject = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]));
        assertTrue(subject, subject.contains(server.state().clientByPhone(PHONE).guid));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PinCodeActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity pin = Robolectric.buildActivity(PinCodeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        PinCodeFragment screen = (PinCodeFragment) LoginFlow.screen(pin);
        FirstSignInTest.type(screen.getBinding().pinCodeKeyboardView, "1111");
        await(() -> "Wrong PIN code".equals(screen.getBinding().pinCodeErrorTextView.getText().toString()));
        FirstSignInTest.type(screen.getBinding().pinCodeKeyboardView, "2580");
        FirstSignInTest.mainShown(pin);
    }

    /** A wrong code is refused by the server and its message shows under the code field. */
    @Test
    public void wrongCodeShowsServerMessage() {
        String right = server.state().codeFor(PHONE);
        enterCode(right.equals("0000") ? "1111" : "0000");
        TextInputLayout field = screen().requireView().findViewById(R.id.sms_code_confirmation_input_sms_code_text_input_layout);
        await(() -> field.getError() != null);
        assertEquals("Invalid confirmation code", field.getError().toString());
    }

    /** A field's focus and blur are reported as its typing is: the field's key as the element name, then the screen. */
    @Test
    public void focusReportsFieldThenScreen() {
        List<List<Object>> events = new ArrayList<>();
        EditText field = new EditText(login);
        FieldFocusListener listener = new FieldFocusListener(text -> Unit.INSTANCE, (name, element, screen, value, key) -> {
            events.add(List.of(name, element, screen));
            return Unit.INSTANCE;
        }, field, "sign_in", "clients_phone_form[phone]");
        listener.onFocusChange(field, true);
        listener.onFocusChange(field, false);
        assertEquals(List.of(List.of("$focus", "clients_phone_form[phone]", "sign_in"),
                List.of("$blur", "clients_phone_form[phone]", "sign_in")), events);
    }

    private void enterCode(String code) {
        ((TextView) screen().requireView().findViewById(R.id.sms_code_confirmation_input)).setText(code);
        ShadowLooper.idleMainLooper();
    }

    private String session() {
        return login.getSharedPreferences("App Preferences", Context.MODE_PRIVATE).getString("session", "");
    }

    private Fragment screen() {
        return LoginFlow.screen(login);
    }
}
