package app.api;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import dagger.internal.Provider;

import qrpayment.QrPaymentApi;

/**
 * The QR repository's factory (QrComponentImpl builds it over the QR payment API's provider): a new ApiHolder over
 * the API that provider gives, on every get().
 */
public final class RepositoryFactory implements Factory<ApiHolder> {
    @NonNull
    public final Provider<QrPaymentApi> apiProvider;

    public RepositoryFactory(@NonNull Provider<QrPaymentApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    @NonNull
    public final ApiHolder get() {
        return new ApiHolder(this.apiProvider.get());
    }
}
