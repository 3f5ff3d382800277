/*
 * Drives the visibility of three views from two nullable Boolean variables. expanded hides the
 * container when true, and visible shows the indicator and hides the label when true. Each setter
 * sets its own bit in dirtyFlags and requests a rebind. executeBindings takes and clears the bits
 * and updates only the views tied to the changed variable, while invalidate-all refreshes all
 * three. A null value unboxes to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ViewBindingAdapters;

public class ToggleBindingImpl extends ToggleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final View indicator;

    // bit 0: expanded, bit 1: visible, bit 2: invalidate all
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ToggleBindingImpl(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Three slots, all found without ids: container 0, label 1, indicator 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToggleBindingImpl(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // Zero observed fields, because both variables are plain values set through setters rather
        // than LiveData.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[1]
        );
        indicator = (View) bindings[2];
        indicator.setTag(null);
        container.setTag(null);
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 routes to setExpanded and id 5 to setVisible; any other id returns false.
        if (4 == variableId) {
            setExpanded((Boolean) variable);
        } else if (5 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone matches both masks, 0x5 and 0x6, so every view is refreshed.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so field change callbacks never mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter called during this
        // pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxExpanded =
                false;
        boolean viewModelValueBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible =
                false;
        Boolean expandedValue = this.expanded;
        Boolean visibleValue = this.visible;
        boolean viewModelValueBoolean1 = false;

        // Mask 0x5 covers expanded (bit 0) and invalidate-all (bit 2). For example, expanded null
        // or false gives viewModelValueBoolean true, so the container is shown; expanded true
        // hides it.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(expanded)
            androidxDatabindingViewDataBindingSafeUnboxExpanded =
                    ViewDataBinding.safeUnbox(expandedValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(expanded)
            viewModelValueBoolean =
                    ViewDataBinding.safeUnbox(
                            !androidxDatabindingViewDataBindingSafeUnboxExpanded
                    );
        }
        // Mask 0x6 covers visible (bit 1) and invalidate-all. For example, setVisible(true) gives
        // flags 0x2, so the indicator gets true and the label false. Since 0x2 & 0x5 is zero, the
        // container is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
            androidxDatabindingViewDataBindingSafeUnboxVisible =
                    ViewDataBinding.safeUnbox(visibleValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(visible)
            viewModelValueBoolean1 =
                    ViewDataBinding.safeUnbox(
                            !androidxDatabindingViewDataBindingSafeUnboxVisible
                    );
        }
        // The indicator and the label always receive opposite values, because one is the negation
        // of the other.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.setVisible(this.indicator, androidxDatabindingViewDataBindingSafeUnboxVisible);
            ViewBindingAdapters.setVisible(this.label, viewModelValueBoolean1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.setVisible(this.container, viewModelValueBoolean);
        }
    }

    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // Bit 0 reruns only the container block (mask 0x5).
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Bit 1 reruns only the indicator and label block (mask 0x6).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
