/*
 * Declares the HTTP calls as a Retrofit interface. Each method maps to a relative path resolved
 * against the Retrofit base URL, and its Continuation parameter makes it a Kotlin suspend call
 * that yields an ApiResponse wrapping the payload type. Request data goes in as a caller-built
 * RequestBody, a path number, a query map or a multipart part; several POST calls send no body at
 * all.
 */
package app.network;

import com.cyrorio.pharmacist.bean.ApiResponse;
import com.cyrorio.pharmacist.bean.VersionInfo;
import com.cyrorio.pharmacist.bean.home.AuditResult;
import com.cyrorio.pharmacist.bean.home.CASignVo;
import com.cyrorio.pharmacist.bean.home.LoginResult;
import com.cyrorio.pharmacist.bean.home.PharmacistConsulationListVo;
import com.cyrorio.pharmacist.bean.home.PharmacistInfo;
import com.cyrorio.pharmacist.bean.home.PrescriptionCount;
import com.cyrorio.pharmacist.bean.home.PrescriptionTypeCount;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PharmacistApi {
    /**
     * Both login calls take a caller-built RequestBody and return the same LoginResult payload;
     * this interface sets none of the body's contents.
     */
    @POST("app/smsLogin")
    Object smsLogin(@Body RequestBody requestPayload, Continuation<? super ApiResponse<LoginResult>> continuation);

    @POST("app/login")
    Object login(@Body RequestBody requestPayload, Continuation<? super ApiResponse<LoginResult>> continuation);

    @GET("app/pharmacist/info")
    Object pharmacistInfo(Continuation<? super ApiResponse<PharmacistInfo>> continuation);

    /**
     * Posts with no request body; the answer arrives as a String payload.
     */
    @POST("app/ca/seal/authorization")
    Object sealAuthorization(Continuation<? super ApiResponse<String>> continuation);

    @GET("app/ca/detail")
    Object caDetail(Continuation<? super ApiResponse<CASignVo>> continuation);

    @POST("app/ca/authentication/done")
    Object caAuthenticationDone(Continuation<? super ApiResponse<String>> continuation);

    @POST("app/ca/parttime/agreement")
    Object partTimeAgreement(Continuation<? super ApiResponse<String>> continuation);

    /**
     * The only path here without the app/ prefix.
     */
    @POST("captchaSms")
    Object sendCaptchaSms(@Body RequestBody requestPayload, Continuation<? super ApiResponse<String>> continuation);

    /**
     * The int replaces {appChannel} in the path; for example, 3 gives app/channelVersion/info/3.
     */
    @GET("app/channelVersion/info/{appChannel}")
    Object channelVersionInfo(@Path("appChannel") int i, Continuation<? super ApiResponse<VersionInfo>> continuation);

    /**
     * This and the password and phone changes are sent as PUT; the other body-carrying calls use POST.
     */
    @PUT("app/forgetPwd")
    Object forgetPassword(@Body RequestBody requestPayload, Continuation<? super ApiResponse<Boolean>> continuation);

    @GET("app/consultation/home/summary")
    Object consultationSummary(Continuation<? super ApiResponse<PrescriptionCount>> continuation);

    @GET("app/consultation/page/summary")
    Object pageSummary(Continuation<? super ApiResponse<PrescriptionTypeCount>> continuation);

    /**
     * Each map entry becomes one query parameter, with its value converted to a string.
     */
    @GET("app/consultation/page")
    Object consultationPage(@QueryMap Map<String, Object> map, Continuation<? super ApiResponse<PharmacistConsulationListVo>> continuation);

    @GET("app/consultation/audit")
    Object consultationAudit(Continuation<? super ApiResponse<AuditResult>> continuation);

    /**
     * The payload is only a count, returned as an Integer.
     */
    @GET("app/consultation/tobeAuditQuantity")
    Object tobeAuditQuantity(Continuation<? super ApiResponse<Integer>> continuation);

    @POST("app/consultation/pass")
    Object passConsultation(@Body RequestBody requestPayload, Continuation<? super ApiResponse<String>> continuation);

    @POST("app/consultation/reject")
    Object rejectConsultation(@Body RequestBody requestPayload, Continuation<? super ApiResponse<String>> continuation);

    @POST("app/pharmacist/audit/switch")
    Object auditSwitch(@Body RequestBody requestPayload, Continuation<? super ApiResponse<String>> continuation);

    @POST("app/ca/ext/sign/auto")
    Object caExtSignAuto(Continuation<? super ApiResponse<String>> continuation);

    @PUT("app/changePwd")
    Object changePassword(@Body RequestBody requestPayload, Continuation<? super ApiResponse<Boolean>> continuation);

    @PUT("app/changePhone")
    Object changePhone(@Body RequestBody requestPayload, Continuation<? super ApiResponse<Boolean>> continuation);

    /**
     * Sent as a multipart request; the caller supplies the complete part, including its name and
     * content type.
     */
    @Multipart
    @POST("app/ca/sign/seal/upload")
    Object uploadSealImage(@Part MultipartBody.Part imageUpload, Continuation<? super ApiResponse<Boolean>> continuation);
}
