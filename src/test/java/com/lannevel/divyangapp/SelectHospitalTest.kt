/*
 * Checks the division and hospital spinners of SelectHospitalActivity against the server's lists,
 * and that a failed load cannot leave a hospital for Submit to store. Both lists begin with a
 * placeholder, and the hospital list is filled only after a division is chosen, so each step waits
 * on its adapter.
 */
package com.lannevel.divyangapp

import com.lannevel.divyangapp.activity.SelectHospitalActivity
import com.lannevel.divyangapp.model.Division
import com.lannevel.divyangapp.model.Hospital
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectHospitalTest : StubServerTest() {

    @Test
    fun listsTheServersDivisionsAndTheHospitalsOfTheChosenOne() {
        val activity = Robolectric.buildActivity(SelectHospitalActivity::class.java).setup().get()
        val divisions = activity.getMBinding().spnDvision
        waitUntil { divisions.adapter != null && activity.getMBinding().spnHospital.adapter != null }
        val names = (0 until divisions.adapter.count).map { (divisions.adapter.getItem(it) as Division).name }
        // Position 0 is the placeholder, followed by the divisions in the order the server gives
        // them.
        assertEquals(listOf("- Select Division -", "Ahmedabad", "Bhavnagar", "Mumbai Central", "Rajkot", "Vadodara"), names)

        divisions.setSelection(names.indexOf("Rajkot"))
        waitUntil { divisions.selectedView != null }
        val hospitals = activity.getMBinding().spnHospital
        waitUntil { hospitals.adapter != null && hospitals.adapter.count > 1 }
        val hospitalNames = (0 until hospitals.adapter.count).map { (hospitals.adapter.getItem(it) as Hospital).name }
        // Rajkot yields the placeholder and two hospitals.
        assertEquals(3, hospitalNames.size)
        assertEquals("- Select Hospital -", hospitalNames[0])

        // another division whose hospitals cannot be had: Rajkot's hospital is not kept for it
        hospitals.setSelection(1)
        waitUntil { hospitals.selectedItemPosition == 1 && hospitals.selectedView != null }
        // After the Vadodara fetch fails, nothing is selected in the hospital spinner, so Submit
        // refuses and the stored hospital id stays at the default 0.
        unreachable()
        ShadowToast.reset()
        divisions.setSelection(names.indexOf("Vadodara"))
        waitUntil { ShadowToast.getLatestToast() != null }
        assertNull(hospitals.selectedItem)
        activity.getMBinding().btnSubmit.performClick()
        assertEquals(activity.getString(R.string.please_select_hospital), ShadowToast.getTextOfLatestToast())
        assertEquals(0, CM.getSp(app, CV.SP_HOSPITAL_ID, 0))
    }

    @Test
    fun showsAToastWhenTheServerIsUnreachable() {
        // unreachable() comes before the build, so the division load on creation already fails.
        unreachable()
        Robolectric.buildActivity(SelectHospitalActivity::class.java).setup()
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Due to network connection error we're having trouble.", ShadowToast.getTextOfLatestToast())
    }
}
