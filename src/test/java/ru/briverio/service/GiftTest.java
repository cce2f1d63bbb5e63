package ru.briverio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.coroutines.CoroutineLauncher;
import app.presentation.BaseSmsCodeConfirmationViewModel;
import app.presentation.SmsCodeEnteredCoroutine;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import app.gift.GiftMoneyDetailsFragment;
import app.gift.GiftMoneyDetailsViewModel;
import ru.briverio.lorvarix.R;
import ru.briverio.otp.GiftCardOtpTest;
import ru.briverio.otp.presentation.OtpFragment;
import ru.briverio.service.gift.presentation.GiftLinkSuccessFragment;
import ru.briverio.service.common.dialogs.ServiceOnboardingDialogFragment;
import ru.briverio.service.gift.presentation.GiftConfirmationBottomSheet;
import ru.briverio.service.gift.presentation.GiftFragment;
import ru.briverio.service.gift.presentation.GiftLorvarixGalleryFragment;
import ru.briverio.service.gift.presentation.GiftMessageFragment;
import ru.briverio.service.gift.presentation.GiftSendingFragment;
import ru.briverio.service.gift.presentation.GiftViewModel;
import stubs.server.State;

/** H1: the services tab's gift card opens the money gift's pager; a postcard picked in the gallery, a message and the amount page lead to the sending page, which sends the gift. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void postcardMessageAndAmountSendTheGift() {
        State.Client client = giftClient(false);
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_gift);
        GiftSendingFragment sending = toSendingPage(client, host);
        State.Transfer request = lastGift(client);
        // The sending page: sent by link, the gift's details are saved and the gift is sent on the limit.
        GiftViewModel model = sending.getViewModel();
        assertEquals(server.state().postcards.get(1) + " Happy birthday", model.getGiftMessageUi().getTarget().getCode() + " " + model.getGiftMessageUi().getLink());
        MainFlow.tap(sending.getBinding().thirdRadio);
        MainFlow.tap(sending.getBinding().submitButton);
        MainFlow.waitFor(() -> request.confirmed);
        assertEquals("link", request.giftMeta.get("send_via"));
        assertEquals("Money gift", client.purchases.get(client.purchases.size() - 1).trader());

        // The confirmation sheet tells the amount sent.
        MainFlow.waitFor(() -> sheet(host) != null && sheet(host).getView() != null);
        TextView message = sheet(host).requireView().findViewById(R.id.two_button_message);
        assertEquals(0, model.getGift().getAmount().compareTo(request.amount));
        assertEquals(sheet(host).getString(R.string.service_gift_message, model.getGift().getAmount().toString()), message.getText().toString());
    }

    /** A client who buys by a code confirms the gift on the code page; the link page then copies the gift's link. */
    @Test
    public void giftConfirmedByTheCodeShowsItsLink() {
        State.Client client = giftClient(true);
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_gift);
        GiftSendingFragment sending = toSendingPage(client, host);
        State.Transfer request = lastGift(client);
        MainFlow.tap(sending.getBinding().thirdRadio);
        MainFlow.tap(sending.getBinding().submitButton);

        MainFlow.waitFor(() -> primary(host) instanceof OtpFragment);
        MainFlow.waitFor(() -> client.otps.containsKey("product_request/" + request.id));
        assertFalse(request.confirmed);
        GiftCardOtpTest.enter(main, client.otps.get("product_request/" + request.id));
        MainFlow.waitFor(() -> primary(host) instanceof GiftLinkSuccessFragment && primary(host).getView() != null);
        assertTrue(request.confirmed);
        MainFlow.tap(primary(host).requireView().findViewById(R.id.captionText));
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        assertEquals(server.url() + "/gifts/" + request.id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The code typed on the gift's SMS code page goes with the confirmation: the code the client was sent confirms the gift. */
    @Test
    public void typedSmsCodeConfirmsTheGift() {
        State.Client client = giftClient(true);
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_gift);
        GiftSendingFragment sending = toSendingPage(client, host);
        State.Transfer request = lastGift(client);
        GiftViewModel model = sending.getViewModel();
        MainFlow.tap(sending.getBinding().thirdRadio);
        MainFlow.tap(sending.getBinding().submitButton);
        MainFlow.waitFor(() -> primary(host) instanceof OtpFragment && client.otps.containsKey("product_request/" + request.id));

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), new SmsCodeEnteredCoroutine(model, client.otps.get("product_request/" + request.id)));
        MainFlow.waitFor(() -> request.confirmed || model.getEvents().getValue() instanceof BaseSmsCodeConfirmationViewModel.SmsEvent.ErrorOccurred);
        assertTrue(request.confirmed);
    }

    /** From the services tab's gift card through the onboarding, a postcard of the gallery, a message and the amount page to the sending page. */
    private GiftSendingFragment toSendingPage(State.Client client, Fragment host) {
        MainFlow.waitFor(() -> primary(host) instanceof GiftFragment);
        GiftFragment gift = (GiftFragment) primary(host);
        MainFlow.waitFor(() -> page(gift, GiftMessageFragment.class) != null && page(gift, GiftMessageFragment.class).getView() != null);

        MainFlow.waitFor(() -> onboarding(host) != null && onboarding(host).getView() != null);
        MainFlow.tap(onboarding(host).requireView().findViewById(R.id.onboarding_button));
        MainFlow.waitFor(() -> onboarding(host) == null);

        MainFlow.tap(page(gift, GiftMessageFragment.class).requireView().findViewById(R.id.giftMessageAppCompatImageView));
        MainFlow.waitFor(() -> primary(host) instanceof GiftLorvarixGalleryFragment);
        RecyclerView postcards = primary(host).requireView().findViewById(R.id.giftPostcardsRecyclerView);
        MainFlow.waitFor(() -> postcards.getAdapter() != null && postcards.getChildCount() > 1);
        assertEquals(server.state().postcards.size(), postcards.getAdapter().getItemCount());
        MainFlow.tap(postcards.getChildAt(1));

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
        MainFlow.tap(next);

        // The amount page: the postcard and message above the offer the server opened for the gift over the available limit.
        ViewPager2 pager = back.requireView().findViewById(R.id.giftViewPager2);
        MainFlow.waitFor(() -> pager.getCurrentItem() == 1 && page(back, GiftMoneyDetailsFragment.class) != null
                && ((GiftMoneyDetailsViewModel) page(back, GiftMoneyDetailsFragment.class).getViewModel()).getServiceDetail() != null);
        GiftMoneyDetailsFragment amount = page(back, GiftMoneyDetailsFragment.class);
        State.Transfer request = lastGift(client);
        assertEquals(0, ((GiftMoneyDetailsViewModel) amount.getViewModel()).getServiceDetail().getAmount().compareTo(request.amount));
        assertEquals("Happy birthday", amount.getBinding().messageTextView.getText().toString());
        MainFlow.tap(amount.getBinding().giftMoneyDetailsServiceDetailsView.getBinding().actionButton);
        MainFlow.waitFor(() -> pager.getCurrentItem() == 2 && page(back, GiftSendingFragment.class) != null
                && page(back, GiftSendingFragment.class).getView() != null);
        return page(back, GiftSendingFragment.class);
    }

    /** The signed-in client, buying by a code or not, without the gifts of earlier tests on the limit. */
    private static State.Client giftClient(boolean byCode) {
        State.Client client = MainFlow.signIn(server, byCode ? "79001234514" : "79001234567");
        client.purchases.removeIf(p -> "Money gift".equals(p.trader()));
        return client;
    }

    /** The client's latest money gift request. */
    private static State.Transfer lastGift(State.Client client) {
        return client.transfers.stream().filter(t -> "gift".equals(t.kind)).reduce((a, b) -> b).get();
    }

    private static GiftConfirmationBottomSheet sheet(Fragment host) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof GiftConfirmationBottomSheet sheet) {
                return sheet;
            }
        }
        return null;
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
