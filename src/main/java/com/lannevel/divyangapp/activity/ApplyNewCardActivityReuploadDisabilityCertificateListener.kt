/*
 * Handles taps on the disability certificate reupload control of ApplyNewCardActivity. The first
 * tap asks for confirmation; Yes sets isReopenDialogDisabilityCertificate, passes
 * disabilityCertificate with its label and file-count views to setReuploadDoc and opens the
 * camera/gallery dialog, while No does nothing. With the flag set, taps open the dialog at once.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.utils.CM

// Asks for confirmation before replacing the disability certificate the first time.
class ApplyNewCardActivityReuploadDisabilityCertificateListener(private val page: ApplyNewCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (page.isReopenDialogDisabilityCertificate == false) {
            CM.showMessageYesNo(
                page.mActivity, "", page.resources.getString(R.string.reupload_msg),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    page.isReopenDialogDisabilityCertificate = true
                    page.setReuploadDoc(
                        page.disabilityCertificate,
                        page.mBinding.layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtDisabilityCertificate),
                        page.mBinding.layoutUploadDoc.txtdisabilityFileCount
                    )
                    // DialogImageForCameraGallery is shared with the photo and railway listeners;
                    // the value 2 stored beforehand is what differs between them.
                    page.current_position = 2
                    page.DialogImageForCameraGallery()
                }, null
            )

        } else {
            page.current_position = 2
            page.DialogImageForCameraGallery()
        }
    }

}
