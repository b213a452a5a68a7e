/*
 * Singleton click listener whose onClick body is empty, so taps do nothing.
 */
package com.lannevel.divyangapp.activity

import android.view.View

object ApplyNewCardActivityTakePhotoListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
