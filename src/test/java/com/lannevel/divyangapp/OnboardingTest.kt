/*
 * Drives the first-run screens under Robolectric in the order a new user meets them: the intro
 * video, then hospital selection, then mobile number and OTP entry. Each test builds the activity,
 * clicks views through its binding and waits with waitUntil for asynchronous answers. It then
 * checks toasts, the shared preferences read through CM.getSp, and the next started intent. Where
 * the following screen must itself be checked, the started intent is built into a new activity.
 * The @After hook puts the default locale back, so a language switch made during a test does not
 * carry into the next one.
 */
package com.lannevel.divyangapp

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lannevel.divyangapp.activity.LandingPageActivity
import com.lannevel.divyangapp.activity.SelectHospitalActivity
import com.lannevel.divyangapp.activity.VerifyOTPActivity
import com.lannevel.divyangapp.activity.ViewVideoActivity
import com.lannevel.divyangapp.model.Division
import com.lannevel.divyangapp.model.Hospital
import com.lannevel.divyangapp.network.RestClient
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OnboardingTest : StubServerTest() {

    /**
     * Runs after every test in the class; Locale.setDefault is JVM-wide, so without this reset a
     * locale left by one test would still hold in the next.
     */
    @After
    fun englishAgain() = Locale.setDefault(Locale.US)

    @Test
    fun introVideoAsksForStorageThenSwitchesLanguagePlaysAndSkips() {
        // setup() runs create, start and resume, so the storage permission request made while the
        // screen opens is already recorded on the shadow.
        val video = Robolectric.buildActivity(ViewVideoActivity::class.java).setup().get()
        val asked = shadowOf(video).lastRequestedPermission.requestedPermissions
        assertTrue(asked.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))

        val sheet = video.getMBinding().bottomSheetLanguage
        // Clicking the toolbar title opens the language bottom sheet. Its expansion is not
        // immediate, so the test waits for STATE_EXPANDED before touching the radio buttons.
        video.getMBinding().toolbar.tvTitle.performClick()
        waitUntil { BottomSheetBehavior.from(sheet.eventListBottomSheet).state == BottomSheetBehavior.STATE_EXPANDED }
        // Checking the Hindi button alone is enough; no confirm step follows. The test expects
        // "hi" saved, the screen finishing, and a restart intent queued.
        sheet.rbtHindi.isChecked = true
        assertEquals("hi", CM.getSp(app, CV.SP_SELECTED_LANGUAGE, ""))
        assertTrue(video.isFinishing)
        val restart = shadowOf(video).nextStartedActivity
        // The restart intent is built into a fresh activity to show that the saved language is
        // applied on creation: the title, the app name and the checked radio all follow Hindi.
        val hindi = Robolectric.buildActivity(ViewVideoActivity::class.java, restart).setup().get()
        assertEquals("हिंदी", hindi.getMBinding().toolbar.tvTitle.text.toString())
        assertEquals("दिव्यांग", hindi.getString(R.string.app_name))
        assertTrue(hindi.getMBinding().bottomSheetLanguage.rbtHindi.isChecked)

        // Both storage permissions are granted before Play. The click then writes a non-empty
        // divyangApp/instruction.mp4 on external storage and opens it with a VIEW intent whose
        // data is a content URI under the authority asserted below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        hindi.getMBinding().ivPlay.performClick()
        val copy = File(Environment.getExternalStorageDirectory(), "divyangApp/instruction.mp4")
        assertTrue(copy.length() > 0)
        val play = shadowOf(hindi).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("video/*", play.type)
        assertEquals("com.railsaarthi.divyangapp.provider", play.data!!.authority)
        assertTrue(play.data!!.path!!.endsWith("divyangApp/instruction.mp4"))

        // Skip leads on to hospital selection, the next onboarding step.
        hindi.getMBinding().toolbar.tvSkip.performClick()
        assertEquals(SelectHospitalActivity::class.java.name, shadowOf(hindi).nextStartedActivity.component!!.className)
    }

    @Test
    fun selectHospitalNeedsDivisionAndHospitalThenStoresThemAndOpensRegistration() {
        val activity = Robolectric.buildActivity(SelectHospitalActivity::class.java).setup().get()
        val b = activity.getMBinding()
        // Both spinners load asynchronously. With only the division placeholder selected, Submit
        // is refused with the division toast before any hospital check.
        waitUntil { b.spnHospital.adapter != null && b.spnDvision.selectedView != null }
        b.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.please_select_division), ShadowToast.getTextOfLatestToast())

        // The division is looked up by name, so the test holds whatever order the server lists
        // divisions in.
        val ahmedabad = (0 until b.spnDvision.adapter.count).first { (b.spnDvision.adapter.getItem(it) as Division).name == "Ahmedabad" }
        b.spnDvision.setSelection(ahmedabad)
        // Choosing Ahmedabad fetches its hospitals. The count of 4 includes the "- Select Hospital
        // -" placeholder at position 0, so position 1 is the first real hospital.
        waitUntil { b.spnHospital.adapter != null && b.spnHospital.adapter.count == 4 && b.spnHospital.selectedView != null }
        b.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.please_select_hospital), ShadowToast.getTextOfLatestToast())

        b.spnHospital.setSelection(1)
        val hospital = b.spnHospital.adapter.getItem(1) as Hospital
        waitUntil { b.spnHospital.selectedItemPosition == 1 }
        // Spinner selection callbacks are posted rather than called at once. Idling the main
        // looper for 50 ms lets the activity record the hospital before Submit reads it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        b.btnSubmit.performClick()
        // Submit stores the hospital id together with the division id and name. Ahmedabad is
        // expected as division 1, the same id RenewalProfileIdCardTest.logIn sets.
        assertEquals(hospital.id, CM.getSp(app, CV.SP_HOSPITAL_ID, 0))
        assertEquals(1, CM.getSp(app, CV.SP_DISIVION_ID, 0))
        assertEquals("Ahmedabad", CM.getSp(app, CV.SP_DISIVION_NAME, ""))
        assertEquals(VerifyOTPActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun registerMobileChecksTheNumberAndOtpThenLogsIn() {
        val activity = Robolectric.buildActivity(VerifyOTPActivity::class.java).setup().get()
        val b = activity.getMBinding()
        // Both checks run before any request: an empty number gets one toast and a five-digit
        // number another.
        b.btnSendOTP.performClick()
        assertEquals(activity.getString(R.string.please_enter_mobile_no), ShadowToast.getTextOfLatestToast())
        b.edtMobileNumber.setText("98765")
        b.btnSendOTP.performClick()
        assertEquals(activity.getString(R.string.please_enter_valid_mobile_no), ShadowToast.getTextOfLatestToast())

        b.edtMobileNumber.setText("9876543210")
        b.btnSendOTP.performClick()
        // Only a ten-digit number sends the OTP request, and the pin view and Submit appear once
        // it answers.
        waitUntil { b.pinView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.btnSubmit.visibility)
        // The !! makes the test fail at once if no code was printed for this number.
        val first = printedOtp("9876543210")!!

        b.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.please_enter_otp), ShadowToast.getTextOfLatestToast())
        // The entered code always differs from the printed one: if the printed code is "000000"
        // the test types "111111", otherwise "000000".
        b.pinView.setText(if (first == "000000") "111111" else "000000")
        b.btnSubmit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertFalse(CM.getSp(app, CV.SP_ISLOGIN, false) as Boolean)

        // Advancing the main looper two minutes lets delayed work run, after which the resend link
        // must be visible.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertEquals(View.VISIBLE, b.txtDidNotRecieveOTP.visibility)
        // The base URL is saved so it can be put back after unreachable(). The test expects the
        // resend to fail with the network-error toast while the link stays available.
        val standIn = RestClient.baseUrl
        unreachable()
        b.txtDidNotRecieveOTP.performClick() // a resend that fails leaves the link to try again
        waitUntil { ShadowToast.getTextOfLatestToast() == "Due to network connection error we're having trouble." }
        assertEquals(View.VISIBLE, b.txtDidNotRecieveOTP.visibility)
        RestClient.baseUrl = standIn
        // The toast count is taken first because a successful resend's toast text is not checked.
        // Any new toast marks that the resend has answered.
        val toasts = ShadowToast.shownToastCount()
        b.txtDidNotRecieveOTP.performClick()
        waitUntil { ShadowToast.shownToastCount() > toasts }
        // A fresh code is read after the resend. Entering it logs in, stores a non-empty access
        // token, finishes the screen and opens the landing page.
        val second = printedOtp("9876543210")!!
        b.pinView.setText(second)
        b.btnSubmit.performClick()
        waitUntil { activity.isFinishing }
        assertTrue(CM.getSp(app, CV.SP_ISLOGIN, false) as Boolean)
        assertNotEquals("", CM.getSp(app, CV.PREF_ACCESS_TOKEN, ""))
        assertEquals(3, CM.getSp(app, CV.PREF_APPLICANT_STATUS, 0))
        assertEquals(LandingPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
