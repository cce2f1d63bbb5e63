package ru.briverio.shops.presentation.models

import java.lang.reflect.Constructor
import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2

/**
 * ADAPTER IMPLEMENTATION FOR Requisites
 */
class RequisitesJsonAdapter(moshi:F_2):q_2<Requisites>(){
	/**
	 * Option order sets the indexes matched below: 0 number, 1 exp_data, 2 cvv, 3 card_holder.
	 */
	private val options_:v_2.a_2 = v_2.a_2.a(
		"number","exp_data","cvv","card_holder"
	)

	private val stringAdapter_:q_2<String> =
		moshi.c(String::class.java,emptySet(),"number")

	/**
	 * Resolved once and cached. Concurrent first calls may each resolve it, and either result
	 * works.
	 */
	@Volatile
	private var constructorRef_:Constructor<Requisites>? = null

	override fun fromJson(reader:v_2):Requisites{
		reader.h0()
		// Bits 1, 2, 4 and 8 stand for the four properties, and a set bit means use the default.
		// Reading only number and cvv leaves -1 and ~1 and ~4 = -6.
		var argMask_:Int = -1
		var number:String? = null
		var expData_:String? = null
		var cvv:String? = null
		var cardHolder:String? = null
		while(reader.f()){
			// Each property read clears its bit in the defaults mask
			when(reader.P(options_)){
				0->{
					// An explicit null value throws instead of falling back to the default.
					number = stringAdapter_.fromJson(reader)
						?: throw c_2.m("number","number",reader)
					argMask_ = argMask_ and 1.inv()
				}
				1->{
					expData_ = stringAdapter_.fromJson(reader)
						?: throw c_2.m("expData","exp_data",reader)
					argMask_ = argMask_ and 2.inv()
				}
				2->{
					cvv = stringAdapter_.fromJson(reader)
						?: throw c_2.m("cvv","cvv",reader)
					argMask_ = argMask_ and 4.inv()
				}
				3->{
					cardHolder = stringAdapter_.fromJson(reader)
						?: throw c_2.m("cardHolder","card_holder",reader)
					argMask_ = argMask_ and 8.inv()
				}
				-1->{
					// Unknown name, skip it with its value
					reader.b0()
					reader.z()
				}
			}
		}
		reader.W0()
		// -16 is -1 with the low four bits cleared, so no default is needed.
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
						c_2.c
					).also{constructorRef_=it}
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
			writer.c()
		}
		writer.o("number")
		stringAdapter_.toJson(writer,value_.number)
		writer.o("exp_data")
		stringAdapter_.toJson(writer,value_.expData)
		writer.o("cvv")
		stringAdapter_.toJson(writer,value_.cvv)
		writer.o("card_holder")
		stringAdapter_.toJson(writer,value_.cardHolder)
		writer.l()
	}

	override fun toString():String=buildString(32){
		append("GeneratedJsonAdapter(Requisites)")
	}
}
