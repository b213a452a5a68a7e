/*
 * Closes the camera-or-gallery dialog on cancel, whichever button index was pressed.
 */
package com.lannevel.divyangapp.fragment

import android.content.DialogInterface

internal object UploadDocumentlFragmentCameraGalleryCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
