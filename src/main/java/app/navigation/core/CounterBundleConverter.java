/*
 * Turns a CounterArgs into a Bundle holding its three ints under their keys, and offers a helper
 * that appends a long and a char to a builder and returns the builder's whole text.
 */
package app.navigation.core;

import android.os.Bundle;

import mapping.BundleMapper;
import model.CounterArgs;

public final class CounterBundleConverter implements BundleMapper {
    public static String appendLongAndChar(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object apply(Object obj) {
        CounterArgs args = (CounterArgs) obj;
        Bundle bundle = new Bundle();
        // Zero values are left out of the bundle; e.g. args (0, 5, 0) give a bundle holding only
        // KEY_SECOND.
        if (args.first != 0) {
            bundle.putInt(CounterArgs.KEY_FIRST, args.first);
        }
        if (args.second != 0) {
            bundle.putInt(CounterArgs.KEY_SECOND, args.second);
        }
        if (args.third != 0) {
            bundle.putInt(CounterArgs.KEY_THIRD, args.third);
        }
        return bundle;
    }
}
