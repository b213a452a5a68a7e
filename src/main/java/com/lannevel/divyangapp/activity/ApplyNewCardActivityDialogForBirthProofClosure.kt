package com.lannevel.divyangapp.activity

import android.content.DialogInterface

object ApplyNewCardActivityDialogForBirthProofClosure : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
