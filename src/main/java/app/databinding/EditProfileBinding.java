/*
 * Binds an edit-profile form two ways to an EditProfileViewModel. Seven LiveData values flow into
 * the views: loading, first name, last name, phone, email, submit-enabled and marketing consent.
 * Five InverseBindingListener instances push typed text and the switch state back into the
 * matching MutableLiveData. Each observed change sets one bit in mDirtyFlags (0x1 to 0x40), a new
 * view model sets 0x80 and invalidateAll sets 0x100; executeBindings then takes and clears the
 * bits and refreshes only the views whose masks match. The constructor resolves nine views, clears
 * their tags and calls invalidateAll, so the first pass binds everything and attaches the
 * listeners.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvador.app.client.presentation.account.inputform.phone.AfPhoneTextInputLayout;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout;
import com.obvador.platform.view.account.inputform.name.ui.NameInputFormViewKt;
import com.obvador.platform.view.account.inputform.name.ui.PoqNameInputFormView;
import editprofile.EditProfileViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import bindings.ViewBindingAdapters;
import ui.validation.TextInputLayoutKt;

public class EditProfileBinding extends AccountFormBaseBinding  {

    /**
     * No included layouts, so mapBindings is given null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the view found by the id edit_profile_container into slot 8 of the bindings array;
        // the constructor casts that slot to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.arenaflowers.arenaflowers.R.id.edit_profile_container, 8);
    }
    private final FrameLayout mboundView0;
    /**
     * Loading overlay from slot 6; executeBindings shows it while the view model's loading value
     * is true.
     */
    private final UpdateScreen mboundView6;
    /**
     * Reverse path for email: reads the current text of emailInput and stores it in the view
     * model's email LiveData. It does nothing while no view model is set or getEmail returns null,
     * and it is attached to emailInput only in a 0x100 pass.
     */
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelEmailGetValue = TextInputLayoutKt.getInputText(emailInput);
            EditProfileViewModel viewModel = EditProfileBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                boolean viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.setValue(viewModelEmailGetValue);
                }
            }
        }
    };
    /**
     * Same reverse path for the first name, read from nameInput into getFirstName; the listener
     * below reads the last name from the same view into getLastName.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelFirstNameGetValue = NameInputFormViewKt.getFirstName(nameInput);
            EditProfileViewModel viewModel = EditProfileBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelFirstName = viewModel.getFirstName();
                boolean viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {
                    viewModelFirstName.setValue(viewModelFirstNameGetValue);
                }
            }
        }
    };
    private InverseBindingListener lastNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelLastNameGetValue = NameInputFormViewKt.getLastName(nameInput);
            EditProfileViewModel viewModel = EditProfileBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelLastName = viewModel.getLastName();
                boolean viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {
                    viewModelLastName.setValue(viewModelLastNameGetValue);
                }
            }
        }
    };
    /**
     * Copies the switch's checked state into getMarketingConsent, so the consent LiveData follows
     * user taps.
     */
    private InverseBindingListener switchCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean viewModelSwitchCheckedGetValue = toggle.isChecked();
            EditProfileViewModel viewModel = EditProfileBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelSwitchChecked = viewModel.getMarketingConsent();
                boolean viewModelSwitchCheckedJavaLangObjectNull = (viewModelSwitchChecked) != (null);
                if (viewModelSwitchCheckedJavaLangObjectNull) {
                    viewModelSwitchChecked.setValue(viewModelSwitchCheckedGetValue);
                }
            }
        }
    };
    /**
     * Copies the phone field's text into getPhoneNumber, with the same null checks as the email
     * listener.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelPhoneNumberGetValue = TextInputLayoutKt.getInputText(phoneInput);
            EditProfileViewModel viewModel = EditProfileBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                boolean viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    viewModelPhoneNumber.setValue(viewModelPhoneNumberGetValue);
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 to 0x40 are one per observed LiveData, in the order of localFieldId
     * 0 to 6; 0x80 means the view model was replaced and 0x100 means a full rebind. Starting at -1
     * marks every bit pending until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root for nine views and hands the array to the private constructor.
     */
    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, matching the seven slots (0 to 6) used with
     * updateLiveDataRegistration. It casts the array slots to the view types the base class takes;
     * slot 0 (root) and slot 6 (overlay) are kept in this class.
     */
    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[8]
            , (EmailTextInputLayout) bindings[2]
            , (ErrorScreen) bindings[7]
            , (PoqNameInputFormView) bindings[1]
            , (SwitchMaterial) bindings[4]
            , (AfPhoneTextInputLayout) bindings[3]
            , (Button) bindings[5]
            );
        // Tags are cleared once the views are resolved, so they no longer carry layout binding
        // markers.
        this.emailInput.setTag(null);
        this.errorScreen.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (UpdateScreen) bindings[6];
        this.mboundView6.setTag(null);
        this.nameInput.setTag(null);
        this.toggle.setTag(null);
        this.phoneInput.setTag(null);
        this.submitButton.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // Leaves only 0x100 set and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the change handlers use when they set bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // flag 0x100 forces every binding, including the listeners, to be applied again
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 10, the view model, is accepted; any other id returns false so the
        // caller knows this binding did not take it.
        if (10 == variableId) {
            setViewModel((EditProfileViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case maps back to the LiveData registered there; unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLastNameText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeNameText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangePhoneText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeEmailText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeSwitchChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0: this sets bit 0x1 and returns true so a rebind
     * follows, while other ids leave the flags alone. The handlers below follow the same pattern
     * with their own bits: last name 0x2, first name 0x4, phone 0x8, email 0x10, submit 0x20,
     * consent 0x40.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastNameText(androidx.lifecycle.MutableLiveData<String> LastNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameText(androidx.lifecycle.MutableLiveData<String> NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneText(androidx.lifecycle.MutableLiveData<String> PhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailText(androidx.lifecycle.MutableLiveData<String> EmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(LiveData<Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchChecked(androidx.lifecycle.MutableLiveData<Boolean> SwitchChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the new view model and sets 0x80, which every read mask in executeBindings includes,
     * so the next pass fetches all seven LiveData objects again and moves the registrations to
     * them. notifyPropertyChanged(10) reports the change of variable 10.
     */
    public void setViewModel(EditProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: bits set by callbacks while this pass runs stay in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        String viewModelPhoneTextGetValue = null;
        String viewModelNameTextGetValue = null;
        String viewModelLastNameTextGetValue = null;
        boolean viewModelSubmitEnabledGetValue = false;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> viewModelSubmitEnabled = null;
        String viewModelEmailTextGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelLastNameText = null;
        androidx.lifecycle.MutableLiveData<String> viewModelEmailText = null;
        EditProfileViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelSwitchChecked = null;
        androidx.lifecycle.MutableLiveData<String> viewModelNameText = null;
        boolean viewModelSwitchCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<String> viewModelPhoneText = null;

        // 0x1ff is the union of all nine bits, so the reads are skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each block runs when its own bit, 0x80 or 0x100 is set. Example: a loading change
            // gives dirtyFlags 0x1; 0x1 & 0x181 is nonzero, so only this block and the overlay
            // update below run. With no view model a null LiveData is registered, which drops the
            // old observer, and safeUnbox turns the missing value into false.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            // Same shape for every field: 0x180 plus the field's bit, e.g. 0x182 for the last
            // name; a null LiveData or value leaves the string null.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        viewModelLastNameText = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(1, viewModelLastNameText);
                    viewModelLastNameTextGetValue = viewModelLastNameText != null ? viewModelLastNameText.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        viewModelNameText = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(2, viewModelNameText);
                    viewModelNameTextGetValue = viewModelNameText != null ? viewModelNameText.getValue() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        viewModelPhoneText = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneText);
                    viewModelPhoneTextGetValue = viewModelPhoneText != null ? viewModelPhoneText.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        viewModelEmailText = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(4, viewModelEmailText);
                    viewModelEmailTextGetValue = viewModelEmailText != null ? viewModelEmailText.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelSubmitEnabled);
                    viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
            // Consent uses 0x1c0 (0x180 | 0x40); a null or missing value unboxes to false.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        viewModelSwitchChecked = viewModel.getMarketingConsent();
                    }
                    updateLiveDataRegistration(6, viewModelSwitchChecked);
                    viewModelSwitchCheckedGetValue = ViewDataBinding.safeUnbox(viewModelSwitchChecked != null ? (Boolean) viewModelSwitchChecked.getValue() : null);
            }
        }
        // View writes come after all reads, so each view gets the value captured in this pass; the
        // email text is pushed only when 0x10, 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x190L) != 0) {
            TextInputLayoutKt.setInputText(this.emailInput, viewModelEmailTextGetValue);
        }
        // Listeners and the error title are set only on a full rebind. A new view model (0x80)
        // keeps the existing listeners, which read this.viewModel at call time and so write to the
        // new one.
        if ((dirtyFlags & 0x100L) != 0) {
            TextInputLayoutKt.bindTextWatcher(this.emailInput, null, emailTextListener);
            // The title comes from a string resource, so it does not depend on the view model.
            this.errorScreen.setTitleText(errorScreen.getResources().getString(com.arenaflowers.arenaflowers.R.string.message_get_profile_error));
            NameInputFormViewKt.bindFirstNameWatcher(this.nameInput, null, nameTextListener);
            NameInputFormViewKt.bindLastNameWatcher(this.nameInput, null, lastNameTextListener);
            CompoundButtonBindingAdapter.setListeners(this.toggle, null, switchCheckedListener);
            TextInputLayoutKt.bindTextWatcher(this.phoneInput, null, phoneTextListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Shows the loading overlay only while loading is true; with no view model it is
            // hidden because the value unboxes to false.
            ViewBindingAdapters.setVisible(this.mboundView6, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            NameInputFormViewKt.setFirstName(this.nameInput, viewModelNameTextGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            NameInputFormViewKt.setLastName(this.nameInput, viewModelLastNameTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // A null consent value leaves the switch unchecked because safeUnbox yields false.
            CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelSwitchCheckedGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextInputLayoutKt.setInputText(this.phoneInput, viewModelPhoneTextGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The submit button follows the submit-enabled value and is disabled when that value
            // is null or missing.
            this.submitButton.setEnabled(viewModelSubmitEnabledGetValue);
        }
    }

}
