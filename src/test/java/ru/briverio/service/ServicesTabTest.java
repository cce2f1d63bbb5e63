package ru.briverio.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import androidx.test.core.app.ApplicationProvider;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.List;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import core.result.Either;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.service.main.presentation.ServicesDeeplinkScoringFragment;
import ru.briverio.splashScreen.presentation.SplashActivity;

/** F1: from the launcher through the PIN to the services tab, which lists the services the server offers. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTabTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void servicesTabListsAvailableServices() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_services);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2").requireView()
                .findViewById(R.id.shimmerList);
        // Every card the server offers the client, read as the list scrolls through them.
        Set<String> titles = new LinkedHashSet<>();
        int[] next = {0};
        MainFlow.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.titleText)).getText().toString());
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            return titles.size() == 13;
        });
        assertEquals(List.of(R.string.service_virtual_card, R.string.service_mobile, R.string.service_home, R.string.service_gift_card,
                R.string.service_cash, R.string.service_limit_increase, R.string.service_mobile_extended, R.string.service_sms,
                R.string.service_credit_rating, R.string.service_stretch, R.string.service_ref_card, R.string.service_gift,
                R.string.service_billing_shift).stream().map(main::getString).toList(), new ArrayList<>(titles));
    }

    /** F1 cash-loan offer: its link (revo://servicesScoring, where the dashboard sends the site's cash-loan link), given to the launcher, opens the scoring screen, which loads the services offered. */
    @Test
    public void cashLoanLinkOpensTheScoringScreen() {
        MainFlow.signIn(server);
        MainFlow.mainControllerByPin().pause().stop().destroy();
        Intent push = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class)
                .putExtra("deeplink", "revo://servicesScoring");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        MainFlow.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2") != null
                && main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2").getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof ServicesDeeplinkScoringFragment);
        ServicesDeeplinkScoringFragment scoring = (ServicesDeeplinkScoringFragment) main.getSupportFragmentManager()
                .findFragmentByTag("bottomNavigation#2").getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(R.id.nav_services, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        MainFlow.waitFor(() -> scoring.getViewModel().getServicesState().getValue() instanceof Either.Success);
    }
}
