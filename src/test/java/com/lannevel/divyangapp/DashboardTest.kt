/*
 * Checks the dashboard and the screens it opens against the server this class inherits from
 * StubServerTest, for mobiles whose applications are approved, pending or missing. login stores
 * the session keys with the card type set to "?", so dashboard can wait until the status fetched
 * on resume overwrites it. Helpers read the card colours, click views and name the screen each one
 * starts, or wait for a list's rows or for an intent started after a download. Further tests cover
 * My request steps, the lost or damaged card request, the instruction video, guideline downloads
 * and the offline paths of each.
 */
package com.lannevel.divyangapp

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.divyangapp.activity.ApplyLostOrDamageCardActivity
import com.lannevel.divyangapp.activity.CertificatesListActivity
import com.lannevel.divyangapp.activity.InstructionActivity
import com.lannevel.divyangapp.activity.LandingPageActivity
import com.lannevel.divyangapp.activity.MyRequestActivity
import com.lannevel.divyangapp.databinding.ListItemCertificatsBinding
import com.lannevel.divyangapp.databinding.ListItemMyRequestBinding
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class DashboardTest : StubServerTest() {

    /**
     * A grey card starts nothing when clicked and a white one is active, as the colour and opened
     * lists in the tests line up.
     */
    private val grey get() = app.getColor(R.color.line_gray)
    private val white get() = app.getColor(R.color.colorWhite)

    /**
     * Status defaults to 3 and card type to "?", a value none of the fetched card types in these
     * tests take.
     */
    private fun login(mobile: String, status: Int = 3, cardType: String = "?") {
        CM.setSp(app, CV.SP_ISLOGIN, true)
        CM.setSp(app, CV.SP_MOBILE_NO, mobile)
        CM.setSp(app, CV.PREF_APPLICANT_STATUS, status)
        CM.setSp(app, CV.PREF_CARD_TYPE, cardType)
    }


    /** Opens the dashboard of [mobile] and waits for the status it fetches on resume. */
    private fun dashboard(mobile: String): LandingPageActivity {
        login(mobile)
        val activity = Robolectric.buildActivity(LandingPageActivity::class.java).setup().get()
        // Waits until the fetch has replaced "?", so colours and clicks reflect the server's
        // answer.
        waitUntil { CM.getSp(app, CV.PREF_CARD_TYPE, "") != "?" }
        return activity
    }

    /** Colours of the apply, renewal, lost/damaged, my ID card and my request cards. */
    private fun colours(a: LandingPageActivity) = a.getMBinding().run {
        // Reads each card's default background colour, in the order the kdoc lists.
        listOf(applyForIdCard, renewalIdCard, lostOrDamege, myIdCard, myRequest).map { (it as CardView).cardBackgroundColor.defaultColor }
    }

    /** Clicks each view and names the screen it starts, null for none. */
    private fun opened(a: Activity, vararg views: View) = views.map {
        it.performClick()
        // nextStartedActivity removes the intent it returns, so each click is checked on its own;
        // a disabled card leaves it null.
        shadowOf(a).nextStartedActivity?.component?.className?.substringAfterLast('.')
    }

    /** The bindings of the rows [rv] shows, once its adapter is set. */
    private fun rows(rv: RecyclerView): List<ViewDataBinding> {
        // Waits until the adapter is set and each item has a laid-out child, so every row can be
        // read. The My request test asks for a taller screen for this reason.
        waitUntil { rv.adapter != null && rv.childCount == rv.adapter!!.itemCount }
        return (0 until rv.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(rv.getChildAt(it))!! }
    }

    private fun startedIntent(a: Activity): Intent {
        var intent: Intent? = null
        // The start follows a download, so this polls; also keeps the intent, which the poll has
        // already taken from the queue.
        waitUntil { shadowOf(a).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun dashboardOfAnApprovedApplicantEnablesItsCardsAndOpensTheirScreens() {
        val a = dashboard("9999999999")
        val b = a.getMBinding()
        // The mobile number is shown with the +91 prefix.
        assertEquals("+919999999999", b.tvMobileNo.text.toString())
        assertEquals(CV.APPLICANT_STATUS_APPROVED, CM.getSp(app, CV.PREF_APPLICANT_STATUS, 0))
        assertEquals("1", CM.getSp(app, CV.PREF_CARD_TYPE, ""))
        // Approved with card type "1" disables only the apply card.
        assertEquals(listOf(grey, white, white, white, white), colours(a))
        assertEquals(
            listOf(null, "ViewIDCardRenewalActivity", "ApplyLostOrDamageCardActivity", "MyRequestActivity",
                "InstructionActivity", "CertificatesListActivity"),
            opened(a, b.applyForIdCard, b.renewalIdCard, b.lostOrDamege, b.myRequest, b.instruction, b.certificates))
        // The settings menu item opens SettingsActivity.
        b.toolbar.toolbar.menu.performIdentifierAction(R.id.action_settings, 0)
        assertEquals("SettingsActivity", shadowOf(a).nextStartedActivity.component!!.className.substringAfterLast('.'))
    }

    @Test
    fun cardsFollowAPendingOrMissingApplicationAndTheStoredStatusWhenOffline() {
        var a = dashboard("8888888888")
        var b = a.getMBinding()
        assertEquals(CV.APPLICANT_STATUS_PENDING, CM.getSp(app, CV.PREF_APPLICANT_STATUS, 0))
        // Pending enables only apply and My request.
        assertEquals(listOf(white, grey, grey, grey, white), colours(a))
        assertEquals(listOf("ApplyNewCardActivity", null, null, null, "MyRequestActivity"),
            opened(a, b.applyForIdCard, b.renewalIdCard, b.lostOrDamege, b.myIdCard, b.myRequest))

        a = dashboard("7777777777")
        b = a.getMBinding()
        // With no application found, the status stays at login's 3 and the card type becomes
        // empty.
        assertEquals(3, CM.getSp(app, CV.PREF_APPLICANT_STATUS, 0))
        assertEquals("", CM.getSp(app, CV.PREF_CARD_TYPE, "?"))
        assertEquals(listOf(white, white, white, grey, grey), colours(a))
        // Apply, renewal and lost or damaged are active, and renewal also leads to
        // ApplyNewCardActivity.
        assertEquals(listOf("ApplyNewCardActivity", "ApplyNewCardActivity", "ApplyLostOrDamageCardActivity", null),
            opened(a, b.applyForIdCard, b.renewalIdCard, b.lostOrDamege, b.myRequest))

        offline()
        login("8888888888", CV.APPLICANT_STATUS_PENDING, CV.CARD_TYPE_RENEWAL)
        // Offline, only the stored pending status and renewal card type set by login can shape the
        // cards.
        a = Robolectric.buildActivity(LandingPageActivity::class.java).setup().get()
        assertEquals(listOf(grey, white, grey, grey, white), colours(a))
        // Renewal is coloured active, but offline neither click starts a screen.
        assertEquals(listOf(null, null), opened(a, a.getMBinding().applyForIdCard, a.getMBinding().renewalIdCard))
        // The latest dialog carries the network-error message.
        assertEquals(app.getString(R.string.msg_network_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun myIdCardIsDownloadedAsPdfAndOpenedInAViewer() {
        val a = dashboard("9999999999")
        a.getMBinding().myIdCard.performClick()
        // The card is fetched, written to MyIdCard.pdf under divyangApp/PDF, and then opened with
        // ACTION_VIEW on a file Uri.
        val intent = startedIntent(a)
        val pdf = File(Environment.getExternalStorageDirectory(), "divyangApp/PDF/MyIdCard.pdf")
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/pdf", intent.type)
        assertEquals(Uri.fromFile(pdf), intent.data)
        val text = pdf.readText(Charsets.US_ASCII)
        // The file is checked as a real PDF that holds the card number the server sent.
        assertTrue(text.startsWith("%PDF") && "WR/ADI/DIV/2024/000123" in text)

        // With the server stopped, a second tap shows the network toast instead of a viewer.
        server.stop()
        a.getMBinding().myIdCard.performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Due to network connection error we're having trouble.", ShadowToast.getTextOfLatestToast())
    }

    /** Status, date, comment and tick of each step shown by My request for [mobile]. */
    private fun steps(mobile: String): Pair<MyRequestActivity, List<List<Any>>> {
        login(mobile)
        val a = Robolectric.buildActivity(MyRequestActivity::class.java).setup().get()
        val rv = a.getMBinding().rvMyRequest
        return a to rows(rv).map {
            val row = it as ListItemMyRequestBinding
            // The tick is true only when the row's icon background is the process_tik drawable.
            listOf(row.txtStatus.text.toString(), row.txtDate.text.toString(), row.txtMessage.text.toString(),
                shadowOf(row.imgCollapseicon.background).createdFromResId == R.drawable.process_tik)
        }
    }

    /**
     * The h720dp qualifier makes the screen tall enough for all four rows to be laid out, so
     * rows() can see them.
     */
    @Test
    @Config(qualifiers = "h720dp")
    fun myRequestShowsTheFourStepsWithDatesCommentsAndTicksUpToTheStatus() {
        val (a, approved) = steps("9999999999")
        assertEquals("9999999999", a.getMBinding().txtReqValue.text.toString())
        assertEquals("1", a.getMBinding().tvCardType.text.toString())
        assertEquals(listOf(
            listOf("Approved", "15/07/2024 12:30", "Photo identity card issued", true),
            listOf("Document Verification", "09/07/2024 16:05", "Documents verified at the DRM office", true),
            listOf("Processing", "05/07/2024 11:40", "Forwarded to the divisional medical officer", true),
            listOf("Request Submitted", "02/07/2024 10:15", "Application received", true)), approved)

        // For the pending applicant only the last two rows, Processing and Request Submitted, are
        // ticked.
        assertEquals(listOf(false, false, true, true), steps("8888888888").second.map { it[3] })
    }

    @Test
    fun lostOrDamagedCardRequestReachesTheServerAndTheDashboardShowsItOnResume() {
        login("9999999999")
        // Keeps the controller so the same dashboard can be paused and resumed later.
        val dashboard = Robolectric.buildActivity(LandingPageActivity::class.java).setup()
        waitUntil { CM.getSp(app, CV.PREF_CARD_TYPE, "") == "1" }
        dashboard.get().getMBinding().lostOrDamege.performClick()
        val started = shadowOf(dashboard.get()).nextStartedActivity
        val a = Robolectric.buildActivity(ApplyLostOrDamageCardActivity::class.java, started).setup().get()
        val b = a.getMBinding()
        // The terms link opens TermsAndConditionActivity.
        assertEquals(listOf("TermsAndConditionActivity"), opened(a, b.txtTermsAndCondition))
        b.edtMobileNumber.setText("9999999999")
        b.cbTermsAndCondition.isChecked = true
        b.btnSubmit.performClick()
        // The progress dialog is replaced by the result alert once the request returns.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() !is ProgressDialog }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Your request for lost/damaged card is submitted", shadowOf(dialog).message)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { a.isFinishing }

        // Resuming fetches the status again, which now reports card type "3" and pending.
        dashboard.pause().resume()
        waitUntil { CM.getSp(app, CV.PREF_CARD_TYPE, "") == "3" }
        assertEquals(CV.APPLICANT_STATUS_PENDING, CM.getSp(app, CV.PREF_APPLICANT_STATUS, 0))
        assertEquals(listOf(white, grey, grey, grey, white), colours(dashboard.get()))
    }

    @Test
    fun lostOrDamagedCardRejectsABadMobileNumberOrUnacceptedTermsAndShowsServerErrors() {
        // Started without an intent, as the form needs none to validate.
        val a = Robolectric.buildActivity(ApplyLostOrDamageCardActivity::class.java).setup().get()
        val b = a.getMBinding()
        // Returns the latest toast even if this call raised none, so a later check can see an
        // earlier message.
        fun submit(mobile: String, terms: Boolean): String? {
            b.edtMobileNumber.setText(mobile)
            b.cbTermsAndCondition.isChecked = terms
            b.btnSubmit.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals(app.getString(R.string.please_enter_mobile_no), submit("", true))
        assertEquals(app.getString(R.string.please_enter_valid_mobile_no), submit("98765", true))
        // The mobile number is checked before the terms box.
        assertEquals(app.getString(R.string.please_apply_terms_and_condition), submit("9999999999", false))
        submit("7777777777", true)
        // The server's error message for an unknown mobile is shown as a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "No application found for this mobile number" }
        offline()
        submit("9999999999", true)
        // Offline, the submit shows the network-error dialog.
        assertEquals(app.getString(R.string.msg_network_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun instructionPlaysTheBundledVideo() {
        val a = Robolectric.buildActivity(InstructionActivity::class.java).setup().get()
        val b = a.getMBinding()
        b.ivPlay.performClick()
        val video = shadowOf(b.videoView) as ShadowVideoView
        assertEquals("android.resource://${a.packageName}/${R.raw.instruction}", video.videoURIString)
        // Tapping play points the view at the bundled raw video and starts it, hiding the play
        // icon.
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertEquals(View.GONE, b.ivPlay.visibility)
        // The raw resource is readable, so the Uri above points at real content.
        assertTrue(app.resources.openRawResource(R.raw.instruction).use { it.read() } >= 0)
    }

    @Test
    fun guidelineDocumentsAreListedAndADownloadIsSavedAndOpenedByItsType() {
        // Downloads under the external storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val a = Robolectric.buildActivity(CertificatesListActivity::class.java).setup().get()
        val rv = a.getMBinding().rvDocList
        val rows = rows(rv).map { it as ListItemCertificatsBinding }
        assertEquals(listOf("Concession rules for Divyangjan", "Checklist of documents"), rows.map { it.tvDocName.text.toString() })
        assertEquals("What to upload with your application", rows[1].tvCountLable.text.toString())
        // The icon follows the file extension: pdf for .pdf and doc for others such as .txt.
        assertEquals(listOf(R.drawable.pdf, R.drawable.doc), rows.map { shadowOf(it.ivIcon.drawable).createdFromResId })

        for ((row, name, mime) in listOf(Triple(0, "guideline_concession_rules.pdf", "application/pdf"),
                Triple(1, "guideline_document_checklist.txt", "text/plain"))) {
            rows[row].ivDownload.performClick()
            val intent = startedIntent(a)
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name)
            // The saved file matches the bytes served from the stubs folder.
            assertArrayEquals(File("stubs", name).readBytes(), file.readBytes())
            // The viewer gets a content Uri from the app's FileProvider, with the MIME type for
            // the extension.
            assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.provider", file), intent.data)
            assertEquals(mime, intent.type)
        }

        offline()
        rows[0].ivDownload.performClick()
        assertEquals(app.getString(R.string.msg_network_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // Offline, no download starts and no viewer opens.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun guidelineDocumentsNamedWithoutOrWithSeveralDotsGetTheirIconAndDownload() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // Restarts the server with two more guideline rows: one file without an extension and one
        // with several dots.
        restartWith("guidelines.tsv" to "3\tBlank form\tTo print\tguideline_form\n4\tRules 2024\tRevised\tguideline.rules.2024.pdf",
            "guideline_form" to "form", "guideline.rules.2024.pdf" to "%PDF-1.4")
        val a = Robolectric.buildActivity(CertificatesListActivity::class.java).setup().get()
        val rows = rows(a.getMBinding().rvDocList).map { it as ListItemCertificatsBinding }
        // Only the last extension counts: guideline.rules.2024.pdf gets the pdf icon, and the file
        // with no dot gets doc.
        assertEquals(listOf(R.drawable.pdf, R.drawable.doc, R.drawable.doc, R.drawable.pdf), rows.map { shadowOf(it.ivIcon.drawable).createdFromResId })
        rows[2].ivDownload.performClick()
        assertEquals("*/*", startedIntent(a).type)
        assertEquals("\nform", File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "guideline_form").readText())
    }
}
