/*
 * Hand-built dependency graph whose whole wiring happens in the constructor. Plain inputs are
 * stored in fields and also wrapped in InstanceFactory objects. Dagger providers are then chained
 * so that each one receives the provider built just before it. The context, messaging settings and
 * both messaging configs are handed on to a ProfileComponentFactory. Providers wrapped in
 * DoubleCheck keep the first instance they produce, so those objects are shared for the life of
 * the component.
 */
package app.di.components;

import android.content.Context;

import zendesk.conversationkit.android.ConversationKit;
import app.deps.AppDependencies;
import app.messaging.theme.MessagingConfig;
import app.messaging.theme.MessagingSettings;
import app.shift.ui.DetailsModuleProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import datasource.DataSourceFactory;

import kotlinx.coroutines.CoroutineScope;

public final class AppComponent {
    /**
     * Reference to this component kept as a public field alongside the graph's other members.
     */
    public final AppComponent self = this;
    public final MessagingSettings messagingSettings;
    public final ProfileModule profileModule;
    public final Context context;
    public final MessagingConfig messagingConfig;
    public final MessagingConfig fallbackMessagingConfig;
    public final ConversationKit lorlaVex;
    public final CoroutineScope coroutineScope;
    public final AppDependencies appDependencies;
    public final Provider openConversationsProvider;
    public final InstanceFactory contextFactory;
    public final Provider detailsModuleProvider;
    public final Provider outerProvider;
    public final InstanceFactory messagingSettingsFactory;
    public final InstanceFactory messagingConfigFactory;
    public final ProfileComponentFactory profileComponentFactory;
    public final InstanceFactory lorlaVexFactory;

    public AppComponent(AppModule appModule, ProfileModule profileModule, TimedSample timedSample, Context context, MessagingSettings messagingSettings, ConversationKit lorlaVex, CoroutineScope coroutineScope, MessagingConfig fallbackMessagingConfig, MessagingConfig messagingConfig, AppDependencies appDependencies) {
        this.messagingSettings = messagingSettings;
        this.profileModule = profileModule;
        this.context = context;
        this.messagingConfig = messagingConfig;
        this.fallbackMessagingConfig = fallbackMessagingConfig;
        this.lorlaVex = lorlaVex;
        this.coroutineScope = coroutineScope;
        this.appDependencies = appDependencies;
        // DoubleCheck caches the result of the first get(), so every caller of this provider
        // receives the same OpenConversations object.
        this.openConversationsProvider = DoubleCheck.provider(new ModuleProvider());
        this.contextFactory = InstanceFactory.create(context);
        // DetailsModuleProvider is created with 1 as its first argument. The data source chain
        // below reads this field, so it has to be assigned before the next statements run.
        this.detailsModuleProvider = DoubleCheck.provider(new DetailsModuleProvider(1, appModule));
        DataSourceFactory dataSourceFactory = new DataSourceFactory(this.detailsModuleProvider);
        // From here each link takes the provider built just before it: details module, then data
        // source factory, then command repository, then context module, then outer. Reordering
        // these statements would pass unassigned values.
        Provider commandRepositoryProvider = DoubleCheck.provider(new CommandRepository(appModule, dataSourceFactory));
        Provider contextModuleProvider = DoubleCheck.provider(new ContextModuleFactory(appModule, this.contextFactory, commandRepositoryProvider));
        this.outerProvider = DoubleCheck.provider(new Outer(appModule, contextModuleProvider));
        this.messagingSettingsFactory = InstanceFactory.create(messagingSettings);
        this.messagingConfigFactory = InstanceFactory.create(messagingConfig);
        InstanceFactory fallbackMessagingConfigFactory = InstanceFactory.create(fallbackMessagingConfig);
        // The fallback config factory is created only for this call and is not kept in a field.
        // The profile factory gets it alongside the shared context, settings and config factories.
        this.profileComponentFactory = new ProfileComponentFactory(profileModule, this.contextFactory, this.messagingSettingsFactory, this.messagingConfigFactory, fallbackMessagingConfigFactory);
        this.lorlaVexFactory = InstanceFactory.create(lorlaVex);
    }
}
