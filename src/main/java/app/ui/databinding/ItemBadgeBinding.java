/*
 * Holds the badge item layout's image, button and two text views as public final fields, plus the
 * ItemViewModel that the generated subclass binds to them.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodel.ItemViewModel;

public abstract class ItemBadgeBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;
    protected ItemViewModel viewModel;

    /**
     * Arguments arrive as image, first TextView, Button, second TextView, and the first text view
     * becomes titleView.
     */
    protected ItemBadgeBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, Button button, TextView textView2) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.actionButton = button;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
