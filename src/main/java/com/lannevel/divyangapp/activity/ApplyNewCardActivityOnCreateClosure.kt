package com.lannevel.divyangapp.activity

import android.view.View

object ApplyNewCardActivityOnCreateClosure : View.OnClickListener {
    override fun onClick(v: View?) {}
}
