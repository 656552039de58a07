/*
 * Concrete binding for activity_slot, with six views found by id and no variables. The constructor
 * collects views into a seven-slot array, wraps the included titles layout in its own binding,
 * passes everything to ActivitySlotBinding and marks itself dirty. Its binding pass only clears
 * the dirty flag.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrano.himachalpradeshhmis.R;

public class ActivitySlotBindingImpl extends ActivitySlotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titlesContainer, 1);
        sViewsWithIds.put(R.id.weekcalendarView, 2);
        sViewsWithIds.put(R.id.slotList, 3);
        sViewsWithIds.put(R.id.bookAppoinment, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
        sViewsWithIds.put(R.id.nodata, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0, plus the six ids in slots 1 to 6 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ActivitySlotBinding's parameter order, so slots are read as 4, 6,
        // 5, 3, 1, 2. Slot 1 holds the included layout's root, which is wrapped by
        // CalendarDayTitlesContainerBinding.bind. If slot 1 is empty, null is passed instead.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[1] != null ? com.lanrano.himachalpradeshhmis.databinding.CalendarDayTitlesContainerBinding.bind((android.view.View) bindings[1]) : null
            , (com.kizitonwose.calendar.view.WeekCalendarView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        // The dirty flag becomes 0x1 and a rebind is requested, so hasPendingBindings stays true
        // until the first executeBindings.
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
            // Any variable id is accepted, ignored and reported as set.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is all the pass does, because no values are bound into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
