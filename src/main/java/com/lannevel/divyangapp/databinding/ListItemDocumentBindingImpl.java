/*
 * Binds a Document to its row: it finds the row's views once, keeps a bit set of pending changes,
 * and on each pass copies the document's name into tvDocName. The link is two-way, because a
 * listener installed on a full rebind writes edited text back through Document.setName. setModel
 * and invalidateAll only set bits and request a rebind. executeBindings then takes and clears
 * those bits under the same lock and updates only what they name.
 */
package com.lannevel.divyangapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannevel.divyangapp.R;
import com.lannevel.divyangapp.model.Document;

public class ListItemDocumentBindingImpl extends ListItemDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views with no bound expression to slots in the bindings array; slots 0 and
        // 1, the root and tvDocName, are filled by mapBindings from the views' tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.constraintLayoutText, 3);
        sViewsWithIds.put(R.id.tvCountLable, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.ivUpload, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvDocNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvDocName's text changes and copies the new string into the current model's
        // name, which completes the two-way link.
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is com.lannevel.divyangapp.model.Document.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDocName);
            // localize variables for thread safety
            // model
            Document model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // With no model set, the edit is dropped and nothing is stored.
            if (modelJavaLangObjectNull) {
                model.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ListItemDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6, the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings read, then setRootTag attaches this binding to the root so a
        // later bind on that view finds it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDocName.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, the only bit that installs the text
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            setModel((Document) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id; nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Document Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full rebind: for example, 0x2 becomes 0x3 and both are handled in
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setModel that arrives during the view
            // updates sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        Document model = mModel;

        // 0x3 matches either bit; with a null model, modelName stays null and that null is still
        // passed to the view.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // read model.name
            modelName = model.getName();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDocName, modelName);
        }

        // After a plain setModel the snapshot is 0x1 and 0x1 & 0x2 is 0, so the listener is not
        // added again; only invalidateAll reinstalls it.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvDocName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDocNameandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
