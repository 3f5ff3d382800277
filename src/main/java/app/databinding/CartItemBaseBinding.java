/*
 * Abstract binding base for a cart item row that exposes four text views and two buttons as public
 * final fields and keeps a CartItemViewModel for a concrete binding to read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CartItemBaseBinding extends androidx.databinding.ViewDataBinding {
@NonNull
public final android.widget.TextView sizeText;
@NonNull
public final android.widget.TextView priceText;
@NonNull
public final android.widget.TextView descriptionText;
@NonNull
public final android.widget.Button removeButton;
@NonNull
public final android.widget.Button addButton;
@NonNull
public final android.widget.TextView nameText;
protected app.subscriptions.delivery.CartItemViewModel viewModel;
/**
 * Fields are filled by position, not by name: title becomes sizeText, subtitle becomes priceText,
 * actionButton becomes addButton and footerText becomes nameText, so a subclass must pass views in
 * exactly this order.
 */
protected CartItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView title
    , android.widget.ImageView thumbnail
    , android.widget.TextView subtitle
    , android.widget.TextView description
    , android.widget.Button removeItem
    , android.widget.Button actionButton
    , android.widget.TextView footerText
) {
  super(_bindingComponent, _root, _localFieldCount);
  this.sizeText = title;
  this.priceText = subtitle;
  this.descriptionText = description;
  this.removeButton = removeItem;
  this.addButton = actionButton;
  this.nameText = footerText;
}
}
