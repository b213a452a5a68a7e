/*
 * Builds the lost or damaged card binding by mapping the inflated tree into a six-slot array and
 * passing those slots to the parent constructor as typed views. The layout has no binding
 * variables, so the remaining work is keeping the included toolbar binding in step. Invalidation,
 * pending checks, lifecycle owner and rebinds all forward to toolbar, while mDirtyFlags records
 * whether this level still needs a pass.
 */
package com.lannevel.divyangapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApplyLostDamageCardBindingImpl extends ActivityApplyLostDamageCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root LinearLayout and 1 the common_toolbar include, registered under
        // slot 0 because that is its parent. Slots 2 to 5 are the views put in sViewsWithIds
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{com.lannevel.divyangapp.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtMobileNumber, 2);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.cbTermsAndCondition, 3);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtTermsAndCondition, 4);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.btnSubmit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyLostDamageCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApplyLostDamageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observed slot, local field 0, which onFieldChange routes to toolbar.
        // Each cast reads the slot set in the static block, so bindings[5] is btnSubmit.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.lannevel.divyangapp.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes toolbar defer its rebinds to this binding's executeBindings instead of scheduling
        // its own.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier toolbar bit with 0x2. Nothing is lost, because
                // executeBindings clears every flag and rebinds toolbar either way.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the toolbar is asked outside it. With flags at
            // 0 and a toolbar change waiting, the result is still true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lannevel.divyangapp.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lannevel.divyangapp.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks bit 0 and asks for a rebind; every other field id returns false and
        // leaves the flags alone.
        if (fieldId == com.lannevel.divyangapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change raised while toolbar rebinds sets a
            // new bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    // the layout declares no binding variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
