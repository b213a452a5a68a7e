/*
 * Singleton dialog click listener that dismisses the dialog whatever button was pressed, ignoring
 * which.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface

internal object EditIDCardRenewalActivityAddressProofCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A null dialog throws here.
        dialog!!.dismiss()
    }
}
