/*
 * The concrete binding for layout_appointment_list starts with mapBindings, which walks the root
 * view and fills a four-slot array. The root CardView goes at index 0, and the IDs listed in
 * sViewsWithIds go at indexes 1 to 3; the constructor then casts each slot into the parent's
 * fields. setVariable and onFieldChange keep nothing, so the only state is mDirtyFlags.
 * invalidateAll sets it to 1, hasPendingBindings reads it, and executeBindings zeroes it.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrano.himachalpradeshhmis.R;

public class LayoutAppointmentListBindingImpl extends LayoutAppointmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array positions that must match the casts in the constructor:
        // llContainer to 1, tv_opd_icon to 2, tv_opd_name to 3. Changing one without the other
        // assigns the wrong view to a field or fails a cast.
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.tv_opd_icon, 2);
        sViewsWithIds.put(R.id.tv_opd_name, 3);
    }

    public LayoutAppointmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAppointmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs and clears the
        // flag even though it sets no values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
