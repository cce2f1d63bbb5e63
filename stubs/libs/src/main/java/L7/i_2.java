// Stand-in for an R8-renamed Compose helper that turns an offset in dp into whole pixels in a placement scope
// (in no file or served library), named L7.i_2 as app/traders/TradersStateHandler's placing kind calls it.
// Nothing calls it at run time, so it fails if asked.
package L7;

import androidx.compose.ui.layout.Placeable;

public final class i_2 {
    private i_2() {
    }

    public static int a(float offset, Placeable.PlacementScope scope) {
        throw new UnsupportedOperationException("Compose's density is not under this name here");
    }
}
