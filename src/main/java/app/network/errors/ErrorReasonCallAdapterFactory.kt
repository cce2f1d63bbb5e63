/*
 * Adapts Retrofit calls whose return type carries Either<ErrorReason, X>, so that every outcome
 * arrives as a successful Response holding Either.Success or Either.Failure. The factory matches
 * the type and builds a ResultCallAdapter. That adapter wraps each call in a ResultCall, which
 * forwards its control methods to the underlying call and maps its results through mapResponse. On
 * the asynchronous path, ResultCall also checks the original HTTP status, and may notify
 * LoadCallbacks or rewrite the error.
 */
package app.network.errors

import android.annotation.SuppressLint
import app.common2.LoadCallbacks
import app.logging.Logger
import core.result.Either
import core.result.mapError
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.RevoError
import ru.briverio.core.utils.StringProvider

class ErrorReasonCallAdapterFactory(
	val sessionUseCase: LoadCallbacks,
	val stringResolver: StringProvider,
) : CallAdapter.Factory() {

	/**
	 * Only the type arguments are checked, not the outer raw type. For Call<Either<ErrorReason,
	 * User>>, the adapter gets User as its response type. If Either's first argument is not
	 * ErrorReason, returning null lets another factory take the method.
	 */
	override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
		if (returnType !is ParameterizedType) return null
		val wrapper = getParameterUpperBound(0, returnType)
		if (getRawType(wrapper) != Either::class.java || wrapper !is ParameterizedType) return null
		if (getRawType(getParameterUpperBound(0, wrapper)) != ErrorReason::class.java) return null

		val errorBodyConverter: Converter<ResponseBody, ErrorReason.ServerError> = retrofit.responseBodyConverter(
			ErrorReason.ServerError::class.java,
			annotations,
		)
		val responseType = getParameterUpperBound(1, wrapper)
		return ResultCallAdapter<Any, Any?>(
			responseType,
			errorBodyConverter,
			sessionUseCase,
			stringResolver
		)
	}

	class ResultCallAdapter<R, T : Any?>(
		val responseType: Type,
		val errorBodyConverter: Converter<ResponseBody, ErrorReason.ServerError>,
		val sessionUseCase: LoadCallbacks,
		val stringResolver: StringProvider
	) : CallAdapter<R, Call<Either<ErrorReason, T>>> {
		override fun responseType(): Type = responseType

		override fun adapt(call: Call<R>): Call<Either<ErrorReason, T>> =
			ResultCall(call, errorBodyConverter, sessionUseCase, stringResolver)
	}


	class ResultCall<F : Any?, T : Any?>(
		val delegate: Call<T>,
		val errorBodyConverter: Converter<ResponseBody, ErrorReason.ServerError>,
		val sessionUseCase: LoadCallbacks,
		val stringResolver: StringProvider
	) : Call<Either<ErrorReason, F>> {
		/**
		 * Synchronous execution only maps the response; none of the status handling in enqueue
		 * runs here.
		 */
		override fun execute(): Response<Either<ErrorReason, F>> = mapResponse(delegate.execute())

		@SuppressLint("Incorrect order")
		override fun enqueue(callback: Callback<Either<ErrorReason, F>>) {
			// The catch covers only exceptions thrown while enqueuing, and the callback then runs
			// on the calling thread with an UnexpectedError.
			try {
				delegate.enqueue(object : Callback<T> {
					override fun onResponse(call: Call<T>, response: Response<T>) {
						var result = mapResponse(response)
						// e is set only when mapResponse built a ServerError from a non-2xx
						// response, never for a success or an UnexpectedError.
						val e = (result.body() as? Either.Failure<*>)?.error as? ErrorReason.ServerError
						if (e != null) {
							// The mapped result is always made with Response.success, so the real
							// status must be read from the original response. Codes other than
							// 403, 401 and 400 leave the result unchanged.
							when (response.raw().code) {
								403 -> {
									sessionUseCase.onStarted()
								}

								// The failure is replaced with a ServerErrorText built from e; the
								// mapper ignores the error passed to it.
								401 ->
									result = Response.success(
										(result.body() as Either<ErrorReason, F>).mapError(
											ServerErrorMapper(
												e,
												this@ResultCall
											)
										)
									)
								// Token errors on a 400 response are reported to the session use case
								400 -> {
									 // onFailed is called at most once. It fires for a
									 // refresh_token key with any messages, or for a base key
									 // where any entry has the error invalid_token.
									 loop@for ((k, v) in e.errors) {
										if (k == "refresh_token" || (k == "base" && v.any { it.error == "invalid_token" })) {
											sessionUseCase.onFailed()
											break@loop
										}
									}
								}
							}
						}
						callback.onResponse(this@ResultCall, result)
					}

					override fun onFailure(call: Call<T>, t: Throwable) {
						// code stays null unless the throwable is an HttpException.
						val code = (t as? HttpException)?.code()
						val result: Response<Either<ErrorReason, F>> = ErrorReason.NetworkError(t, code, stringResolver).let {
							Response.success(Either.Failure(it))
						}
						callback.onResponse(this@ResultCall, result)
					}

				})

			} catch (e: Exception) {
				Logger.log(e)
				val result: Response<Either<ErrorReason, F>> =
					Response.success(Either.Failure(ErrorReason.UnexpectedError(e, stringResolver)))
				callback.onResponse(this, result)
			}
		}

		override fun isExecuted(): Boolean = this.delegate.isExecuted

		override fun isCanceled(): Boolean = this.delegate.isCanceled

		override fun cancel() = this.delegate.cancel()

		/**
		 * The clone shares the converter and callbacks but wraps a fresh clone of the delegate, so
		 * it can run again.
		 */
		override fun clone(): Call<Either<ErrorReason, F>> = ResultCall(
			this.delegate.clone(), this.errorBodyConverter, this.sessionUseCase, this.stringResolver
		)

		override fun request(): Request = this.delegate.request()

		override fun timeout(): Timeout = this.delegate.timeout()

		/**
		 * A 2xx response becomes Success with the body cast unchecked, so a null body passes
		 * through. Otherwise the error body is converted, and a null conversion gives an empty
		 * error map. A missing error body or a converter exception ends in UnexpectedError.
		 */
		fun mapResponse(response: Response<T>): Response<Either<ErrorReason, F>> = try {
			if (response.raw().isSuccessful) {
				Response.success(Either.Success(response.body() as F))
			} else {
				val e = errorBodyConverter.convert(response.errorBody()!!)
				val errors = e?.errors ?: mapOf<String, List<RevoError>>()
				val serverError = ErrorReason.ServerError(
					errors,
					response.raw().code
				)
				Response.success(Either.Failure(serverError))
			}
		} catch (e: Exception) {
			Response.success(Either.Failure(ErrorReason.UnexpectedError(e, stringResolver)))
		}
	}
}
