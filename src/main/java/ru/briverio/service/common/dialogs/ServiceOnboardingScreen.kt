/*
 * Lists the fixed set of service onboarding screens, each pairing a screen key string with an
 * icon, a title, an optional subtitle, description lines and a button text resource. Parcelling
 * carries only the constant's name: writeToParcel writes name and CREATOR looks it back up with
 * valueOf. Resource ids are therefore never serialized, and renaming or removing a constant breaks
 * any parcel written earlier.
 */
package ru.briverio.service.common.dialogs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import ru.briverio.service.R

/**
 * subTitle defaults to null and describe to an empty list; INCREASE_LIMIT and CREDIT_RATING pass
 * buttonName by name, so both of them get an empty describe list.
 */
@Keep
enum class ServiceOnboardingScreen(
    val screenTitle: String,
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val title: Int,
    @StringRes
    val subTitle: Int? = null,
    @StringRes
    val describe: List<Int> = emptyList(),
    @StringRes
    val buttonName: Int
) : Parcelable {
    TRANSFER_MONEY(
        "cash",
        R.drawable.ic_cash,
        R.string.transfer_money_title,
        R.string.transfer_money_sub_title,
        listOf(
            R.string.transfer_money_description_line_1,
            R.string.transfer_money_description_line_2
        ),
        R.string.common_clear
    ),
    LORVARIX_HOME(
        "pay_bills",
        R.drawable.ic_pay_bills,
        R.string.add_lorvarix_home_screen_title,
        R.string.add_lorvarix_home_screen_screen_name,
        listOf(R.string.add_lorvarix_home_screen_description),
        R.string.common_clear
    ),
    GIFT(
        "gift_card",
        R.drawable.ic_gift_card,
        R.string.service_onboarding_gift_title,
        R.string.service_onboarding_gift_sub_title,
        listOf(
            R.string.service_onboarding_gift_describe_1,
            R.string.service_onboarding_gift_describe_2
        ),
        R.string.common_clear
    ),
    PAY_PHONE(
        "pay_phone",
        R.drawable.ic_cute_phone,
        R.string.pay_phone_title,
        R.string.pay_phone_sub_title,
        listOf(
            R.string.pay_phone_describe_1,
            R.string.pay_phone_describe_2,
            R.string.pay_phone_describe_3
        ),
        R.string.common_clear
    ),
    INCREASE_LIMIT(
        "increase_limit",
        R.drawable.ic_increase_limit,
        R.string.increase_limit_screen_title,
        R.string.increase_limit_screen_name,
        buttonName = R.string.common_clear
    ),
    /**
     * This is the only constant whose button text is not common_clear.
     */
    CREDIT_RATING(
        "credit_rating",
        R.drawable.ic_credit_rating,
        R.string.credit_rating_title,
        R.string.credit_rating_sub_title,
        buttonName = R.string.credit_rating_check_history
    );

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOnboardingScreen> =
            object : Parcelable.Creator<ServiceOnboardingScreen> {
                override fun newArray(size: Int): Array<ServiceOnboardingScreen?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel): ServiceOnboardingScreen {
                    // A null string fails on !! with NullPointerException, and a name that matches
                    // no constant makes valueOf throw IllegalArgumentException.
                    return ServiceOnboardingScreen.valueOf(parcel.readString()!!)
                }
            }
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
