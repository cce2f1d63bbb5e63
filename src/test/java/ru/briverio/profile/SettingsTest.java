package ru.briverio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Constructor;


import app.injection.ProfileFragmentInjectorHolder;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.core.views.SettingsListItemView;
import ru.briverio.login.LoginFlow;
import ru.briverio.profile.settings.faceId.AuthCallback;
import ru.briverio.profile.settings.faceId.TouchIdFragment;
import ru.briverio.profile.settings.views.SwitchSettingItemView;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.lorvarix.R;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import stubs.server.State;
import stubs.server.StubServer;

/** L2-L10: the profile menu's Settings row (or the link revo://protectionSettings, L9) opens the settings hub; there the phone, the e-mail and the PIN (the account's password, L5) are changed, biometric sign-in and SMS notifications turned on, and the log out item ends the session. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
    }

    private State.Client client;

    private MainActivity openSettings() {
        client = MainFlow.signIn(server);
        preferences().edit().putBoolean("biometric_switch", true).commit();
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_settings);
        MainFlow.waitFor(() -> main.findViewById(R.id.settings_item_fifth) != null);
        return main;
    }

    private static SharedPreferences preferences() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void settingsShowBiometricLoginOnceProfileLoaded() {
        MainActivity main = openSettings();
        MainFlow.waitFor(() -> ((SettingsListItemView) main.findViewById(R.id.settings_item_first)).getSwitchedCheck());
    }

    @Test
    public void logOutDropsSessionAndOpensLogin() {
        MainActivity main = openSettings();
        shadowOf(main).clearNextStartedActivities();
        MainFlow.tap(main.findViewById(R.id.settings_item_fifth));
        ShadowLooper.idleMainLooper();
        assertNull(preferences().getString("session", null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void changePinChecksCurrentThenSavesNewOnServer() {
        MainActivity main = openSettings();
        MainFlow.tap(main.findViewById(R.id.settings_item_fourth));
        MainFlow.waitFor(() -> main.findViewById(R.id.change_pin_code_keyboard) != null);
        type(main, MainFlow.PIN);
        MainFlow.waitFor(() -> ((TextView) main.findViewById(R.id.change_pin_code_subtitle)).getText().toString()
                .equals(main.getString(R.string.enter_new_pin_code_text)));
        type(main, "2468");
        type(main, "2468");
        MainFlow.waitFor(() -> "2468".equals(client.pin));
    }

    @Test
    public void notificationSettingsTurnSmsInfoOnOnServer() {
        MainActivity main = openSettings();
        MainFlow.tap(main.findViewById(R.id.settings_item_sixth));
        MainFlow.waitFor(() -> main.findViewById(R.id.notifications_settings_switch_item) != null
                && ((SwitchSettingItemView) main.findViewById(R.id.notifications_settings_switch_item)).getBinding().titleText.getText().toString().contains("59"));
        assertEquals(main.getString(R.string.service_sms), ((Toolbar) main.findViewById(R.id.notifications_settings_toolbar)).getTitle().toString());
        MainFlow.tap(((SwitchSettingItemView) main.findViewById(R.id.notifications_settings_switch_item)).getBinding().switchView);
        MainFlow.tap(main.findViewById(R.id.notification_settings_material_button));
        MainFlow.waitFor(() -> client.smsInfo);
    }

    /** Notification settings that don't load (the server out of reach) show the error view with its repeat button. */
    @Test
    public void notificationSettingsThatFailToLoadShowTheError() throws IOException {
        MainActivity main = openSettings();
        int port = Integer.parseInt(server.url().substring(server.url().lastIndexOf(':') + 1));
        server.stop();
        try {
            MainFlow.tap(main.findViewById(R.id.settings_item_sixth));
            MainFlow.waitFor(() -> main.findViewById(R.id.notification_settings_error_state_view) != null
                    && main.findViewById(R.id.notification_settings_error_state_view).isShown());
        } finally {
            server = StubServer.start(port);
        }
    }

    @Test
    public void biometricTurnsOnOnceFingerprintConfirmed() throws Exception {
        MainActivity main = openSettings();
        preferences().edit().putBoolean("biometric_switch", false).commit();
        MainFlow.tap(main.findViewById(R.id.settings_item_first));
        MainFlow.waitFor(() -> main.findViewById(R.id.touch_id_action_button) != null);
        // The device has no sensor: the prompt's answer is given to the screen's callback.
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        TouchIdFragment screen = FragmentManager.findFragment(main.findViewById(R.id.touch_id_action_button));
        new AuthCallback(screen).onAuthenticationSucceeded(result.newInstance(null, 2));
        MainFlow.waitFor(() -> preferences().getBoolean("biometric_switch", false) && main.findViewById(R.id.touch_id_action_button) == null);
    }

    @Test
    public void changePasswordRefusesWrongCurrentOne() {
        MainActivity main = openSettings();
        MainFlow.tap(main.findViewById(R.id.settings_item_fourth));
        MainFlow.waitFor(() -> main.findViewById(R.id.change_pin_code_keyboard) != null);
        type(main, "0000");
        MainFlow.waitFor(() -> main.getString(R.string.pincode_error)
                .equals(((TextView) main.findViewById(R.id.keyboardErrorTextView)).getText().toString()));
        assertEquals(main.getString(R.string.enter_current_pin_code_text),
                ((TextView) main.findViewById(R.id.change_pin_code_subtitle)).getText().toString());
    }

    @Test
    public void changePhoneMovesAccountToNewNumberOnceCodeConfirmed() {
        MainActivity main = openSettings();
        MainFlow.tap(main.findViewById(R.id.settings_item_second));
        MainFlow.waitFor(() -> main.findViewById(R.id.change_phone_text_input_edit_text) != null);
        LoginFlow.type(main.findViewById(R.id.change_phone_text_input_edit_text), "+79161234567");
        assertEquals("Continue", ((TextView) main.findViewById(R.id.change_phone_material_button)).getText().toString());
        MainFlow.tap(main.findViewById(R.id.change_phone_material_button));
        MainFlow.waitFor(() -> main.findViewById(R.id.sms_code_confirmation_input) != null);
        assertEquals("Enter the code sent to +7 (916) 123-45-67 by SMS",
                ((TextView) main.findViewById(R.id.sms_code_confirmation_phone_number_material_text_view)).getText().toString());
        try {
            ((TextView) main.findViewById(R.id.sms_code_confirmation_input)).setText(server.state().codeFor("79161234567"));
            MainFlow.waitFor(() -> "79161234567".equals(client.phone) && main.findViewById(R.id.success_settings_title_text) != null);
            assertEquals(main.getString(R.string.change_phone_number), ((TextView) main.findViewById(R.id.success_settings_title_text)).getText().toString());
            // Done drops the flow: the profile opens anew with the new number.
            MainFlow.tap(main.findViewById(R.id.success_settings_confirm_button));
            MainFlow.waitFor(() -> main.findViewById(R.id.success_settings_confirm_button) == null && main.findViewById(R.id.profile_phone_text) != null
                    && ((TextView) main.findViewById(R.id.profile_phone_text)).getText().toString().equals("+7 (916) 123-45-67"));
        } finally {
            client.phone = "79001234567";
        }
    }

    @Test
    public void changeEmailSavesNewAddressOnceCodeConfirmed() {
        MainActivity main = openSettings();
        MainFlow.tap(main.findViewById(R.id.settings_item_third));
        MainFlow.waitFor(() -> main.findViewById(R.id.change_email_text_input_edit_text) != null);
        LoginFlow.type(main.findViewById(R.id.change_email_text_input_edit_text), "new.mail@example.com");
        MainFlow.tap(main.findViewById(R.id.change_email_material_button));
        MainFlow.waitFor(() -> main.findViewById(R.id.sms_code_confirmation_input) != null);
        ((TextView) main.findViewById(R.id.sms_code_confirmation_input)).setText(server.state().codeForEmail("new.mail@example.com"));
        MainFlow.waitFor(() -> "new.mail@example.com".equals(client.email) && main.findViewById(R.id.success_settings_title_text) != null);
    }

    /** L9: the link revo://protectionSettings, given to the launcher of a signed-in app (PIN introduced), opens the settings hub: protection settings have no screen of their own. */
    @Test
    public void protectionSettingsLinkOpensSettingsHub() {
        MainFlow.signIn(server);
        ((RevoApplication) ApplicationProvider.getApplicationContext()).getNavigator();
        preferences().edit().putBoolean("is_pin_introduced", true).commit();
        Intent push = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class)
                .putExtra("deeplink", "revo://protectionSettings");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> main.findViewById(R.id.settings_item_fifth) != null && main.findViewById(R.id.settings_item_fifth).isShown());
    }

    private static void type(MainActivity main, String pin) {
        View keyboard = main.findViewById(R.id.change_pin_code_keyboard);
        for (char digit : pin.toCharArray()) {
            MainFlow.tap(keyboard.findViewById(main.getResources().getIdentifier("keyboard" + digit + "MaterialTextView", "id", main.getPackageName())));
        }
    }
}
