package ru.briverio.paymentsrou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.injection.ProfileFragmentInjectorHolder;
import dashboard2.DashboardComponentFactory;
import payment.rou.nav.TelvaVexNavigatorProvider;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.paymentsrou.presentation.TelvaVexFragment;
import ru.briverio.paymentsrou.presentation.TelvaVexViewModel;

/** J6: in Romanian a schedule row's pay opens the Romanian payment page; the pay button waits for a way to pay and the loaded payment. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRouTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
        DashboardComponentFactory.INSTANCE.reset();
        TelvaVexNavigatorProvider.DEFAULT.reset();
    }

    @Test
    public void rowPayOpensThePageWhosePayWaitsForAChoice() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.payFromDashboard("ro");
        MainFlow.payFirstPayableRow(main);
        MainFlow.waitFor(() -> screen(main.getSupportFragmentManager()) != null);
        TelvaVexViewModel viewModel = new ViewModelProvider(main).get(TelvaVexViewModel.class);
        MainFlow.waitFor(() -> viewModel.getState().getValue() instanceof TelvaVexViewModel.PaymentState.Data);
        View page = screen(main.getSupportFragmentManager()).requireView();
        assertFalse(page.findViewById(R.id.primaryButton).isEnabled());
        page.findViewById(R.id.optionTwo).performClick();
        assertTrue(page.findViewById(R.id.optionTwo).isSelected());
        assertFalse(page.findViewById(R.id.optionOne).isSelected());
        assertTrue(page.findViewById(R.id.primaryButton).isEnabled());
    }

    /** The shown Romanian payment page among the activity's fragments and theirs. */
    private static TelvaVexFragment screen(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            TelvaVexFragment found = fragment instanceof TelvaVexFragment && fragment.isVisible() ? (TelvaVexFragment) fragment : screen(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
