package app.di.error;

import retrofit2.Retrofit;
import Eg.m_2;

import android.content.Context;

import app.dashboard2.AppContextHolder;
import app.login.api.PhoneAuthApi;
import app.navigation.Navigator;
import login.di.LoginComponentImpl;
import otp.di.OtpComponentImpl;

public final class SwitchingProvider implements xd.c_2 {
    public final int id;
    public final xd.f_2 delegate;

    @Override
    public final Object get() {
        // id picks what get builds; delegate must be the provider type that case casts to, or get
        // throws ClassCastException.
        switch (this.id) {
            case 0: {
                return new ErrorFragmentViewModel((Navigator) ((OtpComponentImpl.NavigatorProvider) this.delegate).get());
            }
            case 1: {
                PhoneAuthApi provide = (PhoneAuthApi) m_2.a((Retrofit) ((LoginComponentImpl.RetrofitProvider) this.delegate).get(), "retrofit", PhoneAuthApi.class, "create(...)");
                Kn.a_2.c(provide);
                return provide;
            }
            // Every id other than 0 and 1 lands here and wraps the delegate's Context.
            default: {
                Object provide2 = this.delegate.get();
                AppContextHolder appContextHolder = new AppContextHolder((Context) provide2);
                return appContextHolder;
            }
        }
    }

    public SwitchingProvider(xd.f_2 lazyProvider, int i) {
        this.id = i;
        this.delegate = lazyProvider;
    }
}
