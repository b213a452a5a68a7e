/*
 * Sends a new ID card application through WebServiceAPI.applyForNewIdCard and exposes the outcome
 * as LiveData. The caller gets an empty MutableLiveData at once. Later the CustomApiCallback fills
 * a single DataWrapper, either with the response or with an error message and null data, and sets
 * it as the value. Observers therefore have to check data for null before using it.
 */
package com.lannevel.divyangapp.repository

import androidx.lifecycle.MutableLiveData
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.SubmitResponseModel
import com.lannevel.divyangapp.network.CustomApiCallback
import com.lannevel.divyangapp.network.RestClient
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApplyForIdRepository {

    fun applyForNewIdCard(
        isEditMode: RequestBody,
        mobileNo: RequestBody,
        name: RequestBody,
        dateOfBirth: RequestBody,
        cardType: RequestBody,
        gender: RequestBody,
        aadharCard: RequestBody,
        hospitalId: RequestBody,
        hospitalName: RequestBody,
        doctorName: RequestBody,
        doctorRegdNo: RequestBody,
        handicappedNature: RequestBody,
        railwayConcessionCertificate: ArrayList<MultipartBody.Part>,
        disabilityCertificate: ArrayList<MultipartBody.Part>,
        birthProof: ArrayList<MultipartBody.Part>,
        idCard: ArrayList<MultipartBody.Part>,
        addressProof: ArrayList<MultipartBody.Part>,
        photo: ArrayList<MultipartBody.Part>
    ): MutableLiveData<DataWrapper<SubmitResponseModel>> {
        // One wrapper per call, changed in place by whichever callback runs.
        val data: DataWrapper<SubmitResponseModel> = DataWrapper()
        val liveData: MutableLiveData<DataWrapper<SubmitResponseModel>> = MutableLiveData()
        val service = RestClient.getService()
        // If getService() returns null, the safe calls skip the request and the returned LiveData
        // never receives a value.
        service?.applyForNewIdCard(
            isEditMode,
            mobileNo,
            name,
            dateOfBirth,
            cardType,
            gender,
            aadharCard,
            hospitalId,
            hospitalName,
            doctorName,
            doctorRegdNo,
            handicappedNature,
            railwayConcessionCertificate,
            disabilityCertificate,
            birthProof,
            idCard,
            addressProof,
            photo
        )?.enqueue(object : CustomApiCallback<SubmitResponseModel>() {
            override fun handleResponseData(responseData: SubmitResponseModel) {
                data.data = responseData
                liveData.value = data
            }

            override fun showErrorMessage(errormessage: String) {
                data.message = errormessage
                // Data is cleared so that observers can tell a failure by its null data.
                data.data = null
                liveData.value = data
            }
        })

        // Returned before the request finishes. The value arrives later through the callback.
        return liveData
    }

}
