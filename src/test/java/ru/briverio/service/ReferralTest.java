package ru.briverio.service;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import stubs.server.State;

/** F7: services tab -> the invite-friends card shows the client's referral code from the server; tapping it copies the link. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void referralScreenShowsTheCodeAndCopiesTheLink() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_ref_card);

        String link = "https://briverio.example/r/" + client.guid.substring(0, 8).toUpperCase(Locale.ROOT);
        View root = main.getWindow().getDecorView();
        List<SemanticsNode> nodes = new ArrayList<>();
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            nodes.clear();
            nodes.addAll(MainFlow.semantics(root));
            return nodes.stream().anyMatch(n -> text(n).equals(link));
        });
        nodes.stream().filter(n -> text(n).equals(link)).findFirst().get()
                .getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static String text(SemanticsNode node) {
        return node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                ? node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText() : "";
    }

}
