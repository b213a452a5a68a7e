/*
 * Describes a certificate list row: a card with an icon, a text block, a download icon and two
 * text views. It holds a bindable CertificatesModel; the subclass's setModel stores it and
 * schedules a pass that copies its title and remark into the text views. The static inflate and
 * bind methods build or wrap a row of R.layout.list_item_certificats and return the concrete
 * subclass.
 */
package com.lannevel.divyangapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.R;
import com.lannevel.divyangapp.model.CertificatesModel;

/**
 * Views are fixed at construction; only mModel changes over the row's life.
 */
public abstract class ListItemCertificatsBinding extends ViewDataBinding {
    public final CardView applyForIdCard;
    public final LinearLayout constraintLayoutText;
    @NonNull
    public final AppCompatImageView ivDownload;
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvCountLable;
    @NonNull
    public final AppCompatTextView tvDocName;
    /**
     * Null until setModel runs. Only the subclass setter writes it, and that setter is also what
     * triggers the rebind.
     */
    @Bindable
    protected CertificatesModel mModel;

    protected ListItemCertificatsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView applyForIdCard, LinearLayout constraintLayoutText, AppCompatImageView ivDownload, AppCompatImageView ivIcon, AppCompatTextView tvCountLable, AppCompatTextView tvDocName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyForIdCard = applyForIdCard;
        this.constraintLayoutText = constraintLayoutText;
        this.ivDownload = ivDownload;
        this.ivIcon = ivIcon;
        this.tvCountLable = tvCountLable;
        this.tvDocName = tvDocName;
    }

    /**
     * Implementations must store the model in mModel and mark the binding dirty; assigning the
     * field alone would leave the texts unchanged.
     */
    public abstract void setModel(@Nullable CertificatesModel model);

    @Nullable
    public CertificatesModel getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemCertificatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCertificatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout and returns its binding typed as this class.
        return ViewDataBinding.<ListItemCertificatsBinding>inflateInternal(inflater, R.layout.list_item_certificats, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCertificatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCertificatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row root gets no layout params from a container.
        return ViewDataBinding.<ListItemCertificatsBinding>inflateInternal(inflater, R.layout.list_item_certificats, null, false, component);
    }

    public static ListItemCertificatsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the row layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCertificatsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCertificatsBinding)bind(component, view, R.layout.list_item_certificats);
    }
}
