package app.gift;

/**
 * Returns a new MutableLiveData on every invoke.
 */
public final class GiftLiveDataCreator implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public final Object invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
