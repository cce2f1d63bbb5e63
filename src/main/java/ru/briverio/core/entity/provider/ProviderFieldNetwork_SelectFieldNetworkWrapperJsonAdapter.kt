/*
 * Reads and writes a select-type provider field: a label, a name, a list of Option choices, an
 * optional description and a required flag. fromJson fills locals from the keys in any order,
 * skipping unknown ones. It then demands label, name, options and required, each of which must be
 * present and non-null, while description may be absent or null. toJson writes the five keys back
 * in the same order as options.
 */
package ru.briverio.core.entity.provider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProviderFieldNetwork_SelectFieldNetworkWrapperJsonAdapter(moshi: Moshi)
		: JsonAdapter<ProviderFieldNetwork.SelectFieldNetworkWrapper>() {
	val options: JsonReader.Options = JsonReader.Options.of("label", "name", "options", "description",
			"required")

	val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "label")

	/**
	 * The element type is built with Types.newParameterizedType because generics are erased at
	 * runtime; Moshi then decodes each element with its adapter for Option.
	 */
	val listOfOptionAdapter: JsonAdapter<List<Option>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java),
					emptySet(), "options")

	/**
	 * This adapter uses the same String type as stringAdapter but is declared nullable, so a null
	 * description is kept instead of rejected.
	 */
	val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "description")

	/**
	 * A JSON null for required becomes an unexpectedNull error at its use below.
	 */
	val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "required")

	public override fun fromJson(reader: JsonReader):
			ProviderFieldNetwork.SelectFieldNetworkWrapper {
		reader.beginObject()
		var label: String? = null
		var name: String? = null
		var options: List<Option>? = null
		var description: String? = null
		var required: Boolean? = null
		while (reader.hasNext()) {
			// this.options names the key table, because the local var options, which holds the
			// parsed list, shadows the field inside this method.
			when (reader.selectName(this.options)) {
				0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
				1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
				// An empty JSON array is accepted and gives an empty list; only null or a missing
				// key fails.
				2 -> options = listOfOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
				3 -> description = nullableStringAdapter.fromJson(reader)
				4 -> required = booleanAdapter.fromJson(reader) ?:
				throw Util.unexpectedNull("required", "required", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For example, an object with label, name and options but no required key throws
		// missingProperty for required, even though description is also absent.
		return ProviderFieldNetwork.SelectFieldNetworkWrapper(
				label = label ?: throw Util.missingProperty("label", "label", reader),
				name = name ?: throw Util.missingProperty("name", "name", reader),
				options = options ?: throw Util.missingProperty("options_", "options", reader),
				description = description,
				required = required ?: throw Util.missingProperty("required", "required", reader)
		)
	}

	public override fun toJson(writer: JsonWriter,
			selectFieldNetworkWrapper: ProviderFieldNetwork.SelectFieldNetworkWrapper?) {
		if (selectFieldNetworkWrapper == null) {
			// Writing a null wrapper is rejected here; callers that need nulls must wrap this
			// adapter with nullSafe().
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("label")
		stringAdapter.toJson(writer, selectFieldNetworkWrapper.label)
		writer.name("name")
		stringAdapter.toJson(writer, selectFieldNetworkWrapper.name)
		writer.name("options")
		listOfOptionAdapter.toJson(writer, selectFieldNetworkWrapper.options)
		writer.name("description")
		nullableStringAdapter.toJson(writer, selectFieldNetworkWrapper.description)
		writer.name("required")
		booleanAdapter.toJson(writer, selectFieldNetworkWrapper.required)
		writer.endObject()
	}

	public override fun toString(): String =
			buildString(68) {
				append("GeneratedJsonAdapter(").append("ProviderFieldNetwork" +
						".SelectFieldNetworkWrapper").append(')')
			}
}
