/*
 * Converts CreditRatingDetailsResponseNetwork to and from a JSON object with the keys factors,
 * recommendation and value. The value key feeds the rating property in both directions. Each field
 * goes through an adapter taken from the supplied Moshi once, at construction. Reading accepts the
 * keys in any order and skips unknown ones.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreditRatingDetailsResponseNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditRatingDetailsResponseNetwork>() {

    /**
     * The position of each name is the index selectName returns, and it must match the branches in
     * fromJson: 0 is factors, 1 is recommendation and 2 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("factors",
        "recommendation", "value")

    private val factorsAdapter: JsonAdapter<List<CreditRatingDetailsItemNetwork>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CreditRatingDetailsItemNetwork::class.java),
            emptySet(), "factors")

    private val recommendationAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "recommendation")

    /**
     * Uses the boxed Int type, so a JSON null can be read into a null rating instead of failing.
     */
    private val ratingAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")

    override fun fromJson(reader: JsonReader): CreditRatingDetailsResponseNetwork {
        reader.beginObject()
        var factors: List<CreditRatingDetailsItemNetwork>? = null
        var recommendation: String? = null
        var rating: Int? = null
        // There are no null or missing-key checks: an absent key leaves its local null, and that
        // null goes straight into the constructor.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unknown key both the name and its value must be skipped, so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> factors = this.factorsAdapter.fromJson(reader)
                1 -> recommendation = this.recommendationAdapter.fromJson(reader)
                2 -> rating = this.ratingAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CreditRatingDetailsResponseNetwork(factors,
            recommendation, rating)
    }

    override fun toJson(writer_: JsonWriter, value_: CreditRatingDetailsResponseNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("factors")
        value_.factors.let { this.factorsAdapter.toJson(writer_, it) }
        writer_.name("recommendation")
        value_.recommendation.let { this.recommendationAdapter.toJson(writer_, it) }
        // Written under value rather than rating, so the output reads back through option index 2.
        writer_.name("value")
        value_.rating.let { this.ratingAdapter.toJson(writer_, it) }
        writer_.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreditRatingDetailsResponseNetwork)"
}
