package ru.briverio.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.traders.TradersListFragment;
import app.ui.binding2.ShopsLorvarixLayoutBinding;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.core.entity.trader.SaleChannel;
import ru.briverio.profile.favourites.presentation.FavouritesFragment;
import ru.briverio.shops.databinding.FragmentPromoTraderInfoDialogBinding;
import ru.briverio.shops.databinding.FragmentTradersFilterDialogBinding;
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment;
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment;
import ru.briverio.shops.presentation.promo.PromoTraderInfoBottomSheetFragment;
import ru.briverio.shops.presentation.pelsaRel.PelsaRelViewModel;
import ru.briverio.dashboard.presentation.DashboardFragment;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment;
import ru.briverio.shops.presentation.TradersFragment;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreState;
import selectCity.SelectCityFragment;

/** E1: from the launcher through the PIN to the merchants tab, a city chosen there lists its partner shops;
 * E2: a tapped shop opens its page with its coupons; E5: its heart makes it a favourite; E3: a tapped coupon shows its
 * promo code in the coupon sheet. */
@RunWith(RobolectricTestRunner.class)
public class TradersTest extends MainTabTest {

    private stubs.server.State.Client client;

    @Before
    public void signedIn() {
        client = MainFlow.signIn(server);
    }

    @Test
    public void chosenCityListsItsTradersAndATraderOpensItsPage() {
        MainActivity main = MainFlow.mainByPin();
        PelsaRelFragment page = volgaShoesPage(main);
        TextView name = page.requireView().findViewById(R.id.pelsaRelNameTextView);
        MainFlow.waitFor(() -> name.getText().toString().equals("Volga Shoes"));
        PelsaRelViewModel.TraderState.Loaded state =
                (PelsaRelViewModel.TraderState.Loaded) page.getViewModel().getTraderState().get("21").getValue();
        assertEquals("VOLGA10", state.getCoupons().get(0).getPromocode());

        MainFlow.tap(page.requireView().findViewById(R.id.pelsaRelToolbarLikeButton));
        MainFlow.waitFor(() -> server.state().traders.stream().anyMatch(t -> t.id() == 21 && t.liked()));

        ComposeView coupons = page.requireView().findViewById(R.id.pelsaRelComposeView);
        // A tap made before the page takes the navigator's commands goes nowhere, as on a device: tap again.
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            if (sheet != null && sheet.isShowing()) return texts(sheet.getWindow().getDecorView()).contains("VOLGA10");
            click(coupons);
            return false;
        });
    }

    /** E4: a trader's go-to-site button opens its site with the virtual card sheet; the active card's button posts to its details page. */
    @Test
    public void traderSiteShowsTheCardToPayWith() {
        client.virtualCard = new stubs.server.State.VirtualCard(new java.math.BigDecimal("20000"), 6, "4321");
        MainActivity main = MainFlow.mainByPin();
        TraderWebSiteStore site = volgaShoesSite(main);
        ShopsLorvarixLayoutBinding page = ShopsLorvarixLayoutBinding.bind(site.requireView());
        assertEquals("Volga Shoes", page.toolbar.getTitle().toString());
        assertEquals("http://127.0.0.1/shop/21", org.robolectric.Shadows.shadowOf(page.syraRioWebView).getLastLoadedUrl());
        MainFlow.waitFor(() -> page.virtualCardBottomSheetShowButton.getText().toString().equals("Show card details"));
        MainFlow.tap(page.virtualCardBottomSheetShowButton);
        TraderWebSiteStoreState.OpenWebPage details = (TraderWebSiteStoreState.OpenWebPage) site.getViewModel().getScreenState().getValue();
        assertEquals("http://127.0.0.1/virtual_card/requisites", details.getUrl());
        assertEquals("mask=4321", details.getParams());
        assertEquals(View.VISIBLE, page.virtualCardBottomSheetShowDetailsWebView.getVisibility());
    }

    /** E4: for a client without a card the site's button opens the card offer on the Home tab; back leaves it for the
     * dashboard, which stays. */
    @Test
    public void cardOfferOfTheSiteIsLeftByBack() {
        MainActivity main = MainFlow.mainByPin();
        ShopsLorvarixLayoutBinding page = ShopsLorvarixLayoutBinding.bind(volgaShoesSite(main).requireView());
        MainFlow.waitFor(() -> page.virtualCardBottomSheetShowButton.getText().toString().equals("Get a virtual card"));
        MainFlow.tap(page.virtualCardBottomSheetShowButton);
        MainFlow.waitFor(() -> {
            Fragment offer = find(main.getSupportFragmentManager().getFragments(), CreateVirtualCardInfoFragment.class);
            return offer != null && offer.isResumed() && client.cardRequestId != 0;
        });
        main.getOnBackPressedDispatcher().onBackPressed();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1");
        MainFlow.waitFor(() -> home.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DashboardFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(home.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DashboardFragment);
        assertEquals(null, find(main.getSupportFragmentManager().getFragments(), CreateVirtualCardInfoFragment.class));
    }

    /** E4: in Russian, the site's card offer for a client without a card pictures the Visa card. */
    @Test
    public void cardOfferOfTheSiteShowsTheVisaCardInRussian() {
        ru.briverio.lorvarix.RevoApplication app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        app.getMultiLanguage().setLocale(app, "ru");
        TraderWebSiteStore site = volgaShoesSite(MainFlow.mainByPin());
        MainFlow.waitFor(() -> site.getViewModel().getScreenState().getValue() == TraderWebSiteStoreState.EmptyState.INSTANCE);
        ShadowLooper.idleMainLooper();
        ShopsLorvarixLayoutBinding page = ShopsLorvarixLayoutBinding.bind(site.requireView());
        assertEquals(R.drawable.train_visa, org.robolectric.Shadows.shadowOf(page.lorvarixCard.getDrawable()).getCreatedFromResId());
    }

    /** E1: the list page's filter button opens the filter sheet, all sale channels checked, counting the city's shops;
     * "in store" unchecks the others and counts those that sell in store; apply closes the sheet and the filtered list, alone shown, keeps them. */
    @Test
    public void filterSheetChoicesReachTheList() {
        MainActivity main = MainFlow.mainByPin();
        View list = tradersListIn(main, "Moscow");
        RecyclerView traders = list.findViewById(R.id.traderListRecyclerView);
        MainFlow.waitFor(() -> texts(traders).contains("Tech Point"));
        // The rows above the fold, under the search field and the buttons' row.
        assertEquals(List.of("Favourite shops", "Tech Point", "All shops", "Book House"), texts(traders).subList(0, 4));
        assertEquals(View.GONE, list.findViewById(R.id.traderListShimmerFrameLayout).getVisibility());
        FilterTradersBottomSheetFragment sheet = filterSheet(main, list);
        FragmentTradersFilterDialogBinding filters = FragmentTradersFilterDialogBinding.bind(sheet.requireView());
        MainFlow.waitFor(() -> filters.thirdChip.isChecked() && filters.applyButton.getText().toString().equals("Apply (2)"));
        MainFlow.tap(filters.secondChip);
        assertTrue(filters.secondChip.isChecked());
        assertFalse(filters.thirdChip.isChecked());
        assertEquals(SaleChannel.OFFLINE, sheet.getViewModel().getFilterParameters().getValue().getSaleChannel());
        MainFlow.waitFor(() -> filters.applyButton.getText().toString().equals("Apply (1)"));

        MainFlow.tap(filters.applyButton);
        MainFlow.waitFor(() -> find(main.getSupportFragmentManager().getFragments(), FilterTradersBottomSheetFragment.class) == null);
        RecyclerView kept = list.findViewById(R.id.traderListFilteredRecyclerView);
        MainFlow.waitFor(() -> texts(kept).equals(List.of("Book House")));
        assertEquals(View.GONE, traders.getVisibility());
    }

    /** E1: a category chip of the filter sheet (the categories of the city's shops) keeps that category's shops. */
    @Test
    public void categoryChipKeepsItsShops() {
        MainActivity main = MainFlow.mainByPin();
        View list = tradersListIn(main, "Moscow");
        MainFlow.waitFor(() -> texts((RecyclerView) list.findViewById(R.id.traderListRecyclerView)).contains("Tech Point"));
        FragmentTradersFilterDialogBinding filters = FragmentTradersFilterDialogBinding.bind(filterSheet(main, list).requireView());
        clickRow(filters.optionsRecyclerView, "Electronics");
        MainFlow.waitFor(() -> filters.applyButton.getText().toString().equals("Apply (1)"));
        MainFlow.tap(filters.applyButton);
        RecyclerView kept = list.findViewById(R.id.traderListFilteredRecyclerView);
        MainFlow.waitFor(() -> texts(kept).equals(List.of("Tech Point")));
    }

    /** E5: the heart of a shop in the searched list makes it a favourite. */
    @Test
    public void heartOfASearchedShopMakesItAFavourite() {
        MainActivity main = MainFlow.mainByPin();
        View list = tradersListIn(main, "Moscow");
        MainFlow.waitFor(() -> texts((RecyclerView) list.findViewById(R.id.traderListRecyclerView)).contains("Book House"));
        // The search field is wide enough to show a shop's name typed in full.
        SearchView search = list.findViewById(R.id.traderListSearchView);
        TextView field = search.findViewById(androidx.appcompat.R.id.search_src_text);
        MainFlow.waitFor(() -> field.isShown() && field.getHeight() > 0 && field.getWidth() > field.getPaint().measureText("Book House"));
        search.setQuery("Book", true);

        RecyclerView found = list.findViewById(R.id.traderListFilteredRecyclerView);
        MainFlow.waitFor(() -> texts(found).equals(List.of("Book House")));
        MainFlow.tap(row(found, "Book House").findViewById(R.id.trader_card_like));
        MainFlow.waitFor(() -> server.state().traders.stream().anyMatch(t -> t.id() == 11 && t.liked()));
    }

    /** E3: a promotion of the list page opens its sheet with the promo code; its button goes to the shop's site. */
    @Test
    public void promotionOfTheListOpensItsSheet() {
        MainActivity main = MainFlow.mainByPin();
        RecyclerView traders = tradersListIn(main, "Kazan").findViewById(R.id.traderListRecyclerView);
        MainFlow.waitFor(() -> texts(traders).contains("Minus 10% on boots"));
        MainFlow.tap(row(traders, "Minus 10% on boots").findViewById(R.id.promotionView));

        MainFlow.waitFor(() -> {
            Fragment sheet = find(main.getSupportFragmentManager().getFragments(), PromoTraderInfoBottomSheetFragment.class);
            return sheet != null && sheet.getView() != null;
        });
        Fragment sheet = find(main.getSupportFragmentManager().getFragments(), PromoTraderInfoBottomSheetFragment.class);
        FragmentPromoTraderInfoDialogBinding promo = FragmentPromoTraderInfoDialogBinding.bind(sheet.requireView());
        MainFlow.waitFor(() -> promo.promocode.getText().toString().equals("Promo code: VOLGA10"));
        assertEquals("Minus 10% on boots", promo.title.getText().toString());
        MainFlow.tap(promo.secondaryButton);
        MainFlow.waitFor(() -> {
            Fragment site = find(main.getSupportFragmentManager().getFragments(), TraderWebSiteStore.class);
            return site != null && site.getView() != null;
        });
        // The site's title names the code the sheet showed.
        Fragment site = find(main.getSupportFragmentManager().getFragments(), TraderWebSiteStore.class);
        assertEquals("Buy with code VOLGA10", ShopsLorvarixLayoutBinding.bind(site.requireView()).toolbar.getTitle().toString());
    }

    /** E2: the trader page's stores row, with its word, opens the trader's stores, those of the chosen city. */
    @Test
    public void storesRowListsTheTradersStoresInTheCity() {
        MainActivity main = MainFlow.mainByPin();
        View stores = volgaShoesPage(main).requireView().findViewById(R.id.pelsaRelHelpLinearLayout);
        MainFlow.waitFor(() -> MainFlow.find(stores, main.getString(R.string.trader_details_stores)) != null);
        MainFlow.tap(stores);

        View screen = main.getWindow().getDecorView();
        MainFlow.waitFor(() -> MainFlow.find(screen, "Kremlyovskaya 1") != null && MainFlow.find(screen, "Baumana 20") != null);
        assertEquals(null, MainFlow.find(screen, "Arbat 5"));
    }

    /** E5: a link to the favourites opened while the app runs goes through the launcher to the dashboard, which hands
     * its route on once it takes the navigator's commands: the profile's favourites open. */
    @Test
    public void favouritesLinkOpensTheFavourites() {
        MainActivity main = favouritesByLink();
        assertEquals(List.of("ProfileFragment SettingsFragment FavouritesFragment"), main.getPendingFragmentNames());
    }

    /** E5: on the favourites, a shop's heart (the first commit's onTraderClick) opens its page (revo://pelsaRel/{traderId}/true);
     * back, a category opens the shops tab with that category (revo://traders/{id}/{name}), which lists its shops of the city chosen alone. */
    @Test
    public void favouritesOpenShopAndCategory() {
        MainActivity main = favouritesByLink();
        RecyclerView list = main.findViewById(R.id.favourites_list);
        MainFlow.waitFor(() -> texts(list).contains("Samara Sport"));
        MainFlow.tap(row(list, "Samara Sport").findViewById(R.id.trader_card_like));
        MainFlow.waitFor(() -> MainFlow.find(main.findViewById(R.id.pelsaRelNameTextView), "Samara Sport") != null);

        main.getOnBackPressedDispatcher().onBackPressed();
        clickRow(list, "Books");
        MainFlow.waitFor(() -> {
            Fragment shops = find(main.getSupportFragmentManager().getFragments(), TradersFragment.class);
            return shops != null && shops.isResumed() && "2".equals(shops.requireArguments().getString("id"))
                    && "Books".equals(shops.requireArguments().getString("name"));
        });
        // The client has no city yet: Moscow chosen, the page lists Books' shops of Moscow.
        View shops = find(main.getSupportFragmentManager().getFragments(), TradersFragment.class).requireView();
        clickRow(shops.findViewById(R.id.selectCityRecyclerView), "Moscow");
        RecyclerView books = shops.findViewById(R.id.traderListFilteredRecyclerView);
        MainFlow.waitFor(() -> books.isShown() && texts(books).equals(List.of("Book House")));
    }

    /** E2, E3: a shop's link carrying a mail's tracking query, opened while the app runs, opens the shop's page; its
     * coupon's sheet heads with the coupon's header, its description below. */
    @Test
    public void shopLinkWithAQueryOpensThePageAndItsCoupon() {
        MainActivity main = MainFlow.mainByLink("https://shop-ru.example/shops/volga-shoes-21?utm_source=mail");
        MainFlow.waitFor(() -> {
            Fragment page = find(main.getSupportFragmentManager().getFragments(), PelsaRelFragment.class);
            return page != null && page.getView() != null && MainFlow.find(page.requireView(), "Volga Shoes") != null;
        });
        ComposeView coupons = find(main.getSupportFragmentManager().getFragments(), PelsaRelFragment.class).requireView()
                .findViewById(R.id.pelsaRelComposeView);
        List<String> sheet = new ArrayList<>();
        // A tap made before the page takes the navigator's commands goes nowhere, as on a device: tap again.
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                sheet.clear();
                sheet.addAll(texts(dialog.getWindow().getDecorView()));
                return sheet.contains("VOLGA10");
            }
            click(coupons);
            return false;
        });
        int header = sheet.indexOf("Minus 10% on boots");
        assertTrue(sheet.toString(), header >= 0 && header < sheet.indexOf("For orders from 3000"));
    }

    /** The favourites, opened by the site's link while the app runs. */
    private static MainActivity favouritesByLink() {
        MainActivity main = MainFlow.mainByLink("https://shop-ru.example/cc/dashboard/settings/favorites");
        MainFlow.waitFor(() -> {
            Fragment favourites = find(main.getSupportFragmentManager().getFragments(), FavouritesFragment.class);
            return favourites != null && favourites.isResumed();
        });
        return main;
    }

    /** The shops tab asks for a city, which lists Kazan and Moscow: the list page of the city chosen. */
    static View tradersListIn(MainActivity main, String city) {
        RecyclerView cityList = find(main.getSupportFragmentManager().getFragments(), SelectCityFragment.class).requireView().findViewById(R.id.selectCityRecyclerView);
        MainFlow.waitFor(() -> texts(cityList).contains("Kazan") && texts(cityList).contains("Moscow"));
        clickRow(cityList, city);
        return find(main.getSupportFragmentManager().getFragments(), TradersListFragment.class).requireView();
    }

    /** The list page's filter button opens the filter sheet. */
    private static FilterTradersBottomSheetFragment filterSheet(MainActivity main, View list) {
        MainFlow.tap(list.findViewById(R.id.traderListFilterButton));
        MainFlow.waitFor(() -> {
            Fragment sheet = find(main.getSupportFragmentManager().getFragments(), FilterTradersBottomSheetFragment.class);
            return sheet != null && sheet.getView() != null;
        });
        return (FilterTradersBottomSheetFragment) find(main.getSupportFragmentManager().getFragments(), FilterTradersBottomSheetFragment.class);
    }

    /** Volga Shoes' site, opened by its page's go-to-site button. */
    private static TraderWebSiteStore volgaShoesSite(MainActivity main) {
        View goToSite = volgaShoesPage(main).requireView().findViewById(R.id.pelsaRelGoToSiteMaterialButton);
        MainFlow.waitFor(() -> goToSite.getVisibility() == View.VISIBLE);
        // A tap made before the page takes the navigator's commands goes nowhere, as on a device: tap again.
        MainFlow.waitFor(() -> {
            if (find(main.getSupportFragmentManager().getFragments(), TraderWebSiteStore.class) != null) return true;
            MainFlow.tap(goToSite);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return find(main.getSupportFragmentManager().getFragments(), TraderWebSiteStore.class) != null;
        });
        return (TraderWebSiteStore) find(main.getSupportFragmentManager().getFragments(), TraderWebSiteStore.class);
    }

    /** Volga Shoes' page, opened from its row of the Kazan list. */
    private static PelsaRelFragment volgaShoesPage(MainActivity main) {
        RecyclerView traders = tradersListIn(main, "Kazan").findViewById(R.id.traderListRecyclerView);
        MainFlow.waitFor(() -> shows(traders, "Volga Shoes"));
        clickRow(traders, "Volga Shoes");
        MainFlow.waitFor(() -> find(main.getSupportFragmentManager().getFragments(), PelsaRelFragment.class) != null);
        return (PelsaRelFragment) find(main.getSupportFragmentManager().getFragments(), PelsaRelFragment.class);
    }

    /** Taps the first clickable node of the Compose content in the view, once the view is shown and the node has a size. */
    private static boolean click(View root) {
        if (!root.isShown()) return false;
        for (SemanticsNode node : MainFlow.semantics(root)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                if (node.getBoundsInRoot().getWidth() <= 0 || node.getBoundsInRoot().getHeight() <= 0) return false;
                MainFlow.tap(node);
                return true;
            }
        }
        return false;
    }

    /** The texts of the Compose content in the view. */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : MainFlow.semantics(root)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
            }
        }
        return texts;
    }


    /** The fragment of the class among the given ones and their children, depth first. */
    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
            Fragment child = find(f.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }

    static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i)));
        return texts;
    }

    /** The first text of the row, depth first. */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (!(view instanceof ViewGroup)) return "";
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) return text;
        }
        return "";
    }

    /** Scrolls the list to its last row, as a user looks for a shop below the promotions, and tells whether a row shows the text. */
    private static boolean shows(RecyclerView list, String text) {
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return texts(list).contains(text);
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).equals(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps the row showing the text once it is shown with a size (the row looked up again while the list lays out). */
    private static void clickRow(RecyclerView list, String text) {
        MainFlow.waitFor(() -> {
            View row = row(list, text);
            return row != null && row.isShown() && row.getWidth() > 0 && row.getHeight() > 0;
        });
        MainFlow.tap(row(list, text));
    }
}
