/*
 * Renders a timeline of request stages in a RecyclerView, one data-bound row per ModelStatus. Each
 * row's status and date come from the list entry, while its message comes from the shared
 * AppRequest, picked by row position. isSelected drives both the tick icon and the colour of the
 * connector line, and the last row is styled as the end of the timeline.
 */
package com.lannevel.divyangapp.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.activity.MyRequestActivity
import com.lannevel.divyangapp.databinding.ListItemMyRequestBinding
import com.lannevel.divyangapp.model.AppRequest

class MyRequestAdapter(
    private val mContext: Context,
    private val mList: ArrayList<MyRequestActivity.ModelStatus>,
    val modelRequest: AppRequest

) : RecyclerView.Adapter<MyRequestAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding: ListItemMyRequestBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.list_item_my_request,
                parent,
                false
            )

        return MyViewHolder((binding))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Set again on every bind because ViewHolders are recycled between positions.
        holder.mBinding.viewLineShape.visibility = View.VISIBLE
        holder.mBinding.txtStatus.text = mList.get(position).status


        // TextUtils.isEmpty treats null as empty, so a missing date clears the field instead of
        // leaving a recycled row's old date.
        if (!TextUtils.isEmpty(mList[position].dateTime)) {
            holder.mBinding.txtDate.text = mList[position].dateTime
        } else {
            holder.mBinding.txtDate.text = ""
        }
        // The last row always gets a white connector, whatever its isSelected value, so the line
        // seems to stop there. For example, with four stages only position 3 takes this branch.
        // Its bottom padding of 10 is in pixels.
        if (position == mList.size - 1) {
            holder.mBinding.txtMessage.setPadding(0, 0, 0, 10)
            holder.mBinding.viewLineShape.setBackgroundColor(mContext.resources.getColor(R.color.colorWhite))
        } else {

            // On other rows, a green connector marks a completed stage and the basic line colour
            // marks a pending one.
            if (mList.get(position).isSelected) {
                holder.mBinding.viewLineShape.setBackgroundColor(mContext.resources.getColor(R.color.colorGreen))
            } else {
                holder.mBinding.viewLineShape.setBackgroundColor(mContext.resources.getColor(R.color.line_basic_detail))
            }
        }
        // The icon follows isSelected on every row, the last one included.
        if (mList.get(position).isSelected) {
            holder.mBinding.imgCollapseicon.background = mContext.getDrawable(R.drawable.process_tik)
        } else {
            holder.mBinding.imgCollapseicon.background = mContext.getDrawable(R.drawable.non_tik)
        }
        // Positions map to comments in this order: 0 approved, 1 verification, 2 processed, 3
        // request. Any position past 3 gets no text set, so a recycled row would keep its earlier
        // message.
        when (position) {
            0 -> {
                holder.mBinding.txtMessage.text = modelRequest.approvedComment

            }
            1 -> {
                holder.mBinding.txtMessage.text = modelRequest.verificationComment
            }
            2 -> {
                holder.mBinding.txtMessage.text = modelRequest.processedComment
            }
            3 -> {
                holder.mBinding.txtMessage.text = modelRequest.requestComment
            }
        }

    }


    inner class MyViewHolder(internal val mBinding: ListItemMyRequestBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        init {
            mBinding.root.setOnClickListener {

            }
        }
    }

    /**
     * One row per status entry. The number of rows does not depend on how many comments the
     * AppRequest holds.
     */
    override fun getItemCount(): Int {
        return mList.size
    }


}
