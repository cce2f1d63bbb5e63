/*
 * Classifies throwables by HTTP status. Only a Retrofit HttpException with code 403 counts as
 * forbidden and one with 401 as unauthorized, and every other throwable gives false.
 */
package app.conversation2

import retrofit2.HttpException as ForwardingException

const val FORBIDDEN_RESPONSE_CODE = 403

const val UNAUTHORIZED_RESPONSE_CODE = 401

fun Throwable.isForbidden() =
    this is ForwardingException && this.code() == FORBIDDEN_RESPONSE_CODE

fun Throwable.isUnauthorized() =
    this is ForwardingException && this.code() == UNAUTHORIZED_RESPONSE_CODE
