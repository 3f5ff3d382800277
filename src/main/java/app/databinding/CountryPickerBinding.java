/*
 * Shows the selected country name from the picker's ObservableField and forwards a tap on the
 * whole row to showPicker. A single dirty flag stands in for every change, and setViewModel goes
 * through invalidateAll. Once a model is bound, the name field is observed at local id 0 and
 * re-registered on each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import picker.CountryPickerView;

/**
 * Binding of country_picker: the chosen country's name; a tap shows the picker.
 */
public class CountryPickerBinding extends ViewDataBinding {

    @NonNull
    public final TextView countryName;

    @Nullable
    private CountryPickerView viewModel;

    /**
     * The flag is true until the first executeBindings, so a fresh binding always reports pending
     * work.
     */
    private boolean dirty = true;

    public CountryPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CountryPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        countryName = (TextView) bindings[1];
        root.setTag(null);
        countryName.setTag(null);
        // The listener sits on the root, so the whole item is the touch target. Taps before a
        // model is bound are ignored.
        root.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.showPicker();
            }
        });
        setRootTag(root);
        invalidateAll();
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
            setViewModel((CountryPickerView) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CountryPickerView viewModel) {
        this.viewModel = viewModel;
        // Unlike the setters of the other bindings, this sends no property-change notification; it
        // only marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // Without a model, the name view keeps its last text and nothing new is registered.
        if (viewModel != null) {
            updateRegistration(0, viewModel.getSelectedCountryName());
            countryName.setText(viewModel.getSelectedCountryName().get());
        }
    }
}
