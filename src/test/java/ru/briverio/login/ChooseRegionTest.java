package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import core.storage.LocaleManager;
import ru.briverio.login.common.dialog.RegionNotAvailableDialog;
import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.login.presentation.LoginFragment;
import ru.briverio.login.presentation.regionPicker.defaultImpl.RegionsListFragmentImpl;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** Job A5: from the first login screen the user opens the region list and picks a country. */
@RunWith(RobolectricTestRunner.class)
public class ChooseRegionTest {

    private final Locale before = Locale.getDefault();
    private StubServer server;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
        Locale.setDefault(before);
    }

    /** Picking Poland saves Polish as the app's language, relaunches the screens in it and returns to the login screen. */
    @Test
    public void pickedRegionSetsLanguageAndReturnsToLogin() {
        ActivityController<LoginActivity> controller = pickRegion("Poland");

        RevoApplication app = ApplicationProvider.getApplicationContext();
        assertEquals("pl", app.getSharedPreferences("App Preferences", Context.MODE_PRIVATE).getString("language_key", null));
        assertEquals(LocaleManager.Language.PolishLanguage.INSTANCE, app.getMultiLanguage().getLanguage());
        Fragment login = screen(controller.get());
        assertTrue(login instanceof LoginFragment && login.getView().isShown());
        assertEquals("pl", login.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** A country the app does not serve opens the not-available dialog; OK closes it on the region list. */
    @Test
    public void otherCountryIsNotAvailable() {
        ActivityController<LoginActivity> controller = pickRegion("Other country");
        Fragment host = controller.get().getSupportFragmentManager().getPrimaryNavigationFragment();
        RegionNotAvailableDialog dialog = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof RegionNotAvailableDialog) {
                dialog = (RegionNotAvailableDialog) f;
            }
        }
        assertTrue(dialog.getDialog().isShowing());

        MainFlow.tap(dialog.binding.button);
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
        assertTrue(screen(controller.get()) instanceof RegionsListFragmentImpl);
    }

    /** From the start to the region list, where the row of the given country is tapped. */
    private ActivityController<LoginActivity> pickRegion(String country) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        MainFlow.tap(screen(controller.get()).requireView().findViewById(R.id.choose_region_material_text_view));
        Fragment list = screen(controller.get());
        assertTrue(list instanceof RegionsListFragmentImpl);

        RecyclerView regions = list.requireView().findViewById(R.id.regions);
        View row = null;
        for (int i = 0; i < regions.getChildCount(); i++) {
            View candidate = regions.getChildAt(i);
            if (country.equals(((TextView) candidate.findViewById(R.id.region_item_title)).getText().toString())) {
                row = candidate;
            }
        }
        MainFlow.tap(row);
        return controller;
    }

    private static Fragment screen(FragmentActivity activity) {
        return LoginFlow.screen(activity);
    }
}
