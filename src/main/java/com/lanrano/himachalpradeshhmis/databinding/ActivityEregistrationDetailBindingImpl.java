/*
 * Concrete binding for activity_eregistration_detail. Static tables map eleven view IDs to slots 1
 * to 11, mapBindings fills a 12-slot array with those views and the root, and the constructor
 * hands them to the base class. There are no variables or observable fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.lanrano.himachalpradeshhmis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrano.himachalpradeshhmis.R;

public class ActivityEregistrationDetailBindingImpl extends ActivityEregistrationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are indices into the bindings array, with slot 0 reserved for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.tvAptNoValue, 1);
        sViewsWithIds.put(R.id.tvNameValue, 2);
        sViewsWithIds.put(R.id.tv_crnoValue, 3);
        sViewsWithIds.put(R.id.tvAptDateValue, 4);
        sViewsWithIds.put(R.id.tvAptTimeValue, 5);
        sViewsWithIds.put(R.id.tvHospNameValue, 6);
        sViewsWithIds.put(R.id.tvDeptNameValue, 7);
        sViewsWithIds.put(R.id.tvTokenNo, 8);
        sViewsWithIds.put(R.id.tvTokenNoValue, 9);
        sViewsWithIds.put(R.id.tvRoomNo, 10);
        sViewsWithIds.put(R.id.tvRoomNoValue, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEregistrationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: eleven views with IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEregistrationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The slots then follow the base constructor's
        // order, so slot 4 (tvAptDateValue) goes first and slot 1 (tvAptNoValue) second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag then records this binding on the root view, so the binding can be found from
        // that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Accepts every variableId without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views, so executing bindings only marks them up to
        // date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
