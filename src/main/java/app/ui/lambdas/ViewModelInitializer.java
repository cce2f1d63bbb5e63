package app.ui.lambdas;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Each call returns a new, empty MutableLiveData, as a no-argument Kotlin function.
 */
public final class ViewModelInitializer implements Function0 {
    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
