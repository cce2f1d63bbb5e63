package ru.briverio.virtualcard;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.service.databinding.FragmentMainVirtualCardBinding;
import ru.briverio.service.databinding.FragmentVirtualCardErrorBinding;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam;
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment;
import stubs.server.State;

/**
 * The card's error screen is filled from the attempt number it gets: the card screen's refused requisites (attempt 0)
 * ask to retry; from the third attempt the retry button hides and the text offers support through one phrase (the
 * entry of SupportChatTest's conversation, M1). The screen leaves at once (it waits on the card's selected position, which holds a
 * value), so the test keeps the views it showed.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualCardErrorTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void thirdAttemptOffersSupportInsteadOfRetry() {
        State.Client client = VirtualCardTest.clientWithCard();
        client.virtualCard.state = "blocked";
        ActivityController<MainActivity> controller = MainFlow.mainControllerByPin();
        Fragment dashboard = VirtualCardTest.openVirtualCard(controller);
        VirtualCardTest.waitForCardScreen(dashboard);
        List<FragmentVirtualCardErrorBinding> shown = new ArrayList<>();
        dashboard.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof VirtualCardErrorFragment) shown.add(FragmentVirtualCardErrorBinding.bind(v));
            }
        }, false);

        VirtualCardMainFragment card = (VirtualCardMainFragment) dashboard.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.tap(FragmentMainVirtualCardBinding.bind(card.requireView()).secondButton);
        MainFlow.waitFor(() -> shown.size() == 1 && dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VirtualCardMainFragment);
        assertEquals("Check the data and try again.", shown.get(0).subtitleText.getText().toString());
        assertEquals(View.VISIBLE, shown.get(0).createVirtualCardErrorMaterialButton.getVisibility());

        // The same refusal at the third attempt, by the card screen's own route to its error screen.
        card.getViewModel().navigateToError(VirtualCardErrorParam.TimeoutParam.INSTANCE, 3);
        MainFlow.waitFor(() -> shown.size() == 2 && dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VirtualCardMainFragment);
        FragmentVirtualCardErrorBinding third = shown.get(1);
        assertEquals("Try again later or contact support.", third.subtitleText.getText().toString());
        assertEquals(View.GONE, third.createVirtualCardErrorMaterialButton.getVisibility());
        Spanned text = (Spanned) third.subtitleText.getText();
        ClickableSpan[] phrase = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, phrase.length);
        assertEquals("contact support", text.subSequence(text.getSpanStart(phrase[0]), text.getSpanEnd(phrase[0])).toString());
    }
}
