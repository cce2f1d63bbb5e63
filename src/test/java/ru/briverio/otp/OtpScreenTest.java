package ru.briverio.otp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.navigation5.OtpDirection;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.login.LoginFlow;
import ru.briverio.lorvarix.R;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** B14: the pay-phone screen's way in (OtpDirection) opens the OTP screen; the code typed there confirms the product request. */
@RunWith(RobolectricTestRunner.class)
public class OtpScreenTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The components are kept across tests; each test's application builds its own. */
    @After
    public void resetComponents() {
        SplashComponentHolder.Companion.getInstance().reset();
        app.di3.ActivityInjector.Companion.getInstance().reset();
        otp.OtpPresenterFactory.Companion.getFactory$app().reset();
    }

    private State.Client client;
    private MainActivity main;
    private NavController nav;

    /** Signed in with the PIN entered, the main screen's Services tab opens the OTP screen as the pay-phone screen does. */
    @Before
    public void openOtpScreen() {
        resetComponents();
        client = MainFlow.signIn(server);
        main = MainFlow.mainByPin();
        frames();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_services);
        frames();
        nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#2")).getNavController();
        nav.navigate(new OtpDirection(0, 7));
        frames();
        assertEquals(R.id.otpFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void typedCodeConfirmsProductRequestAndGoesBack() {
        enter(server.state().sendOtp(client, "product_request/7"));
        LoginFlow.await(() -> {
            frames();
            return nav.getCurrentDestination().getId() == R.id.servicesFragment;
        });
        assertEquals(List.of("product_request/7"), client.confirmed);
        assertEquals(Boolean.TRUE, nav.getCurrentBackStackEntry().getSavedStateHandle().get("otpResult"));
    }

    /** A code the server refuses as otp_invalid keeps the screen open with the server's message. */
    @Test
    public void wrongCodeShowsServerMessage() {
        String code = server.state().sendOtp(client, "product_request/7");
        enter(code.equals("1111") ? "2222" : "1111");
        LoginFlow.await(() -> {
            frames();
            return !nodes(main.getWindow().getDecorView(), SemanticsProperties.INSTANCE.getText()).stream()
                    .filter(n -> String.valueOf(n.getConfig().get(SemanticsProperties.INSTANCE.getText())).contains("Wrong code")).toList().isEmpty();
        });
        assertEquals(R.id.otpFragment, nav.getCurrentDestination().getId());
        assertEquals(code, client.otps.get("product_request/7"));
    }

    /** Types the code into the four fields, one digit each, and presses the confirm button. */
    private void enter(String code) {
        assertEquals(4, nodes(main.getWindow().getDecorView(), SemanticsActions.INSTANCE.getSetText()).size());
        for (int i = 0; i < 4; i++) {
            setText(nodes(main.getWindow().getDecorView(), SemanticsActions.INSTANCE.getSetText()).get(i), code.substring(i, i + 1));
            frames();
        }
        for (SemanticsNode node : nodes(main.getWindow().getDecorView(), SemanticsActions.INSTANCE.getOnClick())) {
            if (String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains("CONFIRM")) {
                ((Function0<?>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
            }
        }
    }

    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The nodes of the screen's compose views (merged tree) that have the action. */
    static List<SemanticsNode> nodes(View view, Object action) {
        List<SemanticsNode> found = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), action, found);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(nodes(((ViewGroup) view).getChildAt(i), action));
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static void collect(SemanticsNode node, Object action, List<SemanticsNode> found) {
        if (node.getConfig().contains((androidx.compose.ui.semantics.SemanticsPropertyKey<Object>) action)) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, action, found);
        }
    }

    @SuppressWarnings("unchecked")
    static void setText(SemanticsNode field, String text) {
        AccessibilityAction<?> setText = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        ((Function1<AnnotatedString, Boolean>) setText.getAction()).invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    }
}
