/*
 * Abstract base for a toggle layout binding. It holds nullable expanded and visible flags and
 * exposes the FrameLayout container and the TextView label, and ToggleBindingImpl turns the flags
 * into the visibility of these views and of an indicator view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBaseBinding extends ViewDataBinding {

    // variable values
    @Nullable
    protected Boolean expanded;
    @Nullable
    protected Boolean visible;

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView label;

    protected ToggleBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                FrameLayout frameLayout,
                                TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = frameLayout;
        this.label = textView;
    }

}
