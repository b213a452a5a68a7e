/*
 * Plays a video bundled as a raw resource after the user taps a play icon, under a toolbar that
 * closes the screen. onCreate builds the resource URI and a MediaController but leaves the
 * VideoView without a source. The play click attaches the controller, sets the URI, starts
 * playback and hides the icon. Once prepared, the player re-anchors the controller on each video
 * size change. Errors are only logged, and back and home both close the screen through
 * CM.finishActivity.
 */
package com.lannevel.divyangapp.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.MediaController
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ActivityInstructionBinding
import com.lannevel.divyangapp.utils.CM

class InstructionActivity : BaseActivity<ActivityInstructionBinding>() {

    private lateinit var mActivity: InstructionActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView(R.layout.activity_instruction)
        mActivity = this

        val videoList: MutableList<String> = ArrayList<String>(
            listOf(
                "android.resource://" + mActivity.packageName + "/" + R.raw.instruction
            )
        )

        initToolBar()
        val mediaController = MediaController(this)
        mediaController.setAnchorView(this.mBinding.videoView)

        mBinding.ivPlay.setOnClickListener {
            mBinding.videoView.setMediaController(mediaController)
            mBinding.videoView.setVideoURI(Uri.parse(videoList[0]))
            mBinding.videoView.requestFocus()
            mBinding.videoView.start()
            mBinding.ivPlay.visibility = View.GONE

        }
        // Re-anchoring after a size change keeps the controller placed over the VideoView's final
        // bounds.
        mBinding.videoView.setOnPreparedListener { player ->
            player.setOnVideoSizeChangedListener { _, _, _ ->
                mBinding.videoView.setMediaController(mediaController)
                mediaController.setAnchorView(mBinding.videoView)
            }
        }

        mBinding.videoView.setOnCompletionListener {

        }
        // Returning false leaves the error unhandled, so VideoView's default error handling still
        // runs after the log line.
        mBinding.videoView.setOnErrorListener { _, what, extra ->
            Log.d("API123", "What " + what + " extra " + extra)
            false
        }


    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                CM.finishActivity(mActivity)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.toolbar)
        title = ""
        mBinding.toolbar.tvTitle.text = (getString(R.string.instruction))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.toolbar?.toolbar?.setNavigationIcon(R.drawable.back_arrow)
    }


    override fun onBackPressed() {
        CM.finishActivity(mActivity)
    }
    override fun onRequestGranted(requestCode: Int, perms: MutableList<String>) {}
}
