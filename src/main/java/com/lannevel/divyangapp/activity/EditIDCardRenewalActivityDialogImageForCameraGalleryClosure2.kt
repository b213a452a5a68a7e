package com.lannevel.divyangapp.activity

import android.content.DialogInterface

internal object EditIDCardRenewalActivityDialogImageForCameraGalleryClosure2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }

}
