/*
 * Shows a list of Dept rows as cards and lets a text constraint narrow them by department name.
 * The full list lives in mDataList and the last filter result in deptFilterList. status picks
 * which list the count, the binding and the taps read: 0 for the full list, 1 for the filtered
 * one. setAdapterData switches back to 0, and each finished filter pass from getFilter switches to
 * 1. A tap passes the Dept under that row to onTapItem.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Dept
import com.lanrano.himachalpradeshhmis.databinding.LayoutAppointmentListBinding

class AppointmentAdapter(private val onTapItem: (Dept) -> Unit) :
    RecyclerView.Adapter<AppointmentAdapter.RowHolder>(),
    Filterable {

    /**
     * Full list, replaced by reference in setAdapterData rather than copied.
     */
    private var mDataList: ArrayList<Dept> = ArrayList()
    /**
     * Result of the last filter pass; it is only read while status is 1.
     */
    var deptFilterList: ArrayList<Dept> = ArrayList()
    /**
     * 0 shows mDataList and 1 shows deptFilterList; no other value is ever set.
     */
    private var status = 0

    init {
        // Both fields point to the same empty list until either one is reassigned.
        deptFilterList = mDataList
    }

    inner class RowHolder(val mBinding: LayoutAppointmentListBinding) :
            RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.cardView.setOnClickListener {
                // Pick from the list that is currently displayed; a row not yet laid out has no
                // position
                val shownList = if (status == 1) deptFilterList else mDataList
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onTapItem(shownList[absoluteAdapterPosition])
            }
        }

        fun bind(mDefaultData: Dept) {
            mBinding.tvOpdName.text = mDefaultData.deptName
            // The badge shows the first character of the name, so "Cardiology" gives "C"; a null
            // name gives null text.
            mBinding.tvOpdIcon.text = mDefaultData.deptName?.get(0)?.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        return RowHolder(
            LayoutAppointmentListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    //display according to its position
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // The count, the binding and the tap handler all choose their list by the same status
        // test, so a position always indexes the list that is on screen.
        if (status == 1) {
            holder.bind(deptFilterList[position])
        } else {
            holder.bind(mDataList[position])
        }
    }

    //This is to show how many items we want know
    override fun getItemCount(): Int {
        return if (status == 1) {
            deptFilterList.size
        } else {
            mDataList.size
        }
    }

    // Replaces the data list, leaves filtered mode and refreshes the view
    fun setAdapterData(dataList: ArrayList<Dept>) {
        // Keeps the caller's list itself, so later changes to that list appear on the next
        // refresh.
        mDataList = dataList
        status = 0
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val search: String? = constraint.toString()
                // This runs on a worker thread, so it only builds the result; publishResults
                // changes what the list shows, on the main thread.
                val filterList: ArrayList<Dept>
                // An empty constraint keeps the whole list, so clearing the search shows every row
                // again while staying in filtered mode.
                if (search?.length == 0) {
                    Log.d("adapter", search.toString())
                    filterList = mDataList
                } else {
                    val resultList = ArrayList<Dept>()
                    for (row in mDataList) {
                        // Case-insensitive substring match: "med" keeps "General Medicine" but
                        // drops "Surgery", and a row with a null name never matches.
                        if (row.deptName?.lowercase()?.contains(constraint.toString().lowercase()) == true) {
                            resultList.add(row)
                        }
                    }
                    Log.d("adapter", resultList.toString())
                    filterList = resultList
                }

                val filterResults = FilterResults()
                filterResults.values = filterList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                status = 1
                // The values are the ArrayList<Dept> that performFiltering built just above.
                deptFilterList = results?.values as ArrayList<Dept>
                notifyDataSetChanged()
            }

        }
    }

}
