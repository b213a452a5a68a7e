/*
 * Closes the address-proof dialog when its cancel button is pressed, and does nothing else.
 */
package com.lannevel.divyangapp.fragment

import android.content.DialogInterface

internal object UploadDocumentlFragmentAddressProofCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
