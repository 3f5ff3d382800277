/*
 * Binds one picker item row to a MelnoZaViewModel by observing four LiveData values (title, the
 * picker's enabled state, selected and value) and pushing them into the icon, the container
 * background, the content description and the label. setViewModel, invalidateAll and the per-slot
 * change callbacks each set a bit in dirtyFlags under the binding's lock and schedule a rebind.
 * executeBindings snapshots those bits and re-reads and re-registers only the LiveData groups
 * whose masks match. It then updates only the views tied to those groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import melnoza.ViewExtensionsKt;
import formpickeritem.MelnoZaViewModel;
import formpickerstate.PickerState;
import adapters.TextBindingAdapter;
import bindings.ViewBindingAdapters;

public class MelnoZaItemBinding extends MelnoZaItemBaseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS = null;

    /**
     * Bits: 0x1 title, 0x2 enabled, 0x4 selected, 0x8 value, 0x10 view model replaced, 0x20 full
     * invalidation. The field holds -1 (every bit) until the constructor's invalidateAll sets it
     * to 0x20.
     */
    private long dirtyFlags = -1;
    public MelnoZaItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and returns a three-slot array indexed by binding
        // tag: 0 container, 1 icon, 2 label. No ids are mapped because VIEWS is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS));
    }
    private MelnoZaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching the localFieldId values 0 to 3
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it is enough, because 0x20 is inside every mask
                // tested in executeBindings and so forces every section to run.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((MelnoZaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable MelnoZaViewModel ViewModel) {
        this.viewModel = ViewModel;
        // 0x10 is part of every section mask, so replacing the view model, even with null,
        // re-reads and re-registers every LiveData.
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 title, 1 enabled, 2
        // selected, 3 value. Returning true requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onSelectedChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onValueChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(LiveData<String> Title, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id sets no bit and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(LiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(LiveData<Boolean> Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(LiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String iconImageViewModelTitleGet = null;
        java.lang.Boolean viewModelSelectedGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.String labelTextViewModelValueGet = null;
        MelnoZaViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        formpickerstate.PickerState picker = null;
        java.lang.Boolean viewModelEnabledGet = null;
        android.graphics.drawable.Drawable containerViewModelSelectedBooleanGetContainerAndroidDrawableMelnoZaItemBgSelectedContainerAndroidDrawableMelnoZaItemBgNotSelected = null;

        // 0x3f covers all six input bits. Each group below tests its field bits together with 0x10
        // and 0x20, for example 0x31 for title.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        // With a null view model, viewModelTitle stays null, registering null in
                        // slot 0 drops any earlier observer, and the icon is loaded with a null
                        // title.
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            iconImageViewModelTitleGet = viewModelTitle.getValue();
                        }
                }
                // Enabled, selected and value share one group because the content description uses
                // all three. A change to only enabled (0x2) therefore still re-reads all three and
                // re-registers slots 1 to 3.
                if ((dirtyFlags & 0x3eL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.getSelected();
                            // read viewModel.picker
                            picker = viewModel.getPicker();
                            // read viewModel.value
                            viewModelValue = viewModel.getValue();
                        }
                        updateLiveDataRegistration(2, viewModelSelected);
                        updateLiveDataRegistration(3, viewModelValue);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.getValue();
                        }


                        // read safeUnbox(viewModel.selected.get())
                        boolean viewModelSelectedBooleanGetContainerAndroidDrawableMelnoZaItemBgSelectedContainerAndroidDrawableMelnoZaItemBgNotSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
                        // safeUnbox turns a null selected value into false, so an unset selection
                        // gets the not-selected background. The 0x80 and 0x40 bits set here go
                        // only into the local copy and record which branch was taken.
                        if((dirtyFlags & 0x34L) != 0) {
                            if(viewModelSelectedBooleanGetContainerAndroidDrawableMelnoZaItemBgSelectedContainerAndroidDrawableMelnoZaItemBgNotSelected) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // The enabled LiveData is reached only through a non-null picker; without
                        // one, slot 1 is registered with null and enabled is passed on as null.
                        if (picker != null) {
                            // read viewModel.picker.enabled
                            viewModelEnabled = picker.getEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelEnabled);


                        if (viewModelValue != null) {
                            // read viewModel.value.get()
                            labelTextViewModelValueGet = viewModelValue.getValue();
                        }


                        if ((dirtyFlags & 0x34L) != 0) {
                            if(viewModelSelectedBooleanGetContainerAndroidDrawableMelnoZaItemBgSelectedContainerAndroidDrawableMelnoZaItemBgNotSelected) {
                                    containerViewModelSelectedBooleanGetContainerAndroidDrawableMelnoZaItemBgSelectedContainerAndroidDrawableMelnoZaItemBgNotSelected = ContextCompat.getDrawable(this.container.getContext(), com.arenaflowers.arenaflowers.R.drawable.form_picker_item_bg_selected);
                            }
                            else {
                                    containerViewModelSelectedBooleanGetContainerAndroidDrawableMelnoZaItemBgSelectedContainerAndroidDrawableMelnoZaItemBgNotSelected = ContextCompat.getDrawable(this.container.getContext(), com.arenaflowers.arenaflowers.R.drawable.form_picker_item_bg_not_selected);
                            }
                        }
                        if (viewModelEnabled != null) {
                            // read viewModel.picker.enabled.get()
                            viewModelEnabledGet = viewModelEnabled.getValue();
                        }
                }
        }
        // Worked case: only selected changes, so the flags are 0x4. The 0x3e group reads the
        // values; 0x34 matches, so the background is swapped; 0x3e updates the content
        // description; 0x31 and 0x38 fail, so the icon and label are left alone.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewCompat.setBackground(this.container,
                    containerViewModelSelectedBooleanGetContainerAndroidDrawableMelnoZaItemBgSelectedContainerAndroidDrawableMelnoZaItemBgNotSelected);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The icon is loaded from the title string, with every other image option passed as
            // null.
            ViewBindingAdapters.loadImage(this.iconImage, iconImageViewModelTitleGet,
                    null, null, null,
                    null, null, null, null);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // Value, selected and enabled may each be null here when the view model or its
            // LiveData is absent.
            ViewExtensionsKt.applyContentDescription(this.container, labelTextViewModelValueGet,
                    viewModelSelectedGet, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextBindingAdapter.setText(this.labelText, labelTextViewModelValueGet);
        }
    }
}
