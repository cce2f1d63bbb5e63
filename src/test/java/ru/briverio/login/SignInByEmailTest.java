package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static ru.briverio.login.LoginFlow.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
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

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationErrorFragment;
import ru.briverio.login.presentation.signIn.SignInEmailConfirmationFragment;
import ru.briverio.login.presentation.signIn.SignInEmailFragment;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** Job B2: the server asks the seeded client of e-mail sign-in to confirm the phone sign-in by e-mail; the code sent there opens the session. */
@RunWith(RobolectricTestRunner.class)
public class SignInByEmailTest {

    private static final String PHONE = "+7 (900) 123-45-02";

    private StubServer server;
    private FragmentActivity login;
    private State.Client client;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        client = server.state().clientByPhone(PHONE);
        login = LoginFlow.openLogin("ru");
        LoginFlow.signInByPhone(login, PHONE);
        type(R.id.sms_code_confirmation_input, server.state().codeFor(PHONE));
        await(() -> screen() instanceof SignInEmailFragment);
        type(R.id.sign_in_no_access_to_phone_email_text_input_edit_text, client.email);
        type(R.id.sign_in_no_access_to_phone_re_email_text_input_edit_text, client.email);
        View next = screen().requireView().findViewById(R.id.sign_in_no_access_to_phone_next_material_button);
        assertTrue(next.isEnabled());
        MainFlow.tap(next);
        await(() -> screen() instanceof SignInEmailConfirmationFragment && server.state().codeForEmail(client.email) != null);
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    /** The code from the e-mail stores the client's session; the client has a PIN code, so the main screen opens. */
    @Test
    public void codeFromEmailStoresSessionAndGoesOn() throws JSONException {
        type(R.id.sms_code_confirmation_input, server.state().codeForEmail(client.email));
        await(() -> session().contains(client.guid));
        assertEquals(client.guid, new JSONObject(session()).getString("clientGuid"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A wrong code is refused by the server and its message shows under the code field. */
    @Test
    public void wrongCodeShowsServerMessage() {
        String right = server.state().codeForEmail(client.email);
        type(R.id.sms_code_confirmation_input, right.equals("0000") ? "1111" : "0000");
        TextInputLayout field = screen().requireView().findViewById(R.id.sms_code_confirmation_input_sms_code_text_input_layout);
        await(() -> field.getError() != null);
        assertEquals("Invalid confirmation code", field.getError().toString());
    }

    /** The third wrong code ends the confirmation: the error screen opens. */
    @Test
    public void thirdWrongCodeOpensErrorScreen() {
        String wrong = server.state().codeForEmail(client.email).equals("0000") ? "1111" : "0000";
        for (int i = 0; i < 3; i++) {
            type(R.id.sms_code_confirmation_input, "");
            type(R.id.sms_code_confirmation_input, wrong);
            ShadowLooper.idleMainLooper();
        }
        await(() -> screen() instanceof SignInEmailConfirmationErrorFragment);
    }

    private void type(int id, String text) {
        TextView field = screen().requireView().findViewById(id);
        field.requestFocus();
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    private String session() {
        return login.getSharedPreferences("App Preferences", Context.MODE_PRIVATE).getString("session", "");
    }

    private Fragment screen() {
        return LoginFlow.screen(login);
    }
}
