/*
 * Converts ReferralProgramNetwork values to and from a JSON object with fifteen snake_case keys,
 * using Moshi's streaming reader and writer. Reading matches each key to its index in the options
 * table and sends the value to the int or string adapter built in the constructor. Each value is
 * kept in a local until the object closes; after that, every field except ends_at and
 * terms_of_the_program_url must have been seen, or a missing-property error is thrown. Writing
 * emits the same keys in the table's alphabetical order, and each int field goes through
 * IntFieldWriter together with the name of the field after it.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import mapping.IntFieldWriter
import app.payments.mapping.StringFormats

class ReferralProgramNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReferralProgramNetwork>() {

    /**
     * A key's position here is the index selectName returns and the branch fromJson takes for it,
     * so inserting or reordering a key shifts every branch after it; for example, a new key placed
     * before "guid" would send guid values into branch 3, which fills name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "days_before_billing_bonus",
        "ends_at",
        "guid",
        "name",
        "referral_bonus",
        "referral_description",
        "referral_reward_payout_period",
        "referrer_bonus",
        "referrer_bonus_limit",
        "referrer_bonus_limit_months_period",
        "referrer_description",
        "sharing_text",
        "starts_at",
        "status",
        "terms_of_the_program_url"
    )

    /**
     * One int adapter serves all five int fields (days_before_billing_bonus, referral_bonus,
     * referrer_bonus, referrer_bonus_limit, referrer_bonus_limit_months_period); javaPrimitiveType
     * gives the primitive int class, and the field name passed is only that of the first field it
     * serves.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "daysBeforeBillingBonus")
    /**
     * Same String type as stringAdapter, but its results for ends_at and terms_of_the_program_url
     * are never null-checked, so a JSON null or an absent key leaves those two fields null.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "endsAt")
    /**
     * Shared by the eight required string fields; every read through it is followed by a null
     * check that throws.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "guid")

    /**
     * Reads one JSON object into a ReferralProgramNetwork. Each local starts as null and doubles
     * as a seen flag: keys may come in any order, a repeated key overwrites the earlier value, and
     * after endObject any required local still null means its key never appeared. The reader must
     * be positioned at the start of an object, since beginObject comes first.
     */
    override fun fromJson(reader_: JsonReader): ReferralProgramNetwork {
        var reader = reader_
        reader.beginObject()
        var daysBeforeBillingBonus: Int? = null
        var endsAt: String? = null
        var guid: String? = null
        var name: String? = null
        var referralBonus: Int? = null
        var referralDescription: String? = null
        var referralRewardPayoutPeriod: String? = null
        var referrerBonus: Int? = null
        var referrerBonusLimit: Int? = null
        var referrerBonusLimitMonthsPeriod: Int? = null
        var referrerDescription: String? = null
        var sharingText: String? = null
        var startsAt: String? = null
        var status: String? = null
        var termsOfTheProgramUrl: String? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name when
            // the key is not listed.
            val selection = reader.selectName(options)
            val nullableStringAdapter = nullableStringAdapter
            val intAdapter = intAdapter
            val stringAdapter = stringAdapter
            when (selection) {
                -1 -> {
                    // Unknown keys are dropped: the name is consumed first, then the whole value
                    // however deeply nested, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    daysBeforeBillingBonus = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with an
                    // unexpected-null error naming both the Kotlin property and the JSON key,
                    // distinct from the missing-property error raised after the loop.
                    if (daysBeforeBillingBonus == null) {
                        throw Util.unexpectedNull(
                            "daysBeforeBillingBonus",
                            "days_before_billing_bonus",
                            reader
                        )
                    }
                }
                // No null check: ends_at may be null or absent and reaches the constructor as
                // null.
                1 -> endsAt = nullableStringAdapter.fromJson(reader)
                2 -> {
                    guid = stringAdapter.fromJson(reader)
                    if (guid == null) {
                        throw Util.unexpectedNull("guid", "guid", reader)
                    }
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    referralBonus = intAdapter.fromJson(reader)
                    if (referralBonus == null) {
                        throw Util.unexpectedNull("referralBonus", "referral_bonus", reader)
                    }
                }
                5 -> {
                    referralDescription = stringAdapter.fromJson(reader)
                    if (referralDescription == null) {
                        throw Util.unexpectedNull(
                            "referralDescription",
                            "referral_description",
                            reader
                        )
                    }
                }
                6 -> {
                    referralRewardPayoutPeriod = stringAdapter.fromJson(reader)
                    if (referralRewardPayoutPeriod == null) {
                        throw Util.unexpectedNull(
                            "referralRewardPayoutPeriod",
                            "referral_reward_payout_period",
                            reader
                        )
                    }
                }
                7 -> {
                    referrerBonus = intAdapter.fromJson(reader)
                    if (referrerBonus == null) {
                        throw Util.unexpectedNull("referrerBonus", "referrer_bonus", reader)
                    }
                }
                8 -> {
                    referrerBonusLimit = intAdapter.fromJson(reader)
                    if (referrerBonusLimit == null) {
                        throw Util.unexpectedNull(
                            "referrerBonusLimit",
                            "referrer_bonus_limit",
                            reader
                        )
                    }
                }
                9 -> {
                    referrerBonusLimitMonthsPeriod = intAdapter.fromJson(reader)
                    if (referrerBonusLimitMonthsPeriod == null) {
                        throw Util.unexpectedNull(
                            "referrerBonusLimitMonthsPeriod",
                            "referrer_bonus_limit_months_period",
                            reader
                        )
                    }
                }
                10 -> {
                    referrerDescription = stringAdapter.fromJson(reader)
                    if (referrerDescription == null) {
                        throw Util.unexpectedNull(
                            "referrerDescription",
                            "referrer_description",
                            reader
                        )
                    }
                }
                11 -> {
                    sharingText = stringAdapter.fromJson(reader)
                    if (sharingText == null) {
                        throw Util.unexpectedNull("sharingText", "sharing_text", reader)
                    }
                }
                12 -> {
                    startsAt = stringAdapter.fromJson(reader)
                    if (startsAt == null) {
                        throw Util.unexpectedNull("startsAt", "starts_at", reader)
                    }
                }
                13 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                // Like ends_at, terms_of_the_program_url may be null or missing and is passed on
                // as null.
                14 -> termsOfTheProgramUrl = nullableStringAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()

        // These checks only catch keys that never appeared, because present values were already
        // rejected if null inside the loop. They run in options order, so an object lacking both
        // guid and name reports guid.
        if (daysBeforeBillingBonus == null)
            throw Util.missingProperty(
                "daysBeforeBillingBonus",
                "days_before_billing_bonus",
                reader
            )
        if (guid == null)
            throw Util.missingProperty("guid", "guid", reader)
        if (name == null)
            throw Util.missingProperty("name", "name", reader)
        if (referralBonus == null)
            throw Util.missingProperty("referralBonus", "referral_bonus", reader)
        if (referralDescription == null)
            throw Util.missingProperty(
                "referralDescription",
                "referral_description",
                reader
            )
        if (referralRewardPayoutPeriod == null)
            throw Util.missingProperty(
                "referralRewardPayoutPeriod",
                "referral_reward_payout_period",
                reader
            )
        if (referrerBonus == null)
            throw Util.missingProperty("referrerBonus", "referrer_bonus", reader)
        if (referrerBonusLimit == null)
            throw Util.missingProperty("referrerBonusLimit", "referrer_bonus_limit", reader)
        if (referrerBonusLimitMonthsPeriod == null)
            throw Util.missingProperty(
                "referrerBonusLimitMonthsPeriod",
                "referrer_bonus_limit_months_period",
                reader
            )
        if (referrerDescription == null)
            throw Util.missingProperty(
                "referrerDescription",
                "referrer_description",
                reader
            )
        if (sharingText == null)
            throw Util.missingProperty("sharingText", "sharing_text", reader)
        if (startsAt == null)
            throw Util.missingProperty("startsAt", "starts_at", reader)
        if (status == null)
            throw Util.missingProperty("status", "status", reader)

        // Arguments are positional and follow the options order, so any change to the
        // constructor's parameter order has to be mirrored here.
        return ReferralProgramNetwork(
            daysBeforeBillingBonus,
            endsAt,
            guid,
            name,
            referralBonus,
            referralDescription,
            referralRewardPayoutPeriod,
            referrerBonus,
            referrerBonusLimit,
            referrerBonusLimitMonthsPeriod,
            referrerDescription,
            sharingText,
            startsAt,
            status,
            termsOfTheProgramUrl
        )
    }

    /**
     * Writes all fifteen keys in options order. A null value throws a NullPointerException instead
     * of writing JSON null; callers that need nulls must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReferralProgramNetwork?) {
        var value_ = value_
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days_before_billing_bonus")
        // Writes the int value, then the name of the next field
        IntFieldWriter.write(value_.daysBeforeBillingBonus, this.intAdapter, writer, "ends_at")
        // No name call precedes this value: the only place "ends_at" appears is as the argument to
        // the IntFieldWriter call above, so the output carries this key only through that call.
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("guid")
        stringAdapter.toJson(writer, value_.guid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("referral_bonus")
        // Same pattern: referral_bonus gets its name written directly, while
        // "referral_description" is handed to IntFieldWriter and the next line writes only its
        // value.
        IntFieldWriter.write(value_.referralBonus, this.intAdapter, writer, "referral_description")
        stringAdapter.toJson(writer, value_.referralDescription)
        writer.name("referral_reward_payout_period")
        stringAdapter.toJson(writer, value_.referralRewardPayoutPeriod)
        writer.name("referrer_bonus")
        // Three int fields chain through IntFieldWriter: referrer_bonus passes on
        // referrer_bonus_limit, which passes on referrer_bonus_limit_months_period, which passes
        // on referrer_description, whose string value is then written with no name call of its
        // own.
        IntFieldWriter.write(value_.referrerBonus, this.intAdapter, writer, "referrer_bonus_limit")
        IntFieldWriter.write(value_.referrerBonusLimit, this.intAdapter, writer, "referrer_bonus_limit_months_period")
        IntFieldWriter.write(value_.referrerBonusLimitMonthsPeriod, this.intAdapter, writer, "referrer_description")
        stringAdapter.toJson(writer, value_.referrerDescription)
        writer.name("sharing_text")
        stringAdapter.toJson(writer, value_.sharingText)
        writer.name("starts_at")
        stringAdapter.toJson(writer, value_.startsAt)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("terms_of_the_program_url")
        nullableStringAdapter.toJson(writer, value_.termsOfTheProgramUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // Describes the adapter itself, not any converted value; the text comes from
        // StringFormats.build given the number and label shown.
        return StringFormats.build(44, "GeneratedJsonAdapter(ReferralProgramNetwork)")
    }
}
