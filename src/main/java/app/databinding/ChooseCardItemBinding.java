/*
 * Abstract binding base for one selectable card row. It exposes the card image, price label, price
 * view and root layout, and keeps a UiCardHandler as its viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ChooseCardItemBinding extends androidx.databinding.ViewDataBinding {
@NonNull
public final com.obvador.app.client.presentation.product.detail.choosecard.AfChooseCardImageView cardImage;
@NonNull
public final android.widget.TextView priceLabel;
@NonNull
public final com.obvador.core.ui.view.price.PoqPriceView priceView;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
protected app.cardselect.UiCardHandler viewModel;
/**
 * Views arrive in the order the concrete subclass casts them from mapBindings, and
 * _localFieldCount goes to ViewDataBinding as the number of observable slots it will track.
 */
protected ChooseCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.obvador.app.client.presentation.product.detail.choosecard.AfChooseCardImageView cardImage
    , android.widget.TextView priceLabel
    , com.obvador.core.ui.view.price.PoqPriceView priceView
    , android.widget.TextView label
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
) {
  super(_bindingComponent, _root, _localFieldCount);
  this.cardImage = cardImage;
  this.priceLabel = priceLabel;
  this.priceView = priceView;
  this.rootLayout = rootLayout;
}
}
