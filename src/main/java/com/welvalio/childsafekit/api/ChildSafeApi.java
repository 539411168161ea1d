/*
 * Declares the Retrofit endpoints that the sync jobs call, all under relative paths beneath the
 * base URL of whichever Retrofit instance builds this interface. Each method returns a Call, which
 * the jobs run synchronously with execute() on their worker thread and then inspect for HTTP
 * success and a success flag in the body. Several methods share one path and differ only by the
 * body type, so the request JSON depends on which overload is called.
 */
package com.welvalio.childsafekit.api;

import com.welvalio.childsafekit.model.ActivationResponse;
import com.welvalio.childsafekit.model.AgentRequest;
import com.welvalio.childsafekit.model.AlertAuthorityPacket;
import com.welvalio.childsafekit.model.AppSharePacket;
import com.welvalio.childsafekit.model.BuildInfo;
import com.welvalio.childsafekit.model.LeadRequest;
import com.welvalio.childsafekit.model.Request;
import com.welvalio.childsafekit.model.ResendRequest;
import com.welvalio.childsafekit.model.ShareGuardianPacket;
import com.welvalio.childsafekit.model.StatesResponse;
import com.welvalio.childsafekit.model.SyncSharesResponse;
import com.welvalio.childsafekit.model.UnlockResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ChildSafeApi {

    /**
     * Both register overloads post to the same path. RegisterTask sends the full
     * RegistrationRequest when it is not in guardian mode, and the LoginRequest overload below
     * when it is.
     */
    @POST("api/CSK/register")
    Call<BuildInfo.LeadResponse> register(@Body BuildInfo.RegistrationRequest request);

    @POST("api/CSK/register")
    Call<BuildInfo.LeadResponse> register(@Body BuildInfo.LoginRequest request);

    @POST("api/CSK/guardianshare")
    Call<ApiResponse> guardianShare(@Body ShareGuardianPacket request);

    @POST("api/CSK/accountManager")
    Call<ApiResponse> accountManager(@Body LeadRequest request);

    @POST("api/CSK/activate")
    Call<ActivationResponse> activate(@Body AgentRequest request);

    @POST("api/CSK/alertAuthorities")
    Call<ApiResponse> alertAuthorities(@Body AlertAuthorityPacket request);

    @POST("api/CSK/appshare")
    Call<ApiResponse> appShare(@Body AppSharePacket request);

    /**
     * confirm and confirmAlternate post to the same path. ConfirmTask uses Request (carrying the
     * code) for type 0 and ResendRequest (no code) for type 1.
     */
    @POST("api/CSK/confirm")
    Call<UnlockResponse> confirm(@Body Request request);

    @POST("api/CSK/confirm")
    Call<UnlockResponse> confirmAlternate(@Body ResendRequest request);

    /**
     * The country code is placed into the URL path; Retrofit URL-encodes path values by default.
     */
    @GET("api/CSK/cityState/{CountryCode}")
    Call<StatesResponse> cityState(@Path("CountryCode") String countryCode);

    /**
     * The long lead number is written as decimal text in the path, followed by the requestor
     * string as a second segment.
     */
    @GET("api/CSK/syncmyshares/{leadNumber}/{requestor}")
    Call<SyncSharesResponse> syncMyShares(@Path("leadNumber") long leadNumber, @Path("requestor") String requestor);
}
