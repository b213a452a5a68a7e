/*
 * Builds the new card binding by mapping the inflated tree into a nine-slot array and handing the
 * slots to the parent constructor. The layout declares three includes and no variables, so each
 * lifecycle call fans out to toolbar, layotBasicDetail and layoutUploadDoc in that order.
 * mDirtyFlags has one bit per include plus a full-refresh bit. onFieldChange sets the include
 * bits, invalidateAll sets the full one, and executeBindings clears them all before rebinding the
 * three children.
 */
package com.lannevel.divyangapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApplyNewCardBindingImpl extends ActivityApplyNewCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 the toolbar, 2 to 5 the two text views and
        // their lines, 6 and 7 the section includes, and 8 btnSubmit. The includes are registered
        // under slot 0, their parent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_toolbar", "fragment_basic_detail", "fragment_upload_document"}, new int[]{1, 6, 7}, new int[]{com.lannevel.divyangapp.R.layout.common_toolbar, com.lannevel.divyangapp.R.layout.fragment_basic_detail, com.lannevel.divyangapp.R.layout.fragment_upload_document});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.btnBasicDetail, 2);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.btnBasicDetailLine, 3);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.btnUploadDoc, 4);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.btnUploadDocLine, 5);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.btnSubmit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApplyNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares local fields 0 to 2, which onFieldChange maps to toolbar,
        // layotBasicDetail and layoutUploadDoc. Each cast follows the slot table; for example,
        // bindings[8] is btnSubmit and bindings[6] the basic-detail binding.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.lannevel.divyangapp.databinding.FragmentBasicDetailBinding) bindings[6]
            , (com.lannevel.divyangapp.databinding.FragmentUploadDocumentBinding) bindings[7]
            , (com.lannevel.divyangapp.databinding.CommonToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // All three includes are marked contained, so their rebinds run inside this binding's
        // executeBindings rather than on their own schedule.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.layotBasicDetail);
        setContainedBinding(this.layoutUploadDoc);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The per-include bits are dropped because a full
                // pass rebinds all three children anyway, and the children are invalidated too.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        layotBasicDetail.invalidateAll();
        layoutUploadDoc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as one source has work, checked in this order: own flags,
            // toolbar, basic detail, upload document. For example, flags at 0 with only
            // layoutUploadDoc pending reach the third child check and return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layotBasicDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutUploadDoc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layotBasicDetail.setLifecycleOwner(lifecycleOwner);
        layoutUploadDoc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids outside 0 to 2 fall through to false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lannevel.divyangapp.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayotBasicDetail((com.lannevel.divyangapp.databinding.FragmentBasicDetailBinding) object, fieldId);
            case 2 :
                return onChangeLayoutUploadDoc((com.lannevel.divyangapp.databinding.FragmentUploadDocumentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lannevel.divyangapp.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        // The three handlers work alike: only BR._all sets that include's bit (toolbar 0x1, basic
        // detail 0x2, upload 0x4) and returns true. Any other id leaves the flags untouched.
        if (fieldId == com.lannevel.divyangapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayotBasicDetail(com.lannevel.divyangapp.databinding.FragmentBasicDetailBinding LayotBasicDetail, int fieldId) {
        if (fieldId == com.lannevel.divyangapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUploadDoc(com.lannevel.divyangapp.databinding.FragmentUploadDocumentBinding LayoutUploadDoc, int fieldId) {
        if (fieldId == com.lannevel.divyangapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags go to 0 before the children run, so a change raised during their rebind sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(layotBasicDetail);
        executeBindingsOn(layoutUploadDoc);
    }

    // the layout declares no binding variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout has no variables to receive.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): layotBasicDetail
        flag 2 (0x4L): layoutUploadDoc
        flag 3 (0x8L): null
    flag mapping end*/
}
