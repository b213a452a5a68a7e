/*
 * Handles taps on the photo reupload control of ApplyNewCardActivity. Before the first
 * confirmation, a yes/no prompt is shown; Yes sets isReopenDialogUploadPhoto, passes photo with
 * its label and file-count views to setReuploadDoc, and opens the shared camera/gallery dialog.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.utils.CM

// Asks for confirmation before replacing the photo the first time.
class ApplyNewCardActivityReuploadPhotoListener(private val page: ApplyNewCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (page.isReopenDialogUploadPhoto == false) {
            CM.showMessageYesNo(
                page.mActivity,
                "",
                page.resources.getString(R.string.reupload_msg),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    page.isReopenDialogUploadPhoto = true
                    page.setReuploadDoc(
                        page.photo,
                        page.mBinding.layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtUploadPhoto),
                        page.mBinding.layoutUploadDoc.txtUploadPhotoFileCount
                    )
                    // Stored before DialogImageForCameraGallery in both branches; 6 is set by this
                    // listener only, unlike 2 and 1 in the other two users of that dialog.
                    page.current_position = 6
                    page.DialogImageForCameraGallery()
                }, null
            )
        } else {
            page.current_position = 6
            page.DialogImageForCameraGallery()
        }
    }

}
