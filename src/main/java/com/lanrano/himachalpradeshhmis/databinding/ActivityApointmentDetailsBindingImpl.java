/*
 * Concrete binding for the appointment-details layout, which declares no variables or expressions.
 * Construction maps the view tree once into an array, hands the seventeen text views to the
 * abstract parent, and marks the binding dirty. A later rebind only clears the dirty flag, because
 * executeBindings updates no view. hasPendingBindings reports whether that clear has happened.
 * After construction, every read and write of mDirtyFlags happens under the instance lock.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrano.himachalpradeshhmis.R;

public class ActivityApointmentDetailsBindingImpl extends ActivityApointmentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the CardView
        // root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.tvAptNo, 2);
        sViewsWithIds.put(R.id.tvAptNoValue, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvNameValue, 5);
        sViewsWithIds.put(R.id.tv_crno, 6);
        sViewsWithIds.put(R.id.tv_crnoValue, 7);
        sViewsWithIds.put(R.id.tvAptDate, 8);
        sViewsWithIds.put(R.id.tvAptDateValue, 9);
        sViewsWithIds.put(R.id.tvAptTime, 10);
        sViewsWithIds.put(R.id.tvAptTimeValue, 11);
        sViewsWithIds.put(R.id.tvHospName, 12);
        sViewsWithIds.put(R.id.tvHospNameValue, 13);
        sViewsWithIds.put(R.id.tvDeptName, 14);
        sViewsWithIds.put(R.id.tvDeptNameValue, 15);
        sViewsWithIds.put(R.id.tvInstruction, 16);
        sViewsWithIds.put(R.id.tvInstruction1, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ActivityApointmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 is the root's slot 0 plus the seventeen mapped ids in slots 1 to 17.
        // sIncludes is null because this layout pulls in no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityApointmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, tvAptDate
        // comes first and receives bindings[8] because R.id.tvAptDate was given slot 8 above. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared and then setRootTag records this binding on the root, so the
        // library can find the binding from the view later.
        this.mboundView0.setTag(null);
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
            // This returns true from construction until the first executeBindings, and again after
            // each invalidateAll until the next rebind.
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
            // Nothing is bound, so the rebind consists only of resetting the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
