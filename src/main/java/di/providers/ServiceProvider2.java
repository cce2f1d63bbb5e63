package di.providers;

import app.di6.ServiceComponentImpl;
import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import app.injection.ProfileComponent;
import app.navigation.Navigator;
import payphone.result.ErrorPayPhoneViewModel;
import api2.ProductApi;
import api.traders.TraderApi;

public final class ServiceProvider2 implements xd.c_2 {
    public final int kind;
    public final xd.f_2 serviceSource;

    public ServiceProvider2(xd.f_2 serviceSource, int kind) {
        this.kind = kind;
        this.serviceSource = serviceSource;
    }

    @Override
    public Object get() {
        // kind 0 gives TraderApi from a ProfileComponent.ConfigProvider; kind 1 gives ProductApi
        // from a ServiceComponentImpl.ConfigProvider. Any other value gives a view model, and
        // serviceSource must then supply a Navigator.
        switch (this.kind) {
            case 0:
                TraderApi api = (TraderApi) ServiceLocator.create((Retrofit) ((ProfileComponent.ConfigProvider) this.serviceSource).get(), "retrofit", TraderApi.class, "create(...)");
                Kn.a_2.c(api);
                return api;
            case 1:
                ProductApi api2 = (ProductApi) ServiceLocator.create((Retrofit) ((ServiceComponentImpl.ConfigProvider) this.serviceSource).get(), "retrofit", ProductApi.class, "create(...)");
                Kn.a_2.c(api2);
                return api2;
            default:
                // The navigator is assigned after construction, so the view model has none until
                // this line.
                ErrorPayPhoneViewModel viewModel = new ErrorPayPhoneViewModel();
                viewModel.navigator = (Navigator) this.serviceSource.get();
                return viewModel;
        }
    }
}
