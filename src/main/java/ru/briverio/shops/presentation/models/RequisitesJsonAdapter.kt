/*
 * Converts Requisites to and from JSON with Moshi. fromJson matches keys by index through
 * options_, reads each value with one shared string adapter, and records which properties it saw
 * in a bit mask. The mask then picks the plain constructor or a cached reflective one that fills
 * in defaults. toJson writes all four keys in a fixed order.
 */
package ru.briverio.shops.presentation.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2

/**
 * ADAPTER IMPLEMENTATION FOR Requisites
 */
class RequisitesJsonAdapter(moshi:F_2):q_2<Requisites>(){
	/**
	 * selectName returns the index in this list, so the order must match the when branches 0 to 3.
	 */
	private val options_:v_2.Options = v_2.Options.of(
		"number","exp_data","cvv","card_holder"
	)

	private val stringAdapter_:q_2<String> =
		moshi.adapter(String::class.java,emptySet(),"number")

	@Volatile
	private var constructorRef_:Constructor<Requisites>? = null

	override fun fromJson(reader:v_2):Requisites{
		reader.beginObject()
		// Bits 0 to 3 stand for number, expData, cvv and cardHolder; a bit that is still set tells
		// the constructor to use that default.
		var argMask_:Int = -1
		var number:String? = null
		var expData_:String? = null
		var cvv:String? = null
		var cardHolder:String? = null
		while(reader.hasNext()){
			// Each property read clears its bit in the defaults mask
			when(reader.selectName(options_)){
				0->{
					// A JSON null throws instead of falling back to the default, and a repeated
					// key overwrites the earlier value.
					number = stringAdapter_.fromJson(reader)
						?: throw c_2.unexpectedNull("number","number",reader)
					argMask_ = argMask_ and 1.inv()
				}
				1->{
					expData_ = stringAdapter_.fromJson(reader)
						?: throw c_2.unexpectedNull("expData","exp_data",reader)
					argMask_ = argMask_ and 2.inv()
				}
				2->{
					cvv = stringAdapter_.fromJson(reader)
						?: throw c_2.unexpectedNull("cvv","cvv",reader)
					argMask_ = argMask_ and 4.inv()
				}
				3->{
					cardHolder = stringAdapter_.fromJson(reader)
						?: throw c_2.unexpectedNull("cardHolder","card_holder",reader)
					argMask_ = argMask_ and 8.inv()
				}
				-1->{
					// Unknown name, skip it with its value
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// -16 is -1 with its low four bits cleared, so every variable has been assigned and the
		// casts hold.
		return when(argMask_){
			// All four properties were present
			-16->Requisites(
				number as String,
				expData_ as String,
				cvv as String,
				cardHolder as String
			)
			else->{
				// Reuse constructor or resolve default if needed
				val constructor_:Constructor<Requisites> = constructorRef_
					?:Requisites::class.java.getDeclaredConstructor(
						String::class.java,
						String::class.java,
						String::class.java,
						String::class.java,
						Int::class.javaPrimitiveType,
						c_2.DEFAULT_CONSTRUCTOR_MARKER
					).also{constructorRef_=it}
				// Example: if only number and cvv are present, the mask is -1 & ~1 & ~4 = -6, so
				// expData and cardHolder take their defaults; the trailing null fills the marker
				// parameter.
				constructor_.newInstance(
					number,
					expData_,
					cvv,
					cardHolder,
					argMask_,
					null
				)
			}
		}
	}

	override fun toJson(writer:B_2,value_:Requisites?){
		if(value_ == null){
			// Guard non-null asserts
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}else{
			writer.beginObject()
		}
		// Every property is written, even when it equals its default.
		writer.name("number")
		stringAdapter_.toJson(writer,value_.number)
		writer.name("exp_data")
		stringAdapter_.toJson(writer,value_.expData)
		writer.name("cvv")
		stringAdapter_.toJson(writer,value_.cvv)
		writer.name("card_holder")
		stringAdapter_.toJson(writer,value_.cardHolder)
		writer.endObject()
	}

	override fun toString():String=buildString(32){
		append("GeneratedJsonAdapter(Requisites)")
	}
}
