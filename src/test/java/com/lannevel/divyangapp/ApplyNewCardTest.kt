/*
 * Drives the new ID card application screen the way a logged-in user reaches it: from the
 * dashboard, through the basic details, the document uploads and the submit. open stores the login
 * keys, grants or withholds permissions, makes the gallery intent resolvable and starts the screen
 * with the dashboard's own intent, leaving the activity in a for every other helper. Choosers are
 * answered by taking the intent the activity started for result and feeding back a result as the
 * chosen app would. The helpers then wait until the file count or a toast changes. Finished
 * submissions are checked by reading the applicant back from the server at RestClient.baseUrl.
 */
package com.lannevel.divyangapp

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonParser
import com.lannevel.divyangapp.activity.ApplyNewCardActivity
import com.lannevel.divyangapp.activity.LandingPageActivity
import com.lannevel.divyangapp.model.Division
import com.lannevel.divyangapp.model.Hospital
import com.lannevel.divyangapp.network.RestClient
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import java.io.File
import java.net.URL
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class ApplyNewCardTest : StubServerTest() {
    // b and u are getters, so after open is called again and replaces a, they read the new
    // activity's binding rather than a stale one.
    private lateinit var a: ApplyNewCardActivity
    private val b get() = a.getMBinding().layotBasicDetail
    private val u get() = a.getMBinding().layoutUploadDoc
    // Granted in open unless grant is false, in which case the screen has to request them and the
    // test grants them at that point.
    private val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Logs [mobile] in as onboarding leaves it and opens "Apply for ID card" from the dashboard. */
    private fun open(mobile: String, divisionId: Int, division: String, hospitalId: Int, grant: Boolean = true) {
        // The division and hospital ids set here are what the screen preselects, as the first test
        // checks with the locked division spinner and hospital 2.
        mapOf(CV.SP_ISLOGIN to true, CV.SP_MOBILE_NO to mobile, CV.SP_DISIVION_ID to divisionId,
            CV.SP_DISIVION_NAME to division, CV.SP_HOSPITAL_ID to hospitalId).forEach { (k, v) -> CM.setSp(app, k, v) }
        if (grant) shadowOf(app).grantPermissions(*perms)
        // Gives the image pick intent a matching activity in the package manager, so it resolves
        // in the test environment.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" } })
        val landing = Robolectric.buildActivity(LandingPageActivity::class.java).setup().get()
        // Waits for every dialog shown so far to be dismissed, so the click lands on a settled
        // dashboard.
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
        landing.getMBinding().applyForIdCard.performClick()
        // Uses the exact intent the dashboard started for result, so any extras it carries reach
        // the screen as on a device.
        a = Robolectric.buildActivity(ApplyNewCardActivity::class.java, shadowOf(landing).nextStartedActivityForResult.intent).setup().get()
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    // The new selection is applied through the looper, so the wait lets the spinner settle before
    // the next check reads it.
    private fun select(s: Spinner, position: Int) { s.setSelection(position); waitUntil { s.selectedView != null && s.selectedItemPosition == position } }

    // Toasts are cleared first, so a null result means the submit raised no toast at all, which
    // the tests take as validation passing.
    private fun next(): String? { ShadowToast.reset(); a.getMBinding().btnSubmit.performClick(); return toast() }

    // Fills every basic field with valid values and leaves the hospital spinner as open
    // preselected it.
    private fun fill() = b.run {
        edtName.setText("Kiran Joshi")
        pickDate()
        select(spnGender, 1)
        edtAdharNo.setText("123456789012")
        edtDocName.setText("Dr. Shah")
        edtDocNo.setText("G-1234")
        edtNatureOfHandicape.setText("Low vision")
    }

    private fun pickDate() {
        // Tapping the field opens a DatePickerDialog. Its months count from zero, so month 4 is
        // May, which the server record later shows as -05-.
        b.edtDOB.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1985, 4, 20); click(getButton(DialogInterface.BUTTON_POSITIVE)) }
    }

    // Idles the main looper so any dialog or result the click posts is in place before the caller
    // reads it.
    private fun click(v: View) { v.performClick(); shadowOf(Looper.getMainLooper()).idle() }

    /** Taps [doc], then [proof] in its proof dialog if given, then answers the chooser with [item]. */
    private fun add(doc: View, count: TextView, proof: Int?, item: Int, file: File? = null) {
        doc.performClick()
        // The proof dialog is the latest alert dialog, and clicking one of its options opens the
        // chooser that pick then answers.
        if (proof != null) dialog().findViewById<View>(proof).performClick()
        pick(count, item, file)
    }

    /** Chooses [item] (camera, gallery, document) in the open chooser and answers as that app would. */
    private fun pick(count: TextView, item: Int, file: File? = null) {
        // The count is remembered so the wait can spot a new file. A toast also ends the wait,
        // because a rejected file leaves the count unchanged.
        val before = count.text()
        ShadowToast.reset()
        shadowOf(dialog()).clickOnItem(item)
        // The chosen item starts an activity for result, and its intent is kept so the reply below
        // matches that request.
        val picker = shadowOf(a).nextStartedActivityForResult.intent
        val data = Intent()
        // A camera returns no data Uri, only the file it was told to write, so the JPEG goes to
        // captureImagePath. The other routes return a file Uri, which is a fresh small JPEG unless
        // file is given.
        if (item == 0) File(a.captureImagePath).outputStream().use { jpeg(it) } // the camera writes to its EXTRA_OUTPUT
        else data.data = Uri.fromFile(file ?: File(app.cacheDir, "picked.jpg").apply { outputStream().use { jpeg(it) } })
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, data)
        waitUntil { count.text() != before || ShadowToast.getLatestToast() != null }
    }

    private fun TextView.text() = text.toString()
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    // Saving a 60 by 40 bitmap as a JPEG at quality 90 gives a real, small image that the screen
    // can decode.
    private fun jpeg(out: java.io.OutputStream) = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)

    // Writes a PDF header followed by size zero bytes. The default 2000 stays under 1 MB, while
    // 1100 * 1024 = 1,126,400 bytes exceeds 1,048,576.
    private fun pdf(name: String, size: Int = 2000) = File(app.cacheDir, name).apply { writeBytes("%PDF-1.4\n".toByteArray() + ByteArray(size)) }

    // A speaker icon speaks through TextToSpeech, so the last instance's last spoken text is what
    // that icon read.
    private fun spoken(v: View): String { v.performClick(); return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText }

    // Reads the applicant's stored record from the server with a blocking request and returns the
    // applicantDetail object inside result.
    private fun heldBy(mobile: String) = JsonParser.parseString(URL(RestClient.baseUrl + "api/v1/json/applicantdetail?mobileNo=$mobile")
        .readText()).asJsonObject["result"].asJsonObject["applicantDetail"].asJsonObject

    @Test
    fun appliesFromTheDashboardWithEveryDocumentAndTheStandInHoldsTheApplication() {
        open("7777777777", 1, "Ahmedabad", 2)
        // The division comes from the login keys and is shown locked, so the user cannot change
        // it.
        assertEquals("Ahmedabad", (b.spnDivision.selectedItem as Division).name)
        assertFalse(b.spnDivision.isEnabled)
        assertEquals(2, (b.spnHospital.selectedItem as Hospital).id)
        fill()
        // No toast means the basic details passed, and the upload page is now shown.
        assertNull(next())
        assertEquals(View.VISIBLE, u.layoutUploadDocMain.visibility)

        // Each document takes a different route: camera for the railway certificate and photo,
        // documents for disability and ID, gallery for birth proof.
        add(u.txtRailwayConcessionCertificate, u.txtRailawayFileCount, null, 0)
        add(u.txtDisabilityCertificate, u.txtdisabilityFileCount, null, 2, pdf("disability.pdf"))
        add(u.txtbirthproof, u.txtBirthProofFileCount, R.id.tvBirthCertificate, 1)
        add(u.txtIdCard, u.txtIdCardFileCount, R.id.tvAdharCard, 2, pdf("aadhaar.pdf"))
        click(u.txtAddressProof) // the Aadhaar card given as ID proof is reused, no chooser
        click(dialog().findViewById(R.id.tvAdharCard))
        // A null here shows that the reused card started no chooser.
        assertNull(shadowOf(a).nextStartedActivityForResult)
        add(u.txtUploadPhoto, u.txtUploadPhotoFileCount, null, 0)
        listOf(u.txtRailawayFileCount, u.txtdisabilityFileCount, u.txtBirthProofFileCount, u.txtIdCardFileCount,
            u.txtAddressProofFileCount, u.txtUploadPhotoFileCount).forEach { assertEquals("1", it.text()) }
        // Once a file is attached, the photo tab switches to its active drawable.
        assertEquals(R.drawable.upload_photo_active, shadowOf(u.txtUploadPhoto.compoundDrawables[1]).createdFromResId)
        assertTrue(a.photo[0], a.photo[0].contains("/Images/IMG_")) // compressed by ImageLoadingUtils

        next()
        // The screen finishes only after the server answers, so this wait holds the test until the
        // submit is done.
        waitUntil { a.isFinishing }
        assertEquals("Your application is submitted successfully", toast())
        assertEquals(CV.APPLICANT_STATUS_PENDING, CM.getSp(app, CV.PREF_APPLICANT_STATUS, 0))
        val d = heldBy("7777777777")
        // The stored fields, joined in this order, must match the typed values. The date comes
        // back as year-month-day, and gender as the spinner's item 1 text.
        assertEquals("Kiran Joshi|1985-05-20|Male|123456789012|2|Dr. Shah|G-1234|Low vision", ("name dateOfBirth gender aadharCard hospitalId " +
            "doctorName doctorRegdNo handicappedNature").split(" ").joinToString("|") { d[it].asString })
        for ((part, ext) in listOf("railwayConcessionCertificate" to "jpg", "disabilityCertificate" to "pdf", "birthProof" to "jpg",
                "idCard" to "pdf", "addressProof" to "pdf", "photo" to "jpg")) // one file each, under its part name
            // Names follow mobile_part_digits.ext. Camera and gallery files arrive as jpg,
            // documents as pdf, and the reused Aadhaar PDF also serves as address proof.
            assertTrue("$part $d", d[part].asJsonArray.single().asString.matches(Regex("7777777777_${part}_\\d+\\.$ext")))
    }

    @Test
    fun basicDetailsAreCheckedInTheCodesOrderEachWithItsToastAndTheSpeakersReadTheirField() {
        open("7777777777", 1, "Ahmedabad", 2)
        // Each submit shows only the first failing check, so filling one field at a time pins the
        // validation order.
        assertEquals("Please enter name", next())
        b.edtName.setText("Kiran Joshi")
        assertEquals("Please select date of birth", next())
        pickDate()
        assertEquals("Please select gender", next())
        select(b.spnGender, 2)
        assertEquals("Please enter Aadhaar number", next())
        // Eleven digits fail the 12-digit rule.
        b.edtAdharNo.setText("12345678901")
        assertEquals("Please enter valid 12 digit Aadhaar number", next())
        b.edtAdharNo.setText("123456789012")
        // Position 0 of the hospital spinner counts as no hospital chosen.
        select(b.spnHospital, 0)
        assertEquals("Please select hospital", next())
        select(b.spnHospital, 1)
        assertEquals("Please enter name of doctor", next())
        b.edtDocName.setText("Dr. Shah")
        assertEquals("Please enter registration number of doctor", next())
        b.edtDocNo.setText("G-1234")
        ShadowToast.reset()
        a.getMBinding().btnUploadDoc.performClick() // the upload tab checks the same way
        assertEquals("Please enter nature of disability", toast())
        // The name speaker reads the field's label aloud.
        assertEquals("Name", spoken(b.ivVoiceName))
        b.edtNatureOfHandicape.setText("Low vision")
        a.getMBinding().btnUploadDoc.performClick()
        assertEquals(View.VISIBLE, u.layoutUploadDocMain.visibility)
        assertEquals("Photo", spoken(u.ivVoiceUploadPhoto))
        unreachable() // no hospital list to choose from
        open("7777777777", 1, "Ahmedabad", 2)
        fill()
        assertEquals("Please select hospital", next())
        // Gender is checked before hospital, so these runs reach the gender message even though
        // the hospital list could not load.
        for ((language, message) in listOf("hi" to "कृपया लिंग चुनें", "gu" to "કૃપા કરીને લિંગ પસંદ કરો")) {
            CM.setSp(app, CV.SP_SELECTED_LANGUAGE, language) // gender left at its first, translated item
            open("7777777777", 1, "Ahmedabad", 2)
            fill(); select(b.spnGender, 0)
            assertEquals(message, next())
            // A failed check keeps the form on the basic details, so the upload page stays hidden.
            assertNotEquals(View.VISIBLE, u.layoutUploadDocMain.visibility)
        }
    }

    @Test
    fun documentsAskForPermissionRefuseBigFilesReuseAnElectionCardAndAreAllRequired() {
        // The three permissions stay ungranted, so choosing the camera must trigger a request.
        open("7777777777", 1, "Ahmedabad", 2, grant = false)
        fill()
        // The first submit moves to the upload page, and the second checks the documents, starting
        // with the railway certificate.
        next()
        assertEquals("Please upload railway concession certificate", next())

        u.txtRailwayConcessionCertificate.performClick()
        shadowOf(dialog()).clickOnItem(0)
        // Robolectric records the request; its code and permissions are replayed below as the
        // system's answer.
        val asked = shadowOf(a).lastRequestedPermission
        // The permission request is started as an activity carrying the system's
        // permission-request action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).nextStartedActivityForResult.intent.action)
        shadowOf(app).grantPermissions(*perms)
        // A zero-filled IntArray means every permission was granted, since PERMISSION_GRANTED is
        // 0.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        pick(u.txtRailawayFileCount, 0) // the chooser is shown again once granted
        assertEquals("1", u.txtRailawayFileCount.text())

        // The 1,126,400-byte file is over the limit, so it is refused with a toast and the count
        // stays 0.
        add(u.txtDisabilityCertificate, u.txtdisabilityFileCount, null, 2, pdf("big.pdf", 1100 * 1024))
        assertEquals("File size should be less than 1 MB", toast())
        assertEquals("0", u.txtdisabilityFileCount.text())
        // Answers the document route directly with uri and does not wait; the checks that follow
        // read the dialog or the count the result leaves.
        fun pickDocument(uri: Uri) {
            u.txtDisabilityCertificate.performClick()
            shadowOf(dialog()).clickOnItem(2)
            shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        pickDocument(Uri.fromFile(File(app.cacheDir, "moved.pdf"))) // not there to copy
        assertEquals("File does not exist.", shadowOf(dialog()).message)
        assertEquals("0", u.txtdisabilityFileCount.text())
        // a documents app gives a display name and the content, but no file path
        Robolectric.setupContentProvider(PickedDocuments::class.java, "docs")
        // The display name carries ../ segments, yet the check below finds the copy saved directly
        // in divyangApp as disability.pdf.
        val doc = Uri.parse("content://docs/7?name=" + Uri.encode("../../disability.pdf"))
        // The content is served from a registered stream, not from a file path the screen could
        // open.
        shadowOf(app.contentResolver).registerInputStream(doc, pdf("drive.pdf").inputStream())
        pickDocument(doc)
        assertEquals("1", u.txtdisabilityFileCount.text())
        assertEquals(File(Environment.getExternalStorageDirectory(), "divyangApp/disability.pdf").path, a.disabilityCertificate.single())

        // The election card is given as address proof, through the documents route.
        add(u.txtAddressProof, u.txtAddressProofFileCount, R.id.tvElectionCard, 2, pdf("election.pdf"))
        click(u.txtIdCard) // the election card given as address proof is reused as ID proof
        click(dialog().findViewById(R.id.tvElectionCard))
        assertNull(shadowOf(a).nextStartedActivityForResult)
        assertEquals("1", u.txtIdCardFileCount.text())
        // The ID card tab shows its active drawable, as if a file had been picked for it.
        assertEquals(R.drawable.id_card_active, shadowOf(u.txtIdCard.compoundDrawables[1]).createdFromResId)
        // With the railway, disability, ID and address documents in, the next missing one is birth
        // proof.
        assertEquals("Please upload birth proof", next())

        offline()
        // Offline, the submit raises no toast; the failure shows as an alert dialog instead.
        assertNull(next())
        assertEquals("Something went wrong. Please try again later.", shadowOf(dialog()).message)
    }

    @Test
    fun anExistingApplicationFillsTheFormAndOnlyTheReplacedDocumentIsSentAgain() {
        // This mobile already has an application on the server, and the screen loads it into the
        // form.
        open("8888888888", 2, "Vadodara", 5)
        // The date is shown as day/month/year, and the hospital is 4 from the loaded record, not 5
        // from the login keys.
        assertEquals("Sunita Devi Sharma|02/11/1990|Female|4|345678901234|Totally blind", listOf(b.edtName.text, b.edtDOB.text,
            b.spnGender.selectedItem, (b.spnHospital.selectedItem as Hospital).id, b.edtAdharNo.text, b.edtNatureOfHandicape.text).joinToString("|"))
        assertNull(next())
        // A document already on the server shows a re-upload control and a count of 1.
        assertEquals(View.VISIBLE, u.ivReUploadPhoto.visibility)
        assertEquals("1", u.txtUploadPhotoFileCount.text())
        val shown = dialog()
        click(u.txtUploadPhoto) // only the re-upload controls work now
        // The same dialog object is still the latest, so tapping the tab opened nothing new.
        assertSame(shown, dialog())

        click(u.ivReUploadPhoto)
        val confirm = dialog()
        assertEquals("A document is already uploaded. Do you want to replace it?", shadowOf(confirm).message)
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        // Confirming clears the earlier photo, so the count drops to 0.
        assertEquals("0", u.txtUploadPhotoFileCount.text())
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE)) // cancels the chooser
        // With the old photo cleared and none picked, the submit asks for a re-upload.
        assertEquals("Please re-upload photo", next())
        click(u.ivReUploadPhoto) // asks only once
        pick(u.txtUploadPhotoFileCount, 0)
        assertEquals("1", u.txtUploadPhotoFileCount.text())

        // Keeps the working base URL so it can be put back after the failed attempt.
        val standIn = RestClient.baseUrl
        unreachable()
        next()
        waitUntil { toast() == "Due to network connection error we're having trouble." }
        // A failed update shows the network toast and keeps the screen open for another try.
        assertFalse(a.isFinishing)
        RestClient.baseUrl = standIn
        next()
        waitUntil { a.isFinishing }
        assertEquals("Your application is updated successfully", toast())
        val d = heldBy("8888888888")
        // Only the replaced photo gets a new timestamped name.
        assertTrue(d["photo"].toString(), d["photo"].asJsonArray.single().asString.matches(Regex("8888888888_photo_\\d+\\.jpg")))
        // The ID card and railway certificate keep their earlier names without a timestamp, so
        // they were not sent again.
        assertEquals("[\"8888888888_idCard.pdf\"]", d["idCard"].toString())
        assertEquals("[\"8888888888_railwayConcessionCertificate.pdf\"]", d["railwayConcessionCertificate"].toString())
    }
}

/** A documents app's provider: a picked document has a display name, but no file path column. */
class PickedDocuments : ContentProvider() {
    override fun onCreate() = true
    /**
     * Whatever projection is asked for, each query returns one row whose only column is the
     * display name, taken from the uri's name parameter.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.getQueryParameter("name"))) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
