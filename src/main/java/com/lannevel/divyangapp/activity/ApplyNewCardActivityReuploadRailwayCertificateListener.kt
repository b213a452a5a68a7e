/*
 * Handles taps on the railway concession certificate reupload control of ApplyNewCardActivity. The
 * first tap shows a yes/no prompt with an empty title; Yes sets isReopenDialogRailwayCertificate,
 * passes railwayConcessionCertificate with its label and file-count views to setReuploadDoc, and
 * opens the camera/gallery dialog. Declining leaves the flag false.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.utils.CM

// Asks for confirmation before replacing the railway concession certificate the first time.
class ApplyNewCardActivityReuploadRailwayCertificateListener(private val page: ApplyNewCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (page.isReopenDialogRailwayCertificate == false) {
            CM.showMessageYesNo(
                page.mActivity,
                "",
                page.resources.getString(R.string.reupload_msg),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    page.isReopenDialogRailwayCertificate = true
                    page.setReuploadDoc(
                        page.railwayConcessionCertificate, page.mBinding.layoutUploadDoc.layoutUploadDocMain
                            .findViewById<AppCompatTextView>(R.id.txtRailwayConcessionCertificate),
                        page.mBinding.layoutUploadDoc
                            .txtRailawayFileCount
                    )
                    // Position 1 is written in both branches before the shared dialog opens, so it
                    // is already set when DialogImageForCameraGallery runs.
                    page.current_position = 1
                    page.DialogImageForCameraGallery()
                }, null
            )

        } else {
            page.current_position = 1
            page.DialogImageForCameraGallery()
        }
    }

}
