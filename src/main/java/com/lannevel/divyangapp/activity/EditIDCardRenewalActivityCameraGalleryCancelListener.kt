/*
 * Dialog click listener that dismisses the dialog for every button, since it never reads which.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface

internal object EditIDCardRenewalActivityCameraGalleryCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The dialog must be non-null.
        dialog!!.dismiss()
    }

}
