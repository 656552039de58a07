/*
 * Concrete binding for the appointment layout, which declares no variables or expressions. The
 * constructor maps the view tree once, passes the root and the thirteen mapped views to the
 * abstract parent, and marks the binding dirty. A rebind only clears the dirty flag, because
 * executeBindings updates no views. hasPendingBindings reads that flag under the same instance
 * lock.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrano.himachalpradeshhmis.R;

public class ActivityAppointmentBindingImpl extends ActivityAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 hold the mapped ids. Slot 0 is the root ConstraintLayout, which the parent
        // receives as main.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectHospital, 1);
        sViewsWithIds.put(R.id.select_hospitalName, 2);
        sViewsWithIds.put(R.id.ll_Search, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.llspinner, 5);
        sViewsWithIds.put(R.id.spinner_department, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.radioselectGeneral, 8);
        sViewsWithIds.put(R.id.radioselectspecial, 9);
        sViewsWithIds.put(R.id.department_list, 10);
        sViewsWithIds.put(R.id.no_enquiry_found, 11);
        sViewsWithIds.put(R.id.select_hospital_label, 12);
        sViewsWithIds.put(R.id.progress_view, 13);
    }

    public ActivityAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 14 gives the root its slot 0 plus one slot for each of the thirteen
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order. For example, departmentList comes first
        // and takes bindings[10], the slot given to R.id.department_list above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView) bindings[13]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Spinner) bindings[6]
            );
        // The root is exposed as main, so its tag is cleared through that field before setRootTag
        // records this binding on the root view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this narrows it to the single dirty bit.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the rebind only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
