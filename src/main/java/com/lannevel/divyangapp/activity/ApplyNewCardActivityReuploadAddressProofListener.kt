/*
 * Handles taps on the address proof reupload control of ApplyNewCardActivity by opening the
 * address proof dialog, asking for confirmation first. The activity's isReopenDialogAddressProof
 * flag records that the user once confirmed, so later taps skip the prompt.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.utils.CM

// Asks for confirmation before replacing the address proof the first time.
class ApplyNewCardActivityReuploadAddressProofListener(private val page: ApplyNewCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The prompt's No choice has a null listener, so declining leaves the flag false and the
        // next tap asks again.
        if (page.isReopenDialogAddressProof == false) {
            CM.showMessageYesNo(
                page.mActivity,
                "",
                page.resources.getString(R.string.reupload_msg),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    page.isReopenDialogAddressProof = true
                    page.setReuploadDoc(
                        page.address_proof,
                        page.mBinding.layoutUploadDoc.layoutUploadDocMain.findViewById<AppCompatTextView>(R.id.txtAddressProof),
                        page.mBinding.layoutUploadDoc.txtAddressProofFileCount
                    )
                    // Set before DialogForAddressProof on both branches, so the dialog always sees
                    // 5.
                    page.current_position = 5
                    page.DialogForAddressProof()
                }, null
            )
        } else {
            page.current_position = 5
            page.DialogForAddressProof()
        }
    }

}
