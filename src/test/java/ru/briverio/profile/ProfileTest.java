package ru.briverio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import app.injection.ProfileFragmentInjectorHolder;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment;
import stubs.server.State;

/** L1: from the launcher through the PIN to the main screen's profile tab, which shows the client from the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MainTabTest {

    private State.Client client;

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
    }

    @Before
    public void signedIn() {
        client = MainFlow.signIn(server);
    }

    @Test
    public void profileTabShowsClient() {
        MainActivity main = MainFlow.mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_profile);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> {
            TextView name = main.findViewById(R.id.profile_name_text);
            return name != null && name.isShown() && name.getText().toString().equals("Petrov Ivan Sergeevich");
        });
        assertEquals("+7 (900) 123-45-67", ((TextView) main.findViewById(R.id.profile_phone_text)).getText().toString());
        // The header's buttons show their word over them; Settings opens the settings.
        View settings = main.findViewById(R.id.profile_action_button);
        assertEquals("Settings", ((TextView) ((ViewGroup) settings.getParent()).getChildAt(1)).getText().toString());
        assertEquals("Contacts", ((TextView) ((ViewGroup) main.findViewById(R.id.profile_contacts_button).getParent()).getChildAt(1)).getText().toString());
        MainFlow.tap(settings);
        MainFlow.waitFor(() -> main.findViewById(R.id.settings_item_second) != null);
    }

    /** The menu swiped up collapses the header to its bar, where the client's name fades in. */
    @Test
    public void swipedMenuShowsName() {
        MainActivity main = MainFlow.mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_profile);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> ((TextView) main.findViewById(R.id.profile_name_text)).getText().length() > 0);
        // The user swipes the menu up (a drag past the touch slop, as a finger does).
        View menu = main.findViewById(R.id.profile_menu_list);
        int[] at = new int[2];
        menu.getLocationInWindow(at);
        float x = at[0] + menu.getWidth() / 2f, y = at[1] + 20;
        long t = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            main.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        main.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, x, y - 800, 0));
        ShadowLooper.idleMainLooper();
        TextView name = main.findViewById(R.id.profile_name_text);
        assertTrue(name.isShown() && name.getAlpha() > 0.5f && name.getWidth() > 0 && name.getHeight() > 0);
        assertEquals("Petrov Ivan Sergeevich", name.getText().toString());
    }

    /** In English the menu loads too: its "Questions and support" opens the customer care screen. */
    @Test
    public void englishMenuOpensSupport() {
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putString("language_key", "en").commit();
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_faq);
        MainFlow.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#3").getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof CustomerCareFragment);
    }

    /** The menu's "Ways to pay" opens the saved bank cards, which the server lists. */
    @Test
    public void waysToPayListsSavedCards() {
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_payment_types);
        MainFlow.waitFor(() -> {
            Fragment screen = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#3").getChildFragmentManager().getPrimaryNavigationFragment();
            if (screen == null || !screen.getClass().getSimpleName().equals("MyCardsFragment") || screen.getView() == null) return false;
            RecyclerView list = screen.requireView().findViewById(R.id.recyclerView);
            return list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() == client.bankCards.size();
        });
    }
}
