/*
 * Handles taps on the ID card reupload control of ApplyNewCardActivity, leading to
 * DialogForIDProof. A yes/no prompt guards the first tap; only Yes sets isReopenDialogIDCard and
 * calls setReuploadDoc with idCard and its label and file-count views, so this call happens before
 * the dialog opens.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.utils.CM

// Asks for confirmation before replacing the ID card the first time.
class ApplyNewCardActivityReuploadIdCardListener(private val page: ApplyNewCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (page.isReopenDialogIDCard == false) {
            CM.showMessageYesNo(
                page.mActivity,
                "",
                page.resources.getString(R.string.reupload_msg),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    page.isReopenDialogIDCard = true
                    page.setReuploadDoc(
                        page.idCard,
                        page.mBinding.layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtIdCard),
                        page.mBinding.layoutUploadDoc.txtIdCardFileCount
                    )
                    page.current_position = 4
                    page.DialogForIDProof()
                }, null
            )
        } else {
            // No prompt here: the flag shows an earlier confirmation, and position 4 matches the
            // Yes branch.
            page.current_position = 4
            page.DialogForIDProof()
        }
    }

}
