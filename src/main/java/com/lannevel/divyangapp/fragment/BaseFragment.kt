/*
 * Gives every fragment that extends this class one initView hook, called right after the base
 * onViewCreated with the created view and the saved state.
 */
package com.lannevel.divyangapp.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    abstract fun initView(view: View, savedInstances: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }
}
