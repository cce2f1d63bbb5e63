package ru.briverio.login.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.briverio.login.LoginFlow.await;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;

import ru.briverio.common.App;
import ru.briverio.common.MainFlow;
import ru.briverio.login.LoginFlow;
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment;
import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment;
import ru.briverio.pinkeyboard.KeyboardView;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** B7: a client without a PIN code signs in by SMS and creates it, the title saying to type it and repeat it: a repeat that differs is refused (the whole path: FirstSignInTest). */
@RunWith(RobolectricTestRunner.class)
public class PinCodeCreateTest {

    private static final String PHONE = "+7 (900) 123-45-67";

    private StubServer server;
    private FragmentActivity login;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        login = LoginFlow.openLogin("ru");
        LoginFlow.signInWithCode(login, server, PHONE);
        await(() -> screen() instanceof CreatePinCodeFragment);
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    @Test
    public void differentRepeatIsRefused() {
        CreatePinCodeFragment create = (CreatePinCodeFragment) screen();
        assertNotNull(MainFlow.find(create.requireView(), "Create a PIN code, then repeat it"));
        type(create, "2468");
        assertNotNull(MainFlow.find(create.requireView(), "Create a PIN code, then repeat it"));
        type(create, "1357");
        assertEquals("Wrong PIN code", create.getBinding().titleView.getText().toString());
        assertEquals(null, server.state().clientByPhone(PHONE).pin);
    }

    /** The registration PIN screen reports the PIN created (again after back) and confirmed, never the PIN typed. */
    @Test
    public void registrationPinEventsCarryNoPin() {
        App app = ApplicationProvider.getApplicationContext();
        AnalyticsTracker real = app.analyticsTracker;
        List<Object> metrics = new ArrayList<>();
        app.analyticsTracker = (AnalyticsTracker) Proxy.newProxyInstance(AnalyticsTracker.class.getClassLoader(),
                new Class<?>[]{AnalyticsTracker.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackMetric")) metrics.add(args[0]);
                    return method.invoke(real, args);
                });
        try {
            RegistrationCreatePinCodeFragment pin = new RegistrationCreatePinCodeFragment();
            login.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pin).commitNow();
            pin.getViewModel().onPinEntered("2468");
            login.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(metrics.toString(), metrics.toString().contains("pin_confirmed"));
            assertFalse(metrics.toString(), metrics.toString().contains("2468"));
        } finally {
            app.analyticsTracker = real;
        }
    }

    private static void type(CreatePinCodeFragment screen, String pin) {
        KeyboardView keyboard = screen.getBinding().createPinCodeKeyboardView;
        for (char digit : pin.toCharArray()) {
            MainFlow.tap(keyboard.findViewById(ApplicationProvider.getApplicationContext().getResources()
                    .getIdentifier("keyboard" + digit + "MaterialTextView", "id", "ru.briverio.lorvarix")));
        }
    }

    private Fragment screen() {
        return LoginFlow.screen(login);
    }
}
