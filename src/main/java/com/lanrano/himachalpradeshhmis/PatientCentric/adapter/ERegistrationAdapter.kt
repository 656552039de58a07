/*
 * Lists e-registration records in the appointment card layout, in the reverse of the order it is
 * given. Each row relabels the number field, hides the time and shows the image. The token and
 * room lines appear only when they hold a value. A tap hands the row's Appointments to onTapItem
 * with false for the card and true for the image, so one callback can tell the two actions apart.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments
import com.lanrano.himachalpradeshhmis.databinding.AppointmentListBinding

class ERegistrationAdapter(private val onTapItem: (Appointments,Boolean) -> Unit) :
    RecyclerView.Adapter<ERegistrationAdapter.RowHolder>() {

    /**
     * Replaced in setAdapterData by the caller's own list, not a copy.
     */
    private var mDataList: ArrayList<Appointments> = ArrayList()

    inner class RowHolder(val mBinding: AppointmentListBinding) :
            RecyclerView.ViewHolder(mBinding.root) {
        init {
            mBinding.card.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) onTapItem(mDataList[adapterPosition],false)
            }
            // Passes the same record as a card tap, but flagged true so the caller can handle the
            // image separately.
            mBinding.imageViee.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) onTapItem(mDataList[adapterPosition],true)
            }
        }


        @SuppressLint("SetTextI18n")
        fun bind(mDefaultData: Appointments) {
            mBinding.tvAptNoValue.text = mDefaultData.APPOINTMENTNO
            // This relabel and the visibility changes below run on every bind, so the layout's
            // defaults never show on a row.
            mBinding.tvAptNo.text="e-Registration No"
            mBinding.tvAptTimeValue.visibility= View.GONE
            mBinding.tvAptTime.visibility= View.GONE
            mBinding.imageViee.visibility=View.VISIBLE
            mBinding.tvAptDateValue.text = mDefaultData.APPOINTMENTDATE
            mBinding.tvDeptNameValue.text = mDefaultData.ACTUALPARANAME1
            Log.d("DeptNameLog", "Department Name: ${mDefaultData.ACTUALPARANAME1}")

            // Both branches set visibility because a recycled holder keeps the state of the row it
            // showed before. A null, empty or blank token hides the label and the value together.
            if (mDefaultData.TOKEN_NO.isNullOrBlank()) {
                mBinding.tvTokenNo.visibility = View.GONE
                mBinding.tvTokenNoValue.visibility = View.GONE
            } else {
                mBinding.tvTokenNo.visibility = View.VISIBLE
                mBinding.tvTokenNoValue.visibility = View.VISIBLE
                mBinding.tvTokenNoValue.text = mDefaultData.TOKEN_NO
            }
            // Follows the same rule as the token: a room of " " hides the room line, and "12"
            // shows it.
            if (mDefaultData.ROOM_NO.isNullOrBlank()) {
                mBinding.tvRoomNo.visibility = View.GONE
                mBinding.tvRoomNoValue.visibility = View.GONE
            } else {
                mBinding.tvRoomNo.visibility = View.VISIBLE
                mBinding.tvRoomNoValue.visibility = View.VISIBLE
                mBinding.tvRoomNoValue.text = mDefaultData.ROOM_NO
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        return RowHolder(
            AppointmentListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    //display according to its position
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.bind(mDataList[position])
    }

    //This is to show how many items we want know
    override fun getItemCount(): Int {
        return mDataList.size
    }


    // Replaces the data list, shown in reverse order, and refreshes the view
    fun setAdapterData(dataList: ArrayList<Appointments>) {
        // Keeps the caller's list and then reverses it in place, so the caller's list is reordered
        // as well: [A, B, C] becomes C, B, A for both.
        mDataList = dataList
        dataList.reverse()
        notifyDataSetChanged()
    }
}
