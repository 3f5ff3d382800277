/*
 * Holds the summary item layout's image, two text views and three buttons (action, info, save) as
 * public final fields, plus the OnboardingScreenModel that the generated subclass binds to them.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodel.OnboardingScreenModel;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    public final Button actionButton;
    public final Button infoButton;
    public final ImageView imageView;
    public final Button saveButton;
    public final TextView subtitleView;
    public final TextView titleView;
    protected OnboardingScreenModel viewModel;

    /**
     * Arguments arrive as title, action button, subtitle, image, info button, save button, and the
     * subclass's casts must follow this order.
     */
    protected ItemSummaryBinding(Object obj, View view, int localFieldCount, TextView textView, Button button, TextView textView2, ImageView imageView, Button button2, Button button3) {
        super(obj, view, localFieldCount);
        this.titleView = textView;
        this.actionButton = button;
        this.subtitleView = textView2;
        this.imageView = imageView;
        this.infoButton = button2;
        this.saveButton = button3;
    }

}
