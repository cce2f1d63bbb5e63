/*
 * A click listener that shows a message dialog on the TradersListFragment it holds. The dialog
 * uses three strings read from fixed resources and an EmptyAction as the positive-button handler,
 * so pressing that button runs no further work.
 */
package app.traders;

import android.view.View;
import ru.briverio.core.utils.ExtensionsKt;

public final class AddAttachmentClickListener implements View.OnClickListener {
    public final TradersListFragment fragment;

    public AddAttachmentClickListener(TradersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        TradersListFragment.Companion companion = TradersListFragment.Companion;
        TradersListFragment host = this.fragment;
        // The strings are read at click time through the fragment. Fragment.getString throws
        // IllegalStateException if the fragment is no longer attached.
        String string2 = host.getString(2132017919);
        String string3 = host.getString(2132017918);
        String string4 = host.getString(2132018256);
        EmptyAction onPositiveButtonClick = new EmptyAction();
        ExtensionsKt.showMessageDialog(host, string2, string3, null, string4, onPositiveButtonClick);
    }
}
