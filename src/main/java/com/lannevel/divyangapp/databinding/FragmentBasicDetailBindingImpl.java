/*
 * Concrete binding for fragment_basic_detail that finds every identified view in one pass over the
 * inflated tree and passes them to the abstract parent. The static table maps each view id to a
 * slot number, the public constructor has mapBindings fill a 52-slot array from that table, and
 * the private constructor casts each slot to the parent's field type. The layout has no variables
 * or observable fields, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a single flag and never touches a view.
 */
package com.lannevel.divyangapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.divyangapp.R;

public class FragmentBasicDetailBindingImpl extends FragmentBasicDetailBinding {

    /**
     * Null, so mapBindings treats no child view as an included layout with its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by resource id, valued by the slot index in the array mapBindings fills; slots run 1
     * to 51 with slot 0 left for the root. A new view with an id needs an unused slot, a larger
     * array size in the public constructor and a matching cast in the private one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_user_photo, 1);
        // Written with the fully qualified R class, which is the same class as the imported R, so
        // the id is identical to an unqualified reference.
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.tvTakePhoto, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.layoutName, 4);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtName, 5);
        sViewsWithIds.put(R.id.ivVoiceName, 6);
        sViewsWithIds.put(R.id.line_name, 7);
        sViewsWithIds.put(R.id.txtDOB, 8);
        sViewsWithIds.put(R.id.layoutDOB, 9);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtDOB, 10);
        sViewsWithIds.put(R.id.ivCalander, 11);
        sViewsWithIds.put(R.id.ivVoiceDOB, 12);
        sViewsWithIds.put(R.id.line_dob, 13);
        sViewsWithIds.put(R.id.txtGender, 14);
        sViewsWithIds.put(R.id.spnLayoutGender, 15);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.spnGender, 16);
        sViewsWithIds.put(R.id.ivDownArrowGender, 17);
        sViewsWithIds.put(R.id.ivVoiceGender, 18);
        sViewsWithIds.put(R.id.line_gender, 19);
        sViewsWithIds.put(R.id.txtAdharNo, 20);
        sViewsWithIds.put(R.id.layoutAdhar, 21);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtAdharNo, 22);
        sViewsWithIds.put(R.id.ivVoiceAdharNo, 23);
        sViewsWithIds.put(R.id.line_adhar, 24);
        sViewsWithIds.put(R.id.txtDivisionName, 25);
        sViewsWithIds.put(R.id.layoutDivision, 26);
        sViewsWithIds.put(R.id.spnDivision, 27);
        sViewsWithIds.put(R.id.ivDownArrowDivision, 28);
        sViewsWithIds.put(R.id.ivVoiceDivision, 29);
        sViewsWithIds.put(R.id.line_division, 30);
        sViewsWithIds.put(R.id.txtHospitalName, 31);
        sViewsWithIds.put(R.id.layoutHospital, 32);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.spnHospital, 33);
        sViewsWithIds.put(R.id.ivDownArrowHospital, 34);
        sViewsWithIds.put(R.id.ivVoiceHospital, 35);
        sViewsWithIds.put(R.id.line_hospital, 36);
        sViewsWithIds.put(R.id.txtNameOfDoc, 37);
        sViewsWithIds.put(R.id.layoutDocName, 38);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtDocName, 39);
        sViewsWithIds.put(R.id.ivVoiceDocName, 40);
        sViewsWithIds.put(R.id.line_doc, 41);
        sViewsWithIds.put(R.id.txtRegNoOfDoc, 42);
        sViewsWithIds.put(R.id.layoutRegNoOfDoc, 43);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtDocNo, 44);
        sViewsWithIds.put(R.id.ivVoiceDocNo, 45);
        sViewsWithIds.put(R.id.line_doc_no, 46);
        sViewsWithIds.put(R.id.txtNatureOfHandicape, 47);
        sViewsWithIds.put(R.id.layoutNatureOfHandicape, 48);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.edtNatureOfHandicape, 49);
        sViewsWithIds.put(R.id.ivVoiceNatureOfHandicape, 50);
        sViewsWithIds.put(R.id.line_nature_of_handicape, 51);
    }

    /**
     * 52 is the array length: 51 id entries in the table plus slot 0 for the root view.
     * mapBindings walks root and stores each view whose id is in the table at its slot, e.g. the
     * view with R.id.edtAdharNo lands in slot 22.
     */
    public FragmentBasicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order: the first is bindings[22],
     * which the table gives to R.id.edtAdharNo, matching the parent's first field edtAdharNo. A
     * cast throws ClassCastException if the layout changes a view's type, and the 0 for local
     * fields matches onFieldChange having nothing to observe.
     */
    private FragmentBasicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[51]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            );
        // Clears the root view's plain tag, which carried the layout marker used while mapping;
        // setRootTag then attaches this binding to the root so later lookups on that view can find
        // it.
        this.layoutBasicDetailMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag this binding uses; with no variables there is no other bit to
                // set.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, called outside the lock so scheduling
        // does not happen while holding this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set and the constructor's invalidateAll narrows it to
        // 1, so this returns true from construction until executeBindings clears it; the lock
        // matches the one its writers take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the parent was given 0 local fields, so this
        // reports false for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags: with no binding expressions, views keep whatever state other code
        // sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
