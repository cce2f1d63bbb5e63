package ru.briverio.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.injection.ProfileFragmentInjectorHolder;
import kotlin.jvm.functions.Function1;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import stubs.server.State;

/** F7: the profile menu's "Promo codes" opens the client's codes; "Continue" there opens the entry of a new one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromoCodeTest extends MainTabTest {

    private State.Client client;
    private MainActivity main;
    private View root;

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
    }

    @Before
    public void openEntry() {
        client = MainFlow.signIn(server);
        main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_promo_codes);
        root = main.getWindow().getDecorView();
        MainFlow.waitFor(() -> MainFlow.drawnTexts(root).contains(main.getString(R.string.Continue).toUpperCase(Locale.ROOT)));
        click(main.getString(R.string.Continue).toUpperCase(Locale.ROOT));
        MainFlow.waitFor(() -> !MainFlow.drawnTexts(root).isEmpty() && !nodes(SemanticsActions.INSTANCE.getSetText()).isEmpty());
    }

    /**
     * A code the server refuses (a slip) stays on the entry with the server's reason and adds nothing; the lender's code
     * typed then is added, the result page says so, and its button returns to the list, which holds both codes.
     */
    @Test
    public void codeOfTheLenderIsAdded() {
        int codes = client.promoCodes.size();
        enter("NOPE");
        MainFlow.waitFor(() -> MainFlow.drawnTexts(root).contains("There is no promo code NOPE"));
        assertEquals(codes, client.promoCodes.size());

        enter("spring");
        MainFlow.waitFor(() -> MainFlow.drawnTexts(root).contains(main.getString(R.string.PromoCodeAdded)));
        assertEquals("SPRING", client.promoCodes.get(client.promoCodes.size() - 1).code());
        click(main.getString(R.string.ok));
        MainFlow.waitFor(() -> MainFlow.drawnTexts(root).containsAll(List.of("WELCOME", "SPRING")));
    }

    @SuppressWarnings("unchecked")
    private void enter(String code) {
        AccessibilityAction<?> setText = nodes(SemanticsActions.INSTANCE.getSetText()).get(0).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        ((Function1<AnnotatedString, Boolean>) setText.getAction()).invoke(new AnnotatedString(code, Collections.emptyList(), Collections.emptyList()));
        MainFlow.waitFor(() -> MainFlow.drawnTexts(root).contains(code.toUpperCase(Locale.ROOT)));
        click(main.getString(R.string.common_confirm).toUpperCase(Locale.ROOT));
    }

    /** Taps the clickable node that holds the text. */
    private void click(String text) {
        SemanticsNode node = MainFlow.semantics(root).stream().filter(n -> MainFlow.texts(n).contains(text)).findFirst().orElseThrow();
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        MainFlow.tap(node);
    }

    @SuppressWarnings("unchecked")
    private List<SemanticsNode> nodes(Object key) {
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode node : MainFlow.semantics(root)) {
            if (node.getConfig().contains((androidx.compose.ui.semantics.SemanticsPropertyKey<Object>) key)) found.add(node);
        }
        return found;
    }
}
