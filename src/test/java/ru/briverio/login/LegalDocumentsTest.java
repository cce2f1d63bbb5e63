package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.briverio.login.LoginFlow.await;
import static ru.briverio.login.LoginFlow.screen;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import docs.DocsViewModel;
import ru.briverio.login.presentation.signUpV2.europe.docs.DocsFragment;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** Job C4: each link of the SMS code screen's legal text opens its own document, loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class LegalDocumentsTest {

    private StubServer server;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    /** Each link opens the document it names (the "url" the screen hands DocsFragment), loaded from the server. */
    @Test
    public void eachLinkOpensItsDocument() throws IOException {
        FragmentActivity login = LoginFlow.openLogin("ru");
        LoginFlow.signInByPhone(login, "+7 (900) 555-01-02");
        assertEquals("Offer", documentOfLink(login, "Offer"));
        login.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Consent to personal data processing", documentOfLink(login, "Consent to personal data processing"));
    }

    /** Taps the link of the SMS code screen's legal text, as a finger on its words does; the title the loaded PDF shows. */
    private static String documentOfLink(FragmentActivity login, String link) throws IOException {
        await(() -> screen(login).getView() != null && screen(login).requireView().findViewById(R.id.sign_up_smscode_verification_text_view) != null);
        TextView legal = screen(login).requireView().findViewById(R.id.sign_up_smscode_verification_text_view);
        await(() -> legal.isShown() && legal.getWidth() > 0 && legal.getHeight() > 0);
        Spanned text = (Spanned) legal.getText();
        int start = text.toString().indexOf(link);
        text.getSpans(start, start + link.length(), ClickableSpan.class)[0].onClick(legal);
        await(() -> screen(login) instanceof DocsFragment);
        DocsViewModel docs = new ViewModelProvider(screen(login)).get(DocsViewModel.class);
        await(() -> docs.getDocument().getValue() != null);
        String pdf = new String(Files.readAllBytes(docs.getDocument().getValue().toPath()));
        assertTrue(pdf, pdf.startsWith("%PDF"));
        return pdf.substring(pdf.indexOf('(') + 1, pdf.indexOf(") Tj"));
    }
}
