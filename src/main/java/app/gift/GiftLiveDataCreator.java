package app.gift;

/**
 * Returns a new androidx.lifecycle.V_2 instance on every invoke.
 */
public final class GiftLiveDataCreator implements Yd.a_2 {
    @Override
    public final Object invoke() {
        return new androidx.lifecycle.V_2<>();
    }
}
