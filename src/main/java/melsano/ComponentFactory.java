/*
 * Assembles an AdvanceDependencies bundle on every get call from three providers, a PaymentApi, a
 * ContextHolder and a DocumentUrlResolver, asking each once per call in that order.
 */
package melsano;

import app.injection.ProfileComponent;
import app.loan2.DocumentUrlResolver;
import app.network.api.PaymentApi;
import di.factory.ContextHolder;

import xd.f_2;

public final class ComponentFactory implements xd.c_2 {
    public final f_2<PaymentApi> firstProvider;
    public final f_2<ContextHolder> secondProvider;
    public final f_2<DocumentUrlResolver> thirdProvider;

    @Override
    public final Object get() {
        PaymentApi paymentApi = this.firstProvider.get();
        ContextHolder contextHolder = this.secondProvider.get();
        DocumentUrlResolver documentUrlResolver = this.thirdProvider.get();
        AdvanceDependencies advanceDependencies = new AdvanceDependencies(paymentApi, contextHolder, documentUrlResolver);
        return advanceDependencies;
    }

    /**
     * The first two arguments arrive as raw f_2 and are stored in typed fields. The values they
     * return must therefore be a PaymentApi and a ContextHolder, or get throws ClassCastException.
     */
    public ComponentFactory(f_2 firstProvider, f_2 secondProvider, ProfileComponent.DocumentUrlResolverProvider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
