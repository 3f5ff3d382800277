/*
 * Holds the player-controls layout's image, two text views and action, info and save buttons as
 * public final fields, plus the OnboardingScreenModel that the generated subclass binds to them.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodel.OnboardingScreenModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView imageView;
    public final Button infoButton;
    public final Button saveButton;
    public final TextView subtitleView;
    public final TextView titleView;
    protected OnboardingScreenModel viewModel;

    /**
     * Argument order is LinearLayout, image, title, action button, subtitle, info button, save
     * button, and the subclass's casts follow it.
     */
    protected PlayerControlsBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, ImageView imageView, TextView textView, Button button, TextView textView2, Button button2, Button button3) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.titleView = textView;
        this.actionButton = button;
        this.subtitleView = textView2;
        this.infoButton = button2;
        this.saveButton = button3;
    }
}
