/*
 * Wires the upload-document layout to its binding fields and keeps the rebind state. A static
 * table gives each view id a slot, mapBindings walks the inflated tree once to fill a 37-slot
 * array, and the private constructor hands each slot to the parent's fields. The layout has no
 * variables or observed fields, so the dirty flag only records whether a pass is pending, and
 * executeBindings clears it without touching any view.
 */
package com.lannevel.divyangapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.R;

/**
 * Every method here works on mDirtyFlags alone, since there is no model state to push into views.
 */
public class FragmentUploadDocumentBindingImpl extends FragmentUploadDocumentBinding {

    /**
     * Null because there are no included layouts whose bindings need their own slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array slot; slot 0 is left out because it holds the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 36 in layout order. For example R.id.addressproof gets 25, and the
        // constructor passes bindings[25] as the addressproof argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.railwayConcessionCertificate, 1);
        sViewsWithIds.put(R.id.ivVoiceRailwayConcessionCertificate, 2);
        sViewsWithIds.put(R.id.ivReUploadRailwayConcessionCertificate, 3);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtRailwayConcessionCertificate, 4);
        sViewsWithIds.put(R.id.txtRailwayfileLable, 5);
        sViewsWithIds.put(R.id.txtRailawayFileCount, 6);
        sViewsWithIds.put(R.id.disabilityCertificate, 7);
        sViewsWithIds.put(R.id.ivVoiceDisabilityCertificate, 8);
        sViewsWithIds.put(R.id.ivReUploadDisabilityCertificate, 9);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtDisabilityCertificate, 10);
        sViewsWithIds.put(R.id.txtdisabilityfileLable, 11);
        sViewsWithIds.put(R.id.txtdisabilityFileCount, 12);
        sViewsWithIds.put(R.id.birthproof, 13);
        sViewsWithIds.put(R.id.ivVoiceBirthProof, 14);
        sViewsWithIds.put(R.id.ivReUploadBirthProof, 15);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtbirthproof, 16);
        sViewsWithIds.put(R.id.txtbirthprooffileLable, 17);
        sViewsWithIds.put(R.id.txtBirthProofFileCount, 18);
        sViewsWithIds.put(R.id.idCard, 19);
        sViewsWithIds.put(R.id.ivVoiceIdCard, 20);
        sViewsWithIds.put(R.id.ivReUploadIdCard, 21);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtIdCard, 22);
        sViewsWithIds.put(R.id.txtIdCardfileLable, 23);
        sViewsWithIds.put(R.id.txtIdCardFileCount, 24);
        sViewsWithIds.put(R.id.addressproof, 25);
        sViewsWithIds.put(R.id.ivVoiceAddressProof, 26);
        sViewsWithIds.put(R.id.ivReUploadAddressProof, 27);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtAddressProof, 28);
        sViewsWithIds.put(R.id.txtAddressProoffileLable, 29);
        sViewsWithIds.put(R.id.txtAddressProofFileCount, 30);
        sViewsWithIds.put(R.id.uploadPhoto, 31);
        sViewsWithIds.put(R.id.ivVoiceUploadPhoto, 32);
        sViewsWithIds.put(R.id.ivReUploadPhoto, 33);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.txtUploadPhoto, 34);
        sViewsWithIds.put(R.id.txtUploadPhotoLable, 35);
        sViewsWithIds.put(R.id.txtUploadPhotoFileCount, 36);
    }

    /**
     * The count 37 covers slots 0 to 36; a new view with an id needs a table entry, a larger count
     * and a matching constructor argument.
     */
    public FragmentUploadDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its widget type, so changing a view's class in the layout without
     * changing it here fails with a ClassCastException during construction.
     */
    private FragmentUploadDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, which is why onFieldChange never runs
        // a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        // mapBindings finds the root by its tag; clearing it afterwards leaves the tag free for
        // other uses.
        this.layoutUploadDocMain.setTag(null);
        // Records this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last so the first pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; any nonzero value means a pass is still
                // due.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that calls executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds no variables: any id returns true and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields exist, so no change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super(), so this all-ones value is replaced by 0x1 when the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
