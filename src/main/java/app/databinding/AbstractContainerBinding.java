/*
 * Keeps a container layout's LinearLayout for data binding, with an EmptyCardHandler variable that
 * subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cardselect.EmptyCardHandler;

public abstract class AbstractContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected EmptyCardHandler model;

    /**
     * The TextView passed as model is not kept, and the model field stays null here.
     */
    protected AbstractContainerBinding(Object object, View view, int i, LinearLayout container, TextView model) {
        super(object, view, i);
        this.container = container;
    }
}
