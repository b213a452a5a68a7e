/*
 * Shows a list of CertificatesModel items in a RecyclerView, one data-bound row each, and passes
 * download taps back to the owner through OnCertificatesClick. onBindViewHolder connects the row's
 * download button to the item and its position. The holder then sets the model on the binding and
 * picks an icon from the extension of the document name. The adapter reads the list only by index
 * and size, so the owner must call a notify method after changing it.
 */
package com.lannevel.divyangapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ListItemCertificatsBinding
import com.lannevel.divyangapp.model.CertificatesModel

class CertificatesListAdapter(private val onItemClick: OnCertificatesClick,
                              private val mCertificatesList: ArrayList<CertificatesModel>) : RecyclerView.Adapter<CertificatesListAdapter.CertificatesListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificatesListAdapter.CertificatesListViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        val binding = ListItemCertificatsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CertificatesListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mCertificatesList.size
    }

    override fun onBindViewHolder(holder: CertificatesListViewHolder, position: Int) {
        val document = mCertificatesList[position]

        // The listener captures the position and item at bind time, so a row that is rebound for
        // another item gets a fresh listener.
        holder.mBinding.ivDownload.setOnClickListener {
            onItemClick.certificatesDownload(position, document)
        }


        holder.bind(document)
    }

    class CertificatesListViewHolder(val mBinding: ListItemCertificatsBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(model: CertificatesModel) {
            mBinding.model = model
            checkTypeOfDoc(model.documentName)
        }

        // Picks the icon from the part after the last dot of the file name
        private fun checkTypeOfDoc(filename:String){
            // For example, "report.PDF" gives "PDF", which matches because case is ignored. A name
            // without a dot gives the "" default and falls through to the doc icon, as any other
            // extension does.
            if (filename.substringAfterLast(".", "").equals("pdf",true)){
                setImage(R.drawable.pdf)
            }else if (filename.substringAfterLast(".", "").equals("jpg",true) || filename.substringAfterLast(".", "").equals("jpeg",true)){
                setImage(R.drawable.jpg)
            }else if (filename.substringAfterLast(".", "").equals("png",true)){
                setImage(R.drawable.png)
            }else{
                setImage(R.drawable.doc)
            }
        }
        private fun setImage(image: Int) {
            // Looks the drawable up with the row's own context.
            mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(mBinding.root.context, image))
        }
    }

    /**
     * Implemented by the screen that owns the list, which performs the download for the tapped
     * certificate.
     */
    interface OnCertificatesClick{
        fun certificatesDownload(position: Int, document: CertificatesModel)
    }
}
