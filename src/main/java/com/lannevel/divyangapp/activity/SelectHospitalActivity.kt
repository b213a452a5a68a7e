/*
 * Lets the user pick a division and then a hospital in that division from two spinners, then saves
 * both choices before opening OTP verification. onCreate asks for divisions only when the network
 * is available. Choosing a division clears the hospital list and fetches hospitals for that
 * division's id. Both lists are sorted by name and begin with a placeholder entry with id 0.
 * Submit rejects the placeholders, saves the hospital id, division id and division name with
 * CM.setSp, and starts VerifyOTPActivity.
 */
package com.lannevel.divyangapp.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.adapter.DivisionListAdapter
import com.lannevel.divyangapp.adapter.HospitalListAdapter
import com.lannevel.divyangapp.databinding.ActivitySelectHospitalBinding
import com.lannevel.divyangapp.model.DataWrapper
import com.lannevel.divyangapp.model.Division
import com.lannevel.divyangapp.model.DivisionListResponseModel
import com.lannevel.divyangapp.model.Hospital
import com.lannevel.divyangapp.model.HospitalListResponseModel
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import com.lannevel.divyangapp.viewmodel.DivisionListViewModel
import com.lannevel.divyangapp.viewmodel.HospitalListViewModel

class SelectHospitalActivity : BaseActivity<ActivitySelectHospitalBinding>() {
    /**
     * Assigned in onCreate before any listener or observer can read it. Reading it earlier would
     * throw, because it is lateinit.
     */
    private lateinit var mActivity: SelectHospitalActivity
    private var viewModelHospitalList: HospitalListViewModel? = null
    private var viewModelDivisionList: DivisionListViewModel? = null
    /**
     * The hospital adapter receives this same list. It is emptied on every division change and
     * refilled when the hospital response arrives.
     */
    private var hospitalList = mutableListOf<Hospital>()
    private var divisionList = mutableListOf<Division>()
    /**
     * Stays null until the division spinner first reports a selection. Submit treats null the same
     * as the placeholder.
     */
    private var selectedDivision: Division? = null
    private var selectedHospital: Hospital? = null

    override fun onRequestGranted(requestCode: Int, perms: List<String>) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView(R.layout.activity_select_hospital)
        mActivity = this
        viewModelHospitalList = ViewModelProviders.of(this).get(HospitalListViewModel::class.java)
        viewModelDivisionList = ViewModelProviders.of(this).get(DivisionListViewModel::class.java)
        initToolBar()
        Log.e("=======","==== ###"+getString(R.string.name))
        // With no network, only a message is shown and no division request is made. Both spinners
        // stay empty, so submit shows the division prompt.
        if (!CM.isInternetAvailable(mActivity)){
            CM.showMessageOK(mActivity,"",resources.getString(R.string.msg_network_error),null)
        }else{
            webCallGetDivision()
        }
        mBinding.spnDvision.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(arg0: AdapterView<*>, arg1: View, arg2: Int, arg3: Long) {
                // The spinner also reports its starting position once an adapter is set. The
                // placeholder is therefore selected first and requests hospitals for id 0.
                selectedDivision = mBinding.spnDvision.selectedItem as Division
                (mBinding.spnDvision.getChildAt(0) as AppCompatTextView).setTextColor(resources.getColor(R.color.line_gray))
                Log.e("Selected item : ===",selectedDivision!!.name)
                // Every selection refetches hospitals, including the placeholder and a repeat of
                // the same division.
                webCallGetHospital(selectedDivision!!.id)
            }
            override fun onNothingSelected(arg0: AdapterView<*>) {}

        }


        mBinding.spnHospital.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(arg0: AdapterView<*>, arg1: View, arg2: Int, arg3: Long) {
                selectedHospital = mBinding.spnHospital.selectedItem as Hospital
                (mBinding.spnHospital.getChildAt(0) as AppCompatTextView).setTextColor(resources.getColor(R.color.line_gray))
                Log.e("Selected item : ===",selectedHospital!!.name)
            }
            override fun onNothingSelected(arg0: AdapterView<*>) {

            }

        }

        mBinding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The first spinner entries are placeholders, not real selections
                if (selectedDivision != null && selectedDivision!!.name != "- Select Division -") {
                    // Hospital(0, "- Select Hospital -") fails this name check and shows the
                    // hospital prompt. A real hospital goes on to be saved.
                    if (selectedHospital != null && selectedHospital!!.name != "- Select Hospital -") {
                        // All three values are saved before the next screen starts, so it can read
                        // them.
                        CM.setSp(this@SelectHospitalActivity, CV.SP_HOSPITAL_ID, selectedHospital!!.id)
                        CM.setSp(this@SelectHospitalActivity, CV.SP_DISIVION_ID, selectedDivision!!.id)
                        CM.setSp(this@SelectHospitalActivity, CV.SP_DISIVION_NAME, selectedDivision!!.name)
                        CM.startActivity(mActivity, VerifyOTPActivity::class.java)
                    }else{
                        Toast.makeText(mActivity, getString(R.string.please_select_hospital), Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(mActivity, getString(R.string.please_select_division), Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        title = ""
        mBinding.toolbar.tvTitle.text = getString(R.string.select_hospital_name)

    }

    private fun webCallGetHospital(id:Int) {
        hospitalList.clear()
        // Clearing the old choice stops a hospital from the previous division from being
        // submitted. Notifying the current adapter empties the visible list while the new request
        // runs.
        selectedHospital = null
        (mBinding.spnHospital.adapter as? HospitalListAdapter)?.notifyDataSetChanged()
        // The dialog is closed inside the observer whether the response has data or not.
        showKcsDialog()
        viewModelHospitalList!!.getHospitalList(id)?.observe(
            this,
            Observer { response: DataWrapper<HospitalListResponseModel> ->
                dismissKcsDialog()
                // Null data is treated as failure. The wrapper's message is shown and the hospital
                // list stays empty, so submit shows the hospital prompt.
                if (response.data == null) {
                    Toast.makeText(mActivity, response.message, Toast.LENGTH_LONG).show()
                } else {
                    // The placeholder goes in first so the spinner opens on the prompt. The submit
                    // handler compares its name.
                    val hospital = Hospital(0,"- Select Hospital -")
                    hospitalList.add(hospital)
                    val list =
                        response.data!!.result.hospitals.sortedBy { it.name }
                    hospitalList.addAll(list)
                    Log.e("====", "====" + list.toString())
                    // A new adapter is built for each response and replaces the previous one.
                    mBinding.spnHospital.adapter = HospitalListAdapter(this@SelectHospitalActivity,hospitalList,getString(R.string.select_hospital_name))
                }
            })
    }

    private fun webCallGetDivision() {
        showKcsDialog()
        viewModelDivisionList!!.getDiisionList()?.observe(
            this,
            Observer { response: DataWrapper<DivisionListResponseModel> ->
                dismissKcsDialog()
                if (response.data == null) {
                    Toast.makeText(mActivity, response.message, Toast.LENGTH_LONG).show()
                } else {
                    // Follows the same placeholder-first, name-sorted order as the hospital list.
                    // Submit rejects this placeholder by name.
                    val division = Division(0,"- Select Division -")
                    divisionList.add(division)
                    val list =
                        response.data!!.result.divisions.sortedBy { it.name }
                    divisionList.addAll(list)
                    Log.e("====", "====" + list.toString())
                    // Setting this adapter starts the division listener's first callback, which
                    // then triggers the first hospital request.
                    mBinding.spnDvision.adapter = DivisionListAdapter(this@SelectHospitalActivity,divisionList,getString(R.string.select_division_name))
                }
            })
    }


}
