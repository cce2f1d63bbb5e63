/*
 * Fills an ActionScope with the standard editing entries of a text field. Every entry is wired the
 * same way: a suspend lambda over the shared TextFieldViewState is wrapped in
 * AttachmentPreviewAction so it runs in the given coroutine scope. That action is then wrapped in
 * ActionPairInvoker kind 0, which closes the menu session after the click. An entry is added only
 * when its condition holds against the current selection, editability and clipboard. Titles and
 * icons come from Android's stock resources.
 */
package app.textfield;

import contextmenu.ActionScope;

import androidx.compose.foundation.text.TextContextMenuItems;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import androidx.compose.ui.text.TextRange;

import menuitems.ItemKeys;
import menuitems.MenuComponent;
import menuitems.MenuItem;
import menuitems.MenuSeparator;

import collections.ItemList;

import coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ContextMenuBuilder implements Function1 {
    public final Context $context;
    public final CoroutineScope $scope;
    public final TextFieldViewState $state;

    public ContextMenuBuilder(TextFieldViewState textFieldViewState, CoroutineScope coroutineScope, Context context) {
        this.$state = textFieldViewState;
        this.$scope = coroutineScope;
        this.$context = context;
    }

    // Adds a separator, cut, copy, paste, select all, autofill (API 26+) and a closing separator.
    private Unit buildItems(ActionScope actionScope) {
        ItemList<MenuComponent> items = actionScope.items;
        ItemList<MenuComponent> menuItems = actionScope.items;
        MenuSeparator separator = MenuSeparator.SEPARATOR;
        // The same separator instance is added again at the end, so the entries sit between two
        // separators.
        items.add(separator);
        TextContextMenuItems cutEntry = TextContextMenuItems.Autofill;
        TextFieldViewState state = this.$state;
        boolean collapsed = TextRange.isCollapsed(state.currentValue().selection);
        int enabledFlag = 1;
        // Cut needs a non-empty selection and an editable field. For example, selection 2..5 in an
        // editable field enables it, while a collapsed caret at 4 does not.
        int canCut = !collapsed && ((Boolean) state.editable.getValue()).booleanValue() ? 1 : 0;
        CutTextLambda cutLambda = new CutTextLambda(state, null);
        CoroutineScope scope;
        AttachmentPreviewAction cutAction = new AttachmentPreviewAction(scope = this.$scope, cutLambda);
        Context context = this.$context;
        Resources resources = context.getResources();
        ActionPairInvoker cutClick = new ActionPairInvoker(cutAction, null, 0);
        if (canCut != 0) {
            String string = resources.getString(android.R.string.cut);
            menuItems.add(new MenuItem(ItemKeys.CUT, string, android.R.attr.actionModeCutDrawable, cutClick));
        }
        TextContextMenuItems copyEntry = TextContextMenuItems.Autofill;
        boolean copyCollapsed = TextRange.isCollapsed(state.currentValue().selection);
        CopyTextLambda copyLambda = new CopyTextLambda(state, null);
        AttachmentPreviewAction copyAction = new AttachmentPreviewAction(scope, copyLambda);
        Resources copyResources = context.getResources();
        ActionPairInvoker copyClick = new ActionPairInvoker(copyAction, null, 0);
        // Copy only needs a non-empty selection, so it also appears for read-only fields.
        if (!copyCollapsed) {
            String string = copyResources.getString(android.R.string.copy);
            menuItems.add(new MenuItem(ItemKeys.COPY, string, android.R.attr.actionModeCopyDrawable, copyClick));
        }
        TextContextMenuItems pasteEntry = TextContextMenuItems.Autofill;
        androidx.compose.ui.platform.K0_2 clipEntry;
        int canPaste;
        // Paste needs an editable field and a current clip entry whose description lists a text
        // MIME type. A null clip entry disables paste before its description is read.
        if ((Boolean) state.editable.getValue() && (clipEntry = (androidx.compose.ui.platform.K0_2) state.clipEntry.getValue()) != null
                && clipEntry.a.getDescription().hasMimeType("text/*")) {
            canPaste = 1;
        } else {
            canPaste = 0;
        }
        PasteTextLambda pasteLambda = new PasteTextLambda(state, null);
        AttachmentPreviewAction pasteAction = new AttachmentPreviewAction(scope, pasteLambda);
        Resources pasteResources = context.getResources();
        ActionPairInvoker pasteClick = new ActionPairInvoker(pasteAction, null, 0);
        if (canPaste != 0) {
            String string = pasteResources.getString(android.R.string.paste);
            menuItems.add(new MenuItem(ItemKeys.PASTE, string, android.R.attr.actionModePasteDrawable, pasteClick));
        }
        TextContextMenuItems selectAllEntry = TextContextMenuItems.Autofill;
        // Select all is offered unless the selection's larger end already sits at the end of the
        // text. For example, with 10 characters, selection 0..10 or a caret at 10 hides it, while
        // 0..4 shows it.
        int canSelectAll = TextRange.maxOf(state.currentValue().selection) != state.currentValue().annotatedText.text.length() ? 1 : 0;
        TextFieldFlagAction closeCondition = new TextFieldFlagAction(0, state);
        SelectAllAction selectAllAction = new SelectAllAction(0, state);
        Resources selectAllResources = context.getResources();
        // Unlike the other entries, select all passes a close condition, so the menu closes after
        // the click only when the state's keepMenuOpen flag is false.
        ActionPairInvoker selectAllClick = new ActionPairInvoker(selectAllAction, closeCondition, 0);
        if (canSelectAll != 0) {
            String string = selectAllResources.getString(android.R.string.selectAll);
            menuItems.add(new MenuItem(ItemKeys.SELECT_ALL, string, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
        }
        if (Build.VERSION.SDK_INT >= 26) {
            TextContextMenuItems autofill = TextContextMenuItems.Autofill;
            // Autofill needs an editable field with a collapsed selection, the opposite of cut's
            // selection rule, so the two never appear together.
            int canAutofill = !((Boolean) state.editable.getValue()).booleanValue() || !TextRange.isCollapsed(state.currentValue().selection) ? 0 : enabledFlag;
            FocusCallbackInvoker autofillAction = new FocusCallbackInvoker(state);
            Resources autofillResources = context.getResources();
            ActionPairInvoker autofillClick = new ActionPairInvoker(autofillAction, null, 0);
            if (canAutofill != 0) {
                Object key = autofill.key;
                // Autofill takes its key, title resource and icon attribute from the library's
                // menu item entry rather than from android.R constants.
                String string = autofillResources.getString(autofill.titleRes);
                int icon = autofill.iconAttr;
                menuItems.add(new MenuItem(key, string, icon, autofillClick));
            }
        }
        menuItems.add(separator);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArgument) {
        return buildItems((ActionScope) scopeArgument);
    }
}
