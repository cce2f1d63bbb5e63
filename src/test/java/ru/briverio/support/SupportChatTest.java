package ru.briverio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.conversation.DefaultMessaging;
import app.mediacell.CellView;
import filecell.FileCellView;
import app.zendesk.Zendesk;
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;
import zendesk.ui.android.conversation.textcell.TextCellView;

import app.injection.ProfileFragmentInjectorHolder;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.service.databinding.FragmentVirtualCardErrorBinding;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment;
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam;
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment;
import ru.briverio.virtualcard.VirtualCardTest;
import stubs.server.State;

/**
 * M1: Profile -> "Support chat" opens the support screen, whose web view loads the chat form; the support entry of the
 * messaging kit (the card error screen's support phrase, which sends NavigationCommand.Restart) opens its conversations
 * list, which hands on to the conversation screen, where the client writes to support and the kit's text cells draw the message and the answer; a photo and a
 * file that support sends show in the kit's image and file cells and open when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() throws ReflectiveOperationException {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void profileOpensSupportChat() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_profile);
        MainFlow.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.profile_menu_list);
            if (list != null && list.getAdapter() != null) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return find(main.getWindow().getDecorView(), "Support chat") != null;
        });
        View item = find(main.getWindow().getDecorView(), "Support chat");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        MainFlow.tap(item);
        MainFlow.waitFor(() -> main.findViewById(R.id.support_web_view) != null);
        WebView web = main.findViewById(R.id.support_web_view);
        assertEquals("https://zenviren.com/form/2374222", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void supportEntryOpensConversationWhereSupportAnswers() {
        State.Client client = VirtualCardTest.clientWithCard();
        client.virtualCard.state = "blocked";
        ActivityController<MainActivity> controller = MainFlow.mainControllerByPin();
        MainActivity main = controller.get();
        // The main screen initializes the chat SDK and signs the client in with a chat token (GET /zendesk/chat_auth).
        MainFlow.waitFor(() -> Zendesk.Companion.getInstance().getMessaging() instanceof DefaultMessaging
                && ((DefaultMessaging) Zendesk.Companion.getInstance().getMessaging()).getLorlaVex().getCurrentUser() != null);
        Fragment dashboard = VirtualCardTest.openVirtualCard(controller);
        VirtualCardTest.waitForCardScreen(dashboard);
        List<TextView> shown = new ArrayList<>();
        dashboard.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof VirtualCardErrorFragment) shown.add(FragmentVirtualCardErrorBinding.bind(v).subtitleText);
            }
        }, false);
        // The card screen's error route at the third attempt: the error text offers support, whose phrase is the entry.
        VirtualCardMainFragment card = (VirtualCardMainFragment) dashboard.getChildFragmentManager().getPrimaryNavigationFragment();
        card.getViewModel().navigateToError(VirtualCardErrorParam.TimeoutParam.INSTANCE, 3);
        MainFlow.waitFor(() -> shown.size() == 1);
        Spanned text = (Spanned) shown.get(0).getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(shown.get(0));

        // The entry opens the kit's conversations list; with one conversation to have and no choice of more, the list
        // leaves at once and opens the conversation screen in its place.
        Intent entry = shadowOf(main).getNextStartedActivity();
        assertNotNull(entry);
        assertEquals(ConversationsListActivity.class.getName(), entry.getComponent().getClassName());
        ConversationsListActivity list = Robolectric.buildActivity(ConversationsListActivity.class, entry).setup().get();
        MainFlow.waitFor(() -> list.isFinishing());
        Intent started = shadowOf(list).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ConversationActivity.class.getName(), started.getComponent().getClassName());
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, started).setup().get();
        ConversationScreenView screen = (ConversationScreenView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);

        MainFlow.waitFor(() -> screen.getSendButton().isEnabled());
        screen.getComposer().setText("Where is my refund?");
        MainFlow.tap(screen.getSendButton());

        String reply = "Thank you, your message is in the queue, place 1. An operator will answer here.";
        MainFlow.waitFor(() -> find(screen, "Where is my refund?") != null && find(screen, reply) != null);
        assertEquals("", screen.getComposer().getText().toString());
        // Both are drawn in the kit's text cells, each in the colours of its direction.
        TextView sent = (TextView) find(screen, "Where is my refund?");
        TextView answer = (TextView) find(screen, reply);
        assertTrue(sent.getParent() instanceof TextCellView && answer.getParent() instanceof TextCellView);
        assertEquals(chat.getColor(R.color.zuia_color_outbound_message_text), sent.getCurrentTextColor());
        assertEquals(chat.getColor(R.color.zuia_color_inbound_message_text), answer.getCurrentTextColor());
        assertTrue(server.state().chatConversations.values().stream()
                .anyMatch(c -> c.messages().get(0).get("content").toString().contains("Where is my refund?")
                        && c.activity().containsValue("typing:start")));

        // Support sends a photo and a statement; the client, back in the chat, sees them in the kit's image and file
        // cells, and a tap on either opens it.
        String photo = server.url() + "/files/receipt.png";
        String statement = server.url() + "/files/statement?name=Refund%20statement.pdf";
        State.ChatConversation conversation = server.state().chatConversations.values().iterator().next();
        synchronized (server.state().chatConversations) {
            conversation.messages().add(operatorMessage(Map.of("type", "image", "mediaUrl", photo, "mediaType", "image/png", "mediaSize", 2048)));
            conversation.messages().add(operatorMessage(Map.of("type", "file", "mediaUrl", statement, "mediaType", "application/pdf", "mediaSize", 35840)));
        }
        ConversationActivity again = Robolectric.buildActivity(ConversationActivity.class, started).setup().get();
        ViewGroup log = (ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0);
        MainFlow.waitFor(() -> find(log, "Refund statement.pdf") != null);
        View fileName = find(log, "Refund statement.pdf");
        FileCellView file = (FileCellView) fileName.getParent().getParent();
        assertEquals(again.getColor(R.color.zma_chat_item_message_background_inbound), file.getName().getCurrentTextColor());
        MainFlow.tap(file);
        assertEquals(statement, shadowOf(again).getNextStartedActivity().getDataString());
        CellView image = findImageCell(log);
        assertEquals("Image", image.getImage().getContentDescription());
        MainFlow.tap(image.getImage());
        Intent opened = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(photo, opened.getDataString());
    }

    private static Map<String, Object> operatorMessage(Map<String, Object> content) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", "msg-" + content.get("type"));
        m.put("role", "business");
        m.put("authorId", "support");
        m.put("name", "Support");
        m.put("received", System.currentTimeMillis() / 1000.0 + 1);
        m.put("content", content);
        return m;
    }

    private static CellView findImageCell(View v) {
        if (v instanceof CellView) return (CellView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CellView f = findImageCell(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
