/*
 * Abstract data-binding base for an account edit form. It holds final references to the email,
 * name, phone, toggle, error screen and submit-button views, plus a protected EditProfileViewModel
 * slot that a concrete binding fills and reads when it binds. The subclass constructor passes in
 * views it has already found, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvador.app.client.presentation.account.inputform.phone.AfPhoneTextInputLayout;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout;
import com.obvador.platform.view.account.inputform.name.ui.PoqNameInputFormView;

import editprofile.EditProfileViewModel;

public abstract class AccountFormBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final EmailTextInputLayout emailInput;
    
    @androidx.annotation.NonNull
    public final ErrorScreen errorScreen;
    
    @androidx.annotation.NonNull
    public final PoqNameInputFormView nameInput;
    
    @androidx.annotation.NonNull
    public final SwitchMaterial toggle;
    
    /**
     * Marked nullable, so callers must check it before use; the constructor stores whatever view
     * it is given, null included.
     */
    @androidx.annotation.Nullable
    public final AfPhoneTextInputLayout phoneInput;
    
    @androidx.annotation.NonNull
    public final Button submitButton;
    

    protected EditProfileViewModel viewModel;
    
    
    protected AccountFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentContainer, EmailTextInputLayout emailInput, ErrorScreen errorScreen, PoqNameInputFormView nameInput, SwitchMaterial toggle, AfPhoneTextInputLayout phoneInput, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.errorScreen = errorScreen;
        this.nameInput = nameInput;
        this.toggle = toggle;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
    }
}
