package com.lannevel.divyangapp.fragment

import android.content.DialogInterface

internal object UploadDocumentlFragmentDialogForBirthProofClosure : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
