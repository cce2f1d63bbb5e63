// Stand-in for Compose UI's Placeable and its PlacementScope (a_2), under their R8 names (the served
// androidx.compose.ui:ui-android 1.7.6 holds no v_2), as app/traders/TradersStateHandler's placing kind calls them:
// x places relative to the layout direction, u places as given. Nothing constructs either, so they fail if asked.
package androidx.compose.ui.layout;

public class v_2 {

    public static class a_2 {

        public static void x(a_2 scope, v_2 placeable, int x, int y) {
            throw new UnsupportedOperationException("Compose's placement is not under this name here");
        }

        public static void u(a_2 scope, v_2 placeable, int x, int y) {
            throw new UnsupportedOperationException("Compose's placement is not under this name here");
        }
    }
}
