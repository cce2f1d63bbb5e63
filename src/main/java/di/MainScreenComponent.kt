package di

import app.bottomnav.DeepLinkTargetMapper
import app.di3.MainActivityMembersInjector
import ru.briverio.common.MainActivity

/**
 * The main screen's component: fills MainActivity's fields from the application's dependencies.
 */
class MainScreenComponent(private val dependencies: MainScreenDependencies) : MainActivityMembersInjector {
    override fun inject(mainActivity: MainActivity) {
        mainActivity.rootViewBinder = dependencies.getViewFactory()
        mainActivity.navigator = dependencies.getNavigator()
        mainActivity.linkHandler = dependencies.getSessionUseCase()
        mainActivity.sharedPreferences = dependencies.sharedPreferences
        mainActivity.commandHandler = dependencies.getDeviceDataCollector()
        mainActivity.dialogHelper = dependencies.getAuthApi()
        mainActivity.resolver = dependencies.getMessaging()
        mainActivity.eventTracker = dependencies.getChatJwtInitializer()
        mainActivity.deepLinkTargetMapper = DeepLinkTargetMapper()
        mainActivity.debugDrawerFlavor = dependencies.getDebugDrawerFlavor()
        mainActivity.appType = dependencies.getLocalStorage()
    }
}
