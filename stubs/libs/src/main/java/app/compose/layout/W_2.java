// Stand-in for Compose foundation's internal offset modifier node (OffsetNode: x, y, rtlAware), R8-renamed and in
// no file or served library, named app.compose.layout.W_2 as app/traders/TradersStateHandler's placing kind reads it:
// o and p are the offsets, s whether they follow the layout direction. Nothing constructs it.
package app.compose.layout;

public final class W_2 {
    public float o;
    public float p;
    public boolean s;
}
