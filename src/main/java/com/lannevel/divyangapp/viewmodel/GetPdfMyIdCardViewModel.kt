/*
 * Asks the repository for the PDF data tied to a mobile number and passes the resulting live data
 * back to the caller.
 */
package com.lannevel.divyangapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.PdfResponseModel
import com.lannevel.divyangapp.repository.GetPdfMyIdCardRepository

class GetPdfMyIdCardViewModel : ViewModel() {

    private val mRepository = GetPdfMyIdCardRepository()

    private var liveData: MutableLiveData<DataWrapper<PdfResponseModel>>? = null
    fun getPdfMyIdCard(
            mobileNo: String
    ): MutableLiveData<DataWrapper<PdfResponseModel>> {

        // Repeated calls replace the stored reference, so only the last request's holder stays in
        // the field.
        liveData = mRepository.getPdfMyIdCard(mobileNo)
        return liveData as MutableLiveData<DataWrapper<PdfResponseModel>>
    }
}
