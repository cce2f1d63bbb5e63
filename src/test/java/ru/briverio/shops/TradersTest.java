package ru.briverio.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.traders.TradersListFragment;
import ru.briverio.common.MainActivity;
import ru.briverio.login.presentation.pincode.PinCodeActivity;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.splashScreen.presentation.SplashActivity;
import selectCity.SelectCityFragment;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** E1: from the launcher through the PIN to the merchants tab, a city chosen there lists its partner shops. */
@RunWith(RobolectricTestRunner.class)
public class TradersTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedIn() {
        SplashComponentHolder.Companion.getInstance().reset();
        app.di3.ActivityInjector.Companion.getInstance().reset();
        State.Client client = server.state().clientByPhone("79001234567");
        client.pin = "1357";
        State.Session session = server.state().openSession(client);
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("syviDor", true).putBoolean("firstAuth", false).putString("language_key", "ru")
                .putBoolean("userScoringPermissionsWereRequested", true)
                .putString("session", "{\"accessToken\":\"" + session.accessToken + "\",\"deviceToken\":\"" + session.deviceToken + "\"}")
                .commit();
    }

    @Test
    public void chosenCityListsItsTraders() {
        MainActivity main = mainByPin();
        Fragment cities = find(main.getSupportFragmentManager().getFragments(), SelectCityFragment.class);
        RecyclerView cityList = cities.requireView().findViewById(R.id.selectCityRecyclerView);
        waitFor(() -> texts(cityList).contains("Kazan"));
        assertTrue(texts(cityList).contains("Moscow"));
        clickRow(cityList, "Kazan");

        Fragment list = find(main.getSupportFragmentManager().getFragments(), TradersListFragment.class);
        RecyclerView traders = list.requireView().findViewById(R.id.traderListRecyclerView);
        waitFor(() -> !texts(traders).isEmpty());
        assertEquals(List.of("Volga Shoes"), texts(traders));
    }

    private MainActivity mainByPin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        PinCodeActivity pin = Robolectric.buildActivity(PinCodeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        PinCodeFragment screen = (PinCodeFragment) pin.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        for (char digit : "1357".toCharArray()) {
            screen.getBinding().pinCodeKeyboardView.findViewById(pin.getResources()
                    .getIdentifier("keyboard" + digit + "MaterialTextView", "id", pin.getPackageName())).performClick();
        }
        waitFor(() -> shadowOf(pin).peekNextStartedActivity() != null);
        Intent next = shadowOf(pin).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The fragment of the class among the given ones and their children, depth first. */
    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
            Fragment child = find(f.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i)));
        return texts;
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        return view instanceof ViewGroup ? text(((ViewGroup) view).getChildAt(0)) : "";
    }

    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).equals(text)) list.getChildAt(i).performClick();
        }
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
