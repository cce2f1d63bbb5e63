package ru.briverio.service;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.List;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.service.databinding.FragmentValmeTroBinding;
import ru.briverio.service.limit.presentation.ValmeTroFragment;
import stubs.server.State;

/** F4: services tab -> the limit-increase card -> the screen starts above the client's limit and sends the amount asked. */
@RunWith(RobolectricTestRunner.class)
public class LimitIncreaseTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void limitIncreaseSendsTheAmountAsked() {
        State.Client client = MainFlow.signIn(server);
        FragmentValmeTroBinding screen = openLimitIncrease(client);

        BigDecimal start = client.availableLimit().add(BigDecimal.ONE);
        MainFlow.waitFor(() -> screen.currencyInput.getValue().compareTo(start) == 0);
        assertEquals(View.GONE, screen.errorView.getVisibility());

        screen.currencyInput.setValue(new BigDecimal("20000"));
        MainFlow.tap(screen.actionButton);
        MainFlow.waitFor(() -> !client.limitRequests.isEmpty());
        assertEquals(List.of(new BigDecimal("20000")), List.copyOf(client.limitRequests).stream()
                .map(BigDecimal::stripTrailingZeros).map(b -> b.setScale(0)).toList());
        // The button, its progress over, says again what it does.
        MainFlow.waitFor(() -> screen.actionButton.getText().toString().equals(screen.getRoot().getContext().getString(R.string.limit_increase_send)));
    }

    /** An amount the server refuses (not above the limit the page starts from) shows the error panel and records nothing. */
    @Test
    public void refusedAmountShowsTheError() {
        State.Client client = MainFlow.signIn(server);
        FragmentValmeTroBinding screen = openLimitIncrease(client);
        MainFlow.waitFor(() -> screen.currencyInput.getValue().signum() > 0);

        screen.currencyInput.setValue(client.availableLimit());
        MainFlow.tap(screen.actionButton);
        MainFlow.waitFor(() -> screen.errorView.getVisibility() == View.VISIBLE);
        assertEquals(List.of(), client.limitRequests);
    }

    /** Services tab -> the limit-increase card. */
    private static FragmentValmeTroBinding openLimitIncrease(State.Client client) {
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_limit_increase);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ValmeTroFragment);
        return FragmentValmeTroBinding.bind(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }
}
