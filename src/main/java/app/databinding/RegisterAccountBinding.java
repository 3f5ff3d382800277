/*
 * Two-way binding for a registration form backed by ProfileViewModel. During executeBindings,
 * values flow from six observed LiveData slots into the name, email, password, terms switch and
 * loading screen. When the user edits a field, an InverseBindingListener reads the widget and
 * writes into the matching MutableLiveData. That write marks a dirty bit through onFieldChange and
 * schedules the next pass. The watchers that call these listeners are attached only on a full
 * invalidation, so the constructor's invalidateAll must run before edits can reach the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.arenaflowers.arenaflowers.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvador.app.client.presentation.account.inputform.name.AfNameInputFormView;
import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout;
import com.obvador.platform.view.account.inputform.name.ui.NameInputFormViewKt;
import com.obvador.platform.view.account.inputform.retypepassword.ui.PoqRetypePasswordInputFormView;
import plaintext.PlainTextBindingAdapter;
import app.profile.viewmodel.ProfileViewModel;
import ui.validation.TextInputLayoutKt;
import bindings.ViewBindingAdapters;

public class RegisterAccountBinding extends AccountFormBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * These three views are found by resource id rather than a binding tag, and land at indexes 6, 7
   * and 8 of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.register_container, 6);
    sViewsWithIds.put(R.id.register_legal_bindings_text, 7);
    sViewsWithIds.put(R.id.create_account_button, 8);
  }
  private final AfNameInputFormView nameInput;
  private final UpdateScreen updateScreen;
  private final FrameLayout registerContainer;
  /**
   * Reads the email layout's text and stores it in viewModel.getEmail(). If the model or that
   * LiveData is null, the typed value is dropped. setValue requires the main thread.
   */
  private InverseBindingListener emailListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getEmail()
      //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextInputLayoutKt.getInputText(emailInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ProfileViewModel viewModel = RegisterAccountBinding.this.viewModel;
      // viewModel.getEmail()
      MutableLiveData<java.lang.String> viewModelEmail = null;
      // viewModel.getEmail() != null
      boolean viewModelEmailJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelEmail = viewModel.getEmail();

        viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
        if (viewModelEmailJavaLangObjectNull) {




          viewModelEmail.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same pattern for the first name, read from the name input view.
   */
  private InverseBindingListener firstNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getFirstName()
      //         is viewModel.getFirstName().setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = NameInputFormViewKt.getFirstName(nameInput);
      // viewModel.getFirstName()
      MutableLiveData<java.lang.String> viewModelFirstName = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getFirstName() != null
      boolean viewModelFirstNameJavaLangObjectNull = false;
      // viewModel
      ProfileViewModel viewModel = RegisterAccountBinding.this.viewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelFirstName = viewModel.getFirstName();

        viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
        if (viewModelFirstNameJavaLangObjectNull) {




          viewModelFirstName.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same pattern for the last name from the same name input view.
   */
  private InverseBindingListener lastNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getLastName()
      //         is viewModel.getLastName().setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = NameInputFormViewKt.getLastName(nameInput);
      // viewModel
      ProfileViewModel viewModel = RegisterAccountBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getLastName()
      MutableLiveData<java.lang.String> viewModelLastName = null;
      // viewModel.getLastName() != null
      boolean viewModelLastNameJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelLastName = viewModel.getLastName();

        viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
        if (viewModelLastNameJavaLangObjectNull) {




          viewModelLastName.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * The checked state is read as a primitive and boxed when stored, so the terms LiveData receives
   * true or false, never null.
   */
  private InverseBindingListener termsListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getTermsChecked()
      //         is viewModel.getTermsChecked().setValue((java.lang.Boolean) callbackArg_0)
      boolean callbackArg_0 = termsSwitch.isChecked();
      // viewModel.getTermsChecked() != null
      boolean viewModelTermsCheckedJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ProfileViewModel viewModel = RegisterAccountBinding.this.viewModel;
      // viewModel.getTermsChecked()
      MutableLiveData<java.lang.Boolean> viewModelTermsChecked = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTermsChecked = viewModel.getTermsChecked();

        viewModelTermsCheckedJavaLangObjectNull = (viewModelTermsChecked) != (null);
        if (viewModelTermsCheckedJavaLangObjectNull) {




          viewModelTermsChecked.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same pattern for the password, read through PlainTextBindingAdapter.getText.
   */
  private InverseBindingListener passwordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getPassword()
      //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = PlainTextBindingAdapter.getText(passwordInput);
      // viewModel.getPassword() != null
      boolean viewModelPasswordJavaLangObjectNull = false;
      // viewModel
      ProfileViewModel viewModel = RegisterAccountBinding.this.viewModel;
      // viewModel.getPassword()
      MutableLiveData<java.lang.String> viewModelPassword = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPassword = viewModel.getPassword();

        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {




          viewModelPassword.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Slot bits: 0x1 loading, 0x2 last name, 0x4 first name, 0x8 email, 0x10 terms, 0x20 password.
   * 0x40 marks a new view model and 0x80 a full invalidation. The initial all-ones value is
   * replaced by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public RegisterAccountBinding(DataBindingComponent bindingComponent,
      View root) {
    // Nine views: indexes 0 to 5 come from binding tags and 6 to 8 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RegisterAccountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of LiveData slots, separate from the nine mapped views.
    super(bindingComponent, root, 6
        , (Button) bindings[8]
        , (EmailTextInputLayout) bindings[2]
        , (SwitchMaterial) bindings[4]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (PoqRetypePasswordInputFormView) bindings[3]
        );
    // Binding tags are cleared once mapBindings has located the views.
    this.emailInput.setTag(null);
    this.registerContainer = (FrameLayout) bindings[0];
    this.registerContainer.setTag(null);
    this.nameInput = (AfNameInputFormView) bindings[1];
    this.nameInput.setTag(null);
    this.updateScreen = (UpdateScreen) bindings[5];
    this.updateScreen.setTag(null);
    this.termsSwitch.setTag(null);
    this.passwordInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Every slot handler works the same way. fieldId 0 means the value changed, so the bit is set
   * under the lock and true returned to request a rebind; other ids are ignored.
   */
  private boolean onEmailChanged(MutableLiveData<java.lang.String> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onFirstNameChanged(MutableLiveData<java.lang.String> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLoadingChanged(LiveData<Boolean> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onTermsCheckedChanged(MutableLiveData<java.lang.Boolean> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLastNameChanged(MutableLiveData<java.lang.String> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onPasswordChanged(MutableLiveData<java.lang.String> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Copying and clearing under the lock means a change that arrives mid-update sets a bit for the
   * next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileViewModel viewModel = this.viewModel;
    boolean loading;
    String lastNameValue;
    String firstNameValue;
    String emailValue;
    String passwordValue;
    boolean termsChecked;

    // 0xff is every bit, and each sub-mask is 0xc0 plus one slot bit. A new model or a full
    // invalidation re-reads all six values. A password change (0x20) passes only the 0xe0 test.
    if ((dirtyFlags & 0xffL) != 0) {
        if ((dirtyFlags & 0xc1L) != 0) {
            LiveData<Boolean> loadingLiveData = null;
            if (viewModel != null) {
                loadingLiveData = viewModel.getLoading();
            }
            // Re-registering moves the observer to the current model's LiveData, or removes it
            // when there is none.
            updateLiveDataRegistration(0, loadingLiveData);
            // A null model, LiveData or value unboxes to false, which hides the loading screen.
            loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
        } else {
            loading = false;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            LiveData<String> lastNameLiveData = null;
            if (viewModel != null) {
                lastNameLiveData = viewModel.getLastName();
            }
            updateLiveDataRegistration(1, lastNameLiveData);
            if (lastNameLiveData != null) {
                lastNameValue = lastNameLiveData.getValue();
            } else {
                lastNameValue = null;
            }
        } else {
            lastNameValue = null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            LiveData<String> firstNameLiveData = null;
            if (viewModel != null) {
                firstNameLiveData = viewModel.getFirstName();
            }
            updateLiveDataRegistration(2, firstNameLiveData);
            if (firstNameLiveData != null) {
                firstNameValue = firstNameLiveData.getValue();
            } else {
                firstNameValue = null;
            }
        } else {
            firstNameValue = null;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            LiveData<String> emailLiveData = null;
            if (viewModel != null) {
                emailLiveData = viewModel.getEmail();
            }
            updateLiveDataRegistration(3, emailLiveData);
            if (emailLiveData != null) {
                emailValue = emailLiveData.getValue();
            } else {
                emailValue = null;
            }
        } else {
            emailValue = null;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            LiveData<Boolean> termsCheckedLiveData = null;
            if (viewModel != null) {
                termsCheckedLiveData = viewModel.getTermsChecked();
            }
            updateLiveDataRegistration(4, termsCheckedLiveData);
            // The same unboxing applies here: an unset terms value leaves the switch unchecked.
            termsChecked = ViewDataBinding.safeUnbox(termsCheckedLiveData != null ? termsCheckedLiveData.getValue() : null);
        } else {
            termsChecked = false;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            LiveData<String> passwordLiveData = null;
            if (viewModel != null) {
                passwordLiveData = viewModel.getPassword();
            }
            updateLiveDataRegistration(5, passwordLiveData);
            if (passwordLiveData != null) {
                passwordValue = passwordLiveData.getValue();
            } else {
                passwordValue = null;
            }
        } else {
            passwordValue = null;
        }
    } else {
        passwordValue = null;
        lastNameValue = null;
        firstNameValue = null;
        emailValue = null;
        loading = false;
        termsChecked = false;
    }
    // batch finished
    if ((dirtyFlags & 0xc8L) != 0) {
        // This also runs right after the user's own edit is stored, because that store marks the
        // email slot dirty and the value is pushed back into the field.
        TextInputLayoutKt.setInputText(this.emailInput, emailValue);
    }
    // Attached only under 0x80, never on a model swap (0x40). That still works because each
    // listener reads this.viewModel when it fires, not when it was attached.
    if ((dirtyFlags & 0x80L) != 0) {
        TextInputLayoutKt.bindTextWatcher(this.emailInput, null, emailListener);
        NameInputFormViewKt.bindFirstNameWatcher(this.nameInput, null, firstNameListener);
        NameInputFormViewKt.bindLastNameWatcher(this.nameInput, null, lastNameListener);
        // The null argument means no separate OnCheckedChangeListener; only the inverse listener
        // hears check changes.
        CompoundButtonBindingAdapter.setListeners(this.termsSwitch, null, termsListener);
        PlainTextBindingAdapter.bindTextWatcher(this.passwordInput, null, passwordListener);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        NameInputFormViewKt.setFirstName(this.nameInput, firstNameValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        NameInputFormViewKt.setLastName(this.nameInput, lastNameValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // The update screen is visible only while loading is true.
        ViewBindingAdapters.setVisible(this.updateScreen, loading);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.termsSwitch, termsChecked);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        PlainTextBindingAdapter.setText(this.passwordInput, passwordValue);
    }
  }
  /**
   * 0x80 is in every mask, so this forces a full rebind, including listener attachment.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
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

  /**
   * Only variable id 10 is accepted; other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (10 == variableId) {
        setViewModel((ProfileViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Sets 0x40, so every LiveData is re-read against the new model. A null model pushes null text
   * and false flags into the views.
   */
  public void setViewModel(ProfileViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  /**
   * Slot numbers match the updateLiveDataRegistration calls in executeBindings.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onLastNameChanged((MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onFirstNameChanged((MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onEmailChanged((MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onTermsCheckedChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onPasswordChanged((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
}
