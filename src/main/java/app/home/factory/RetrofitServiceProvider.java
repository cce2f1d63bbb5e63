package app.home.factory;

import app.forwarding.ServiceLocator;
import app.qr.di.QrComponentImpl;

import dagger.internal.Factory;
import di.checks.Preconditions;

import qrpayment.QrPaymentApi;

import retrofit2.Retrofit;

/**
 * Creates a QrPaymentApi from the Retrofit instance on every get, so nothing is cached here.
 */
public final class RetrofitServiceProvider implements Factory {
    public final QrComponentImpl.ServiceGatewayProvider retrofitProvider;

    public RetrofitServiceProvider(QrComponentImpl.ServiceGatewayProvider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        QrPaymentApi createdService = (QrPaymentApi)ServiceLocator.createService((Retrofit)this.retrofitProvider.get(), "retrofit", QrPaymentApi.class, "create(...)");
        Preconditions.checkProvidesReturnNotNull(createdService);
        return createdService;
    }
}
