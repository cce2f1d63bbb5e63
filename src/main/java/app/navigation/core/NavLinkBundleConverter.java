/*
 * Rebuilds a NavLinkData from a Bundle by reading the URI, encoded path, text, size, title and
 * subtitle, and copying them into a builder. The encoded string is parsed into the path through
 * UriUtils.parsePath. A helper appends a map and a char to a builder and returns the builder's
 * whole text.
 */
package app.navigation.core;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;
import java.util.Objects;

import mapping.BundleMapper;
import model.NavLink;
import model.UriUtils;

public final class NavLinkBundleConverter implements BundleMapper {
    public static String appendMapAndChar(StringBuilder builder, Map map, char suffix) {
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        Uri uri = (Uri) bundle.getParcelable(NavLink.NavLinkData.KEY_URI);
        // A bundle without the URI fails here with a NullPointerException; the other keys are
        // optional, with ints defaulting to 0 and strings to null.
        Objects.requireNonNull(uri);
        String encoded = bundle.getString(NavLink.NavLinkData.KEY_ENCODED);
        String text = bundle.getString(NavLink.NavLinkData.KEY_TEXT);
        int width = bundle.getInt(NavLink.NavLinkData.KEY_WIDTH, 0);
        int height = bundle.getInt(NavLink.NavLinkData.KEY_HEIGHT, 0);
        String title = bundle.getString(NavLink.NavLinkData.KEY_TITLE);
        String subtitle = bundle.getString(NavLink.NavLinkData.KEY_SUBTITLE);
        NavLink.NavLinkData.NavLinkBuilder builder = new NavLink.NavLinkData.NavLinkBuilder();
        builder.uri = uri;
        builder.path = UriUtils.parsePath(encoded);
        builder.text = text;
        builder.width = width;
        builder.height = height;
        builder.title = title;
        builder.subtitle = subtitle;
        return new NavLink.NavLinkData(builder);
    }
}
