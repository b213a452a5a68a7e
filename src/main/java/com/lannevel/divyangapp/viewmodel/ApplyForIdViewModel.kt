/*
 * Forwards a new ID card application to the repository and returns the live data the repository
 * supplies. The text fields arrive as request bodies and the document files as lists of multipart
 * parts. The most recently returned holder is also kept in a field.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.SubmitResponseModel
import com.lannevel.divyangapp.repository.ApplyForIdRepository

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApplyForIdViewModel : ViewModel() {

    private val applyForIdRepository = ApplyForIdRepository()

    private var liveData: MutableLiveData<DataWrapper<SubmitResponseModel>>? = null
    /**
     * Every text field must already be wrapped as a RequestBody. Each of the six document lists
     * may be null or empty, for instance when no file of that kind was attached.
     */
    fun applyForNewIdCard(isEditMode: RequestBody, mobileNo: RequestBody, name: RequestBody, dateOfBirth: RequestBody, cardType: RequestBody,
                          gender: RequestBody, aadharCard:RequestBody,
                          hospitalId: RequestBody, hospitalName: RequestBody,
                          doctorName: RequestBody, doctorRegdNo: RequestBody, handicappedNature: RequestBody,
                          railwayConcessionCertificate:ArrayList<MultipartBody.Part>?,disabilityCertificate:ArrayList<MultipartBody.Part>?,
                          birthProof: ArrayList<MultipartBody.Part>?, idCard: ArrayList<MultipartBody.Part>?,
                          addressProof: ArrayList<MultipartBody.Part>?, photo: ArrayList<MultipartBody.Part>?): MutableLiveData<DataWrapper<SubmitResponseModel>> {

        // Each null document list is replaced with a new empty ArrayList, so the repository always
        // receives a list. For example, photo = null arrives as a list of size 0.
        liveData = applyForIdRepository.applyForNewIdCard(isEditMode, mobileNo, name, dateOfBirth, cardType, gender, aadharCard, hospitalId, hospitalName, doctorName, doctorRegdNo, handicappedNature, railwayConcessionCertificate ?: ArrayList(), disabilityCertificate ?: ArrayList(), birthProof ?: ArrayList(), idCard ?: ArrayList(), addressProof ?: ArrayList(), photo ?: ArrayList())
        // The field is a nullable var, which Kotlin does not smart-cast after assignment, so an
        // explicit cast is needed here; it throws if the stored value is null.
        return  liveData as MutableLiveData<DataWrapper<SubmitResponseModel>>
    }


}
