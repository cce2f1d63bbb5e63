package ru.briverio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.service.common.dialogs.ServiceOnboardingDialogFragment;
import ru.briverio.service.gift.presentation.GiftFragment;
import ru.briverio.service.gift.presentation.GiftLorvarixGalleryFragment;
import ru.briverio.service.gift.presentation.GiftMessageFragment;
import ru.briverio.service.gift.presentation.GiftSendingFragment;
import ru.briverio.service.gift.presentation.GiftViewModel;
import stubs.server.State;

/** H1: the services tab's gift card opens the money gift's pager; a postcard picked in the gallery and a message lead to the sending page. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void postcardAndMessageLeadToTheSendingPage() {
        State.Client client = MainFlow.signIn(server);
        client.products.clear();
        client.products.add(new State.Product("gift", false));
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openOnlyService(main);
        MainFlow.waitFor(() -> primary(host) instanceof GiftFragment);
        GiftFragment gift = (GiftFragment) primary(host);
        MainFlow.waitFor(() -> page(gift, GiftMessageFragment.class) != null && page(gift, GiftMessageFragment.class).getView() != null);

        MainFlow.waitFor(() -> onboarding(host) != null && onboarding(host).getView() != null);
        onboarding(host).requireView().findViewById(R.id.onboarding_button).performClick();
        MainFlow.waitFor(() -> onboarding(host) == null);

        page(gift, GiftMessageFragment.class).requireView().findViewById(R.id.giftMessageAppCompatImageView).performClick();
        MainFlow.waitFor(() -> primary(host) instanceof GiftLorvarixGalleryFragment);
        RecyclerView postcards = primary(host).requireView().findViewById(R.id.giftPostcardsRecyclerView);
        MainFlow.waitFor(() -> postcards.getAdapter() != null && postcards.getChildCount() > 1);
        assertEquals(server.state().postcards.size(), postcards.getAdapter().getItemCount());
        postcards.getChildAt(1).performClick();

        MainFlow.waitFor(() -> primary(host) instanceof GiftFragment && page((GiftFragment) primary(host), GiftMessageFragment.class) != null
                && page((GiftFragment) primary(host), GiftMessageFragment.class).getView() != null);
        ShadowLooper.idleMainLooper();
        GiftFragment back = (GiftFragment) primary(host);
        View message = page(back, GiftMessageFragment.class).requireView();
        View next = message.findViewById(R.id.giftMessageNextMaterialButton);
        EditText text = message.findViewById(R.id.giftMessageTextInputEditText);
        text.requestFocus();
        text.setText("Happy birthday");
        MainFlow.waitFor(next::isEnabled);
        assertTrue(message.findViewById(R.id.giftMessageChangePostcardMaterialTextView).isShown());
        next.performClick();

        ViewPager2 pager = back.requireView().findViewById(R.id.giftViewPager2);
        MainFlow.waitFor(() -> pager.getCurrentItem() == 1 && page(back, GiftSendingFragment.class) != null
                && page(back, GiftSendingFragment.class).getView() != null);
        GiftViewModel model = page(back, GiftSendingFragment.class).getViewModel();
        assertEquals(server.state().postcards.get(1) + " Happy birthday", model.getGiftMessageUi().getTarget().getCode() + " " + model.getGiftMessageUi().getLink());
    }

    private static ServiceOnboardingDialogFragment onboarding(Fragment host) {
        for (Fragment f : host.getChildFragmentManager().getPrimaryNavigationFragment().getParentFragmentManager().getFragments()) {
            if (f instanceof ServiceOnboardingDialogFragment dialog) {
                return dialog;
            }
        }
        return null;
    }

    private static Fragment primary(Fragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends Fragment> T page(GiftFragment gift, Class<T> type) {
        for (Fragment f : gift.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
