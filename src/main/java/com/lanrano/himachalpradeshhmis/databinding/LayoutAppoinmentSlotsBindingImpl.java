/*
 * The concrete binding for layout_appoinment_slots is built from views that mapBindings collects
 * into an array, indexed through the sViewsWithIds table. setVariable stores nothing and
 * onFieldChange ignores changes, so a rebind only clears a dirty flag. The constructor and
 * invalidateAll set the flag, hasPendingBindings reports it, and executeBindings resets it to
 * zero.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrano.himachalpradeshhmis.R;

public class LayoutAppoinmentSlotsBindingImpl extends LayoutAppoinmentSlotsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps tv_opd_name to slot 1 of the bindings array. Slot 0 holds the root, which becomes
        // llContainer, and the array size of 2 passed to mapBindings covers both slots.
        sViewsWithIds.put(R.id.tv_opd_name, 1);
    }

    public LayoutAppoinmentSlotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAppoinmentSlotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag on the root container; setRootTag then stores this binding on the root
        // view.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings report true, and a single bit covers the
            // whole binding.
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
