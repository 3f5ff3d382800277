/*
 * Binds a login form to a LoginViewModel in both directions. The view model's email and password
 * values are written into the two input layouts, and the inverse listeners copy typed text back
 * into the same MutableLiveData. An isLoading LiveData shows or hides an update screen. Dirty bits
 * are 0x1 loading, 0x2 email, 0x4 password, 0x8 new view model and 0x10 full refresh. LiveData
 * callbacks and setViewModel set them, and executeBindings later reads and applies only what they
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.arenaflowers.arenaflowers.R;
import com.obvador.app.client.presentation.account.inputform.password.AfPasswordTextInputLayout;
import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout;

import login.LoginViewModel;
import app.analytics2.ViewBindingAdapters;
import ui.validation.TextInputLayoutKt;

public class LoginFormBinding extends AccountFormBinding {

    // pushes the typed e-mail back into the view model
    private InverseBindingListener emailChangedListener =
            new InverseBindingListener() {

                @Override
                public void onChange() {
                    // The view model is looked up when the listener fires, so it keeps working
                    // after setViewModel swaps the model. With no model or a null email LiveData
                    // the typed text is dropped. setValue must run on the main thread, and the new
                    // value comes back through slot 1 as bit 0x2.
                    final String nullableValue = TextInputLayoutKt.getInputText(emailInput);
                    final LoginViewModel viewModel = LoginFormBinding.this.viewModel;

                    if ((viewModel != null)) {
                        final MutableLiveData<String> liveDataValue = viewModel
                                .email();
                        if ((null != liveDataValue)) {

                            liveDataValue.setValue(nullableValue);
                        }
                    }
                }
            };
    // pushes the typed password back into the view model
    private InverseBindingListener passwordChangedListener =
            new InverseBindingListener() {

                @Override
                public void onChange() {
                    // Mirrors the email listener for the password input; the password LiveData is
                    // observed in slot 2, so writing it sets bit 0x4.
                    final String nullableValue = TextInputLayoutKt.getInputText(passwordInput);
                    final LoginViewModel viewModel = LoginFormBinding.this.viewModel;

                    if ((viewModel != null)) {
                        final MutableLiveData<String> liveDataValue = viewModel
                                .password();
                        if ((null != liveDataValue)) {

                            liveDataValue.setValue(nullableValue);
                        }
                    }
                }
            };
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three buttons are collected by id into slots 5 to 7; they carry no binding expressions
        // here and are only handed to the base class.
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.forgot_password, 6);
        sViewsWithIds.put(R.id.register, 7);
    }

    // views
    private final FrameLayout frameLayout;
    private final LinearLayout linearLayout;
    private final UpdateScreen updateScreen;
    // dirty flag
    private long mDirtyFlags = -1L;


    public LoginFormBinding(final DataBindingComponent bindingComponent,
                            final View root) {
        // Eight slots: 0 to 4 are found by binding tags, with 0 the frame layout root, 1 the
        // linear layout and 4 the update screen, and 5 to 7 the buttons found by id.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginFormBinding(final DataBindingComponent bindingComponent,
                             final View root, final Object[] bindings) {
        // 3 observed LiveData slots: 0 isLoading, 1 email, 2 password.
        super(bindingComponent, root, 3
                , (EmailTextInputLayout) bindings[2]
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (AfPasswordTextInputLayout) bindings[3]
                , (Button) bindings[7]
        );
        this.emailInput.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.updateScreen = (UpdateScreen) bindings[4];
        this.updateScreen.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock so a change during the pass sets fresh bits rather
        // than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final LoginViewModel viewModel = this.viewModel;
        Boolean viewModelIsLoadingLiveDataGetValue = null;
        LiveData<Boolean> viewModelIsLoadingLiveData = null;
        MutableLiveData<String> viewModelEmailLiveData = null;
        MutableLiveData<String> viewModelPasswordLiveData = null;
        String viewModelPasswordLiveDataGetValue = null;
        String viewModelEmailLiveDataGetValue = null;
        boolean viewModelIsLoadingLiveDataGetValueBooleanTrue = false;

        // 0x1f spans all five bits; with none set nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoadingLiveData = viewModel.isLoading();
                    }
                    // Re-registration follows the LiveData the current model returns; a null model
                    // drops the observer and the loading value unboxes to false.
                    updateLiveDataRegistration(0, viewModelIsLoadingLiveData);


                if (viewModelIsLoadingLiveData != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingLiveDataGetValue = viewModelIsLoadingLiveData.getValue();
                }


                // read viewModel.isLoading.getValue().booleanValue()
                viewModelIsLoadingLiveDataGetValueBooleanTrue = ViewDataBinding.safeUnbox(viewModelIsLoadingLiveDataGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmailLiveData = viewModel.email();
                    }
                    updateLiveDataRegistration(1, viewModelEmailLiveData);


                if (viewModelEmailLiveData != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailLiveDataGetValue = viewModelEmailLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPasswordLiveData = viewModel.password();
                    }
                    updateLiveDataRegistration(2, viewModelPasswordLiveData);


                if (viewModelPasswordLiveData != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordLiveDataGetValue = viewModelPasswordLiveData.getValue();
                }
            }
        }
        // The email input is rewritten whenever the email value or the model changes, including
        // after the inverse listener itself set the value.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextInputLayoutKt.setInputText(this.emailInput, viewModelEmailLiveDataGetValue);
        }
        // Text watchers are attached only when bit 0x10 is set, and only invalidateAll sets it, so
        // setViewModel never re-attaches them. Because the listeners look up the model when they
        // fire, they need no rebinding. null is passed as the second argument.
        if ((dirtyFlags & 0x10L) != 0) {

            TextInputLayoutKt.bindTextWatcher(this.emailInput, null, emailChangedListener);
            TextInputLayoutKt.bindTextWatcher(this.passwordInput, null, passwordChangedListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The update screen is shown while isLoading is true; a null or missing value passes
            // false.
            ViewBindingAdapters.setVisible(this.updateScreen, viewModelIsLoadingLiveDataGetValueBooleanTrue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextInputLayoutKt.setInputText(this.passwordInput, viewModelPasswordLiveDataGetValue);
        }
    }

    /**
     * Bit 0x8 is in the three read masks but not in the watcher mask 0x10, so a new model re-reads
     * all three LiveData without re-attaching watchers.
     */
    public void setViewModel(final LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Variable id 10 is the only one accepted and must be a LoginViewModel; other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, final Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 is in every mask used by executeBindings, so this alone rebinds all values and attaches
     * the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slot 1 holds the email LiveData and slot 2 the password LiveData, as registered in
     * executeBindings; a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordError((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what a LiveData observer reports on a new value. Each handler sets its slot's
     * bit (0x1, 0x2 or 0x4) and returns true; any other id returns false.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(MutableLiveData<String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(MutableLiveData<String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
