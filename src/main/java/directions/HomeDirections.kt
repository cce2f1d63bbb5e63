package directions

import app.home.di.OnboardingDialogAction
import app.home.di.ProviderDetailsAction

/** The home utilities' actions: a provider's details and the services onboarding. */
internal typealias ProviderDetails = ProviderDetailsAction

internal typealias ServiceOnboardingDialog = OnboardingDialogAction
