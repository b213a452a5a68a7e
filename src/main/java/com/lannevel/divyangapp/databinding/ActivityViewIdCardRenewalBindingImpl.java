/*
 * Binds the ID-card renewal screen's layout to typed fields. A static table gives each view id a
 * fixed slot in a 22-slot array that mapBindings fills from the root, and the constructor hands
 * those slots to the superclass fields by position. The one included layout, row_toolbar, is wired
 * in as a child binding. No data values are bound; the dirty flags only record whether this
 * binding or the toolbar still has to rebind, and each rebind is handed on to the toolbar binding.
 * The flags are read and written only inside synchronized(this) blocks.
 */
package com.lannevel.divyangapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityViewIdCardRenewalBindingImpl extends ActivityViewIdCardRenewalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, which includes row_toolbar with its root in slot 1. The 22 is
        // the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"row_toolbar"},
            new int[] {1},
            new int[] {com.lannevel.divyangapp.R.layout.row_toolbar});
        // Maps view ids to slots 2 to 21. The constructor casts these same indexes by position, so
        // moving an entry here means changing the matching cast there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtApplicantName, 2);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtApplicantName, 3);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtBirthDate, 4);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtDOB, 5);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtGender, 6);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtGender, 7);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtAdharCard, 8);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtAdharNo, 9);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtDivisionName, 10);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtdivisionName, 11);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtHospitalName, 12);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtHospitalName, 13);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtNameOfGovDoc, 14);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtNameOfDoctor, 15);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtRegNoOfDoc, 16);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtDrRegisterNo, 17);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtNatureOfHandicape, 18);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtNatureOfHandicape, 19);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtDocList, 20);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.rvDocList, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityViewIdCardRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled 22-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityViewIdCardRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, as field 0. The casts
        // follow the superclass constructor's parameter order, not slot order; for example, slot 9
        // (edtAdharNo) is passed before slot 3 (edtApplicantName).
        super(bindingComponent, root, 1
            , (com.lannevel.divyangapp.databinding.RowToolbarBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping step read from the root view. setRootTag then stores this
        // binding on the root, so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.commonToolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only flag 0x2, the whole-layout flag, then marks the toolbar binding invalid and
     * schedules one rebind. The field starts with all bits set, but the constructor's call to this
     * method narrows it to 0x2, so a fresh binding always starts with pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        commonToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set. Otherwise it asks the toolbar
     * binding whether it has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner on to the toolbar binding, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles only local field 0, the toolbar binding; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.lannevel.divyangapp.databinding.RowToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets flag 0x1 and returns true, so the base
     * class requests a rebind. A change to any single property returns false and is ignored.
     */
    private boolean onChangeCommonToolbar(com.lannevel.divyangapp.databinding.RowToolbarBinding CommonToolbar, int fieldId) {
        if (fieldId == com.lannevel.divyangapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before any work, so a flag set during this pass is kept for
     * the next one. The only binding work is running the toolbar binding's pending bindings at
     * once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(commonToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
