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

import r7.e_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import t8.i0_2;
import t8.w_2;

/**
 * Paths carry no leading slash, so Retrofit resolves them against the base URL's own path rather
 * than the host root.
 */
public interface PharmacistApi {
    @POST("app/smsLogin")
    Object smsLogin(@Body i0_2 requestPayload, e_2<? super ApiResponse<LoginResult>> continuation);

    @POST("app/login")
    Object login(@Body i0_2 requestPayload, e_2<? super ApiResponse<LoginResult>> continuation);

    @GET("app/pharmacist/info")
    Object pharmacistInfo(e_2<? super ApiResponse<PharmacistInfo>> continuation);

    @POST("app/ca/seal/authorization")
    Object sealAuthorization(e_2<? super ApiResponse<String>> continuation);

    @GET("app/ca/detail")
    Object caDetail(e_2<? super ApiResponse<CASignVo>> continuation);

    @POST("app/ca/authentication/done")
    Object caAuthenticationDone(e_2<? super ApiResponse<String>> continuation);

    @POST("app/ca/parttime/agreement")
    Object partTimeAgreement(e_2<? super ApiResponse<String>> continuation);

    @POST("captchaSms")
    Object sendCaptchaSms(@Body i0_2 requestPayload, e_2<? super ApiResponse<String>> continuation);

    /**
     * The int is written into the path in place of {appChannel}.
     */
    @GET("app/channelVersion/info/{appChannel}")
    Object channelVersionInfo(@Path("appChannel") int i, e_2<? super ApiResponse<VersionInfo>> continuation);

    /**
     * This is the only call here sent as PUT; the other body-carrying calls use POST.
     */
    @PUT("app/forgetPwd")
    Object forgetPassword(@Body i0_2 requestPayload, e_2<? super ApiResponse<Boolean>> continuation);

    @GET("app/consultation/home/summary")
    Object consultationSummary(e_2<? super ApiResponse<PrescriptionCount>> continuation);

    @GET("app/consultation/page/summary")
    Object pageSummary(e_2<? super ApiResponse<PrescriptionTypeCount>> continuation);

    /**
     * Each map entry becomes one query parameter, and Retrofit rejects a null key or value with an
     * exception.
     */
    @GET("app/consultation/page")
    Object consultationPage(@QueryMap Map<String, Object> map, e_2<? super ApiResponse<PharmacistConsulationListVo>> continuation);

    @GET("app/consultation/audit")
    Object consultationAudit(e_2<? super ApiResponse<AuditResult>> continuation);

    @GET("app/consultation/tobeAuditQuantity")
    Object tobeAuditQuantity(e_2<? super ApiResponse<Integer>> continuation);

    @POST("app/consultation/pass")
    Object passConsultation(@Body i0_2 requestPayload, e_2<? super ApiResponse<String>> continuation);

    @POST("app/consultation/reject")
    Object rejectConsultation(@Body i0_2 requestPayload, e_2<? super ApiResponse<String>> continuation);

    @POST("app/pharmacist/audit/switch")
    Object auditSwitch(@Body i0_2 requestPayload, e_2<? super ApiResponse<String>> continuation);

    @POST("app/ca/ext/sign/auto")
    Object caExtSignAuto(e_2<? super ApiResponse<String>> continuation);

    @Multipart
    @POST("app/ca/sign/seal/upload")
    Object uploadSealImage(@Part w_2 imageUpload, e_2<? super ApiResponse<Boolean>> continuation);
}
