/*
 * Connects a certificate row's views to its model and turns model changes into text updates.
 * mapBindings fills a six-slot array, the constructor passes the slots to the parent's fields, and
 * invalidateAll schedules a first pass. setModel stores the model, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under a lock and writes the model's
 * title and remark into the two text views.
 */
package com.lannevel.divyangapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.R;

public class ListItemCertificatsBindingImpl extends ListItemCertificatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.constraintLayoutText, 4);
        sViewsWithIds.put(R.id.ivDownload, 5);
    }

    public ListItemCertificatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemCertificatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these three views, once the mapping no longer
        // needs them.
        this.applyForIdCard.setTag(null);
        this.tvCountLable.setTag(null);
        this.tvDocName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any model bit, but the pass still runs because executeBindings tests
                // both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setModel, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; every other id returns false and nothing
        // is stored.
        if (1 == variableId) {
            setModel((com.lannevel.divyangapp.model.CertificatesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then sets both text views to null.
     */
    public void setModel(@Nullable com.lannevel.divyangapp.model.CertificatesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 1, the same id setVariable routes here,
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A setModel that runs after the copy
        // sets its bit again and requests another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelRemark = null;
        com.lannevel.divyangapp.model.CertificatesModel model = mModel;

        // Either bit triggers a full pass. For example, after setModel alone the flags are 0x1,
        // and 0x1 & 0x3 is nonzero, so both texts are read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelTitle and modelRemark null, which clears both text
                // views.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.remark
                    modelRemark = model.getRemark();
                }
        }
        // The same mask test guards the writes: the remark goes to tvCountLable and the title to
        // tvDocName.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountLable, modelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocName, modelTitle);
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
