/*
 * An abstract ViewDataBinding base that exposes a layout's frame container and label text view as
 * final fields, plus a SubscriptionState model for subclasses to assign and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.subscription3.SubscriptionState;

public abstract class ContainerLabelBinding extends ViewDataBinding {
	public final FrameLayout container;
	public final AppCompatTextView label;
	/**
	 * Subclasses assign this in their setter and read it once per binding pass.
	 */
	protected SubscriptionState viewModel;

	protected ContainerLabelBinding(Object obj, View view, int i, FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
		super(obj, view, i);
		this.container = frameLayout;
		this.label = appCompatTextView;
	}
}
