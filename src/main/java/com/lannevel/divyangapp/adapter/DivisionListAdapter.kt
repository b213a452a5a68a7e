/*
 * Fills a list widget with one data-bound row per Division from the supplied list. getCount and
 * getItem expose that list by position, and getView binds the Division at a given position into a
 * row layout. Each row carries a holder in its tag that keeps the row's binding, so a recycled row
 * can be rebound by swapping its model.
 */
package com.lannevel.divyangapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ListItemDivisionBinding
import com.lannevel.divyangapp.model.Division

class DivisionListAdapter(
    private val context: Context,
    private val divisionList: List<Division>,
    private val from: String
): BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: MyViewHolder
        val binding: ListItemDivisionBinding
        // A null convertView means the list has no row to reuse, so a new row and holder are
        // created here.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_division,
                parent,
                false
            )

            holder = MyViewHolder(binding)

            holder.view = binding.root
            // The tag links the row back to its holder, which the else branch reads when this row
            // comes back for reuse.
            holder.view.tag = holder
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_division,
                parent,
                false
            )
            // Any recycled view must have been produced by this method, or the cast fails.
            holder = convertView.tag as MyViewHolder
        }

        // Assigning the model rebinds the row's contents, and position must be in 0 until
        // getCount() or the lookup throws.
        holder.binding.model = divisionList[position]

        return holder.view
    }

    override fun getItem(i: Int): Division {
        return divisionList[i]
    }

    override fun getItemId(i: Int): Long {
        // The id is just the position, so index 3 gets id 3.
        return i.toLong()
    }

    override fun getCount(): Int {
        return divisionList.size
    }

    private class MyViewHolder(binding: ListItemDivisionBinding) {
        val binding: ListItemDivisionBinding
        var view: View

        init {
            this.binding = binding
            view = binding.root
        }
    }
}
