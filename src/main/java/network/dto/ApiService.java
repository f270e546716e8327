/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose every method is a
 * Kotlin suspend function seen from Java: the trailing Continuation parameter is how Retrofit
 * recognises the suspend form, and the Object return is the coroutine result or suspension marker.
 * Each call resolves its slash-less relative path against the Retrofit instance's base URL and
 * resumes the continuation with a decoded ApiEnvelope. Arguments map onto the request through the
 * annotations: @Path fills URL placeholders, @Query and @QueryMap build the query string, @Body is
 * serialised by the configured converter, and @Part builds multipart bodies. The interface holds
 * no state and imposes no call order of its own.
 */
package network.dto;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.PATCH;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * Retrofit definition of the client-facing API.
 */
public interface ApiService {

    // ---- Auth / onboarding -------------------------------------------------
    @POST("auth/register")
    Object register(@Body PasswordCompleteRequest body,
                    Continuation<? super ApiEnvelope> cont);

    @POST("auth/login")
    Object login(@Body LoginRequest body,
                 Continuation<? super ApiEnvelope> cont);

    /**
     * refreshAuth and logout both take a RefreshRequest, so one request object built for a refresh
     * can also be sent to auth/logout.
     */
    @POST("auth/refresh")
    Object refreshAuth(@Body RefreshRequest body,
                       Continuation<? super ApiEnvelope> cont);

    @POST("auth/logout")
    Object logout(@Body RefreshRequest body,
                  Continuation<? super ApiEnvelope> cont);

    /**
     * Registers the device with a POST to the collection path; the later PATCH to devices/me
     * carries no device id in the URL, only the fixed segment me.
     */
    @POST("devices/register")
    Object registerDevice(@Body DeviceRegisterRequest body,
                          Continuation<? super ApiEnvelope> cont);

    /**
     * PATCH sends only the fields in DeviceFcmPatchRequest as the body; the URL itself names no
     * specific device.
     */
    @PATCH("devices/me")
    Object updateDevice(@Body DeviceFcmPatchRequest body,
                        Continuation<? super ApiEnvelope> cont);

    /**
     * currentBuild is a primitive int, so current_build is sent on every call; for example 120
     * yields app/version?current_build=120.
     */
    @GET("app/version")
    Object getAppVersion(@Query("current_build") int currentBuild,
                         Continuation<? super ApiEnvelope> cont);

    /**
     * Uses the same PasswordCompleteRequest type as register, so both flows send the same body
     * shape to different paths.
     */
    @POST("auth/password-reset")
    Object resetPassword(@Body PasswordCompleteRequest body,
                         Continuation<? super ApiEnvelope> cont);

    /**
     * requestOtp and resendOtp share OtpRequestBody, while verifyOtp takes its own OtpVerifyBody.
     */
    @POST("auth/otp/request")
    Object requestOtp(@Body OtpRequestBody body,
                      Continuation<? super ApiEnvelope> cont);

    @POST("auth/otp/verify")
    Object verifyOtp(@Body OtpVerifyBody body,
                     Continuation<? super ApiEnvelope> cont);

    @POST("auth/otp/resend")
    Object resendOtp(@Body OtpRequestBody body,
                     Continuation<? super ApiEnvelope> cont);

    // ---- Core ---------------------------------------------------------------
    @GET("dashboard")
    Object getDashboard(Continuation<? super ApiEnvelope> cont);

    /**
     * Like getDashboard, a bodiless GET with no parameters; the whole request is the fixed path.
     */
    @GET("ai/quota")
    Object getAiQuota(Continuation<? super ApiEnvelope> cont);

    @GET("agency/home")
    Object getAgencyHome(Continuation<? super ApiEnvelope> cont);

    /**
     * agency/seats serves both this GET and the POST below; only the HTTP method tells them apart.
     */
    @GET("agency/seats")
    Object getAgencySeats(Continuation<? super ApiEnvelope> cont);

    /**
     * Creates a seat by POSTing an AgencySeatMutationRequest to the same path the listing GET
     * uses.
     */
    @POST("agency/seats")
    Object createAgencySeat(@Body AgencySeatMutationRequest body,
                            Continuation<? super ApiEnvelope> cont);

    @GET("agency/advisors")
    Object listAdvisors(@Query("q") String q,
                        @Query("status") String status,
                        Continuation<? super ApiEnvelope> cont);

    /**
     * The long id is written into the {id} placeholder, so 42 requests agency/advisors/42.
     */
    @GET("agency/advisors/{id}")
    Object getAdvisor(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    /**
     * Actions on an advisor are POSTed to a sub-path of the advisor, with the advisor id in the
     * URL and the action details in the body.
     */
    @POST("agency/advisors/{id}/actions")
    Object createAdvisorAction(@Path("id") long id,
                               @Body AgencyAdvisorActionRequest body,
                               Continuation<? super ApiEnvelope> cont);

    /**
     * days is a boxed Integer: null leaves the parameter out, while 30 yields
     * agency/performance?days=30.
     */
    @GET("agency/performance")
    Object getAgencyPerformance(@Query("days") Integer days, Continuation<? super ApiEnvelope> cont);

    @POST("agency/invitations")
    Object createAgencyInvitation(@Body AgencyInviteRequest body,
                                  Continuation<? super ApiEnvelope> cont);

    /**
     * Changes an existing invitation with a POST to its item path rather than a PATCH; what to do
     * is carried in AgencyInvitationActionRequest.
     */
    @POST("agency/invitations/{id}")
    Object updateAgencyInvitation(@Path("id") long id,
                                  @Body AgencyInvitationActionRequest body,
                                  Continuation<? super ApiEnvelope> cont);

    /**
     * page and pageSize are primitives and always sent; page 2 of size 20 becomes
     * notifications?page=2&page_size=20.
     */
    @GET("notifications")
    Object listNotifications(@Query("page") int page,
                             @Query("page_size") int pageSize,
                             Continuation<? super ApiEnvelope> cont);

    @GET("notifications/unread-count")
    Object getUnreadNotificationCount(Continuation<? super ApiEnvelope> cont);

    @POST("notifications/{id}/read")
    Object markNotificationRead(@Path("id") long id,
                                Continuation<? super ApiEnvelope> cont);

    /**
     * Also a bodiless POST, so Retrofit supplies an empty body; no id is involved.
     */
    @POST("notifications/read-all")
    Object markAllNotificationsRead(Continuation<? super ApiEnvelope> cont);

    /**
     * Reports locally delivered reminders; the whole payload is the ReminderLocalDeliveredRequest
     * body.
     */
    @POST("notifications/local-delivered")
    Object recordLocalNotificationDelivered(@Body ReminderLocalDeliveredRequest body,
                                           Continuation<? super ApiEnvelope> cont);

    /**
     * Same path as the PATCH below; GET reads the settings, PATCH sends NotificationPrefsDto back.
     */
    @GET("settings/notifications")
    Object getNotificationSettings(Continuation<? super ApiEnvelope> cont);

    @PATCH("settings/notifications")
    Object updateNotificationSettings(@Body NotificationPrefsDto body,
                                      Continuation<? super ApiEnvelope> cont);

    /**
     * Parameterless GET; the licence details come back inside the ApiEnvelope.
     */
    @GET("license/status")
    Object getLicenseStatus(Continuation<? super ApiEnvelope> cont);

    // ---- Workspace bridge ---------------------------------------------------
    @POST("workspace/bridge")
    Object postWorkspaceBridge(@Body WorkspaceBridgeRequest body,
                               Continuation<? super ApiEnvelope> cont);

    /**
     * limit is a nullable Integer, so null omits it; q is likewise left out when null.
     */
    @GET("search/global")
    Object searchGlobal(@Query("q") String q,
                        @Query("limit") Integer limit,
                        Continuation<? super ApiEnvelope> cont);

    // ---- AI -----------------------------------------------------------------
    @POST("ai/draft-message")
    Object draftMessage(@Body AiDraftMessageRequest body,
                        Continuation<? super ApiEnvelope> cont);

    /**
     * The property and listing summaries hit separate AI paths with distinct request types, so
     * neither body can be sent to the other endpoint.
     */
    @POST("ai/summarize-property")
    Object summarizeProperty(@Body AiSummarizePropertyRequest body,
                             Continuation<? super ApiEnvelope> cont);

    @POST("ai/summarize-listing")
    Object summarizeListing(@Body AiSummarizeListingRequest body,
                            Continuation<? super ApiEnvelope> cont);

    // ---- Settings & sync ----------------------------------------------------
    @GET("settings/profile")
    Object getProfile(Continuation<? super ApiEnvelope> cont);

    /**
     * PATCH on the same path as getProfile, carrying a ProfileUpdateRequest.
     */
    @PATCH("settings/profile")
    Object updateProfile(@Body ProfileUpdateRequest body,
                         Continuation<? super ApiEnvelope> cont);

    @Multipart
    @POST("settings/profile/avatar")
    Object uploadAvatar(@Part MultipartBody.Part avatar, Continuation<? super ApiEnvelope> cont);

    /**
     * DELETE cannot carry a body in Retrofit; the fixed path alone identifies the avatar.
     */
    @DELETE("settings/profile/avatar")
    Object deleteAvatar(Continuation<? super ApiEnvelope> cont);

    /**
     * since and entities are plain Strings written as given; either one is dropped from the query
     * when null.
     */
    @GET("sync")
    Object syncData(@Query("since") String since, @Query("entities") String entities,
                    Continuation<? super ApiEnvelope> cont);

    /**
     * Pushes local changes as a single SyncPushRequest body, the counterpart of the GET on sync.
     */
    @POST("sync/push")
    Object pushSync(@Body SyncPushRequest body,
                    Continuation<? super ApiEnvelope> cont);

    // ---- Export security ----------------------------------------------------
    @POST("export-security/verify-password")
    Object verifyExportPassword(@Body ExportPasswordRequest body,
                                Continuation<? super ApiEnvelope> cont);

    /**
     * One of three export-security steps; each POSTs its own request type, so password, OTP verify
     * and OTP resend bodies cannot be swapped.
     */
    @POST("export-security/verify-otp")
    Object verifyExportOtp(@Body ExportOtpVerifyRequest body,
                           Continuation<? super ApiEnvelope> cont);

    /**
     * Resend takes ExportResendOtpRequest, a different type from the verify body above.
     */
    @POST("export-security/resend-otp")
    Object resendExportOtp(@Body ExportResendOtpRequest body,
                           Continuation<? super ApiEnvelope> cont);

    // ---- CRM ----------------------------------------------------------------
    @GET("crm/contacts")
    Object searchContacts(@Query("q") String q,
                          @Query("page") int page,
                          @Query("page_size") int pageSize,
                          @Query("customer_type") String customerType,
                          @Query("status") String status,
                          @Query("priority") String priority,
                          @Query("due") String due,
                          @Query("sort") String sort,
                          @Query("tag") String tag,
                          Continuation<? super ApiEnvelope> cont);

    /**
     * Both ids are primitive longs and always sent, e.g.
     * crm/deals/duplicate-check?property_id=5&customer_id=9.
     */
    @GET("crm/deals/duplicate-check")
    Object checkDealDuplicate(@Query("property_id") long propertyId,
                              @Query("customer_id") long customerId,
                              Continuation<? super ApiEnvelope> cont);

    /**
     * Matches for a contact, keyed by contact id; the next method is the mirror lookup keyed by
     * property id.
     */
    @GET("crm/contacts/{id}/matches")
    Object getContactMatches(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    @GET("crm/properties/{id}/contact-matches")
    Object getPropertyContactMatches(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    /**
     * suggestPropertyContacts and linkPropertyContacts both POST under a property id, each with
     * its own request body type.
     */
    @POST("crm/properties/{id}/suggest-contacts")
    Object suggestPropertyContacts(@Path("id") long id,
                                    @Body PropertySuggestContactsRequest body,
                                    Continuation<? super ApiEnvelope> cont);

    @POST("crm/properties/{id}/contacts")
    Object linkPropertyContacts(@Path("id") long id,
                                @Body PropertyLinkContactRequest body,
                                Continuation<? super ApiEnvelope> cont);

    /**
     * Sits under filing/listings and is keyed by a String token, not a CRM long id. Retrofit
     * percent-encodes path values, so a slash in the token becomes %2F instead of adding a path
     * segment.
     */
    @DELETE("filing/listings/{token}/contacts/{linkId}")
    Object deleteListingContact(@Path("token") String token,
                                @Path("linkId") long linkId,
                                Continuation<? super ApiEnvelope> cont);

    /**
     * includeNewCount is a nullable Integer sent as its decimal value, e.g. 1 gives
     * include_new_count=1; null omits it.
     */
    @GET("crm/saved-filters")
    Object listSavedFilters(@Query("entity") String entity,
                            @Query("include_new_count") Integer includeNewCount,
                            Continuation<? super ApiEnvelope> cont);

    @POST("crm/saved-filters")
    Object createSavedFilter(@Body SavedFilterCreateRequest body,
                             Continuation<? super ApiEnvelope> cont);

    /**
     * Pinning is a bodiless POST, so Retrofit sends an empty body and the filter id travels only
     * in the path.
     */
    @POST("crm/saved-filters/{id}/pin")
    Object pinSavedFilter(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    @DELETE("crm/saved-filters/{id}")
    Object deleteSavedFilter(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    /**
     * A null excludeSelf leaves exclude_self out of the URL; any non-null value is sent as a
     * number.
     */
    @GET("crm/team/members")
    Object listTeamMembers(@Query("exclude_self") Integer excludeSelf,
                           Continuation<? super ApiEnvelope> cont);

    /**
     * folder and page are both nullable here, unlike the primitive page of other list calls, so
     * both can be left out.
     */
    @GET("crm/team/messages")
    Object listTeamMessages(@Query("folder") String folder,
                            @Query("page") Integer page,
                            Continuation<? super ApiEnvelope> cont);

    @GET("crm/team/messages/{id}")
    Object getTeamMessage(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    /**
     * Three verbs act on team messages: POST to the collection creates a thread, POST to an item
     * replies, and PATCH to an item changes thread state, each with its own body type.
     */
    @POST("crm/team/messages")
    Object createTeamMessage(@Body TeamSendMessageRequest body,
                             Continuation<? super ApiEnvelope> cont);

    @POST("crm/team/messages/{id}")
    Object replyTeamMessage(@Path("id") long id,
                            @Body TeamReplyRequest body,
                            Continuation<? super ApiEnvelope> cont);

    /**
     * Shares the item path with replyTeamMessage; only the PATCH verb and the
     * TeamThreadStateRequest body set it apart.
     */
    @PATCH("crm/team/messages/{id}")
    Object updateTeamMessage(@Path("id") long id,
                             @Body TeamThreadStateRequest body,
                             Continuation<? super ApiEnvelope> cont);

    @GET("crm/team/unread")
    Object getTeamUnread(Continuation<? super ApiEnvelope> cont);

    /**
     * filter is an optional String; null requests crm/team/inbox with no query string.
     */
    @GET("crm/team/inbox")
    Object getTeamInbox(@Query("filter") String filter, Continuation<? super ApiEnvelope> cont);

    /**
     * POST and GET share crm/team/notifications: this one sends a TeamActionRequest, the next
     * lists with an optional unread flag.
     */
    @POST("crm/team/notifications")
    Object sendTeamNotification(@Body TeamActionRequest body,
                                Continuation<? super ApiEnvelope> cont);

    @GET("crm/team/notifications")
    Object listTeamNotifications(@Query("unread") Integer unread,
                                 Continuation<? super ApiEnvelope> cont);

    /**
     * Assign and transfer are separate POST sub-paths under the lead id, each with its own request
     * type.
     */
    @POST("crm/team/leads/{id}/assign")
    Object assignTeamLead(@Path("id") long id,
                          @Body TeamLeadAssignRequest body,
                          Continuation<? super ApiEnvelope> cont);

    @POST("crm/team/leads/{id}/transfer")
    Object transferTeamLead(@Path("id") long id,
                            @Body TeamLeadTransferRequest body,
                            Continuation<? super ApiEnvelope> cont);

    /**
     * unread and important are independent nullable Integers; either can be left out, and both
     * appear when set, e.g. unread=1&important=0.
     */
    @GET("crm/team/announcements")
    Object listTeamAnnouncements(@Query("unread") Integer unread,
                                 @Query("important") Integer important,
                                 Continuation<? super ApiEnvelope> cont);

    @GET("crm/team/announcements/{id}")
    Object getTeamAnnouncement(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    /** Deletes a contact (UiActionTask kind 9's ContactDeleteJob), in the pattern of the deals' and properties' deletes. */
    @DELETE("crm/contacts/{id}")
    Object deleteContact(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    /**
     * getContact and updateContact share crm/contacts/{id}; the verb and the ContactUpdateRequest
     * body separate read from write.
     */
    @GET("crm/contacts/{id}")
    Object getContact(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    @PATCH("crm/contacts/{id}")
    Object updateContact(@Path("id") long id,
                         @Body ContactUpdateRequest body,
                         Continuation<? super ApiEnvelope> cont);

    /**
     * Team assignment of a contact is a POST sub-action carrying ContactTeamAssignRequest.
     */
    @POST("crm/contacts/{id}/assign")
    Object assignContact(@Path("id") long id,
                         @Body ContactTeamAssignRequest body,
                         Continuation<? super ApiEnvelope> cont);

    @POST("crm/contacts/{id}/notes")
    Object addContactNote(@Path("id") long id, @Body NoteCreateRequest body,
                          Continuation<? super ApiEnvelope> cont);

    /**
     * Takes the same ReminderCreateRequest as createReminder, but here the contact comes from the
     * path.
     */
    @POST("crm/contacts/{id}/reminders")
    Object createContactReminder(@Path("id") long id,
                                 @Body ReminderCreateRequest body,
                                 Continuation<? super ApiEnvelope> cont);

    /**
     * Like the send-listing and activities calls that follow, a POST sub-action under one contact
     * id with its own body type.
     */
    @POST("crm/contacts/{id}/suggest")
    Object suggestContact(@Path("id") long id,
                          @Body ContactSuggestRequest body,
                          Continuation<? super ApiEnvelope> cont);

    @POST("crm/contacts/{id}/send-listing")
    Object sendContactListing(@Path("id") long id,
                              @Body SendListingRequest body,
                              Continuation<? super ApiEnvelope> cont);

    @POST("crm/contacts/{id}/activities")
    Object createContactActivity(@Path("id") long id,
                                 @Body ActivityCreateRequest body,
                                 Continuation<? super ApiEnvelope> cont);

    /**
     * Parts go into the body in parameter order: title, file, doc_type, note. Named RequestBody
     * parts that are null are skipped, so those fields are optional, while file is unnamed and
     * carries its own name.
     */
    @Multipart
    @POST("crm/contacts/{id}/documents")
    Object uploadContactDocument(@Path("id") long contactId,
                                 @Part("title") RequestBody title,
                                 @Part MultipartBody.Part file,
                                 @Part("doc_type") RequestBody docType,
                                 @Part("note") RequestBody note,
                                 Continuation<? super ApiEnvelope> cont);

    /**
     * Two placeholders are filled independently: contactId into {id} and documentId into
     * {documentId}.
     */
    @DELETE("crm/contacts/{id}/documents/{documentId}")
    Object deleteContactDocument(@Path("id") long contactId,
                                 @Path("documentId") long documentId,
                                 Continuation<? super ApiEnvelope> cont);

    /**
     * Quick leads are POSTed to a fixed sub-path of contacts, so no contact id is needed.
     */
    @POST("crm/contacts/quick-lead")
    Object createQuickLead(@Body QuickLeadRequest body,
                           Continuation<? super ApiEnvelope> cont);

    /**
     * Of the seven filters, six are Strings and one is a Long, and each is dropped when null. page
     * and pageSize are primitives and always sent.
     */
    @GET("crm/properties")
    Object listProperties(@Query("q") String q,
                          @Query("deal_mode") String dealMode,
                          @Query("property_type") String propertyType,
                          @Query("city") String city,
                          @Query("transaction_status") String transactionStatus,
                          @Query("folder_id") Long folderId,
                          @Query("cabinet_id") String cabinetId,
                          @Query("page") int page,
                          @Query("page_size") int pageSize,
                          Continuation<? super ApiEnvelope> cont);

    /**
     * Each map entry becomes one query parameter. Retrofit throws IllegalArgumentException for a
     * null map or any null key or value, so callers must remove unset filters rather than map them
     * to null.
     */
    @GET("crm/properties/map")
    Object getPropertiesMap(@QueryMap Map<String, String> filters,
                            Continuation<? super ApiEnvelope> cont);

    @GET("crm/neighborhoods")
    Object getNeighborhoods(Continuation<? super ApiEnvelope> cont);

    /**
     * POST to the collection creates a property; the CRUD methods below reuse crm/properties/{id}
     * with GET, DELETE and PATCH.
     */
    @POST("crm/properties")
    Object createProperty(@Body PropertyCreateRequest body,
                          Continuation<? super ApiEnvelope> cont);

    @GET("crm/properties/{id}")
    Object getProperty(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    @DELETE("crm/properties/{id}")
    Object deleteProperty(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    @PATCH("crm/properties/{id}")
    Object updateProperty(@Path("id") long id,
                          @Body PropertyUpdateRequest body,
                          Continuation<? super ApiEnvelope> cont);

    /**
     * Nearby points of interest are fetched with a POST under the property id, since the request
     * carries a PropertyNearbyPoisRequest body.
     */
    @POST("crm/properties/{id}/nearby-pois")
    Object findPropertyNearbyPois(@Path("id") long id,
                                    @Body PropertyNearbyPoisRequest body,
                                    Continuation<? super ApiEnvelope> cont);

    /**
     * Status and location changes are separate POST sub-paths, each with its own body type, rather
     * than fields of updateProperty.
     */
    @POST("crm/properties/{id}/status")
    Object updatePropertyStatus(@Path("id") long id,
                                @Body PropertyStatusRequest body,
                                Continuation<? super ApiEnvelope> cont);

    @POST("crm/properties/{id}/location")
    Object updatePropertyLocation(@Path("id") long id,
                                    @Body PropertyLocationRequest body,
                                    Continuation<? super ApiEnvelope> cont);

    /**
     * Bodiless POST; Retrofit supplies an empty body and the source property is named only by the
     * path id.
     */
    @POST("crm/properties/{id}/duplicate")
    Object duplicateProperty(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    /**
     * members is a nullable Integer flag and query maps to q; both are omitted when null.
     */
    @GET("crm/properties/{id}/team-shares")
    Object getPropertyTeamShares(@Path("id") long propertyId,
                                 @Query("members") Integer members,
                                 @Query("q") String query,
                                 Continuation<? super ApiEnvelope> cont);

    @POST("crm/properties/{id}/team-shares")
    Object createPropertyTeamShare(@Path("id") long propertyId,
                                   @Body PropertyTeamShareGrantRequest body,
                                   Continuation<? super ApiEnvelope> cont);

    @DELETE("crm/properties/{id}/team-shares")
    Object deletePropertyTeamShare(@Path("id") long propertyId,
                                   @Query("share_id") long shareId,
                                   Continuation<? super ApiEnvelope> cont);

    /**
     * A single unnamed MultipartBody.Part; as with the avatar, a null image leaves no parts and
     * OkHttp will not build the body.
     */
    @Multipart
    @POST("crm/properties/{id}/images")
    Object uploadPropertyImage(@Path("id") long propertyId,
                               @Part MultipartBody.Part image,
                               Continuation<? super ApiEnvelope> cont);

    /**
     * Same fields as the contact document upload but in a different order, so the file part comes
     * first here; the null-skipping of the named parts works the same way.
     */
    @Multipart
    @POST("crm/properties/{id}/documents")
    Object uploadPropertyDocument(@Path("id") long propertyId,
                                  @Part MultipartBody.Part file,
                                  @Part("title") RequestBody title,
                                  @Part("doc_type") RequestBody docType,
                                  @Part("note") RequestBody note,
                                  Continuation<? super ApiEnvelope> cont);

    @DELETE("crm/properties/{id}/documents/{documentId}")
    Object deletePropertyDocument(@Path("id") long propertyId,
                                  @Path("documentId") long documentId,
                                  Continuation<? super ApiEnvelope> cont);

    /**
     * Reuses ListingPublicShareUpdateRequest, also sent by updateListingPublicShare; this variant
     * keys on a long property id, the other on a String listing token.
     */
    @PATCH("crm/properties/{id}/public-share")
    Object updatePropertyPublicShare(@Path("id") long propertyId,
                                     @Body ListingPublicShareUpdateRequest body,
                                     Continuation<? super ApiEnvelope> cont);

    /**
     * search maps to q, and customerId is a nullable Long, so null drops customer_id while page
     * and page_size are always sent.
     */
    @GET("crm/deals")
    Object listDeals(@Query("q") String search,
                     @Query("stage") String stage,
                     @Query("customer_id") Long customerId,
                     @Query("page") int page,
                     @Query("page_size") int pageSize,
                     Continuation<? super ApiEnvelope> cont);

    @GET("crm/deals/stages")
    Object getDealStages(Continuation<? super ApiEnvelope> cont);

    /**
     * Saves stages with a POST to the same path getDealStages reads from.
     */
    @POST("crm/deals/stages")
    Object createDealStage(@Body DealStagesSaveRequest body,
                           Continuation<? super ApiEnvelope> cont);

    @GET("crm/deals/pipeline")
    Object getDealPipeline(Continuation<? super ApiEnvelope> cont);

    @POST("crm/deals")
    Object createDeal(@Body DealCreateRequest body,
                      Continuation<? super ApiEnvelope> cont);

    @GET("crm/deals/{id}")
    Object getDeal(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    @DELETE("crm/deals/{id}")
    Object deleteDeal(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    @PATCH("crm/deals/{id}")
    Object updateDeal(@Path("id") long id,
                      @Body DealUpdateRequest body,
                      Continuation<? super ApiEnvelope> cont);

    /**
     * Stage changes use a POST sub-path rather than the general PATCH on the deal.
     */
    @POST("crm/deals/{id}/stage")
    Object updateDealStage(@Path("id") long id,
                           @Body DealStageRequest body,
                           Continuation<? super ApiEnvelope> cont);

    @PATCH("crm/deals/{id}/next-action")
    Object updateDealNextAction(@Path("id") long id,
                                @Body DealNextActionRequest body,
                                Continuation<? super ApiEnvelope> cont);

    @POST("crm/deals/{id}/next-action/complete")
    Object completeDealNextAction(@Path("id") long id,
                                  @Body Map<String, String> body,
                                  Continuation<? super ApiEnvelope> cont);

    @POST("crm/deals/{id}/follow-ups")
    Object createDealFollowUp(@Path("id") long id,
                              @Body DealFollowUpRequest body,
                              Continuation<? super ApiEnvelope> cont);

    /**
     * DealChecklistToggleRequest is also the body of updateCloudExtractionChecklist, so both
     * checklists use one toggle shape.
     */
    @POST("crm/deals/{id}/checklist")
    Object updateDealChecklist(@Path("id") long id,
                               @Body DealChecklistToggleRequest body,
                               Continuation<? super ApiEnvelope> cont);

    @PATCH("crm/deals/{id}/finance")
    Object updateDealFinance(@Path("id") long id,
                             @Body DealFinanceSaveRequest body,
                             Continuation<? super ApiEnvelope> cont);

    /**
     * period is an optional String; null requests crm/deals/finance with no query.
     */
    @GET("crm/deals/finance")
    Object getDealsFinance(@Query("period") String period,
                           Continuation<? super ApiEnvelope> cont);

    /**
     * limit and offset are primitives and always sent, e.g. deal 7 with limit 20 and offset 40
     * gives crm/deals/7/timeline?limit=20&offset=40.
     */
    @GET("crm/deals/{id}/timeline")
    Object getDealTimeline(@Path("id") long id,
                           @Query("limit") int limit,
                           @Query("offset") int offset,
                           Continuation<? super ApiEnvelope> cont);

    @GET("crm/deals/{id}/journey")
    Object getDealJourney(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    /**
     * Finance defaults are POSTed as a DealFinanceDefaultsDto to a fixed path, separate from the
     * per-deal PATCH on finance.
     */
    @POST("crm/deals/finance/settings")
    Object updateDealFinanceSettings(@Body DealFinanceDefaultsDto body,
                                     Continuation<? super ApiEnvelope> cont);

    @GET("crm/deals/{id}/commission-splits")
    Object getDealCommissionSplits(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    /**
     * Commission splits share a GET and a POST on the same per-deal path.
     */
    @POST("crm/deals/{id}/commission-splits")
    Object createDealCommissionSplits(@Path("id") long id,
                                      @Body DealCommissionSplitSaveRequest body,
                                      Continuation<? super ApiEnvelope> cont);

    @GET("crm/deals/{id}/contracts")
    Object getDealContracts(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    @POST("crm/deals/{id}/contracts")
    Object createDealContract(@Path("id") long id,
                              @Body DealContractCreateRequest body,
                              Continuation<? super ApiEnvelope> cont);

    /**
     * Eight nullable String filters, each omitted when null, plus primitive page and pageSize.
     * deal_linked and needs_action are passed as text exactly as the caller formats them.
     */
    @GET("contracts")
    Object listContracts(@Query("q") String q,
                         @Query("status") String status,
                         @Query("type") String type,
                         @Query("deal_linked") String dealLinked,
                         @Query("date_from") String dateFrom,
                         @Query("date_to") String dateTo,
                         @Query("sort") String sort,
                         @Query("needs_action") String needsAction,
                         @Query("page") int page,
                         @Query("page_size") int pageSize,
                         Continuation<? super ApiEnvelope> cont);

    @POST("contracts")
    Object createContract(@Body ContractCreateRequest body,
                          Continuation<? super ApiEnvelope> cont);

    @GET("contracts/{id}")
    Object getContract(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    @GET("contracts/{id}/timeline")
    Object getContractTimeline(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    @GET("contracts/{id}/attachments")
    Object listContractAttachments(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    /**
     * The file part is unnamed and title is a named part that is skipped when null, so an
     * attachment can go without a title.
     */
    @Multipart
    @POST("contracts/{id}/attachments")
    Object uploadContractAttachment(@Path("id") long id,
                                    @Part MultipartBody.Part file,
                                    @Part("title") RequestBody title,
                                    Continuation<? super ApiEnvelope> cont);

    @GET("crm/property-cabinets")
    Object listPropertyCabinets(Continuation<? super ApiEnvelope> cont);

    @POST("crm/property-cabinets")
    Object createPropertyCabinet(@Body PropertyCabinetCreateRequest body,
                                 Continuation<? super ApiEnvelope> cont);

    @PATCH("crm/property-cabinets/{cabinetId}")
    Object updatePropertyCabinet(@Path("cabinetId") long cabinetId,
                                 @Body PropertyCabinetUpdateRequest body,
                                 Continuation<? super ApiEnvelope> cont);

    @DELETE("crm/property-cabinets/{cabinetId}")
    Object deletePropertyCabinet(@Path("cabinetId") long cabinetId,
                                 Continuation<? super ApiEnvelope> cont);

    /**
     * Reordering is a POST to a fixed sub-path carrying the whole PropertyCabinetReorderRequest,
     * not one call per cabinet.
     */
    @POST("crm/property-cabinets/reorder")
    Object reorderPropertyCabinets(@Body PropertyCabinetReorderRequest body,
                                   Continuation<? super ApiEnvelope> cont);

    /**
     * cabinetId is a String here, whereas the cabinet endpoints above take a long path id; null
     * omits cabinet_id.
     */
    @GET("crm/property-folders")
    Object listPropertyFolders(@Query("cabinet_id") String cabinetId,
                               Continuation<? super ApiEnvelope> cont);

    @POST("crm/property-folders")
    Object createPropertyFolder(@Body PropertyFolderCreateRequest body,
                                Continuation<? super ApiEnvelope> cont);

    @PATCH("crm/property-folders/{folderId}")
    Object updatePropertyFolder(@Path("folderId") long folderId,
                                @Body PropertyFolderUpdateRequest body,
                                Continuation<? super ApiEnvelope> cont);

    @DELETE("crm/property-folders/{folderId}")
    Object deletePropertyFolder(@Path("folderId") long folderId,
                                Continuation<? super ApiEnvelope> cont);

    /**
     * Adds and removes use the same two-placeholder path; POST adds a bodiless link with an empty
     * body, DELETE removes it.
     */
    @POST("crm/property-folders/{folderId}/properties/{propertyId}")
    Object addPropertyToFolder(@Path("folderId") long folderId,
                               @Path("propertyId") long propertyId,
                               Continuation<? super ApiEnvelope> cont);

    @DELETE("crm/property-folders/{folderId}/properties/{propertyId}")
    Object removePropertyFromFolder(@Path("folderId") long folderId,
                                    @Path("propertyId") long propertyId,
                                    Continuation<? super ApiEnvelope> cont);

    @POST("crm/property-folders/reorder")
    Object reorderPropertyFolders(@Body PropertyFolderReorderRequest body,
                                  Continuation<? super ApiEnvelope> cont);

    @GET("crm/today")
    Object getToday(Continuation<? super ApiEnvelope> cont);

    /**
     * done is a nullable Boolean: null omits it, otherwise Retrofit writes its text form, giving
     * done=true or done=false.
     */
    @GET("crm/reminders")
    Object listReminders(@Query("due_from") String dueFrom,
                         @Query("due_to") String dueTo,
                         @Query("done") Boolean done,
                         Continuation<? super ApiEnvelope> cont);

    @POST("crm/reminders")
    Object createReminder(@Body ReminderCreateRequest body,
                          Continuation<? super ApiEnvelope> cont);

    /**
     * Reminders follow the same pattern as the other CRM resources: POST to the collection, PATCH
     * and DELETE on crm/reminders/{id}.
     */
    @PATCH("crm/reminders/{id}")
    Object updateReminder(@Path("id") long id,
                          @Body ReminderPatchRequest body,
                          Continuation<? super ApiEnvelope> cont);

    @DELETE("crm/reminders/{id}")
    Object deleteReminder(@Path("id") long id,
                          Continuation<? super ApiEnvelope> cont);

    /**
     * Actions from the today view are POSTed as a TodayActionRequest to a fixed path.
     */
    @POST("crm/today/actions")
    Object createTodayActions(@Body TodayActionRequest body,
                              Continuation<? super ApiEnvelope> cont);

    @GET("shop/plans")
    Object getShopPlans(Continuation<? super ApiEnvelope> cont);

    /**
     * Discounts are previewed with a POST carrying ShopDiscountPreviewRequest, separate from
     * checkout.
     */
    @POST("shop/discount")
    Object applyShopDiscount(@Body ShopDiscountPreviewRequest body,
                             Continuation<? super ApiEnvelope> cont);

    @POST("shop/checkout")
    Object checkout(@Body ShopCheckoutRequest body,
                    Continuation<? super ApiEnvelope> cont);

    @POST("shop/orders/{orderId}")
    Object submitShopOrder(@Path("orderId") String orderId,
                           Continuation<? super ApiEnvelope> cont);

    @GET("crm/templates")
    Object listTemplates(Continuation<? super ApiEnvelope> cont);

    /**
     * createCloudExtraction POSTs to the same path listCloudExtractions reads with GET.
     */
    @POST("extractions/cloud")
    Object createCloudExtraction(@Body CloudExtractionCreateRequest body,
                                 Continuation<? super ApiEnvelope> cont);

    @GET("extractions/cloud")
    Object listCloudExtractions(Continuation<? super ApiEnvelope> cont);

    /**
     * {step} takes a String, so the step is named by text in the URL, with the toggle details in
     * the body.
     */
    @POST("extractions/cloud/checklist/{step}")
    Object updateCloudExtractionChecklist(@Path("step") String step,
                                          @Body DealChecklistToggleRequest body,
                                          Continuation<? super ApiEnvelope> cont);

    @GET("extractions/cloud/{id}")
    Object getCloudExtraction(@Path("id") long id,
                              Continuation<? super ApiEnvelope> cont);

    @GET("extractions/limits")
    Object getExtractionLimits(Continuation<? super ApiEnvelope> cont);

    @GET("extractions/schedules")
    Object listExtractionSchedules(Continuation<? super ApiEnvelope> cont);

    @GET("extractions/schedules/due")
    Object listDueExtractionSchedules(Continuation<? super ApiEnvelope> cont);

    /**
     * Schedules follow the collection pattern: POST creates, while toggle and delete act on
     * extractions/schedules/{id}.
     */
    @POST("extractions/schedules")
    Object createExtractionSchedule(
            @Body ExtractionScheduleCreateRequest body,
            Continuation<? super ApiEnvelope> cont);

    /**
     * The toggle is a bodiless POST; Retrofit sends an empty body and the path id alone names the
     * schedule.
     */
    @POST("extractions/schedules/{id}/toggle")
    Object toggleExtractionSchedule(@Path("id") long id,
                                    Continuation<? super ApiEnvelope> cont);

    @DELETE("extractions/schedules/{id}")
    Object deleteExtractionSchedule(@Path("id") long id,
                                      Continuation<? super ApiEnvelope> cont);

    /**
     * Starting a run needs only the schedule id; the request body is empty.
     */
    @POST("extractions/schedules/{id}/runs/start")
    Object startExtractionRun(@Path("id") long id, Continuation<? super ApiEnvelope> cont);

    /**
     * Paged with primitive page and pageSize, both always present in the query.
     */
    @GET("extractions/schedules/{id}/runs")
    Object listExtractionRuns(@Path("id") long id,
                              @Query("page") int page,
                              @Query("page_size") int pageSize,
                              Continuation<? super ApiEnvelope> cont);

    @POST("extractions/upload")
    Object uploadExtraction(@Body ExtractionUploadRequest body,
                            Continuation<? super ApiEnvelope> cont);

    /**
     * Failing a run is keyed by the run id, not the schedule id, with the details in
     * ExtractionRunFailRequest.
     */
    @POST("extractions/runs/{id}/fail")
    Object failExtractionRun(@Path("id") long id,
                             @Body ExtractionRunFailRequest body,
                             Continuation<? super ApiEnvelope> cont);

    // ---- Filing -------------------------------------------------------------
    @GET("filing/datasets")
    Object listFilingDatasets(@Query("page") int page,
                              @Query("page_size") int pageSize,
                              Continuation<? super ApiEnvelope> cont);

    /**
     * Filing datasets are keyed by String ids, unlike the long ids of the CRM calls, and Retrofit
     * percent-encodes them into the path.
     */
    @GET("filing/datasets/{id}")
    Object getFilingDataset(@Path("id") String id,
                            Continuation<? super ApiEnvelope> cont);

    @PATCH("filing/datasets/{id}")
    Object updateFilingDataset(@Path("id") String id,
                               @Body DatasetRenameRequest body,
                               Continuation<? super ApiEnvelope> cont);

    @GET("filing/datasets/{id}/map")
    Object getFilingDatasetMap(@Path("id") String id,
                               Continuation<? super ApiEnvelope> cont);

    @GET("filing/datasets/{id}/insights")
    Object getFilingDatasetInsights(@Path("id") String id,
                                    Continuation<? super ApiEnvelope> cont);

    /**
     * q and the filters map are both appended to the query. Retrofit does not deduplicate, so a
     * map key that repeats q, page or page_size sends that parameter twice.
     */
    @GET("filing/datasets/{id}/listings")
    Object listFilingDatasetListings(@Path("id") String id,
                                     @Query("page") int page,
                                     @Query("page_size") int pageSize,
                                     @Query("q") String q,
                                     @QueryMap Map<String, String> filters,
                                     Continuation<? super ApiEnvelope> cont);

    @GET("filing/search")
    Object searchFilings(@Query("q") String q,
                         @Query("dataset_id") String datasetId,
                         @Query("dataset_ids") String datasetIds,
                         @Query("page") int page,
                         @Query("page_size") int pageSize,
                         @QueryMap Map<String, String> filters,
                         Continuation<? super ApiEnvelope> cont);

    /**
     * The entire query comes from the map, so every map entry ends up on the URL.
     */
    @GET("filing/listings/map")
    Object getFilingListingsMap(@QueryMap Map<String, String> query,
                                Continuation<? super ApiEnvelope> cont);

    @GET("filing/listings/{token}")
    Object getListing(@Path("token") String token,
                      Continuation<? super ApiEnvelope> cont);

    /**
     * Listings are addressed by String token. General fields, meta and public-share each have
     * their own PATCH path and body type.
     */
    @PATCH("filing/listings/{token}")
    Object updateListing(@Path("token") String token,
                         @Body ListingUpdateRequest body,
                         Continuation<? super ApiEnvelope> cont);

    @PATCH("filing/listings/{token}/meta")
    Object updateListingMeta(@Path("token") String token,
                             @Body ListingMetaUpdateRequest body,
                             Continuation<? super ApiEnvelope> cont);

    @PATCH("filing/listings/{token}/public-share")
    Object updateListingPublicShare(@Path("token") String token,
                                    @Body ListingPublicShareUpdateRequest body,
                                    Continuation<? super ApiEnvelope> cont);

    /**
     * Both consultant deletions are bodiless POSTs on the dataset, with an empty body, whereas
     * deleting the dataset itself uses DELETE below.
     */
    @POST("filing/datasets/{id}/delete-consultants")
    Object deleteFilingDatasetConsultants(@Path("id") String id,
                                        Continuation<? super ApiEnvelope> cont);

    @DELETE("filing/datasets/{id}")
    Object deleteFilingDataset(@Path("id") String id,
                               Continuation<? super ApiEnvelope> cont);

    @POST("filing/datasets/{id}/delete-disguised-consultants")
    Object deleteDisguisedConsultants(@Path("id") String id,
                                      Continuation<? super ApiEnvelope> cont);

    /**
     * Feedback is POSTed under the listing token with an AdvertiserFeedbackRequest body.
     */
    @POST("filing/listings/{token}/advertiser-feedback")
    Object submitAdvertiserFeedback(@Path("token") String token,
                                    @Body AdvertiserFeedbackRequest body,
                                    Continuation<? super ApiEnvelope> cont);

    /**
     * A bodiless POST, so the listing token in the path is the only input.
     */
    @POST("filing/listings/{token}/favorite")
    Object favoriteListing(@Path("token") String token,
                           Continuation<? super ApiEnvelope> cont);

    @DELETE("filing/listings/{token}")
    Object deleteListing(@Path("token") String token,
                         Continuation<? super ApiEnvelope> cont);

    // ---- Support ------------------------------------------------------------
    @GET("support/tickets")
    Object listSupportTickets(@Query("status") String status,
                              @Query("priority") String priority,
                              @Query("q") String q,
                              Continuation<? super ApiEnvelope> cont);

    /**
     * POST to support/tickets creates a ticket; the same collection path serves the listing GET
     * with its optional status, priority and q filters.
     */
    @POST("support/tickets")
    Object createSupportTicket(@Body SupportTicketCreateRequest body,
                               Continuation<? super ApiEnvelope> cont);

    @GET("support/tickets/{id}")
    Object getSupportTicket(@Path("id") long id,
                            Continuation<? super ApiEnvelope> cont);

    /**
     * The reply text goes in a part named body, and file is an unnamed part. Retrofit skips either
     * when null, so text-only or file-only replies work, but with both null OkHttp fails on a
     * multipart body with no parts.
     */
    @Multipart
    @POST("support/tickets/{id}/reply")
    Object replySupportTicket(@Path("id") long id,
                              @Part("body") RequestBody body,
                              @Part MultipartBody.Part file,
                              Continuation<? super ApiEnvelope> cont);

    /**
     * Close and reopen are bodiless POST sub-paths of the ticket, each sent with an empty body.
     */
    @POST("support/tickets/{id}/close")
    Object closeSupportTicket(@Path("id") long id,
                              Continuation<? super ApiEnvelope> cont);

    @POST("support/tickets/{id}/reopen")
    Object reopenSupportTicket(@Path("id") long id,
                               Continuation<? super ApiEnvelope> cont);
}
