package ru.briverio.shops;

import android.app.Dialog;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;

/** The RU build (README's RU start). E3: a tapped promotion shows its coupon in the coupon sheet, whose button opens the shop's page. L1: About opens its sub-menu. */
@RunWith(RobolectricTestRunner.class)
public class RuPromotionTest extends MainTabTest {

    @BeforeClass
    public static void ruBuild() {
        MainFlow.ruBuild(true);
    }

    @AfterClass
    public static void defaultBuild() {
        MainFlow.ruBuild(false);
    }

    @Test
    public void promotionShowsItsCouponThenTheShop() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        RecyclerView traders = TradersTest.tradersListIn(main, "Kazan").findViewById(R.id.traderListRecyclerView);
        MainFlow.waitFor(() -> TradersTest.texts(traders).contains("Minus 10% on boots"));
        MainFlow.tap(TradersTest.row(traders, "Minus 10% on boots").findViewById(R.id.promotionView));
        MainFlow.waitFor(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            return sheet != null && sheet.isShowing() && MainFlow.texts(sheet.getWindow().getDecorView()).contains("VOLGA10");
        });
        for (SemanticsNode node : MainFlow.semantics(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !node.getChildren().isEmpty()
                    && MainFlow.texts(node.getChildren().get(0)).contains("Go to the shop")) MainFlow.tap(node);
        }
        MainFlow.waitFor(() -> MainFlow.find(main.findViewById(R.id.pelsaRelNameTextView), "Volga Shoes") != null);
    }

    @Test
    public void aboutShowsItsSubMenuWhoseFirstRowOpensTheAboutScreen() {
        MainFlow.signIn(server);
        // Russian chosen, as the client does in the settings (the language manager reads the setting when the app starts).
        ((ru.briverio.lorvarix.RevoApplication) androidx.test.core.app.ApplicationProvider.getApplicationContext()).getMultiLanguage()
                .setLocale(androidx.test.core.app.ApplicationProvider.getApplicationContext(), "ru");
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_about);
        RecyclerView menu = main.findViewById(R.id.profile_menu_list);
        String aboutApp = main.getString(R.string.onboarding_screen_adapter_items_primary_action);
        MainFlow.waitFor(() -> MainFlow.find(menu, aboutApp) != null || MainFlow.scrollToEnd(menu));
        MainFlow.tap(MainFlow.find(menu, aboutApp));
        MainFlow.waitFor(() -> main.findViewById(R.id.about_version_text) != null);
    }
}
