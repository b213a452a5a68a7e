/*
 * Declares the Retrofit endpoints the app calls. Each method returns a Call that the repositories
 * enqueue with a CustomApiCallback. Paths are relative, so they resolve against the base URL that
 * RestClient configures. Some paths start with "v1" or "v2" and others with "api/v1", so the
 * prefix in each annotation must be kept exactly as the server expects. sendOTP and verifyOTP
 * carry the same mobile number, hospital and division fields. Hospitals can be fetched all at once
 * or narrowed by a division id taken from getDivision.
 */
package com.lannevel.divyangapp.network

import com.lannevel.divyangapp.model.AppRequestResponseModel
import com.lannevel.divyangapp.model.ApplicantDetailResponseModel
import com.lannevel.divyangapp.model.CertificateDownloadResultModel
import com.lannevel.divyangapp.model.CertificatesResultModel
import com.lannevel.divyangapp.model.DivisionListResponseModel
import com.lannevel.divyangapp.model.DocumentResponseModel
import com.lannevel.divyangapp.model.HospitalListResponseModel
import com.lannevel.divyangapp.model.PdfResponseModel
import com.lannevel.divyangapp.model.ResponseModel
import com.lannevel.divyangapp.model.SettingsResponseModel
import com.lannevel.divyangapp.model.SubmitResponseModel
import com.lannevel.divyangapp.model.VerifyOTPResponseModel
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface WebServiceAPI {

    /**
     * FormUrlEncoded sends the fields as a form-encoded body, so the Int ids hId and dId travel as
     * their decimal text.
     */
    @FormUrlEncoded
    @POST("v2/json/sendotp")
    fun sendOTP(
        @Field("mobileNo") mobileNo: String,
        @Field("hospitalId") hId: Int,
        @Field("divisionId") dId : Int
    ): Call<ResponseModel>

    @FormUrlEncoded
    @POST("v2/json/verifyotp")
    fun verifyOTP(
        @Field("mobileNo") mobileNo: String,
        @Field("otp") otp: String,
        @Field("hospitalId") hId: Int,
        @Field("divisionId") dId : Int
    ): Call<VerifyOTPResponseModel>

    /**
     * Returns the same HospitalListResponseModel type as getHospitalByDivisionId, but with no
     * division filter.
     */
    @GET("v1/json/hospitals")
    fun getHospitalList(): Call<HospitalListResponseModel>

    @GET("api/v1/json/applicantdetail")
    fun getApplicantDetail(
        @Query("mobileNo") mobileNo: String
    ): Call<ApplicantDetailResponseModel>

    @GET("api/v1/json/applicantdetail/status")
    fun getAppStatus(
        @Query("mobileNo") mobileNo: String
    ): Call<AppRequestResponseModel>

    /**
     * Posts to the same submit path as applyForNewIdCard, but sends only the mobileNo and cardType
     * parts.
     */
    @Multipart
    @POST("api/v1/json/applicantdetail/submit")
    fun lostDamageIdCard(
        @Part("mobileNo") mobileNo: RequestBody,
        @Part("cardType") cardType: RequestBody
    ): Call<ResponseModel>

    @GET("api/v1/json/applicantdocument")
    fun getDocument(
        @Query("filename") filename: String
    ): Call<DocumentResponseModel>

    @GET("v1/json/settings")
    fun getSettings(): Call<SettingsResponseModel>

    @GET("v1/json/guidelineDocuments")
    fun getCertificatesDocuments(): Call<CertificatesResultModel>

    /**
     * docId is sent as the "id" query parameter, for example ?id=7.
     */
    @GET("v1/json/guidelineDocument/download")
    fun getDownloadCertificatesById(@Query("id") docId: Int): Call<CertificateDownloadResultModel>

    @GET("v1/json/divisionList")
    fun getDivision(): Call<DivisionListResponseModel>

    /**
     * The division id is sent as the "divisionId" query parameter.
     */
    @GET("v1/json/hospitalbydivisionid")
    fun getHospitalByDivisionId(@Query("divisionId") dId: Int): Call<HospitalListResponseModel>

    /**
     * Each RequestBody is sent as a form-data part under its annotation name. The file lists carry
     * no name in their annotation, so every MultipartBody.Part in them must bring its own part
     * name. An empty list adds no parts for that document.
     */
    @Multipart
    @POST("api/v1/json/applicantdetail/submit")
    fun applyForNewIdCard(
        @Part("isEditMode") isEditMode: RequestBody,
        @Part("mobileNo") mobileNo: RequestBody,
        @Part("name") name: RequestBody,
        @Part("dateOfBirth") dateOfBirth: RequestBody,
        @Part("cardType") cardType: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("aadharCard") aadharCard: RequestBody,
        @Part("hospitalId") hospitalId: RequestBody,
        @Part("hospitalName") hospitalName: RequestBody,
        @Part("doctorName") doctorName: RequestBody,
        @Part("doctorRegdNo") doctorRegdNo: RequestBody,
        @Part("handicappedNature") handicappedNature: RequestBody,
        @Part railwayConcessionCertificate: ArrayList<MultipartBody.Part>,
        @Part disabilityCertificate: ArrayList<MultipartBody.Part>,
        @Part birthProof: ArrayList<MultipartBody.Part>,
        @Part idCard: ArrayList<MultipartBody.Part>,
        @Part addressProof: ArrayList<MultipartBody.Part>,
        @Part photo: ArrayList<MultipartBody.Part>
    ): Call<SubmitResponseModel>

    /**
     * Looks up the PDF by the mobileNo query parameter.
     */
    @GET("api/v1/json/eSignPdfDetails/download")
    fun getPdfMyIdCard(
        @Query("mobileNo") mobileNo: String
    ): Call<PdfResponseModel>

}
