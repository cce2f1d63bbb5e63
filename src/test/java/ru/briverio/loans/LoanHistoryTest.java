package ru.briverio.loans;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import app.injection.ProfileFragmentInjectorHolder;
import app.profile.ProfileItem;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.lorvarix.R;
import ru.briverio.profile.main.presentation.ProfileFragment;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** K1: from the launcher through the PIN to the profile menu's History, which lists the client's loans from the server. */
@RunWith(RobolectricTestRunner.class)
public class LoanHistoryTest {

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
    @After
    public void resetComponents() {
        SplashComponentHolder.Companion.getInstance().reset();
        app.di3.ActivityInjector.Companion.getInstance().reset();
        ProfileFragmentInjectorHolder.INSTANCE.reset();
    }

    @Test
    public void historyListsLoansNewestFirst() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_profile);
        ShadowLooper.idleMainLooper();
        // The menu's rows are not views yet (ProfileFragment's list has no adapter): its click callback is called as a row would.
        MainFlow.waitFor(() -> profile(main.getSupportFragmentManager()) != null && profile(main.getSupportFragmentManager()).isLoaded());
        profile(main.getSupportFragmentManager()).onItemClick(ProfileItem.HISTORY);
        MainFlow.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.loan_history_advances_recycler_view);
            return list != null && list.getChildCount() == 2
                    && find(list.getChildAt(0), "Clothes shop") != null && find(list.getChildAt(1), "Electronics shop") != null;
        });
    }

    private static ProfileFragment profile(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            ProfileFragment found = fragment instanceof ProfileFragment ? (ProfileFragment) fragment : profile(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
