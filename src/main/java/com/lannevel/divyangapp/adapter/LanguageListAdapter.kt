/*
 * Supplies a list of language names to an AdapterView, showing each as a data-bound row. getView
 * inflates a new binding only when no recycled view is offered, and stores a holder in the row's
 * tag so later calls can reuse the binding without inflating again.
 */
package com.lannevel.divyangapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ListItemLanguageBinding

class LanguageListAdapter(context: Context,
                          private val languageList: List<String>) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return languageList.size
    }

    override fun getItem(position: Int): String {
        return languageList[position]
    }

    /**
     * The position doubles as the id, so ids are stable only while the list order stays fixed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ListItemLanguageBinding
        val holder: MyViewHolder
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_item_language, parent, false
            )
            holder = MyViewHolder(binding)
            holder.view = binding.root
            // Keeping the holder in the tag is what lets the recycled branch below recover the
            // binding.
            holder.view.tag = holder
        } else {
            // The cast assumes every recycled view came from this adapter's own inflation path.
            holder = convertView.tag as MyViewHolder
        }
        // Rebinding on both paths replaces a reused row's old language with the one at this
        // position.
        holder.binding.model=languageList[position]

        return holder.view
    }

    private class MyViewHolder(val binding: ListItemLanguageBinding) {
        var view: View = binding.root
    }



}
