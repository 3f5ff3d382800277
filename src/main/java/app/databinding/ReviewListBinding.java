/*
 * Holds the message TextView of a review list layout and a slot for its SectionViewModel; the
 * constructor forwards the root and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melnoza.SectionViewModel;

public abstract class ReviewListBinding extends ViewDataBinding  {

    public final TextView message;


    /**
     * Protected and not final; nothing in this class reads it.
     */
    protected SectionViewModel viewModel;



    protected ReviewListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
        , RecyclerView rootRecyclerView
            , TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }

}
