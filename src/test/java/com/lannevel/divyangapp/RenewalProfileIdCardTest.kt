/*
 * Covers the logged-in screens that show and change an applicant's record: the ID card renewal
 * view and its editor, My Profile and My ID card. Each test seeds login preferences with logIn and
 * opens a screen the way the app does, through the dashboard card or the Settings entry. The
 * started intent is then built into the real activity. Document lists are read row by row through
 * DocumentListAdapter view holders, with waitUntil covering the asynchronous loads, and downloads
 * are compared byte for byte with files under stubs/. The editor test reads the record back over
 * HTTP with stub() to confirm what reached the server.
 */
package com.lannevel.divyangapp

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.divyangapp.activity.EditIDCardRenewalActivity
import com.lannevel.divyangapp.activity.LandingPageActivity
import com.lannevel.divyangapp.activity.MyIdCardActivity
import com.lannevel.divyangapp.activity.MyProfileActivity
import com.lannevel.divyangapp.activity.SettingsActivity
import com.lannevel.divyangapp.activity.ViewIDCardRenewalActivity
import com.lannevel.divyangapp.adapter.DocumentListAdapter
import com.lannevel.divyangapp.databinding.ActivityMyIdCardBinding
import com.lannevel.divyangapp.databinding.ListItemDocumentBinding
import com.lannevel.divyangapp.model.Division
import com.lannevel.divyangapp.model.Hospital
import com.lannevel.divyangapp.network.RestClient
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RenewalProfileIdCardTest : StubServerTest() {


    /** The stand-in's approved applicant, registered at an Ahmedabad hospital. */
    private fun logIn() {
        // Screens opened afterwards fetch the record for the stored mobile number; division id 1
        // matches the Ahmedabad id SelectHospitalActivity stores.
        CM.setSp(app, CV.SP_ISLOGIN, true)
        CM.setSp(app, CV.SP_MOBILE_NO, "9999999999")
        CM.setSp(app, CV.SP_DISIVION_ID, 1)
        CM.setSp(app, CV.PREF_APPLICANT_STATUS, CV.APPLICANT_STATUS_APPROVED)
    }

    private fun rows(rv: RecyclerView): List<ListItemDocumentBinding> {
        // Waits until adapter updates are applied and positions 0 to 5 each have a bound view
        // holder, so all six document slots can be read. A list with fewer than six bound rows
        // never meets the condition.
        waitUntil { !rv.hasPendingAdapterUpdates() && (0 until 6).all { rv.findViewHolderForAdapterPosition(it) != null } }
        return (0 until 6).map { row(rv, it) }
    }

    /**
     * Callers must make sure position i is bound first; otherwise findViewHolderForAdapterPosition
     * gives null and the cast throws.
     */
    private fun row(rv: RecyclerView, i: Int) = (rv.findViewHolderForAdapterPosition(i) as DocumentListAdapter.MyViewHolder).mBinding

    private fun assertDownloaded(name: String) {
        // The download is looked for in the public Downloads directory. Once it has content, every
        // byte must equal the same-named file under stubs/, so a partial or altered copy fails.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name)
        waitUntil { saved.length() > 0 }
        assertArrayEquals(File("stubs/$name").readBytes(), saved.readBytes())
    }

    /**
     * Rows are re-read on every poll, since view holders can be rebound. tvCount falls to 0 when a
     * document is taken away for replacement and rises to 1 once one is picked.
     */
    private fun waitForCount(rv: RecyclerView, row: Int, count: Int) = waitUntil { rows(rv)[row].tvCount.text == "$count" }

    /** Opens the renewal view the way the dashboard's renewal card does. */
    private fun openRenewalView(): ViewIDCardRenewalActivity {
        val dashboard = Robolectric.buildActivity(LandingPageActivity::class.java).setup().get()
        dashboard.getMBinding().renewalIdCard.performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        // Checking the class first makes a wrong dashboard link fail with a clear message before
        // the intent is built.
        assertEquals(ViewIDCardRenewalActivity::class.java.name, intent.component?.className)
        val view = Robolectric.buildActivity(ViewIDCardRenewalActivity::class.java, intent).setup().get()
        // A non-empty applicant name marks that the record fetch has answered and filled the form.
        waitUntil { view.getMBinding().edtApplicantName.text!!.isNotEmpty() }
        return view
    }

    @Test
    fun renewalViewShowsTheRecordAndDownloadsATappedDocument() {
        logIn()
        val view = openRenewalView()
        val b = view.getMBinding()
        assertEquals(listOf("Ramesh Kumar Patel", "234567890123", "14/03/1978", "Divisional Railway Hospital, Sabarmati", "Ahmedabad"),
            listOf(b.edtApplicantName, b.edtAdharNo, b.edtDOB, b.edtHospitalName, b.edtdivisionName).map { it.text.toString() })
        val rows = rows(b.rvDocList)
        // Five PDF icons and then a PNG for the sixth row, the photo; each icon follows the file
        // type of that row's document.
        assertEquals(List(5) { R.drawable.pdf } + R.drawable.png, rows.map { shadowOf(it.ivIcon.drawable).createdFromResId })
        // The view screen hides the upload button; replacement happens only in the editor.
        assertEquals(View.GONE, rows[0].ivUpload.visibility)

        rows[1].root.performClick()
        assertNull(shadowOf(view).nextStartedActivity) // Downloads opens once the file is saved
        // Row 1 is the disability certificate, saved under the mobile number as
        // 9999999999_disabilityCertificate.pdf.
        assertDownloaded("9999999999_disabilityCertificate.pdf")
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(view).nextStartedActivity.action)
    }

    /**
     * Reads a path straight from the server the app uses, without going through the app, so tests
     * can see what it stored.
     */
    private fun stub(path: String) = java.net.URL(RestClient.baseUrl + path).readText()

    private fun yes() {
        // Confirms the latest dialog, then runs the main looper so the click's effects land before
        // the next step.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openEditor(view: ViewIDCardRenewalActivity): EditIDCardRenewalActivity {
        // The view's toolbar action starts the editor for a result. The editor is ready once the
        // name is filled and a hospital is selected, which shows that both the record and the
        // hospital list have loaded.
        view.getMBinding().commonToolbar.tvSkip.performClick()
        val intent = shadowOf(view).nextStartedActivityForResult.intent
        assertEquals(EditIDCardRenewalActivity::class.java.name, intent.component?.className)
        val editor = Robolectric.buildActivity(EditIDCardRenewalActivity::class.java, intent).setup().get()
        waitUntil { editor.getMBinding().edtName.text!!.isNotEmpty() && editor.getMBinding().spnHospital.selectedView != null }
        return editor
    }

    private fun selectHospital(editor: EditIDCardRenewalActivity, id: Int) {
        val spinner = editor.getMBinding().spnHospital
        // Matches by hospital id rather than position. The placeholder is the entry with id 0,
        // which submit later refuses with "Please select hospital".
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as Hospital).id == id })
        // setSelection does not call the listener at once, so the test waits for selectedHospital
        // to follow.
        waitUntil { editor.selectedHospital.id == id }
    }

    private fun submit(editor: EditIDCardRenewalActivity): String? {
        // Old toasts are cleared so the returned text belongs to this submit; the editor's toolbar
        // action is what submits.
        ShadowToast.reset()
        editor.getMBinding().toolbar.tvSkip.performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun renewalEditorSendsTheChangesAndTheViewReloadsThem() {
        logIn()
        // Both storage permissions are granted up front, so picking a file goes straight to
        // copying it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val view = openRenewalView()
        val editor = openEditor(view)
        val b = editor.getMBinding()
        // The editor opens prefilled from the record, with Ahmedabad's four hospital entries and
        // hospital 1 selected.
        assertEquals(listOf("Ramesh Kumar Patel", "14/03/1978", "Dr. Meena Shah"), listOf(b.edtName, b.edtDOB, b.edtDocName).map { it.text.toString() })
        assertEquals(4, b.spnHospital.adapter.count)
        assertEquals(1, (b.spnHospital.selectedItem as Hospital).id)
        assertEquals("Ahmedabad", (b.spnDivision.selectedItem as Division).name)
        // The division comes from the applicant's record and cannot be changed here.
        assertFalse(b.spnDivision.isEnabled)

        selectHospital(editor, 2)
        b.edtDocName.setText("Dr. Kiran Joshi")
        b.edtNatureOfHandicape.setText("Locomotor disability")
        b.edtDOB.setText("15/03/1978")

        // the photo again, picked in the gallery
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Robolectric resolves no app for ACTION_PICK on its own, so one is registered to let the
        // gallery choice start an activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(pick, ResolveInfo().apply { activityInfo = ActivityInfo() })
        rows(b.rvDocList)[5].ivUpload.performClick()
        // Confirming replacement empties row 5 to a count of 0. The source dialog that follows
        // offers the gallery as item 1.
        yes()
        waitForCount(b.rvDocList, 5, 0)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val gallery = shadowOf(editor).nextStartedActivityForResult.intent
        val image = Uri.parse("content://media/external/images/media/42")
        // A real 120 by 160 JPEG is served for the content URI, so the editor reads and copies
        // actual image bytes.
        val jpeg = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(app.contentResolver).registerInputStream(image, jpeg.toByteArray().inputStream())
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(image))
        waitForCount(b.rvDocList, 5, 1)

        // the birth proof as a PDF document
        rows(b.rvDocList)[2].ivUpload.performClick()
        yes()
        // Row 2 first asks which kind of birth proof: tvBirthCertificate picks the certificate.
        // Then item 2 of the source list picks a document file, whereas the photo used item 1 for
        // the gallery.
        waitForCount(b.rvDocList, 2, 0)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tvBirthCertificate).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        val picker = shadowOf(editor).nextStartedActivityForResult.intent
        // A small file beginning with %PDF is written to the cache and returned as a file URI.
        val pdf = File(app.cacheDir, "birth_certificate.pdf").apply { writeBytes("%PDF-1.4 birth".toByteArray()) }
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        waitForCount(b.rvDocList, 2, 1)

        // A successful submit finishes the editor with RESULT_OK and sets the stored applicant
        // status to pending.
        assertEquals("Your renewal request is submitted successfully", submit(editor))
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals(CV.APPLICANT_STATUS_PENDING, CM.getSp(app, CV.PREF_APPLICANT_STATUS, 0))

        // The server's record must hold every change: hospital id 2, the date 15/03/1978 turned
        // into 1978-03-15, the new doctor and nature, card type 2, and uploaded names that begin
        // with the mobile number and document key.
        val record = stub("api/v1/json/applicantdetail?mobileNo=9999999999")
        for (part in listOf("\"hospitalId\":2", "\"dateOfBirth\":\"1978-03-15\"", "\"doctorName\":\"Dr. Kiran Joshi\"", "\"cardType\":2",
                "\"handicappedNature\":\"Locomotor disability\"", "\"birthProof\":[\"9999999999_birthProof_", "\"photo\":[\"9999999999_photo_"))
            assertTrue(part, record.contains(part))

        // Handing the editor's result to the view makes it reload. The new doctor name marks the
        // reload; then hospital id 2 must show by name, and the photo row must carry the JPEG
        // icon.
        shadowOf(view).receiveResult(editor.intent, Activity.RESULT_OK, null)
        val v = view.getMBinding()
        waitUntil { v.edtNameOfDoctor.text.toString() == "Dr. Kiran Joshi" }
        assertEquals(listOf("Civil Hospital, Asarwa, Ahmedabad", "Locomotor disability", "15/03/1978"),
            listOf(v.edtHospitalName, v.edtNatureOfHandicape, v.edtDOB).map { it.text.toString() })
        waitUntil { shadowOf(rows(v.rvDocList)[5].ivIcon.drawable).createdFromResId == R.drawable.jpg }
    }

    @Test
    fun renewalSubmitChecksTheFormAndTheNetworkAndShowsTheServersRefusal() {
        logIn()
        val editor = openEditor(openRenewalView())
        val b = editor.getMBinding()
        selectHospital(editor, 0)
        assertEquals("Please select hospital", submit(editor))
        selectHospital(editor, 3)
        b.edtDocName.setText("")
        assertEquals("Please enter name of doctor", submit(editor))
        b.edtDocName.setText("Dr. Kiran Joshi")

        // An 11-digit Aadhar number is refused and the editor stays open.
        b.edtAdharNo.setText("23456789012")
        assertEquals("Aadhar card number must have 12 digits", submit(editor))
        assertFalse(editor.isFinishing)

        // With no active network, submit answers with a dialog rather than a toast, so the
        // toast-reading submit helper is bypassed here. The earlier network info is put back right
        // after.
        val network = app.getSystemService(ConnectivityManager::class.java)
        val connected = network.activeNetworkInfo
        shadowOf(network).setActiveNetworkInfo(null)
        b.toolbar.tvSkip.performClick()
        assertEquals(editor.getString(R.string.msg_network_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        shadowOf(network).setActiveNetworkInfo(connected)

        // a document taken away for replacement and not picked again
        b.edtAdharNo.setText("234567890123")
        rows(b.rvDocList)[0].ivUpload.performClick()
        yes()
        // After confirming replacement, the next dialog is closed through its positive button
        // without picking a file, so the concession certificate is left missing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Please upload railway concession certificate", submit(editor))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        rows(b.rvDocList)[0].ivUpload.performClick() // a document that cannot be copied is not counted
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        // moved.pdf is never written to the cache, so the URI names a file that does not exist.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(File(app.cacheDir, "moved.pdf"))))
        assertEquals("File does not exist.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals("0", rows(b.rvDocList)[0].tvCount.text.toString())
        // The record still holds the original doctor, so none of the refused submits reached the
        // server.
        assertTrue(stub("api/v1/json/applicantdetail?mobileNo=9999999999").contains("\"doctorName\":\"Dr. Meena Shah\""))

        // the hospital list cannot be had: the editor asks for a hospital
        val view = openRenewalView()
        // The view loads while the server still answers. After unreachable(), only the editor's
        // hospital fetch fails; it shows the network-error toast, and submit then finds no
        // hospital.
        unreachable()
        ShadowToast.reset()
        view.getMBinding().commonToolbar.tvSkip.performClick()
        val unlisted = Robolectric.buildActivity(EditIDCardRenewalActivity::class.java, shadowOf(view).nextStartedActivityForResult.intent).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Due to network connection error we're having trouble." }
        assertEquals("Please select hospital", submit(unlisted))

        // nothing to edit before the record has loaded
        offline()
        val unloaded = Robolectric.buildActivity(ViewIDCardRenewalActivity::class.java).setup().get()
        // Started intents from earlier screens are still queued, so they are cleared before
        // checking that the edit action starts nothing.
        shadowOf(app).clearNextStartedActivities()
        unloaded.getMBinding().commonToolbar.tvSkip.performClick()
        assertNull(shadowOf(unloaded).nextStartedActivityForResult)
    }

    private fun openMyProfile(): MyProfileActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Reaching My Profile through Settings also checks that its entry starts
        // MyProfileActivity.
        settings.getMBinding().txtMyProfile.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(MyProfileActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(MyProfileActivity::class.java, intent).setup().get()
    }

    @Test
    fun myProfileShowsTheApplicantWithPhotoAndDownloadsADocument() {
        logIn()
        val b = openMyProfile().getMBinding()
        // The name and a bitmap photo both mark that the record and the photo download have
        // arrived.
        waitUntil { b.myProfiletxtName.text.isNotEmpty() && b.profileUserPhoto.drawable is BitmapDrawable }
        assertEquals(listOf("Ramesh Kumar Patel", "234567890123", "14/03/1978", "Male", "9999999999"),
            listOf(b.myProfiletxtName, b.myProfiletxtAddharno, b.myProfiletxtDob, b.myProfiletxtGender, b.myProfiletxtMobile)
                .map { it.text.toString() })
        // All six document slots of this applicant hold a file, so the profile lists six rows.
        assertEquals(6, b.rvDocList.adapter!!.itemCount)
        waitUntil { b.rvDocList.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Railway Concession Certificate", row(b.rvDocList, 0).tvDocName.text.toString())
        row(b.rvDocList, 0).root.performClick()
        assertDownloaded("9999999999_railwayConcessionCertificate.pdf")
    }

    /**
     * Reads the twelve ID card fields in a fixed order, so a whole card can be compared as one
     * list.
     */
    private fun card(b: ActivityMyIdCardBinding) = listOf(b.viewIDCardTxtIDCardNumber, b.viewIDCardTxtName, b.viewIDCardTxtDOB,
        b.viewIDCardTxtGender, b.viewIDCardTxtHospitalName, b.viewIDCardTxtGovDootorName, b.viewIDCardTxtRegNoOfDoc,
        b.viewIDCardTxtHandiCapType, b.viewIDCardTxtCardIssueDate, b.viewIDCardTxtValidUpto,
        b.viewIDCardTxtValidityOfCertificate, b.viewIDCardTxtEscortValue).map { it.text.toString() }

    @Test
    fun myIdCardShowsTheServersCardAndTheStoredOneOffline() {
        logIn()
        val b = Robolectric.buildActivity(MyIdCardActivity::class.java).setup().get().getMBinding()
        waitUntil { b.viewIDCardTxtIDCardNumber.text.toString().isNotEmpty() && b.profileUserPhoto.drawable is BitmapDrawable }
        val expected = listOf("WR/ADI/DIV/2024/000123", "Ramesh Kumar Patel", "14/03/1978", "Male",
            "Divisional Railway Hospital, Sabarmati", "Dr. Meena Shah", "G-21457", "Orthopaedically handicapped (both lower limbs)",
            "15/07/2024", "14/07/2029", "30/06/2029", "Yes")
        assertEquals(expected, card(b))

        // With the server stopped and the device offline, a new MyIdCardActivity must still show
        // the same twelve values. The card is therefore expected to be kept on the device after
        // the first load.
        server.stop()
        offline()
        assertEquals(expected, card(Robolectric.buildActivity(MyIdCardActivity::class.java).setup().get().getMBinding()))
    }

    @Test
    fun documentsNamedWithoutOrWithSeveralDotsAndMissingOnesKeepProfileRenewalAndIdCardWorking() {
        // The server is restarted with one applicant holding three documents named in different
        // ways. 6666666666_certificate has no extension and should get the doc icon.
        // 6666666666.disability.pdf has two dots, and its last extension gives the PDF icon.
        // 6666666666_idCard.png is an ordinary PNG.
        restartWith("applicants.properties" to ("6666666666.name=Asha Verma\n6666666666.hospitalId=1\n6666666666.cardType=1\n" +
            "6666666666.currentStatus=APPROVED\n6666666666.generatedCardNo=WR/ADI/DIV/2024/000200\n" +
            "6666666666.doctorName=Dr. Rao\n6666666666.doctorRegdNo=G-555\n6666666666.handicappedNature=Hearing impaired\n" +
            "6666666666.railwayConcessionCertificate=6666666666_certificate\n6666666666.disabilityCertificate=6666666666.disability.pdf\n" +
            "6666666666.idCard=6666666666_idCard.png"), "6666666666_certificate" to "%PDF-1.4", "6666666666.disability.pdf" to "%PDF-1.4",
            "6666666666_idCard.png" to "png")
        logIn()
        // The mobile number is overridden after logIn, so every screen fetches this applicant.
        CM.setSp(app, CV.SP_MOBILE_NO, "6666666666")
        val icons = { rv: RecyclerView -> rows(rv).map { shadowOf(it.ivIcon.drawable).createdFromResId } }
        RuntimeEnvironment.setQualifiers("+h1200dp") // room for every row of the profile
        val profile = openMyProfile().getMBinding().rvDocList
        waitUntil { profile.adapter != null && profile.findViewHolderForAdapterPosition(2) != null }
        assertEquals(3, profile.adapter!!.itemCount) // no rows for the birth proof, address proof and photo it lacks
        assertEquals(listOf(R.drawable.doc, R.drawable.pdf, R.drawable.png), (0 until 3).map { shadowOf(row(profile, it).ivIcon.drawable).createdFromResId })

        val view = openRenewalView()
        val expected = listOf(R.drawable.doc, R.drawable.pdf, R.drawable.doc, R.drawable.png, R.drawable.doc, R.drawable.doc)
        // The renewal view and the editor keep all six slots. The three documents this applicant
        // lacks show the doc icon at rows 2, 4 and 5.
        assertEquals(expected, icons(view.getMBinding().rvDocList))
        val editor = openEditor(view)
        assertEquals(expected, icons(editor.getMBinding().rvDocList))
        // Submit is refused for the birth proof, the first empty slot in row order.
        assertEquals("Please upload birth proof", submit(editor))

        val card = Robolectric.buildActivity(MyIdCardActivity::class.java).setup().get().getMBinding()
        waitUntil { card.viewIDCardTxtIDCardNumber.text.toString() == "WR/ADI/DIV/2024/000200" }
        // The card still loads its number. With no photo in the record, no bitmap is shown.
        assertFalse(card.profileUserPhoto.drawable is BitmapDrawable)
    }
}
