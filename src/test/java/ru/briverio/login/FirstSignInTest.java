package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import keystore.AndroidKeyStoreProvider;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.login.presentation.faceId.TouchIdFragment;
import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/**
 * A5, B1, B7, B8 as a new user meets them: from the launcher, the region, the phone, the code the server
 * sent and a new PIN typed twice open the main screen; the next start unlocks with that PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstSignInTest {

    private static final String PIN = "1357";

    private final Locale before = Locale.getDefault();
    private StubServer server;

    @Before
    public void serverUp() throws IOException {
        AndroidKeyStoreProvider.install();
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
    }

    @After
    public void serverDown() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
        Locale.setDefault(before);
    }

    @Test
    public void newUserReachesMainAndUnlocksWithNewPin() {
        MainFlow.forgetFileRoots();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, next(start())).setup();
        ShadowLooper.idleMainLooper();
        tap(LoginFlow.screen(login.get()).requireView().findViewById(R.id.choose_region_material_text_view));
        RecyclerView regions = LoginFlow.screen(login.get()).requireView().findViewById(R.id.regions);
        tap(row(regions, "Russia"));

        LoginFlow.signInWithCode(login.get(), server, "+7 (900) 123-45-67");
        LoginFlow.await(() -> LoginFlow.screen(login.get()) instanceof CreatePinCodeFragment);
        CreatePinCodeFragment create = (CreatePinCodeFragment) LoginFlow.screen(login.get());
        type(create.getBinding().createPinCodeKeyboardView, PIN);
        type(create.getBinding().createPinCodeKeyboardView, PIN);
        ActivityController<MainActivity> main = mainShown(login.get());
        assertNotNull(ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE)
                .getString("publicCipherKey", null));

        // The app is closed: its activities end (the main screen's start had cleared the task of the login screens).
        login.pause().stop().destroy();
        main.pause().stop().destroy();
        Intent next = next(start());
        assertEquals(PinCodeActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity pin = Robolectric.buildActivity(PinCodeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        type(((PinCodeFragment) LoginFlow.screen(pin)).getBinding().pinCodeKeyboardView, PIN);
        mainShown(pin);
    }

    /** The launcher, followed to the activity it starts. */
    static Activity start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /** The next screen of the app that was started (the system's permission dialogs aside), or null. */
    static Intent next(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** After the PIN: the touch-ID offer, if the screens show it, is skipped; the main screen opens and shows its tabs. */
    public static ActivityController<MainActivity> mainShown(FragmentActivity activity) {
        Intent[] next = new Intent[1];
        LoginFlow.await(() -> LoginFlow.screen(activity) instanceof TouchIdFragment || next[0] != null || (next[0] = next(activity)) != null);
        if (next[0] == null) {
            tap(((TouchIdFragment) LoginFlow.screen(activity)).getBinding().titleView);
            next[0] = next(activity);
        }
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(main.get().findViewById(R.id.bottom_navigation).isShown());
        return main;
    }

    /** The list's row that shows the text, scrolled to as a user would. */
    private static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (MainFlow.find(row, text) != null) return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static void type(View keyboard, String pin) {
        for (char digit : pin.toCharArray()) {
            tap(keyboard.findViewById(keyboard.getResources().getIdentifier("keyboard" + digit + "MaterialTextView", "id",
                    "ru.briverio.lorvarix")));
        }
    }

    private static void tap(View view) {
        MainFlow.tap(view);
    }
}
