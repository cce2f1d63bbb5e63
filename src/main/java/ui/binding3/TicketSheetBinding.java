package ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.briverio.lorvarix.R;

/**
 * The add-ticket sheet's views (fragment_ticket_bottom_sheet): its root and the list of the users a ticket can be
 * made for.
 */
public final class TicketSheetBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recycler;

    private TicketSheetBinding(@NonNull FrameLayout root, @NonNull RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TicketSheetBinding bind(@NonNull View view) {
        RecyclerView recycler = view.findViewById(R.id.recycler);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycler));
        }
        return new TicketSheetBinding((FrameLayout) view, recycler);
    }
}
