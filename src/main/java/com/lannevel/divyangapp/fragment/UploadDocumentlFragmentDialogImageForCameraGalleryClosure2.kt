package com.lannevel.divyangapp.fragment

import android.content.DialogInterface

internal object UploadDocumentlFragmentDialogImageForCameraGalleryClosure2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
