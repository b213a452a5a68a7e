/*
 * Handles taps on the birth proof reupload control of ApplyNewCardActivity. Until
 * isReopenDialogBirthProof is true, a yes/no prompt comes first; confirming sets the flag, passes
 * birthProof with its label and file-count views to setReuploadDoc, then opens
 * DialogForBirthProof.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.utils.CM

// Asks for confirmation before replacing the birth proof the first time.
class ApplyNewCardActivityReuploadBirthProofListener(private val page: ApplyNewCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (page.isReopenDialogBirthProof == false) {
            CM.showMessageYesNo(
                page.mActivity, "", page.resources.getString(R.string.reupload_msg),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    page.isReopenDialogBirthProof = true
                    // Runs only on Yes, after the flag is set, so a later tap does not repeat this
                    // call while the flag stays true.
                    page.setReuploadDoc(
                        page.birthProof,
                        page.mBinding.layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtbirthproof),
                        page.mBinding.layoutUploadDoc.txtBirthProofFileCount
                    )
                    // current_position is 3 in both branches before the dialog opens.
                    page.current_position = 3
                    page.DialogForBirthProof()
                }, null
            )
        } else {
            page.current_position = 3
            page.DialogForBirthProof()
        }
    }

}
