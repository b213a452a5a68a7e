/*
 * Stateless singleton listener that closes its dialog on any button click; the button index is
 * unused.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface

internal object EditIDCardRenewalActivityBirthProofCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Needs a non-null dialog.
        dialog!!.dismiss()
    }
}
