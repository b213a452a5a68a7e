/*
 * Gives typed access to the views of the upload-document screen's layout, so callers use fields
 * instead of looking views up by id. The static inflate methods build the view tree from
 * R.layout.fragment_upload_document, and bind wraps a tree that is already inflated. Both return
 * the concrete subclass, whose constructor fills every field once from its mapped view array. The
 * fields form six sections of six views each (a container, a voice icon, a re-upload icon, a
 * title, a label and a file count) plus the scrolling root.
 */
package com.lannevel.divyangapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.R;

/**
 * Has no bindable variables; each view is reached through a public final field that never changes
 * after construction.
 */
public abstract class FragmentUploadDocumentBinding extends ViewDataBinding {
    /**
     * Section containers are ConstraintLayouts; the icons and texts of each section are separate
     * fields, not children reached through these.
     */
    public final ConstraintLayout addressproof;
    public final ConstraintLayout birthproof;
    public final ConstraintLayout disabilityCertificate;
    public final ConstraintLayout idCard;
    @NonNull
    public final AppCompatImageView ivReUploadAddressProof;
    @NonNull
    public final AppCompatImageView ivReUploadBirthProof;
    @NonNull
    public final AppCompatImageView ivReUploadDisabilityCertificate;
    @NonNull
    public final AppCompatImageView ivReUploadIdCard;
    @NonNull
    public final AppCompatImageView ivReUploadPhoto;
    public final AppCompatImageView ivReUploadRailwayConcessionCertificate;
    public final AppCompatImageView ivVoiceAddressProof;
    @NonNull
    public final AppCompatImageView ivVoiceBirthProof;
    public final AppCompatImageView ivVoiceDisabilityCertificate;
    @NonNull
    public final AppCompatImageView ivVoiceIdCard;
    @NonNull
    public final AppCompatImageView ivVoiceRailwayConcessionCertificate;
    @NonNull
    public final AppCompatImageView ivVoiceUploadPhoto;
    /**
     * Root of the layout: the subclass reads it from slot 0 of the mapped array.
     */
    @NonNull
    public final NestedScrollView layoutUploadDocMain;
    public final ConstraintLayout railwayConcessionCertificate;
    @NonNull
    public final AppCompatTextView txtAddressProof;
    @NonNull
    public final AppCompatTextView txtAddressProofFileCount;
    @NonNull
    public final AppCompatTextView txtAddressProoffileLable;
    @NonNull
    public final AppCompatTextView txtBirthProofFileCount;
    @NonNull
    public final AppCompatTextView txtDisabilityCertificate;
    @NonNull
    public final AppCompatTextView txtIdCard;
    @NonNull
    public final AppCompatTextView txtIdCardFileCount;
    @NonNull
    public final AppCompatTextView txtIdCardfileLable;
    public final AppCompatTextView txtRailawayFileCount;
    public final AppCompatTextView txtRailwayConcessionCertificate;
    public final AppCompatTextView txtRailwayfileLable;
    @NonNull
    public final AppCompatTextView txtUploadPhoto;
    @NonNull
    public final AppCompatTextView txtUploadPhotoFileCount;
    @NonNull
    public final AppCompatTextView txtUploadPhotoLable;
    public final AppCompatTextView txtbirthproof;
    public final AppCompatTextView txtbirthprooffileLable;
    @NonNull
    public final AppCompatTextView txtdisabilityFileCount;
    public final AppCompatTextView txtdisabilityfileLable;
    public final ConstraintLayout uploadPhoto;

    /**
     * The subclass passes the views positionally, so this parameter order must match its argument
     * list exactly; swapping two arguments of the same widget type still compiles but wires the
     * wrong view to a field. _localFieldCount goes straight to ViewDataBinding as the number of
     * observable fields to watch.
     */
    protected FragmentUploadDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout addressproof, ConstraintLayout birthproof, ConstraintLayout disabilityCertificate, ConstraintLayout idCard, AppCompatImageView ivReUploadAddressProof, AppCompatImageView ivReUploadBirthProof, AppCompatImageView ivReUploadDisabilityCertificate, AppCompatImageView ivReUploadIdCard, AppCompatImageView ivReUploadPhoto, AppCompatImageView ivReUploadRailwayConcessionCertificate, AppCompatImageView ivVoiceAddressProof, AppCompatImageView ivVoiceBirthProof, AppCompatImageView ivVoiceDisabilityCertificate, AppCompatImageView ivVoiceIdCard, AppCompatImageView ivVoiceRailwayConcessionCertificate, AppCompatImageView ivVoiceUploadPhoto, NestedScrollView layoutUploadDocMain, ConstraintLayout railwayConcessionCertificate, AppCompatTextView txtAddressProof, AppCompatTextView txtAddressProofFileCount, AppCompatTextView txtAddressProoffileLable, AppCompatTextView txtBirthProofFileCount, AppCompatTextView txtDisabilityCertificate, AppCompatTextView txtIdCard, AppCompatTextView txtIdCardFileCount, AppCompatTextView txtIdCardfileLable, AppCompatTextView txtRailawayFileCount, AppCompatTextView txtRailwayConcessionCertificate, AppCompatTextView txtRailwayfileLable, AppCompatTextView txtUploadPhoto, AppCompatTextView txtUploadPhotoFileCount, AppCompatTextView txtUploadPhotoLable, AppCompatTextView txtbirthproof, AppCompatTextView txtbirthprooffileLable, AppCompatTextView txtdisabilityFileCount, AppCompatTextView txtdisabilityfileLable, ConstraintLayout uploadPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressproof = addressproof;
        this.birthproof = birthproof;
        this.disabilityCertificate = disabilityCertificate;
        this.idCard = idCard;
        this.ivReUploadAddressProof = ivReUploadAddressProof;
        this.ivReUploadBirthProof = ivReUploadBirthProof;
        this.ivReUploadDisabilityCertificate = ivReUploadDisabilityCertificate;
        this.ivReUploadIdCard = ivReUploadIdCard;
        this.ivReUploadPhoto = ivReUploadPhoto;
        this.ivReUploadRailwayConcessionCertificate = ivReUploadRailwayConcessionCertificate;
        this.ivVoiceAddressProof = ivVoiceAddressProof;
        this.ivVoiceBirthProof = ivVoiceBirthProof;
        this.ivVoiceDisabilityCertificate = ivVoiceDisabilityCertificate;
        this.ivVoiceIdCard = ivVoiceIdCard;
        this.ivVoiceRailwayConcessionCertificate = ivVoiceRailwayConcessionCertificate;
        this.ivVoiceUploadPhoto = ivVoiceUploadPhoto;
        this.layoutUploadDocMain = layoutUploadDocMain;
        this.railwayConcessionCertificate = railwayConcessionCertificate;
        this.txtAddressProof = txtAddressProof;
        this.txtAddressProofFileCount = txtAddressProofFileCount;
        this.txtAddressProoffileLable = txtAddressProoffileLable;
        this.txtBirthProofFileCount = txtBirthProofFileCount;
        this.txtDisabilityCertificate = txtDisabilityCertificate;
        this.txtIdCard = txtIdCard;
        this.txtIdCardFileCount = txtIdCardFileCount;
        this.txtIdCardfileLable = txtIdCardfileLable;
        this.txtRailawayFileCount = txtRailawayFileCount;
        this.txtRailwayConcessionCertificate = txtRailwayConcessionCertificate;
        this.txtRailwayfileLable = txtRailwayfileLable;
        this.txtUploadPhoto = txtUploadPhoto;
        this.txtUploadPhotoFileCount = txtUploadPhotoFileCount;
        this.txtUploadPhotoLable = txtUploadPhotoLable;
        this.txtbirthproof = txtbirthproof;
        this.txtbirthprooffileLable = txtbirthprooffileLable;
        this.txtdisabilityFileCount = txtdisabilityFileCount;
        this.txtdisabilityfileLable = txtdisabilityfileLable;
        this.uploadPhoto = uploadPhoto;
    }

    /**
     * Uses the default binding component, then the four-argument overload. As with LayoutInflater,
     * root supplies layout params and, when attachToRoot is true, the new tree is added to root.
     */
    @NonNull
    public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the type argument fixes the
        // return type to this class.
        return ViewDataBinding.<FragmentUploadDocumentBinding>inflateInternal(inflater, R.layout.fragment_upload_document, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the returned root has no layout
        // params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the root view to a container
        // itself.
        return ViewDataBinding.<FragmentUploadDocumentBinding>inflateInternal(inflater, R.layout.fragment_upload_document, null, false, component);
    }

    /**
     * For a view already inflated from this layout, such as one a fragment built itself; the
     * default component is used.
     */
    public static FragmentUploadDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUploadDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call is keyed by the layout id and returns a ViewDataBinding, which is
        // cast back to this type.
        return (FragmentUploadDocumentBinding)bind(component, view, R.layout.fragment_upload_document);
    }
}
