package ru.briverio.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import keystore.AndroidKeyStoreProvider;
import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import stubs.server.StubServer;

/** How the login tests walk the program from its start: launcher, login screen, sign-in by phone. */
public final class LoginFlow {

    private LoginFlow() {
    }

    /** Starts the launcher in the given language and follows it to LoginActivity. */
    public static FragmentActivity openLogin(String language) {
        MainFlow.forgetFileRoots();
        AndroidKeyStoreProvider.install();
        RevoApplication app = ApplicationProvider.getApplicationContext();
        app.getMultiLanguage().setLocale(app, language);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return login;
    }

    /** From LoginFragment: "log in", the phone number, and on to the SMS code screen. */
    public static void signInByPhone(FragmentActivity login, String phone) {
        MainFlow.tap(screen(login).requireView().findViewById(R.id.login_to_come_in_material_button));
        ((TextView) screen(login).requireView().findViewById(R.id.input_phone_number_text_input_edit_text)).setText(phone);
        MainFlow.tap(screen(login).requireView().findViewById(R.id.sign_in_v2_confirm_material_button));
        await(() -> screen(login).getView() != null
                && screen(login).requireView().findViewById(R.id.sms_code_confirmation_input) != null);
    }

    /** The same, then the code the stand-in server sent to that phone. */
    public static void signInWithCode(FragmentActivity login, StubServer server, String phone) {
        signInByPhone(login, phone);
        ((TextView) screen(login).requireView().findViewById(R.id.sms_code_confirmation_input)).setText(server.state().codeFor(phone));
    }

    /** From the SMS code screen: no access to the phone, and the account's e-mail typed twice. */
    public static void enterRecoveryEmail(FragmentActivity login, String email) {
        MainFlow.tap(screen(login).requireView().findViewById(R.id.sign_in_no_access_to_phone_material_text_view));
        await(() -> screen(login).getView() != null
                && screen(login).requireView().findViewById(R.id.sign_in_no_access_to_phone_email_text_input_edit_text) != null);
        type(screen(login).requireView().findViewById(R.id.sign_in_no_access_to_phone_email_text_input_edit_text), email);
        type(screen(login).requireView().findViewById(R.id.sign_in_no_access_to_phone_re_email_text_input_edit_text), email);
        View next = screen(login).requireView().findViewById(R.id.sign_in_no_access_to_phone_next_material_button);
        assertTrue(next.isEnabled());
        MainFlow.tap(next);
    }

    /** Types into the field as a user does: the field takes the focus first. */
    public static void type(TextView field, String text) {
        field.requestFocus();
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** The screen shown in the activity's navigation host. */
    public static Fragment screen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void await(Supplier<Boolean> condition) {
        for (int i = 0; i < 400 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.get());
    }
}
