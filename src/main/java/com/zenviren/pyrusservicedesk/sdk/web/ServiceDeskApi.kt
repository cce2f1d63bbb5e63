package com.zenviren.pyrusservicedesk.sdk.web

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zenviren.pyrusservicedesk.sdk.web.request_body.AddCommentRequestBody
import com.zenviren.pyrusservicedesk.sdk.web.request_body.GetFeedBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The desk's server: the user's tickets, one ticket's comments, a new ticket, a further comment, an attachment's file. */
internal interface ServiceDeskApi {

    @POST("servicedesk/gettickets")
    suspend fun getTickets(@Body body: GetFeedBody): ResponseBody

    @POST("servicedesk/getticket/{ticket_id}")
    suspend fun getTicket(@Path("ticket_id") ticketId: Long, @Body body: GetFeedBody): ResponseBody

    @POST("servicedesk/createticket")
    suspend fun createTicket(@Body body: AddCommentRequestBody): ResponseBody

    @POST("servicedesk/addcomment/{ticket_id}")
    suspend fun addComment(@Path("ticket_id") ticketId: Long, @Body body: AddCommentRequestBody): ResponseBody

    /** A file for a comment's attachment, its bytes in Base64; the answer names its guid. */
    @POST("servicedesk/uploadfile")
    suspend fun uploadFile(@Body body: Map<String, String>): ResponseBody

    companion object {
        /** The version of the desk's API the request bodies carry. */
        const val VERSION = 4

        fun create(): ServiceDeskApi = Retrofit.Builder()
            .baseUrl(System.getProperty("stub.server.url") ?: "https://helpdesk.example")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(Uri::class.java, UriAdapter).build()))
            .build()
            .create(ServiceDeskApi::class.java)
    }
}

/** Attachments carry their local file as a Uri string. */
private object UriAdapter : JsonAdapter<Uri>() {
    override fun fromJson(reader: JsonReader): Uri = Uri.parse(reader.nextString())

    override fun toJson(writer: JsonWriter, value: Uri?) {
        writer.value(value?.toString())
    }
}
