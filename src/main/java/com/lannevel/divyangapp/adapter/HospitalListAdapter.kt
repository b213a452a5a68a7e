/*
 * Fills a list widget with one data-bound row per Hospital from the supplied list. getCount and
 * getItem serve that list by index, while getView puts the Hospital at an index into a row layout.
 * A holder stored as each row's tag keeps that row's binding, so a recycled row only needs its
 * model replaced.
 */
package com.lannevel.divyangapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ListItemHospitalBinding
import com.lannevel.divyangapp.model.Hospital

class HospitalListAdapter(
    private val context: Context,
    private val hospitalList: List<Hospital>,
    private val from: String
): BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: MyViewHolder
        val binding: ListItemHospitalBinding
        // With no row to recycle, a fresh row and holder are built here.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_hospital,
                parent,
                false
            )

            holder = MyViewHolder(binding)

            holder.view = binding.root
            // The tag ties the row to its holder so the else branch can recover the holder when
            // the row is recycled.
            holder.view.tag = holder
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_hospital,
                parent,
                false
            )
            // This cast needs every recycled view to come from this method.
            holder = convertView.tag as MyViewHolder
        }

        // Setting the model updates the row's bound views, and position must be below getCount()
        // or the lookup throws.
        holder.binding.model = hospitalList[position]

        return holder.view
    }

    override fun getItem(i: Int): Hospital {
        return hospitalList[i]
    }

    override fun getItemId(i: Int): Long {
        // Ids equal positions, so index 0 gets id 0.
        return i.toLong()
    }

    override fun getCount(): Int {
        return hospitalList.size
    }

    private class MyViewHolder(binding: ListItemHospitalBinding) {
        val binding: ListItemHospitalBinding
        var view: View

        init {
            this.binding = binding
            view = binding.root
        }
    }
}
