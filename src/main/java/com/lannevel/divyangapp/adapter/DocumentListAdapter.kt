/*
 * Lists Document items and shows the upload button and file count only when `from` equals the
 * R.string.edit text. Upload taps go to ItemClick with the row position. When dataNotAvailable is
 * true, tapping a row requests each of its file names through DocumentViewModel and decodes each
 * returned Base64 payload into a file in the public Downloads directory. It opens the system
 * downloads view after one response per file has arrived. The view model is fetched in
 * onCreateViewHolder, so it is set before any row exists to be tapped.
 */
package com.lannevel.divyangapp.adapter

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ListItemDocumentBinding
import com.lannevel.divyangapp.model.Document
import com.lannevel.divyangapp.viewmodel.DocumentViewModel
import java.io.File
import java.io.FileOutputStream

class DocumentListAdapter(
    private val mContext: Context,
    private val mList: List<Document>,
    private val from: String,
    private val clickListener: ItemClick,
    private val mActivity: AppCompatActivity,
    private val  dataNotAvailable: Boolean
) : RecyclerView.Adapter<DocumentListAdapter.MyViewHolder>() {

    /**
     * Stays null until the first onCreateViewHolder, then holds the activity-scoped instance that
     * all rows share.
     */
    private var documentViewModel: DocumentViewModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentListAdapter.MyViewHolder {
        val inflater = LayoutInflater.from(mContext)
        documentViewModel = ViewModelProviders.of(mActivity).get(DocumentViewModel::class.java)
        val binding: ListItemDocumentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.list_item_document,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentListAdapter.MyViewHolder, position: Int) {
        holder.mBinding.model = mList[position]

        // Compared with the resource text, so callers must pass that same string to get the edit
        // layout.
        if (from == (mContext.resources.getString(R.string.edit))){
            holder.mBinding.ivUpload.visibility = View.VISIBLE
            holder.mBinding.tvCount.visibility = View.VISIBLE
            holder.mBinding.tvCountLable.visibility = View.VISIBLE
        }else{
            holder.mBinding.ivUpload.visibility = View.GONE
            holder.mBinding.tvCount.visibility = View.GONE
            holder.mBinding.tvCountLable.visibility = View.GONE
        }
        holder.mBinding.ivIcon.setImageResource(mList[position].image)
        // Shows how many file names the document holds; for example, three names give "3".
        holder.mBinding.tvCount.text = mList[position].fileName.size.toString()

        holder.mBinding.ivUpload.setOnClickListener {
            clickListener.listItemClicked(position)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class MyViewHolder(val mBinding:ListItemDocumentBinding): RecyclerView.ViewHolder(mBinding.root){
        init {
            // Checked once per holder at creation, since dataNotAvailable is fixed for the
            // adapter's lifetime.
            if (dataNotAvailable){
                mBinding.root.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // Fetches every file of the document, saves it to Downloads and then opens Downloads
                        val fileNames = mList[adapterPosition].fileName
                        // Counts the responses still outstanding. With two files, the second
                        // callback brings it from 1 to 0 and opens Downloads. With an empty list,
                        // no request is made and nothing opens.
                        var pending = fileNames.size
                        for (i in 0 until fileNames.size){
                            documentViewModel!!.getDocument(fileNames[i])?.observe(mActivity, Observer {
                                // A null data field counts as a failed fetch. Its message is
                                // shown, and it still counts toward pending.
                                if(it!!.data == null) {
                                    Toast.makeText(mActivity, it!!.message, Toast.LENGTH_LONG).show()
                                } else {
                                    downloadFile(it.data!!.result.image,fileNames[i])
                                }
                                if (--pending == 0) openDownloadedFile()
                            })
                        }
                    }
                })
            }
        }
    }

    private fun downloadFile(fileData : String, fileName: String) {
        try {
            // Throws IllegalArgumentException on malformed Base64, which the catch below handles.
            val byt = android.util.Base64.decode(fileData, android.util.Base64.DEFAULT)
            val directory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val file = File(directory, fileName)
            // Rejects names that resolve outside Downloads, such as "../x.pdf". The thrown
            // exception lands in the catch below.
            if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                throw IllegalArgumentException("Invalid file name: $fileName")
            }
            // An existing file with the same name is replaced rather than appended to.
            if (file.exists()) {
                file.delete()
            }
            // use closes the stream even when the write throws.
            FileOutputStream(file.path).use { stream -> stream.write(byt) }
        } catch (e: Exception) {
            // Every failure (decoding, an invalid path or writing) ends here with the same
            // network-error toast.
            Log.e("=========", "#### error ####" + e.message)
            Toast.makeText(mActivity, mContext.getString(R.string.msg_network_error), Toast.LENGTH_LONG).show()
        }
    }

    private fun openDownloadedFile() {
        // Starts the system downloads view from the context passed to the adapter.
        mContext.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
    }

    /**
     * Implemented by the owner, which starts an upload for the tapped row's document.
     */
    interface ItemClick{
        fun listItemClicked(position: Int)
    }


}
