/*
 * Declares the conversation service's HTTP endpoints as suspend methods, each mapping path
 * placeholders, headers and bodies onto one request under v2/apps/{appId}. Every method except
 * createAppUser takes the Authorization header value from its caller, and createAppUser sends a
 * client id in x-smooch-clientid instead. Every method except uploadFile fixes Content-Type to
 * application/json. uploadFile sends a multipart body whose file part UserRestClient builds from
 * FileRequestBody. Methods returning Unit give back no response model.
 */
package app.upload

import app.rest.RestApi
import okhttp3.MultipartBody
import app.net.annotation.Body
import app.net.annotation.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import app.net.annotation.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import app.net.annotation.Query
import zendesk.conversationkit.android.internal.rest.model.ActivityDataRequestDto
import zendesk.conversationkit.android.internal.rest.model.AppUserRequestDto
import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto
import zendesk.conversationkit.android.internal.rest.model.AuthorDto
import zendesk.conversationkit.android.internal.rest.model.ConversationResponseDto
import zendesk.conversationkit.android.internal.rest.model.ConversationsResponseDto
import zendesk.conversationkit.android.internal.rest.model.CreateConversationRequestDto
import zendesk.conversationkit.android.internal.rest.model.MessageListResponseDto
import zendesk.conversationkit.android.internal.rest.model.MetadataDto
import zendesk.conversationkit.android.internal.rest.model.ProactiveMessageReferralDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageRequestDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageResponseDto
import zendesk.conversationkit.android.internal.rest.model.UpdateAppUserLocaleDto
import zendesk.conversationkit.android.internal.rest.model.UpdatePushTokenDto
import zendesk.conversationkit.android.internal.rest.model.UploadFileResponseDto

public interface SunshineConversationsApi :
    RestApi {
    /**
     * Reads one app user by id; updateAppUserLocale writes to this same path with PUT.
     */
    @GET("v2/apps/{appId}/appusers/{appUserId}")
    @Headers("Content-Type:application/json")
    public abstract suspend fun getAppUser(@Header("Authorization") authorization: String, @Path("appId") appId: String, @Path("appUserId") appUserId: String): AppUserResponseDto

    /**
     * No Authorization header here: the client id travels in x-smooch-clientid and the user data
     * in the JSON body.
     */
    @POST("v2/apps/{appId}/appusers")
    @Headers("Content-Type:application/json")
    public abstract suspend fun createAppUser(@Path("appId") appId: String, @Header("x-smooch-clientid") clientId: String, @Body() appUserRequestDto: AppUserRequestDto): AppUserResponseDto

    /**
     * The path names one client of the app user, so the push token is updated for that client id
     * rather than for the user as a whole.
     */
    @PUT("v2/apps/{appId}/appusers/{appUserId}/clients/{clientId}")
    @Headers("Content-Type:application/json")
    public abstract suspend fun updatePushToken(@Header("Authorization") authorization: String, @Path("appId") appId: String, @Path("appUserId") appUserId: String, @Path("clientId") clientId: String, @Body() updatePushTokenDto: UpdatePushTokenDto): Unit

    @PUT("v2/apps/{appId}/appusers/{appUserId}")
    @Headers("Content-Type:application/json")
    public abstract suspend fun updateAppUserLocale(@Header("Authorization") authorization: String, @Path("appId") appId: String, @Path("appUserId") appUserId: String, @Body() updateAppUserLocaleDto: UpdateAppUserLocaleDto): Unit

    /**
     * Lists the app user's conversations, with offset passed as a query value for paging.
     */
    @GET("v2/apps/{appId}/appusers/{appUserId}/conversations")
    @Headers("Content-Type:application/json")
    public abstract suspend fun getConversations(@Header("Authorization") authorization: String, @Path("appId") appId: String, @Path("appUserId") appUserId: String, @Query("offset") offset: Int): ConversationsResponseDto

    /**
     * Unlike the list call, a single conversation is addressed only by app and conversation id,
     * without the app user id.
     */
    @GET("v2/apps/{appId}/conversations/{conversationId}")
    @Headers("Content-Type:application/json")
    public abstract suspend fun getConversation(@Header("Authorization") authorization: String, @Path("appId") appId: String, @Path("conversationId") conversationId: String): ConversationResponseDto

    /**
     * Creates a conversation under the app user and returns the same response model as
     * getConversation and postReferral.
     */
    @POST("v2/apps/{appId}/appusers/{appUserId}/conversations")
    @Headers("Content-Type:application/json")
    public abstract suspend fun createConversation(@Header("Authorization") authorization: String, @Path("appId") appId: String, @Path("appUserId") appUserId: String, @Body() createConversationRequestDto: CreateConversationRequestDto): ConversationResponseDto

    @POST("v2/apps/{appId}/conversations/{conversationId}/referral")
    @Headers("Content-Type:application/json")
    public abstract suspend fun postReferral(@Header("Authorization") authorization: String, @Path("appId") appId: String, @Path("conversationId") conversationId: String, @Body() proactiveMessageReferralDto: ProactiveMessageReferralDto): ConversationResponseDto

    /**
     * Messages are selected by the before query value, a Double timestamp, rather than by an
     * offset as getConversations uses.
     */
    @GET("v2/apps/{appId}/conversations/{conversationId}/messages")
    @Headers("Content-Type:application/json")
    public abstract suspend fun getMessages(@Header("Authorization") authorization: String, @Path("appId") appId: String, @Path("conversationId") conversationId: String, @Query("before") beforeTimestamp: Double): MessageListResponseDto

    @POST("v2/apps/{appId}/conversations/{conversationId}/messages")
    @Headers("Content-Type:application/json")
    public abstract suspend fun sendMessage(@Header("Authorization") authorization: String, @Path("appId") appId: String, @Path("conversationId") conversationId: String, @Body() sendMessageRequestDto: SendMessageRequestDto): SendMessageResponseDto

    /**
     * Multipart instead of JSON: author and metadata go as parts named author and message, while
     * the file part carries its own form-data name, which UserRestClient sets to source.
     */
    @POST("v2/apps/{appId}/conversations/{conversationId}/files")
    @Multipart()
    public abstract suspend fun uploadFile(@Header("Authorization") authorization: String, @Path("appId") appId: String, @Path("conversationId") conversationId: String, @Part("author") authorDto: AuthorDto, @Part("message") metadataDto: MetadataDto, @Part() file: MultipartBody.Part): UploadFileResponseDto

    /**
     * Posts activity data for a conversation and returns nothing to parse.
     */
    @POST("v2/apps/{appId}/conversations/{conversationId}/activity")
    @Headers("Content-Type:application/json")
    public abstract suspend fun postActivity(@Header("Authorization") authorization: String, @Path("appId") appId: String, @Path("conversationId") conversationId: String, @Body() activityDataDto: ActivityDataRequestDto): Unit
}
