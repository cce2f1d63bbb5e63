package ru.briverio.paymentsbg;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        MainActivity main = MainFlow.payFromDashboard("bg");
        MainFlow.payFirstPayableRow(main);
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
