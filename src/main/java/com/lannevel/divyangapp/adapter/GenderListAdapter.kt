/*
 * Supplies a list of gender strings to a list-style AdapterView through BaseAdapter, one
 * data-bound row each. getView inflates a row only when no recycled view is offered and stores its
 * holder in the view's tag. Later calls reuse that holder and only rebind the model string. Item
 * IDs are simply positions.
 */
package com.lannevel.divyangapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.lannevel.divyangapp.R
import com.lannevel.divyangapp.databinding.ListItemGenderBinding

class GenderListAdapter(context: Context, private val genderList: List<String> ) :
 BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: MyViewHolder
        val binding: ListItemGenderBinding
        // A new row is built only when there is no recycled view to reuse.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_gender,
                parent,
                false
            )

            holder = MyViewHolder(binding)

            holder.view = binding.root
            // Storing the holder in the tag lets a recycled convertView give back its binding
            // without inflating again.
            holder.view.tag = holder
        } else {
            // Assumes convertView came from this adapter and so carries the holder tag set above.
            holder = convertView.tag as MyViewHolder
        }

        holder.binding.model = genderList[position]

        return holder.view
    }

    override fun getItem(i: Int): String {
        return genderList[i]
    }

    override fun getItemId(i: Int): Long {
        // The ID is the position itself; for example, position 2 gives 2L.
        return i.toLong()
    }

    override fun getCount(): Int {
        return genderList.size
    }

    /**
     * Keeps the binding together with its root view so getView can rebind and return the row.
     */
    private class MyViewHolder(binding: ListItemGenderBinding) {
        val binding: ListItemGenderBinding
        var view: View

        init {
            this.binding = binding
            view = binding.root
        }
    }
}
