/*
 * Navigation item view that gives its NavigationItemView base the rail's own item layout and
 * default margin resource IDs.
 */
package ui.navrail;

import android.content.Context;

import navigation.NavigationItemView;

public final class RailMenuItemView extends NavigationItemView {
    public RailMenuItemView(Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return 2131165324;
    }

    @Override
    public int getItemLayoutResId() {
        return 2131558502;
    }
}
