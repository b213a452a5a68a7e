/*
 * Concrete binding of the video screen. Slot 0 holds the coordinator root, slots 1 and 4 the two
 * included layouts (toolbar and language sheet), and slots 2 and 3 the video view and play icon.
 * The two included bindings are observed as local fields 0 and 1, each with its own dirty bit.
 * Invalidation, pending checks, the lifecycle owner and rebinds are each passed on to both
 * included bindings, toolbar first.
 */
package com.lannevel.divyangapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityViewVideoBindingImpl extends ActivityViewVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The root in slot 0 includes row_toolbar_video at slot 1 and
        // bottom_sheet_language at slot 4; the include names, slots and layout ids are matched by
        // array position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"row_toolbar_video", "bottom_sheet_language"}, new int[]{1, 4}, new int[]{com.lannevel.divyangapp.R.layout.row_toolbar_video, com.lannevel.divyangapp.R.layout.bottom_sheet_language});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.videoView, 2);
        sViewsWithIds.put(com.lannevel.divyangapp.R.id.ivPlay, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityViewVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityViewVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. The casts follow the superclass parameter
        // order, so slot 4 is passed first and slot 1 third.
        super(bindingComponent, root, 2
            , (com.lannevel.divyangapp.databinding.BottomSheetLanguageBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lannevel.divyangapp.databinding.RowToolbarVideoBinding) bindings[1]
            , (android.widget.VideoView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // Both included bindings get this binding as their container before invalidateAll runs, so
        // their rebind requests go through it from the first pass.
        setContainedBinding(this.bottomSheetLanguage);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x4, the whole-layout bit, then invalidates both included bindings before making
     * one rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        bottomSheetLanguage.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first, then the toolbar, then the sheet, and returns true at the first
     * one that has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetLanguage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomSheetLanguage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar and field 1 is the language sheet; any other id is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lannevel.divyangapp.databinding.RowToolbarVideoBinding) object, fieldId);
            case 1 :
                return onChangeBottomSheetLanguage((com.lannevel.divyangapp.databinding.BottomSheetLanguageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar sets bit 0x1 and reports a change; narrower
     * changes return false.
     */
    private boolean onChangeToolbar(com.lannevel.divyangapp.databinding.RowToolbarVideoBinding Toolbar, int fieldId) {
        if (fieldId == com.lannevel.divyangapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the sheet, using bit 0x2. For example, if both bindings report
     * BR._all, the flags hold 0x3 until the next executeBindings clears them.
     */
    private boolean onChangeBottomSheetLanguage(com.lannevel.divyangapp.databinding.BottomSheetLanguageBinding BottomSheetLanguage, int fieldId) {
        if (fieldId == com.lannevel.divyangapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags without reading them, then runs each included binding's pending work at
     * once.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomSheetLanguage);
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
        flag 1 (0x2L): bottomSheetLanguage
        flag 2 (0x4L): null
    flag mapping end*/
}
