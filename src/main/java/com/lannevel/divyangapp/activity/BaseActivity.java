/*
 * Subclasses get a saved locale reapplied in onCreate, call bindView to inflate their layout into
 * mBinding, and wrap slow work between showKcsDialog and dismissKcsDialog. The toolbar handed to
 * setSupportActionBar is remembered so that onPostCreate, which runs after the subclass onCreate,
 * can add a subtitle beside its navigation icon. Permission results go from the framework through
 * EasyPermissions and back into this class. Only grants reach the subclass, through
 * onRequestGranted with the original request code, while denials stop here.
 */
package com.lannevel.divyangapp.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevel.divyangapp.R;
import com.lannevel.divyangapp.utils.CM;
import com.lannevel.divyangapp.utils.CV;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/** Base of every screen: binds its layout, shows the progress dialog and asks for permissions. */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks {

    /**
     * Stays null until the subclass calls bindView, and getMBinding returns it as it is.
     */
    protected B mBinding;
    /**
     * Created on the first showKcsDialog call and reused after that. onDestroy hides it.
     */
    private ProgressDialog mKcsDialog;
    /**
     * Holds the last toolbar given to setSupportActionBar. It stays null when none is set, and
     * then onPostCreate adds nothing.
     */
    private Toolbar mToolbar;

    public B getMBinding() {
        return mBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A language chosen in an earlier run is applied before the screen binds its layout
        String language = (String) CM.INSTANCE.getSp(this, CV.SP_SELECTED_LANGUAGE, "");
        if (!language.isEmpty()) {
            CM.INSTANCE.updateResources(this, language, "");
        }
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // Stored after the super call. The subtitle appears only if this runs before onPostCreate,
        // which holds when the subclass sets its toolbar during onCreate.
        mToolbar = toolbar;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The back button's art is a plain shape: the word beside it says what it does
        if (mToolbar != null && mToolbar.getNavigationIcon() != null) {
            mToolbar.setSubtitle(R.string.back);
        }
    }

    protected void bindView(int layoutId) {
        // setContentView installs the layout and returns its binding, so layoutId must be the
        // layout whose binding class is B.
        mBinding = DataBindingUtil.setContentView(this, layoutId);
    }

    public void showKcsDialog() {
        // Built lazily once and kept. Because it is not cancelable, a back press leaves it up and
        // only dismissKcsDialog closes it.
        if (mKcsDialog == null) {
            mKcsDialog = new ProgressDialog(this);
            mKcsDialog.setMessage("Please wait...");
            mKcsDialog.setCancelable(false);
        }
        // Skips show when the dialog is already visible or the activity is finishing, so no dialog
        // is shown over a window that is going away.
        if (!mKcsDialog.isShowing() && !isFinishing()) {
            mKcsDialog.show();
        }
    }

    public void dismissKcsDialog() {
        // Does nothing if the dialog was never built or is already hidden, so onDestroy can call
        // it unconditionally.
        if (mKcsDialog != null && mKcsDialog.isShowing()) {
            mKcsDialog.dismiss();
        }
    }

    public boolean hasCameraPermission() {
        // True only when both camera and external write permissions are held.
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this as the receiver lets EasyPermissions call back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Hands grants straight to the subclass with the same request code and granted list.
        onRequestGranted(requestCode, perms);
    }

    /**
     * Denials are dropped here, and subclasses see nothing for them unless they override this
     * method.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    public abstract void onRequestGranted(int requestCode, @NonNull List<String> perms);

    @Override
    protected void onDestroy() {
        // Hides the progress dialog before teardown so it is not left attached to a destroyed
        // activity.
        dismissKcsDialog();
        super.onDestroy();
    }
}
