package com.lanrano.himachalpradeshhmis.PatientCentric.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments
import com.lanrano.himachalpradeshhmis.databinding.AppointmentListBinding

/**
 * Shows appointments in the reverse of the order given.
 */
class AppointmentListAdapter(private val onTapItem: (Appointments) -> Unit) :
    RecyclerView.Adapter<AppointmentListAdapter.RowHolder>() {

    private var mDataList: ArrayList<Appointments> = ArrayList()

    inner class RowHolder(val mBinding: AppointmentListBinding) :
            RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.card.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) onTapItem(mDataList[adapterPosition])
            }
        }

        fun bind(mDefaultData: Appointments) {
            mBinding.tvAptNoValue.text = mDefaultData.APPOINTMENTNO
            mBinding.tvAptDateValue.text = mDefaultData.APPOINTMENTDATE
            mBinding.tvAptTimeValue.text = mDefaultData.APPOINTMENTTIME
            // ERegistrationAdapter shows the image in this shared layout. Here both views stay
            // hidden.
            mBinding.ScanMe.visibility = View.GONE
            mBinding.imageViee.visibility = View.GONE
            mBinding.tvDeptNameValue.text = mDefaultData.ACTUALPARANAME1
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
        // The adapter keeps its own copy, so the caller's list is neither emptied nor reordered.
        mDataList.clear()
        mDataList = ArrayList(dataList)
        // Reverses the copy, so [A, B, C] is shown as C, B, A.
        mDataList.reverse()
        notifyDataSetChanged()
    }
}
