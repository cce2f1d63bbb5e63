package ru.briverio.paymentsbg;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import app.payments.bg.PaymentsBgScreen;
import dashboard2.DashboardComponentFactory;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.paymentsbg.presentation.LorvaLioFragment;

/** J7: in Bulgarian a schedule row's pay opens the Bulgarian payment page, which loads the payment's details. */
@RunWith(RobolectricTestRunner.class)
public class PaymentBgTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
        DashboardComponentFactory.INSTANCE.reset();
        PaymentsBgScreen.INSTANCE.reset();
    }

    @Test
    public void rowPayOpensTheLoadedPage() {
        MainFlow.signIn(server);
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putString("language_key", "bg").commit();
        MainActivity main = MainFlow.mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboard_navigation);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> main.findViewById(R.id.dashboardToolbarToPayMaterialButton) != null
                && main.findViewById(R.id.dashboardToolbarToPayMaterialButton).isShown());
        main.findViewById(R.id.dashboardToolbarToPayMaterialButton).performClick();
        MainFlow.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.payments_schedule_recycler_view);
            return list != null && list.isShown() && list.getChildCount() > 0;
        });
        RecyclerView list = main.findViewById(R.id.payments_schedule_recycler_view);
        View row = null;
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            View card = list.getChildAt(i).findViewById(R.id.card_view);
            row = card.hasOnClickListeners() ? card : null;
        }
        row.performClick();
        MainFlow.waitFor(() -> screen(main.getSupportFragmentManager()) != null
                && screen(main.getSupportFragmentManager()).requireView().findViewById(R.id.containerContent).isShown());
        View page = screen(main.getSupportFragmentManager()).requireView();
        assertFalse(page.findViewById(R.id.shimmer).isShown());
        assertFalse(page.findViewById(R.id.containerError).isShown());
    }

    /** The shown Bulgarian payment page among the activity's fragments and theirs. */
    private static LorvaLioFragment screen(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            LorvaLioFragment found = fragment instanceof LorvaLioFragment && fragment.isVisible() ? (LorvaLioFragment) fragment : screen(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
