/*
 * A single shared click handler that dismisses whichever dialog it is attached to, whatever button
 * was pressed.
 */
package com.lannevel.divyangapp.activity

import android.content.DialogInterface

object ApplyNewCardActivityBirthProofCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
