/*
 * Abstract binding base for a card chooser screen; it keeps a CardSelectorViewModel reference and
 * hands the root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ChooseCardBaseBinding extends androidx.databinding.ViewDataBinding {
protected app.cardselect.CardSelectorViewModel viewModel;
protected ChooseCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button chooseCardButton
    , androidx.recyclerview.widget.RecyclerView chooseCardRecyclerVew
) {
  super(_bindingComponent, _root, _localFieldCount);
}
}
