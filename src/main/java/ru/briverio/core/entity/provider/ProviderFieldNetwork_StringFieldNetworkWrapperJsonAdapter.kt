/*
 * Reads and writes a free-text provider field: an optional format, a label, an optional
 * description, a name and a required flag. fromJson collects the keys in any order, skips unknown
 * ones, and then requires label, name and required to be present and non-null. toJson writes the
 * five keys in the same order as options, keeping format and description as they are, even when
 * null.
 */
package ru.briverio.core.entity.provider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProviderFieldNetwork_StringFieldNetworkWrapperJsonAdapter(moshi: Moshi)
		: JsonAdapter<ProviderFieldNetwork.StringFieldNetworkWrapper>() {
	/**
	 * The positions here (format at 0 through required at 4) must match the branches in fromJson.
	 */
	val options: JsonReader.Options = JsonReader.Options.of("format", "label", "description", "name",
			"required")

	/**
	 * format and description share this nullable adapter, and label and name share the non-null
	 * one below.
	 */
	val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "format")

	val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "label")

	val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "required")

	public override fun fromJson(reader: JsonReader):
			ProviderFieldNetwork.StringFieldNetworkWrapper {
		reader.beginObject()
		var format: String? = null
		var label: String? = null
		var description: String? = null
		var name: String? = null
		var required: Boolean? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				// A missing or null format leaves the field null; the code neither checks nor
				// interprets its contents.
				0 -> format = nullableStringAdapter.fromJson(reader)
				1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
				2 -> description = nullableStringAdapter.fromJson(reader)
				3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
				4 -> required = booleanAdapter.fromJson(reader) ?:
				throw Util.unexpectedNull("required", "required", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A JSON object holding only label, name and required is enough to build the wrapper, with
		// format and description left null.
		return ProviderFieldNetwork.StringFieldNetworkWrapper(
				format = format,
				label = label ?: throw Util.missingProperty("label", "label", reader),
				description = description,
				name = name ?: throw Util.missingProperty("name", "name", reader),
				required = required ?: throw Util.missingProperty("required", "required", reader)
		)
	}

	public override fun toJson(writer: JsonWriter,
			stringFieldNetworkWrapper: ProviderFieldNetwork.StringFieldNetworkWrapper?) {
		if (stringFieldNetworkWrapper == null) {
			// A null wrapper is never written as JSON null here; nullSafe() has to be applied to
			// allow that.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("format")
		nullableStringAdapter.toJson(writer, stringFieldNetworkWrapper.format)
		writer.name("label")
		stringAdapter.toJson(writer, stringFieldNetworkWrapper.label)
		writer.name("description")
		nullableStringAdapter.toJson(writer, stringFieldNetworkWrapper.description)
		writer.name("name")
		stringAdapter.toJson(writer, stringFieldNetworkWrapper.name)
		writer.name("required")
		booleanAdapter.toJson(writer, stringFieldNetworkWrapper.required)
		writer.endObject()
	}

	public override fun toString(): String =
			buildString(68) {
				append("GeneratedJsonAdapter(").append("ProviderFieldNetwork" +
						".StringFieldNetworkWrapper").append(')')
			}
}
