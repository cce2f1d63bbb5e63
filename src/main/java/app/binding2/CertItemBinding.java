package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.service.R;

/** Binding of a certificate row of "my certificates" (item_my_cert): its date header, logo, title or status and amount. */
public final class CertItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout yearLayout;
    @NonNull
    public final TextView year;
    @NonNull
    public final TextView month;
    @NonNull
    public final TextView day;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView certLogoView;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView amount;

    private CertItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout yearLayout, @NonNull TextView year,
            @NonNull TextView month, @NonNull TextView day, @NonNull CardView cardView, @NonNull ImageView certLogoView,
            @NonNull TextView status, @NonNull TextView amount) {
        this.rootView = rootView;
        this.yearLayout = yearLayout;
        this.year = year;
        this.month = month;
        this.day = day;
        this.cardView = cardView;
        this.certLogoView = certLogoView;
        this.status = status;
        this.amount = amount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_cert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CertItemBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.yearLayout, R.id.year, R.id.month, R.id.day, R.id.cardView, R.id.certLogoView, R.id.status, R.id.amount};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new CertItemBinding((LinearLayout) rootView, (LinearLayout) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (CardView) views[4], (ImageView) views[5], (TextView) views[6], (TextView) views[7]);
    }
}
