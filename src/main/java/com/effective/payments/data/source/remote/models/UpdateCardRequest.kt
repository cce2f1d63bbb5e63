/*
 * Holds a single required recurrent flag.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateCardRequest(val recurrent: Boolean)
