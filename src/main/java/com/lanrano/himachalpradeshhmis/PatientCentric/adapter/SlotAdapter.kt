package com.lanrano.himachalpradeshhmis.PatientCentric.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Slot
import com.lanrano.himachalpradeshhmis.databinding.LayoutAppoinmentSlotsBinding

/**
 * Slot list with one selected slot, drawn in inverted colours.
 */
class SlotAdapter(private val onTapItem: (Slot) -> Unit) :
    RecyclerView.Adapter<SlotAdapter.RowHolder>() {

    private var mDataList: ArrayList<Slot> = ArrayList()
    /**
     * Holds the adapter position of the selected slot, or null when none is selected. It indexes
     * the current list.
     */
    private var selectedPosition: Int? = null

    inner class RowHolder(val mBinding: LayoutAppoinmentSlotsBinding) :
            RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.tvOpdName.setOnClickListener {
                // A row not yet laid out has no position.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The callback gets the slot before the selection moves.
                onTapItem(mDataList[adapterPosition])
                val previousSelectedPosition = selectedPosition
                val currentSelectedPosition = adapterPosition


                // Only the old row is repainted here. Tapping the selected row again just repaints
                // that row.
                if (previousSelectedPosition != null && previousSelectedPosition != currentSelectedPosition) {
                    // Reset the color of the previously selected item
                    notifyItemChanged(previousSelectedPosition)
                }

                // Update the selectedPosition
                selectedPosition = currentSelectedPosition


                // Set the color of the currently selected item
                notifyItemChanged(currentSelectedPosition)
            }
        }

        fun bind(mDefaultData: Slot) {
            mBinding.tvOpdName.text = mDefaultData.SLOTST

        }
        /**
         * Both styles set text and background, since a recycled holder keeps the colours of its
         * last item.
         */
        fun setSelected() {
            mBinding.tvOpdName.setTextColor(Color.WHITE)
            mBinding.tvOpdName.setBackgroundColor(Color.BLACK)
        }

        fun resetColor() {
            mBinding.tvOpdName.setTextColor(Color.BLACK)
            mBinding.tvOpdName.setBackgroundColor(Color.WHITE)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        return RowHolder(
            LayoutAppoinmentSlotsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    //display according to its position
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // Bind the data to the views
        holder.bind(mDataList[position])

        // Apply selected styles or reset styling based on the selected position
        if (selectedPosition != null && position == selectedPosition) {
            // Selected item
            holder.setSelected()
        } else {
            // Reset styling for non-selected items
            holder.resetColor()
        }
    }

    //This is to show how many items we want know
    override fun getItemCount(): Int {
        return mDataList.size
    }

    // Replaces the data list, clears the selection and refreshes the view
    fun setAdapterData(dataList: ArrayList<Slot>) {
        // Positions in the old list mean nothing in the new one, so the selection is cleared.
        selectedPosition = null
        mDataList = dataList
        notifyDataSetChanged()
    }

}
