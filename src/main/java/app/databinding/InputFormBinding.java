/*
 * An abstract ViewDataBinding base for an input-form card. It keeps the caption, card and image
 * button as final view fields and declares loading and AppliedVoucherHolder variables for
 * subclasses to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cart.voucher.AppliedVoucherHolder;

public abstract class InputFormBinding extends ViewDataBinding {
	public final ImageButton button;
	public final CardView cardView;
	public final TextView caption;
	protected Boolean loading;
	protected AppliedVoucherHolder model;

	/**
	 * The views arrive already found in the inflated layout. obj, view and i pass straight to
	 * ViewDataBinding.
	 */
	protected InputFormBinding(Object obj, View view, int i, TextView textView, CardView cardView, ImageButton imageButton, ProgressBar progressBar) {
		super(obj, view, i);
		this.caption = textView;
		this.cardView = cardView;
		this.button = imageButton;
	}
}
