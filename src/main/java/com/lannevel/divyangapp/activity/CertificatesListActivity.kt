/*
 * Shows a list of certificate documents fetched through CertificatesViewModel, and when a row is
 * tapped it downloads that certificate as Base64 text, saves it to the public Downloads folder and
 * hands it to another app to open. onCreate sets up the binding and toolbar, then checks
 * connectivity before requesting the list. The adapter built in setData gets this activity as its
 * listener and calls certificatesDownload with the tapped model. Both requests show a progress
 * dialog, observe the returned LiveData, dismiss the dialog on each result and then branch on
 * whether data is null.
 */
package com.lannevel.divyangapp.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.adapter.CertificatesListAdapter
import com.lannevel.divyangapp.databinding.ActivityCertificatesListBinding
import com.lannevel.divyangapp.model.CertificatesModel
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.viewmodel.CertificatesViewModel
import java.io.File
import java.io.FileOutputStream

class CertificatesListActivity : BaseActivity<ActivityCertificatesListBinding>(), CertificatesListAdapter.OnCertificatesClick {

    private val certificateViewModel: CertificatesViewModel by viewModels()
    /**
     * Set to this activity in onCreate before any other use; reading it earlier would throw
     * because it is lateinit.
     */
    private lateinit var mActivity: CertificatesListActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        bindView(R.layout.activity_certificates_list)
        initToolBar()

        // When offline, only a dialog is shown, no request is made and the list stays empty.
        if (!CM.isInternetAvailable(mActivity)) {
            CM.showMessageOK(mActivity, "", resources.getString(R.string.msg_network_error), null)
        }else{
            webCallGetDocuments()
        }
    }

    private fun initToolBar() {
        val toolbar = mBinding.toolbar.toolbar
        setSupportActionBar(toolbar)
        // The default action bar title is cleared so that only the custom tvTitle text shows as
        // the heading.
        title = ""
        mBinding.toolbar.tvTitle.text = getString(R.string.certificate_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationIcon(R.drawable.back_arrow)
    }
   /**
     * WEBCALL TO GET DOCUMENTS LIST
     */
    private fun webCallGetDocuments() {
        // With no connection nothing happens here, not even a message, so callers do their own
        // offline handling.
        if (CM.isInternetAvailable(this)) {
            showKcsDialog()
            // Each call registers a new observer tied to this activity's lifecycle.
            certificateViewModel.getCertificatesDocuments().observe(this, Observer {
                dismissKcsDialog()
                // A null data means the request failed, and the response's message is shown
                // instead.
                if (it.data == null) {
                    Toast.makeText(mActivity, it.message, Toast.LENGTH_LONG).show()
                } else {
                    val mCertiResObj = it.data!!
                    setData(mCertiResObj.result.documents)
                }
            })
        }
    }

    private fun setData(documents: ArrayList<CertificatesModel>){
        // Passing this activity as the listener is what lets a row tap reach certificatesDownload.
        mBinding.rvDocList.adapter = CertificatesListAdapter(this,documents)
    }

    override fun certificatesDownload(position: Int, document: CertificatesModel) {
        if (!CM.isInternetAvailable(mActivity)) {
            CM.showMessageOK(mActivity, "", resources.getString(R.string.msg_network_error), null)
        } else webCallCertificateDownload(document)
    }

    private fun webCallCertificateDownload(document: CertificatesModel) {
        if (CM.isInternetAvailable(this)) {
            showKcsDialog()
            certificateViewModel.getDownloadCertificatesById(document.id).observe(this, Observer {
                dismissKcsDialog()
                if (it.data == null) {
                    Toast.makeText(mActivity, it.message, Toast.LENGTH_LONG).show()
                } else {
                    val mDownloadModel = it.data!!
                    // result.image is decoded as the file content, and the document's own name
                    // becomes the saved file name, so its extension picks the MIME type below.
                    downloadFile(mDownloadModel.result.image, document.documentName)
                }
            })
        }
    }


    /**
     * DOWNLOAD DOCUMENTS
     */
    private fun downloadFile(fileData: String, fileName: String) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which reaches the outer catch.
            val bytes: ByteArray = Base64.decode(fileData, Base64.DEFAULT)
            val pdfFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!pdfFolder.exists()) {
                pdfFolder.mkdirs()
            }
            val pdfFile = File(pdfFolder, fileName)
            // The resolved path must sit strictly inside Downloads. A name like "../x.pdf"
            // resolves outside and is rejected, and an empty name resolves to the folder itself,
            // which has no trailing separator and is rejected too.
            if (!pdfFile.canonicalPath.startsWith(pdfFolder.canonicalPath + File.separator)) {
                throw SecurityException("Invalid file name: $fileName")
            }
            val index = fileName.lastIndexOf(".")
            val lastName = if (index >= 0) fileName.substring(index) else ""
            // A file with the same name is deleted first, so the new download replaces it.
            if (pdfFile.exists()) {
                pdfFile.delete()
            }
            FileOutputStream(pdfFile.path).use { os -> os.write(bytes) }
            // getUriForFile throws IllegalArgumentException if no path configured for this
            // provider authority covers the file, and the outer catch handles it.
            val pdfFileUri: Uri = FileProvider.getUriForFile(applicationContext, "$packageName.provider", pdfFile)
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            val path = pdfFile.toString()

            var finalDocumentType = ""
            when {
                path. contains(".doc") -> { finalDocumentType = "application/msword" }
                path. contains(".docx") -> { finalDocumentType = "application/msword" }
                path. contains(".pdf") -> { finalDocumentType = "application/pdf" }
                path. contains(".ppt") -> { finalDocumentType = "application/vnd.ms-powerpoint" }
                path. contains(".pptx") -> { finalDocumentType = "application/vnd.ms-powerpoint" }
                path. contains(".xls") -> { finalDocumentType = "application/vnd.ms-excel" }
                path. contains(".xlsx") -> { finalDocumentType = "application/vnd.ms-excel" }
                path. contains(".zip") -> { finalDocumentType = "application/zip" }
                path. contains(".rar") -> { finalDocumentType = "application/x-rar-compressed" }
                path. contains(".rtf") -> { finalDocumentType = "application/rtf" }
                path. contains(".wav") -> { finalDocumentType = "audio/x-wav" }
                path. contains(".mp3") -> { finalDocumentType = "audio/x-wav" }
                path. contains(".gif") -> { finalDocumentType = "image/gif" }
                path. contains(".jpg") -> { finalDocumentType = "image/jpeg" }
                path. contains(".jpeg") -> { finalDocumentType = "image/jpeg" }
                path. contains(".png") -> { finalDocumentType = "image/jpeg" }
                path. contains(".txt") -> { finalDocumentType = "text/plain" }
                path. contains(".3gp") -> { finalDocumentType = "video/*" }
                path. contains(".mpg") -> { finalDocumentType = "video/*" }
                path. contains(".mpeg") -> { finalDocumentType = "video/*" }
                path. contains(".mpe") -> { finalDocumentType = "video/*" }
                path. contains(".mp4") -> { finalDocumentType = "video/*" }
                path. contains(".avi") -> { finalDocumentType = "video/*" }
                else -> finalDocumentType = "*/*"
            }

            pdfIntent.setDataAndType(pdfFileUri, finalDocumentType)
            // GRANT_READ_URI_PERMISSION lets the receiving app read the content URI. Without it
            // the viewer could not open the file.
            pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            pdfIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            try {
                // If no installed app handles the type, only this toast appears, and the saved
                // file stays in Downloads.
                startActivity(pdfIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(mActivity, "No Application found to open this type of file.", Toast.LENGTH_LONG).show()
            }
        } catch (e: java.lang.Exception) {
            // Decode, path, write and provider failures all end here: the message is logged and
            // the network error text is shown.
            Log.e("=========", "#### error ####" + e.message)
            Toast.makeText(mActivity, getString(R.string.msg_network_error), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Permission results are ignored in this screen.
     */
    override fun onRequestGranted(requestCode: Int, perms: MutableList<String>) {}

    /**
     * The toolbar back arrow and the system back press both close the screen through
     * CM.finishActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            CM.finishActivity(mActivity)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        CM.finishActivity(mActivity)
    }
}
