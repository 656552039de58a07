/*
 * Concrete binding for activity_eregistration. It maps view IDs to slots, collects the views in
 * one mapBindings pass over the root, and passes them to the base constructor. The layout binds no
 * variables or observable fields, so the bind cycle only tracks a single dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrano.himachalpradeshhmis.R;

public class ActivityEregistrationBindingImpl extends ActivityEregistrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout; mapBindings sizes
        // its array to 9 for these eight IDs plus the root.
        sViewsWithIds.put(R.id.select_hospitalName, 1);
        sViewsWithIds.put(R.id.select_hospital_label, 2);
        sViewsWithIds.put(R.id.spinner_department, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.department_list, 6);
        sViewsWithIds.put(R.id.no_enquiry_found, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEregistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEregistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The slots follow the base constructor's parameter
        // order, not slot order: slot 4 (date) comes first and slot 1 (select_hospitalName)
        // seventh.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind; executeBindings
        // later resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags from interleaving with the check in
        // hasPendingBindings.
        synchronized(this) {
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
            // Returns true for any variableId and ignores the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
