/*
 * Holds the view references of a card layout (image, title, subtitle and container) plus a slot
 * for its CardItemViewModel; the constructor forwards the root and the count of observed fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import viewmodel.CardItemViewModel;

public abstract class CardItemBinding extends ViewDataBinding  {

    public final ImageView image;
        public final TextView title;
        public final TextView subtitle;
    public final ConstraintLayout container;


    /**
     * Protected and not final, so subclasses can assign it after construction; nothing in this
     * class reads it.
     */
    protected CardItemViewModel viewModel;



    protected CardItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
        , View spacer
            , ImageView image
            , TextView title
            , TextView subtitle
            , ConstraintLayout container
    ) {
        // The base constructor runs first, then each kept view is stored in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
    }

}
