package ru.briverio.loans;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.injection.ProfileFragmentInjectorHolder;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import stubs.server.State;

/** K3: from the launcher through the PIN to the profile, whose About entry's documents row lists the
 * client's signed agreements from the server; a row's download icon (its word: Download) fetches that document with the client's token
 * and offers it to a PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
    }

    @Test
    public void documentsListsTheAgreementsAndDownloadsOne() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_about);
        View root = main.getWindow().getDecorView();
        MainFlow.waitFor(() -> main.findViewById(R.id.about_docs_item) != null && MainFlow.find(main.findViewById(R.id.about_docs_item), "Documents") != null);
        MainFlow.tap(main.findViewById(R.id.about_docs_item));
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return MainFlow.texts(root).contains("Purchase agreement: Clothes shop");
        });
        SemanticsNode title = node(root, "Credit facility agreement");
        List<SemanticsNode> row = title.getParent().getChildren();
        MainFlow.tap(row.stream().dropWhile(n -> n.getId() != title.getId())
                .filter(n -> List.of("Download").equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)))
                .findFirst().get());
        MainFlow.waitFor(() -> client.downloads.contains("documents/credit_facility_agreement.pdf"));
        MainFlow.waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            // An earlier start (the main screen's location permission request) may stand before the chooser.
            if (next != null && !Intent.ACTION_CHOOSER.equals(next.getAction())) shadowOf(main).getNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction())
                    && "application/pdf".equals(((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        });
    }

    private static SemanticsNode node(View root, String text) {
        return MainFlow.semantics(root).stream().filter(n -> MainFlow.texts(n).contains(text)).findFirst().orElseThrow();
    }
}
