package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Cart item base binding; the thumbnail passed in is not stored, the six text and button views
 * are.
 */
public abstract class CartItemBaseBinding extends androidx.databinding.ViewDataBinding {
@NonNull
public final android.widget.TextView title;
@NonNull
public final android.widget.TextView subtitle;
@NonNull
public final android.widget.TextView description;
@NonNull
public final android.widget.Button removeItem;
@NonNull
public final android.widget.Button actionButton;
@NonNull
public final android.widget.TextView footerText;
protected cart.CartItemViewModel viewModel;
protected CartItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView title
    , android.widget.ImageView thumbnail
    , android.widget.TextView subtitle
    , android.widget.TextView description
    , android.widget.Button removeItem
    , android.widget.Button actionButton
    , android.widget.TextView footerText
) {
  // Local field count comes from the concrete binding and limits registered observables.
  super(_bindingComponent, _root, _localFieldCount);
  this.title = title;
  this.subtitle = subtitle;
  this.description = description;
  this.removeItem = removeItem;
  this.actionButton = actionButton;
  this.footerText = footerText;
}
}
