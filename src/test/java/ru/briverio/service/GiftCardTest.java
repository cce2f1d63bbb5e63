package ru.briverio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.giftcard.filter.GiftFilterDialog;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.service.giftCard.presentation.GiftCardFragment;
import ru.briverio.service.views.LorvarixSearchFilterView;
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment;
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel.ViewState;
import ru.briverio.service.giftCard.presentation.detail.my.MyCertDetailFragment;
import ru.briverio.service.giftCard.presentation.result.CertBuyResultFragment;
import stubs.server.State;

/** H2: services tab -> the gift card card opens the catalog of the cards whose smallest face the client's limit covers (server's list). */
@RunWith(RobolectricTestRunner.class)
public class GiftCardTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void giftCardListsTheCatalogTheLimitCovers() {
        List<String> titles = new ArrayList<>();
        RecyclerView list = openCatalog();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.giftCatalogTitle)).getText().toString());
        }
        assertEquals(List.of("Book House", "Tech Point"), titles);
    }

    /** H2: tapping a catalog card opens its detail, which shows the card's title. */
    @Test
    public void tappingACardOpensItsDetail() {
        MainFlow.tap(openCatalog().getChildAt(1).findViewById(R.id.giftCatalogCardView));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CertCatalogDetailFragment);
        View detail = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertEquals("Tech Point", ((TextView) detail.findViewById(R.id.titleCertView)).getText().toString());
    }

    /** H2: a face chosen on the detail is bought on the limit: the result names it, the client has the certificate. */
    @Test
    public void buyingAFaceShowsTheResultAndAddsTheCertificate() {
        MainFlow.tap(openCatalog().getChildAt(0).findViewById(R.id.giftCatalogCardView));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CertCatalogDetailFragment);
        CertCatalogDetailFragment detail = (CertCatalogDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView faces = detail.requireView().findViewById(R.id.amountsRecyclerView);
        State.Client client = server.state().clientByPhone("79001234567");
        BigDecimal limit = client.availableLimit();
        MainFlow.waitFor(() -> {
            return faces.getChildCount() == 3 && detail.getViewModel().getState().getValue() instanceof ViewState.Loaded;
        });
        MainFlow.tap(faces.getChildAt(1));
        MainFlow.waitFor(() -> detail.getViewModel().getState().getValue() instanceof ViewState.Loaded loaded
                && loaded.getProduct().getAmount().intValue() == 1000);
        MainFlow.tap(detail.requireView().findViewById(R.id.buyCertButton));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CertBuyResultFragment);
        View result = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertEquals("Book House certificate for 1000", ((TextView) result.findViewById(R.id.descriptionView)).getText().toString());
        State.Certificate cert = client.certificates.get(client.certificates.size() - 1);
        assertEquals("Book House 1000", cert.card.title() + " " + cert.amount);
        assertEquals(1, limit.compareTo(client.availableLimit()));
    }

    /** H2: a certificate of the client opens its detail (name and face); its action sends it (POST /gift_cards/{id}/send). */
    @Test
    public void myCertificateOpensAndIsSent() {
        View detail = openMyCertificate();
        assertEquals("Book House 1000 \u20bd", ((TextView) detail.findViewById(R.id.certNameView)).getText().toString());
        View send = detail.findViewById(R.id.actionCertButton);
        MainFlow.tap(send);
        State.Certificate cert = server.state().clientByPhone("79001234567").certificates.get(0);
        MainFlow.waitFor(() -> cert.sent && send.isEnabled());
    }

    /** H2: a certificate the server no longer holds is not sent: its message shows and the action can be tapped again. */
    @Test
    public void refusedSendShowsTheMessageAndFreesTheAction() {
        View send = openMyCertificate().findViewById(R.id.actionCertButton);
        List<State.Certificate> certificates = server.state().clientByPhone("79001234567").certificates;
        List<State.Certificate> held = new ArrayList<>(certificates);
        certificates.clear();
        try {
            MainFlow.tap(send);
            MainFlow.waitFor(() -> "No such certificate".equals(ShadowToast.getTextOfLatestToast()) && send.isEnabled());
        } finally {
            certificates.addAll(held);
        }
    }

    /** H2: the catalog's filter button opens the category sheet; a category chosen and applied leaves only its cards. */
    @Test
    public void filterSheetChoiceFiltersTheCatalog() {
        RecyclerView list = openCatalog();
        View sheet = openFilterSheet(list);
        RecyclerView chips = sheet.findViewById(R.id.itemList);
        TextView electronics = (TextView) chips.getChildAt(0);
        if (!"Electronics".contentEquals(electronics.getText())) {
            electronics = (TextView) chips.getChildAt(1);
        }
        MainFlow.tap(electronics);
        TextView apply = sheet.findViewById(R.id.leftButton);
        assertEquals("Electronics Show 1 certificates", electronics.getText() + " " + apply.getText());
        MainFlow.tap(apply);
        MainFlow.waitFor(() -> sheet() == null && list.getChildCount() == 1);
        assertEquals("Tech Point", ((TextView) list.getChildAt(0).findViewById(R.id.giftCatalogTitle)).getText().toString());
    }

    /** H2: on the filter sheet, the toolbar's icon clears the chosen category: no chip stays checked, every card counts. */
    @Test
    public void filterSheetToolbarClearsTheChoice() {
        RecyclerView list = openCatalog();
        View sheet = openFilterSheet(list);
        RecyclerView chips = sheet.findViewById(R.id.itemList);
        MainFlow.tap(chips.getChildAt(0));
        assertTrue(((Chip) chips.getChildAt(0)).isChecked());
        Toolbar toolbar = sheet.findViewById(R.id.toolbar);
        ArrayList<View> reset = new ArrayList<>();
        toolbar.findViewsWithText(reset, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        MainFlow.tap(reset.get(0));
        ShadowLooper.idleMainLooper();
        assertFalse(((Chip) chips.getChildAt(0)).isChecked() || ((Chip) chips.getChildAt(1)).isChecked());
        assertEquals("2 certificates match", ((TextView) sheet.findViewById(R.id.counterText)).getText().toString());
    }

    /** H2: the search typed on the catalog still filters it when the filter sheet is applied after the certificates page was shown. */
    @Test
    public void filterSheetKeepsTheTypedSearchAfterTheCertificatesPage() {
        RecyclerView list = openCatalog();
        View page = (View) list.getParent();
        GiftCardFragment catalog = (GiftCardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ((LorvarixSearchFilterView) page.findViewById(R.id.searchFilterView)).setInputText("Tech");
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            return list.getChildCount() == 1;
        });
        TabLayout tabs = page.getRootView().findViewById(R.id.giftTabLayout);
        tabs.getTabAt(1).select();
        MainFlow.waitFor(() -> catalog.getAdapter().getMyCertsAdapter() != null);
        tabs.getTabAt(0).select();
        MainFlow.waitFor(() -> catalog.getViewModel().getCategories().getValue() != null);
        MainFlow.tap(page.findViewById(R.id.filterContainer));
        MainFlow.waitFor(() -> sheet() != null && sheet().getView() != null);
        MainFlow.tap(sheet().requireView().findViewById(R.id.leftButton));
        MainFlow.waitFor(() -> sheet() == null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getChildCount());
        assertEquals("Tech Point", ((TextView) list.getChildAt(0).findViewById(R.id.giftCatalogTitle)).getText().toString());
    }

    /** The catalog's filter button opens the category sheet, once the categories are loaded; its two chips are laid out. */
    private View openFilterSheet(RecyclerView list) {
        GiftCardFragment catalog = (GiftCardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> catalog.getViewModel().getCategories().getValue() != null);
        MainFlow.tap(list.getRootView().findViewById(R.id.filterContainer));
        MainFlow.waitFor(() -> sheet() != null && sheet().getView() != null);
        View sheet = sheet().requireView();
        MainFlow.waitFor(() -> ((RecyclerView) sheet.findViewById(R.id.itemList)).getChildCount() == 2);
        return sheet;
    }

    private GiftFilterDialog sheet() {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof GiftFilterDialog dialog) {
                return dialog;
            }
        }
        return null;
    }

    private Fragment host;

    /** The client's first certificate, opened from the catalog's second tab: its detail screen's view. */
    private View openMyCertificate() {
        View screen = openCatalog().getRootView();
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.giftTabLayout)).getTabAt(1).select();
        MainFlow.waitFor(() -> {
            RecyclerView mine = screen.findViewById(R.id.myCertsList);
            return mine != null && mine.getChildCount() > 0;
        });
        MainFlow.tap(((RecyclerView) screen.findViewById(R.id.myCertsList)).getChildAt(0).findViewById(R.id.cardView));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyCertDetailFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** Signs in, opens the services tab's gift card card and waits for the catalog's cards. */
    private RecyclerView openCatalog() {
        State.Client client = MainFlow.signIn(server);
        server.state().giftCards.add(new State.GiftCard("503", "Far Too Dear", "Out of reach", List.of(1), List.of(900000)));
        MainActivity main = MainFlow.mainByPin();
        host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_gift_card);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof GiftCardFragment);
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();

        MainFlow.waitFor(() -> {
            RecyclerView list = screen.findViewById(R.id.certsAvailableList);
            return list != null && list.getChildCount() > 0;
        });
        return screen.findViewById(R.id.certsAvailableList);
    }
}
