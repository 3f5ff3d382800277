/*
 * Keeps a story row's two text views in step with its view model. setVariable with id 10 stores
 * the model and marks it dirty. executeBindings then reads the model's title and subtitle fields,
 * registers for their changes in slots 0 and 1, and writes their current text. A change in either
 * field comes back through onFieldChange, which sets that slot's bit so another rebind follows.
 * Tapping the row's root calls the model's select when a model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import feature.stories.StoryItemContract;

/**
 * Binding of layout item_story, in the form the data-binding compiler generates: the story's
 * title and subtitle, and a tap selects it.
 */
public class StoryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @Nullable
    private StoryItemContract viewModel;

    // bit 0: title, bit 1: subtitle, bit 2: view model, bit 3: invalidate all
    private long dirtyFlags = -1L;

    public StoryItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // mapBindings collects three views, which the private constructor unpacks: the root at
        // index 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 3, null, null));
    }

    private StoryItemBinding(Object bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the title and subtitle registrations in executeBindings.
        super(bindingComponent, root, 2);
        title = (TextView) bindings[1];
        subtitle = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        // The listener reads viewModel at tap time, so a model set after construction is the one
        // selected. With no model set, a tap does nothing.
        root.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.select();
            }
        });
        setRootTag(root);
        // Marks the binding dirty so the first pass writes both texts. If no model is bound yet,
        // both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            viewModel = (StoryItemContract) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // localFieldId is the slot given to updateRegistration, so a title change sets bit
                // 0 and a subtitle change sets bit 1.
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so both texts are rewritten on every pass
            // whichever bit was set.
            dirtyFlags = 0;
        }
        ObservableField<String> titleField = viewModel != null ? viewModel.getTitle() : null;
        ObservableField<String> subtitleField = viewModel != null ? viewModel.getSubtitle() : null;
        // Registering again on each pass moves observation to the current model's fields. A null
        // field leaves that slot with nothing to observe.
        updateRegistration(0, titleField);
        updateRegistration(1, subtitleField);
        TextViewBindingAdapter.setText(title, titleField != null ? titleField.get() : null);
        TextViewBindingAdapter.setText(subtitle, subtitleField != null ? subtitleField.get() : null);
    }
}
