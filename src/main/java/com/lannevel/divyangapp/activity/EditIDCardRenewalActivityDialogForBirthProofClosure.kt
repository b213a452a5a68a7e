package com.lannevel.divyangapp.activity

import android.content.DialogInterface

internal object EditIDCardRenewalActivityDialogForBirthProofClosure : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
