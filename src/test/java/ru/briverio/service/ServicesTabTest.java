package ru.briverio.service;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import stubs.server.State;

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
        State.Client client = MainFlow.signIn(server);
        client.products.clear();
        client.products.add(new State.Product("mobile", false));
        client.products.add(new State.Product("gift", true));
        MainActivity main = MainFlow.mainByPin();

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_services);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2").requireView()
                .findViewById(R.id.shimmerList);
        List<String> titles = new ArrayList<>();
        MainFlow.waitFor(() -> {
            titles.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.titleText)).getText().toString());
            }
            return !titles.isEmpty();
        });
        assertEquals(List.of(main.getString(R.string.service_mobile), main.getString(R.string.service_gift)), titles);
    }
}
