/*
 * Binds the landing screen's layout. A static table assigns each id'd view a slot, one walk of the
 * view tree fills those 18 slots, and the private constructor casts them into the parent's fields.
 * executeBindings sets nothing on this layout's own views, so all binding work falls to the
 * included toolbar. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings first
 * handle this class's own dirty mask and then forward to the toolbar; the mask is touched under
 * this object's lock. A change notice from the toolbar enters through onFieldChange as local field
 * 0 and sets bit 0 of the mask.
 */
package com.lannevel.divyangapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.divyangapp.R;

public class ActivityLandingPageBindingImpl extends ActivityLandingPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: root 0, included toolbar 1, and ids at 2 through 17; adding an id'd view means
        // raising this and the mapBindings count together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include is a child of the root (slot 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.lannevel.divyangapp.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 2);
        sViewsWithIds.put(R.id.tvMobileNo, 3);
        sViewsWithIds.put(R.id.applyForIdCard, 4);
        sViewsWithIds.put(R.id.renewalIdCard, 5);
        sViewsWithIds.put(R.id.lostOrDamege, 6);
        sViewsWithIds.put(R.id.myIdCard, 7);
        sViewsWithIds.put(R.id.myRequest, 8);
        sViewsWithIds.put(R.id.instruction, 9);
        sViewsWithIds.put(R.id.certificates, 10);
        sViewsWithIds.put(R.id.layout_contact_no, 11);
        sViewsWithIds.put(R.id.txtLbl_contact_no, 12);
        sViewsWithIds.put(R.id.txt_contact_no, 13);
        sViewsWithIds.put(R.id.txtLbl_timing, 14);
        sViewsWithIds.put(R.id.layout_email, 15);
        sViewsWithIds.put(R.id.txtLbl_email, 16);
        sViewsWithIds.put(R.id.txt_email, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order, so applyForIdCard reads slot
        // 4 and certificates slot 10; each slot and type must match sViewsWithIds or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.lannevel.divyangapp.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a rebind requested by the toolbar run through this binding instead of on its own.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation; the toolbar is invalidated separately
                // just below rather than through bit 0.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this binding's lock, so it never holds its own monitor while the toolbar
        // takes its own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observable data in the toolbar layout follows the same lifecycle as the
        // screen.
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
        if (fieldId == 0) {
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
            // Cleared first so a change arriving during executeBindingsOn leaves a new bit set
            // instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
