/*
 * Binds the seven address inputs both ways to the AddAddressViewModel's ObservableFields. It also
 * shows the required fields' error resources and the server message, and hands the nested picker
 * model to the country view. Typing flows out through one TextWatcher per input into
 * fields(viewModel)[i]. The field's change comes back through onFieldChange, which sets the single
 * dirty flag, and executeBindings then pushes every value to the views again. The arrays inputs,
 * fields() and errors() share one index order, which also fixes the registration ids: 0 to 6 for
 * the texts, 7 for the message and 8 to 12 for the errors.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.BR;
import com.obvador.app.platform.presentation.addressBook.view.CountryPickerView;
import picker.AddAddressViewModel;

/**
 * Binding of the address form layouts (add_address_activity, edit_address_activity): each field's
 * text both ways, the required fields' errors, the country picker, the server's message, and the save button.
 */
public class AddressFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout addressName;
    @NonNull
    public final TextInputLayout addressFirstName;
    @NonNull
    public final TextInputLayout addressLastName;
    @NonNull
    public final TextInputLayout addressLine;
    @NonNull
    public final TextInputLayout addressCity;
    @NonNull
    public final TextInputLayout addressPostCode;
    @NonNull
    public final TextInputLayout addressPhone;
    @NonNull
    public final TextView addressMessage;
    @NonNull
    public final Button saveAddress;
    @NonNull
    public final CountryPickerView countryPicker;

    @Nullable
    private AddAddressViewModel viewModel;

    /**
     * The index order here must match fields() and errors(): name, first name, last name, address
     * line, city, post code, phone.
     */
    private final TextInputLayout[] inputs;

    /**
     * One flag stands in for per-field bits, so any change rebinds the whole form.
     */
    private boolean dirty = true;

    public AddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: the root at 0, then the ten tagged views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen ids are observed: the seven texts, the message and the five error ints.
        super(bindingComponent, root, 13);
        addressName = (TextInputLayout) bindings[1];
        addressFirstName = (TextInputLayout) bindings[2];
        addressLastName = (TextInputLayout) bindings[3];
        addressLine = (TextInputLayout) bindings[4];
        addressCity = (TextInputLayout) bindings[5];
        addressPostCode = (TextInputLayout) bindings[6];
        addressPhone = (TextInputLayout) bindings[7];
        addressMessage = (TextView) bindings[8];
        saveAddress = (Button) bindings[9];
        countryPicker = (CountryPickerView) bindings[10];
        inputs = new TextInputLayout[] {addressName, addressFirstName, addressLastName, addressLine, addressCity, addressPostCode, addressPhone};
        root.setTag(null);
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].setTag(null);
            // The index is copied into a final local so each watcher keeps its own input's index.
            final int field = i;
            inputs[i].getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text typed before a view model is set is not written anywhere.
                    if (viewModel != null) {
                        // Writing the field fires onFieldChange and a rebind. executeBindings then
                        // finds the text equal and leaves the EditText alone, which ends the round
                        // trip.
                        fields(viewModel)[field].set(s.toString());
                    }
                }
            });
        }
        addressMessage.setTag(null);
        saveAddress.setTag(null);
        countryPicker.setTag(null);
        // Clicks before a view model is bound do nothing.
        saveAddress.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.save();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A fresh array is built on each call, so the order of the getters is the whole contract with
     * inputs and with the registration ids.
     */
    private static ObservableField<String>[] fields(AddAddressViewModel viewModel) {
        @SuppressWarnings("unchecked")
        ObservableField<String>[] fields = new ObservableField[] {viewModel.getAddressName(), viewModel.getFirstName(),
                viewModel.getLastName(), viewModel.getAddress1(), viewModel.getCity(), viewModel.getPostCode(), viewModel.getPhone()};
        return fields;
    }

    /**
     * The nulls at 0 and 6 mean the name and phone inputs get no error binding. The other five
     * hold string resource ids, where 0 means no error.
     */
    private static ObservableInt[] errors(AddAddressViewModel viewModel) {
        return new ObservableInt[] {null, viewModel.getFirstNameError(), viewModel.getLastNameError(), viewModel.getAddress1Error(),
                viewModel.getCityError(), viewModel.getPostCodeError(), null};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AddAddressViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AddAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirty = true;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Every registered observable, whatever its id, marks the form dirty and asks for a
        // rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // With no view model nothing is rebound, and the views keep what they showed.
        if (viewModel == null) {
            return;
        }
        ObservableField<String>[] fields = fields(viewModel);
        ObservableInt[] errors = errors(viewModel);
        for (int i = 0; i < inputs.length; i++) {
            updateRegistration(i, fields[i]);
            EditText editText = inputs[i].getEditText();
            // Skipping equal text keeps the cursor in place and stops setText from firing the
            // watcher again. A null field is not equal to the EditText's empty text, so it is set
            // anyway. The view then shows it as empty, and the watcher writes the empty string
            // back into the field.
            if (!TextUtils.equals(editText.getText(), fields[i].get())) {
                editText.setText(fields[i].get());
            }
            if (errors[i] != null) {
                // Error ids run from 8 to 12 because indexes 1 to 5 are offset by 7, which puts
                // them just past the message id.
                updateRegistration(7 + i, errors[i]);
                // For example, setting the first-name error to a string resource id shows that
                // string under the first-name input. Setting it back to 0 clears the error.
                inputs[i].setError(errors[i].get() != 0 ? getRoot().getContext().getString(errors[i].get()) : null);
            }
        }
        updateRegistration(7, viewModel.getMessage());
        addressMessage.setText(viewModel.getMessage().get());
        // The picker model is passed on every rebind; the picker view handles its own model from
        // there.
        countryPicker.setViewModel(viewModel.getCountryPicker());
    }
}
