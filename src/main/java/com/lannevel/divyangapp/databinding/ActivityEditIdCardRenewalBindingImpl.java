/*
 * Holds typed references to every view of the ID card renewal edit screen and keeps its included
 * toolbar binding in step with it. Two static tables describe the view tree: one for the included
 * toolbar layout, one from view ids to slot numbers. The public constructor walks the root once to
 * fill a 51-slot array, and the private constructor hands those slots to the superclass in its
 * parameter order. Dirty flags record when the toolbar changes, and executeBindings only rebinds
 * the toolbar, because no views here are bound to data.
 */
package com.lannevel.divyangapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditIdCardRenewalBindingImpl extends ActivityEditIdCardRenewalBinding  {

    /**
     * Describes the one included layout, row_toolbar, which goes into slot 1 as a child of the
     * root at slot 0.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the slots run from 2 to 50 with no
     * gaps.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 slots: slot 0 for the root, slot 1 for the toolbar, and 49 id-mapped views in slots 2
        // through 50. This count must match the 51 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // Index 0 is the parent slot, so the toolbar include is looked up directly under the root
        // view.
        sIncludes.setIncludes(0, 
            new String[] {"row_toolbar"},
            new int[] {1},
            new int[] {com.lannevel.divyangapp.R.layout.row_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtName, 2);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.layoutName, 3);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtName, 4);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivVoiceName, 5);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.line_name, 6);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtDOB, 7);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.layoutDOB, 8);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtDOB, 9);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivCalander, 10);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivVoiceDOB, 11);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.line_dob, 12);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtGender, 13);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.spnLayoutGender, 14);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtGender, 15);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.line_gender, 16);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtAdharNo, 17);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.layoutAdhar, 18);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtAdharNo, 19);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivVoiceAdharNo, 20);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.line_adhar, 21);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtDivisionName, 22);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.layoutDivision, 23);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.spnDivision, 24);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivDownArrowDivision, 25);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivVoiceDivision, 26);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.line_division, 27);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtHospitalName, 28);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.layoutHospital, 29);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.spnHospital, 30);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivDownArrowHospital, 31);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivVoiceHospital, 32);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.line_hospital, 33);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtNameOfDoc, 34);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.layoutDocName, 35);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtDocName, 36);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivVoiceDocName, 37);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.line_doc, 38);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtRegNoOfDoc, 39);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.layoutRegNoOfDoc, 40);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtregDocNo, 41);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivVoiceDocNo, 42);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.line_doc_no, 43);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtNatureOfHandicape, 44);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.layoutNatureOfHandicape, 45);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtNatureOfHandicape, 46);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivVoiceNatureOfHandicape, 47);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.line_nature_of_handicape, 48);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtDocList, 49);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.rvDocList, 50);
    }
    /**
     * Root ConstraintLayout from slot 0; no getter exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditIdCardRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the Object[] by matching views against sIncludes and sViewsWithIds
        // before the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityEditIdCardRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar, which is local field id
        // 0 in onFieldChange. The casts must follow the superclass constructor's parameter order,
        // not slot order. For example, the first argument is bindings[19], the slot of edtAdharNo.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.lannevel.divyangapp.databinding.RowToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then links this binding to
        // the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so it is rebound along with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so it replaces that
        // value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which is mapped to no variable. The toolbar's own state is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding has any dirty bit set or if the included toolbar
            // has one.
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
        // Passes the same owner to the toolbar so it follows the same lifecycle as its parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lannevel.divyangapp.databinding.RowToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lannevel.divyangapp.databinding.RowToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change from the toolbar sets flag 0. Any other field id is ignored
        // and returns false.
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
            // Flags are reset before binding, so a change that arrives during the toolbar's rebind
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // The only work done is rebinding the toolbar.
        executeBindingsOn(toolbar);
    }

    // the layout declares no binding variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and does not store the value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
