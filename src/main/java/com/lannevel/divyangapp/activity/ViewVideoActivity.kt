/*
 * Copies a bundled instruction video into a folder on shared external storage and opens it in an
 * outside video player. The toolbar title also works as a language picker. onCreate binds the
 * layout, sets the title from the saved language preference, sets up the language bottom sheet and
 * attaches the click listeners. Choosing a language radio button applies that locale through CM
 * and restarts this same activity. The sheetBehavior field is set in setBottomSheet and is then
 * read by showBottomSheetDialog and dispatchTouchEvent. Storage permissions are requested at the
 * end of onCreate if they are not already held.
 */
package com.lannevel.divyangapp.activity

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ActivityViewVideoBinding
import com.lannevel.divyangapp.utils.CM
import com.lannevel.divyangapp.utils.CV
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import pub.devrel.easypermissions.EasyPermissions

class ViewVideoActivity : BaseActivity<ActivityViewVideoBinding>() {
    /**
     * Null until setBottomSheet runs; dispatchTouchEvent and showBottomSheetDialog dereference it
     * with !!, so both depend on onCreate having called setBottomSheet first.
     */
    private var sheetBehavior: BottomSheetBehavior<CoordinatorLayout>? = null
    private lateinit var mActivity: ViewVideoActivity
    /**
     * Passed to EasyPermissions so the permission result callbacks can be matched to this storage
     * request.
     */
    val REQ_CODE_ASK_PERM_STORAGE = 119

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView(R.layout.activity_view_video)
        mActivity = this
        initToolBar()
        setBottomSheet()

        mBinding!!.bottomSheetLanguage.txtClose.setOnClickListener {
        }
        mBinding!!.bottomSheetLanguage.txtSave.setOnClickListener {
        }
        // Attached only after setBottomSheet has pre-checked the saved language, so restoring that
        // selection does not fire this listener and restart the activity again.
        mBinding!!.bottomSheetLanguage.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Each branch sets the title, applies the locale code through CM.updateResources,
                // then starts a fresh ViewVideoActivity and finishes this one so the layout is
                // inflated again with the new strings.
                R.id.rbtEnglish -> {
                    mBinding!!.toolbar.tvTitle.text = getString(R.string.english)
                    CM.updateResources(mActivity, "en", "")
                    CM.startActivity(mActivity, ViewVideoActivity::class.java)
                    CM.finishActivity(mActivity)
                }
                R.id.rbtGujrati -> {
                    mBinding!!.toolbar.tvTitle.text = getString(R.string.gujrati)
                    CM.updateResources(mActivity, "gu", "")
                    CM.startActivity(mActivity, ViewVideoActivity::class.java)
                    CM.finishActivity(mActivity)
                }
                R.id.rbtHindi -> {
                    mBinding!!.toolbar.tvTitle.text = getString(R.string.hindi)
                    CM.updateResources(mActivity, "hi", "")
                    CM.startActivity(mActivity, ViewVideoActivity::class.java)
                    CM.finishActivity(mActivity)
                }
            }
        }

        mBinding!!.toolbar.tvSkip.setOnClickListener {
            // This activity is not finished here, so it stays on the back stack beneath
            // SelectHospitalActivity.
            CM.startActivity(mActivity, SelectHospitalActivity::class.java)
        }

        mBinding!!.toolbar.tvTitle.setOnClickListener {
            // Each tap on the title flips the language sheet between collapsed and expanded.
            showBottomSheetDialog()
        }
        // Copy the bundled instruction video to external storage once, then open it in a video player
        mBinding!!.ivPlay.setOnClickListener {
            val newDir: File
            val newVideoFile: File
            val exStorage = Environment.getExternalStorageDirectory()
            newDir = File("${exStorage.absolutePath}/${CV.APP_FOLDER_NAME}")
            // The target is instruction.mp4 inside APP_FOLDER_NAME at the root of external
            // storage; once it exists, later taps take the else branch and reuse it.
            newVideoFile = File("${exStorage.absolutePath}/${CV.APP_FOLDER_NAME}/instruction.mp4")

            if (!newDir.isDirectory){
                newDir.mkdirs()
            }

            // The copy happens only when the file is missing; a file already at that path is
            // opened as it is.
            if (!newVideoFile.isFile){
                val inputStream: InputStream = resources.openRawResource(R.raw.instruction)
                try {
                    // The raw resource is read into one array sized by available() and written in
                    // a single call, so the whole video is held in memory during the copy.
                    val buffer = ByteArray(inputStream.available())
                    inputStream.read(buffer)
                    inputStream.close()
                    val myFile = File(newDir, "instruction.mp4")
                    val fos = FileOutputStream(myFile)
                    fos.write(buffer)
                    fos.close()
                    val savedFile = File(newDir, "instruction.mp4")
                    val video = Intent(Intent.ACTION_VIEW)
                    // FileProvider turns the file into a content URI under the given authority,
                    // and the read-grant flag lets the receiving player open it.
                    val videoURI: Uri = FileProvider.getUriForFile(mActivity,
                        "com.railsaarthi.divyangapp.provider", savedFile)
                    video.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    video.setDataAndType(videoURI, "video/*")
                    startActivity(video)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(mActivity, getString(R.string.msg_network_error), Toast.LENGTH_LONG).show()
                }
            }else{
                val savedFile = File(newDir, "instruction.mp4")
                val video = Intent(Intent.ACTION_VIEW)
                val videoURI: Uri = FileProvider.getUriForFile(mActivity,
                    "com.railsaarthi.divyangapp.provider", savedFile)
                video.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                video.setDataAndType(videoURI, "video/*")
                startActivity(video)

            }
        }

        // Logs the MediaPlayer error codes; returning false means the error is not consumed by
        // this listener.
        mBinding!!.videoView.setOnErrorListener { _, what, extra ->
                Log.d("API123", "What ${what} extra ${extra}")
            false
        }

        // Requests read and write external storage together when hasStoragePermission reports them
        // missing; the result callbacks below take no action.
        if (!mActivity.hasStoragePermission()) {
            EasyPermissions.requestPermissions(mActivity,
                getString(R.string.permission_for_useapp), REQ_CODE_ASK_PERM_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun setBottomSheet(){
        mBinding!!.bottomSheetLanguage.let {
            // An empty or unknown preference value leaves no radio button checked.
            if (CM.getSp(this@ViewVideoActivity, CV.SP_SELECTED_LANGUAGE, "") == "en"){
                mBinding!!.bottomSheetLanguage.rbtEnglish.isChecked = true
            }else if (CM.getSp(this@ViewVideoActivity, CV.SP_SELECTED_LANGUAGE, "") == "hi"){
                mBinding!!.bottomSheetLanguage.rbtHindi.isChecked = true
            }else if (CM.getSp(this@ViewVideoActivity, CV.SP_SELECTED_LANGUAGE, "") == "gu"){
                mBinding!!.bottomSheetLanguage.rbtGujrati.isChecked = true
            }

            // BottomSheetBehavior.from throws if eventListBottomSheet is not a direct child of a
            // CoordinatorLayout carrying a BottomSheetBehavior.
            val behavior = BottomSheetBehavior.from(it.eventListBottomSheet)
            sheetBehavior = behavior
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
            })
        }
    }

    /**
     * Tapping outside the sheet dismisses it. On ACTION_DOWN while the sheet is expanded, the
     * touch's screen position is tested against the sheet's visible rect, and a touch outside
     * collapses it. For example, with the sheet spanning y 1200 to 1920, a tap at y 400 collapses
     * it. The event still goes to super either way, so the tapped view also receives it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (sheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                val outRect = Rect()
                // getGlobalVisibleRect fills screen coordinates, which match rawX and rawY; if the
                // binding chain is null, the rect stays empty and every touch counts as outside.
                mBinding?.bottomSheetLanguage?.eventListBottomSheet?.getGlobalVisibleRect(outRect)
                if (!outRect.contains(
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    ))
                    sheetBehavior!!.state =
                        BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun initToolBar(){
        setSupportActionBar(mBinding!!.toolbar.toolbar)
        // Unlike setBottomSheet, an unset or unknown preference falls back to the English title.
        if (CM.getSp(this@ViewVideoActivity, CV.SP_SELECTED_LANGUAGE, "") == "en"){
            mBinding!!.toolbar.tvTitle.text = getString(R.string.english)
        }else if (CM.getSp(this@ViewVideoActivity, CV.SP_SELECTED_LANGUAGE, "") == "hi"){
            mBinding!!.toolbar.tvTitle.text = getString(R.string.hindi)
        }else if (CM.getSp(this@ViewVideoActivity, CV.SP_SELECTED_LANGUAGE, "") == "gu"){
            mBinding!!.toolbar.tvTitle.text = getString(R.string.gujrati)
        }else{
            mBinding!!.toolbar.tvTitle.text = getString(R.string.english)
        }
    }

    private fun showBottomSheetDialog() {
        // Any state other than collapsed (expanded, dragging, settling, hidden) is forced to
        // collapsed; only the collapsed state opens to expanded.
        if (sheetBehavior!!.state != BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            sheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Both permission callbacks are empty, so granting storage access changes nothing until the
     * play button is tapped.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onRequestGranted(requestCode: Int, perms: MutableList<String>) {

    }
}
