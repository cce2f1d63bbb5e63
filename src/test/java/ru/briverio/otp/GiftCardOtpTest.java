package ru.briverio.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.otp.presentation.OtpFragment;
import ru.briverio.service.giftCard.presentation.GiftCardFragment;
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment;
import ru.briverio.service.giftCard.presentation.result.CertBuyResultFragment;
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel.ViewState;
import stubs.server.State;

/** B14 from the start: a gift card that the server wants the seeded client to buy by a code opens the one-time code screen; the code sent buys it and the screen goes back. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardOtpTest extends MainTabTest {

    /** The seeded client whose purchases the server confirms by a one-time code. */
    private static final String BUYS_BY_CODE = "79001234514";

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
        otp.OtpPresenterFactory.Companion.getFactory$app().reset();
    }

    private State.Client client;
    private MainActivity main;
    /** The code the server sent for the purchase. */
    private String code;

    /** The right code buys the card once: the purchase's result page shows it, no new product request is made. */
    @Test
    public void cardBoughtByTheCodeSent() {
        Fragment host = openCodePage();
        int bought = client.certificates.size();
        int requests = client.transfers.size();
        enter(main, code);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CertBuyResultFragment);
        TextView description = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.descriptionView);
        MainFlow.waitFor(() -> description.isShown() && description.getText().toString().contains("Book House"));
        assertEquals(bought + 1, client.certificates.size());
        assertEquals("Book House 1000", client.certificates.get(bought).card.title() + " " + client.certificates.get(bought).amount);
        assertEquals(requests, client.transfers.size());
    }

    /** A wrong code is refused: the server's message shows, the code page stays and nothing is bought. */
    @Test
    public void wrongCodeKeepsTheCodePage() {
        Fragment host = openCodePage();
        int bought = client.certificates.size();
        enter(main, code.equals("1111") ? "2222" : "1111");
        MainFlow.waitFor(() -> {
            OtpScreenTest.frames();
            return OtpScreenTest.nodes(main.getWindow().getDecorView(), SemanticsProperties.INSTANCE.getText()).stream()
                    .anyMatch(n -> String.valueOf(n.getConfig().get(SemanticsProperties.INSTANCE.getText())).contains("Wrong code"));
        });
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OtpFragment);
        assertEquals(bought, client.certificates.size());
    }

    /** Signed in as the client who buys by a code: the services tab's gift card, the catalog's first card, its 1000 face and Buy open the code page. */
    private Fragment openCodePage() {
        client = MainFlow.signIn(server, BUYS_BY_CODE);
        main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_gift_card);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof GiftCardFragment);
        View catalog = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        MainFlow.waitFor(() -> {
            RecyclerView list = catalog.findViewById(R.id.certsAvailableList);
            return list != null && list.getChildCount() > 0;
        });
        MainFlow.tap(((RecyclerView) catalog.findViewById(R.id.certsAvailableList)).getChildAt(0).findViewById(R.id.giftCatalogCardView));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CertCatalogDetailFragment);
        CertCatalogDetailFragment detail = (CertCatalogDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView faces = detail.requireView().findViewById(R.id.amountsRecyclerView);
        MainFlow.waitFor(() -> {
            return faces.getChildCount() == 3 && detail.getViewModel().getState().getValue() instanceof ViewState.Loaded;
        });
        MainFlow.tap(faces.getChildAt(1));
        MainFlow.waitFor(() -> detail.getViewModel().getState().getValue() instanceof ViewState.Loaded loaded
                && loaded.getProduct().getAmount().intValue() == 1000);
        MainFlow.tap(detail.requireView().findViewById(R.id.buyCertButton));

        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OtpFragment);
        State.Transfer request = client.transfers.stream().filter(t -> "gift_card".equals(t.kind)).reduce((a, b) -> b).get();
        MainFlow.waitFor(() -> client.otps.containsKey("product_request/" + request.id));
        code = client.otps.get("product_request/" + request.id);
        return host;
    }

    /** Types the code into the four fields of the screen's compose view, one digit each until the field shows it, and presses its confirm button once it is enabled. */
    public static void enter(MainActivity main, String code) {
        MainFlow.waitFor(() -> OtpScreenTest.nodes(main.getWindow().getDecorView(), SemanticsActions.INSTANCE.getSetText()).size() == 4);
        for (int i = 0; i < 4; i++) {
            int slot = i;
            String digit = code.substring(i, i + 1);
            MainFlow.waitFor(() -> {
                SemanticsNode field = OtpScreenTest.nodes(main.getWindow().getDecorView(), SemanticsActions.INSTANCE.getSetText()).get(slot);
                if (String.valueOf(field.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null)).equals(digit)) {
                    return true;
                }
                OtpScreenTest.setText(field, digit);
                OtpScreenTest.frames();
                return false;
            });
        }
        MainFlow.waitFor(() -> {
            OtpScreenTest.frames();
            return confirm(main) != null;
        });
        MainFlow.tap(confirm(main));
    }

    /** The enabled confirm button, or null. */
    private static SemanticsNode confirm(MainActivity main) {
        for (SemanticsNode node : OtpScreenTest.nodes(main.getWindow().getDecorView(), SemanticsActions.INSTANCE.getOnClick())) {
            if (String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains("CONFIRM")
                    && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                return node;
            }
        }
        return null;
    }
}
