/*
 * Concrete binding for activity_booked_eregistration. A static table maps five child IDs to slots
 * 1 to 5. mapBindings walks the view tree once and fills a six-slot array, with slot 0 for the
 * root, and the private constructor casts the slots in the order the abstract parent expects. With
 * no variables or observable fields, the binding cycle only sets and clears a dirty flag.
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings clears it
 * without changing any view.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

public class ActivityBookedEregistrationBindingImpl extends ActivityBookedEregistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other bound layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so these run from 1 to 5. The size of 6 passed to
        // mapBindings must stay the highest index plus one.
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.imageViee, 2);
        sViewsWithIds.put(R.id.slotList, 3);
        sViewsWithIds.put(R.id.nodata, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
    }

    public ActivityBookedEregistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the parent constructor runs, so its result is passed as
        // an argument to the chained constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBookedEregistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order. For example, heading is slot 1 while main is slot
        // 0, so each cast must match the index set in the static table.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (GeometricProgressView) bindings[5]
            , (RecyclerView) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.main.setTag(null);
        setRootTag(root);
        // The field starts with all bits set. This call resets it to 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, meaning rebind everything, because there are no
                // variables with bits of their own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored. Any ID is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll, which may run on another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
