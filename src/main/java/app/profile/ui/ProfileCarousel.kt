package app.profile.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.briverio.lorvarix.R

/** The pages of the sign-up onboarding carousel (SignUpViewModel), in the order they are shown. */
enum class ProfileCarousel(@StringRes val titleRes: Int, @StringRes val subtitleRes: Int, @DrawableRes val imageRes: Int) {
    PAYMENT(R.string.onboarding_payment_title, R.string.onboarding_payment_subtitle, R.drawable.onboarding_placeholder),
    SHOPS(R.string.onboarding_shops_title, R.string.onboarding_shops_subtitle, R.drawable.onboarding_placeholder),
    SCHEDULE(R.string.onboarding_schedule_title, R.string.onboarding_schedule_subtitle, R.drawable.onboarding_placeholder),
    AVANS(R.string.onboarding_avans_title, R.string.onboarding_avans_subtitle, R.drawable.onboarding_placeholder)
}
