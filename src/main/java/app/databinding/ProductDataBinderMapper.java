package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.arenaflowers.arenaflowers.R;

/**
 * The bindings of the product page (its detail, its product info, its card selector, its form pickers and their rows), as the
 * data-binding compiler maps them by layout id and root tag.
 */
public class ProductDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.af_product_detail_view) {
            return new ProductSubscriptionBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.af_product_info_without_add_to_cart_view) {
            return new ProductDetailsBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.form_picker_subscription) {
            return new SubscriptionNameBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.form_picker_vases) {
            return new VaseSelectorBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.af_card_selector_view) {
            return new ProductLetterboxBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.form_picker_item_vase) {
            return new MelnoZaItemBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/af_product_detail_view_0".equals(tag)) {
            return R.layout.af_product_detail_view;
        }
        if ("layout/af_product_info_without_add_to_cart_view_0".equals(tag)) {
            return R.layout.af_product_info_without_add_to_cart_view;
        }
        if ("layout/form_picker_subscription_0".equals(tag)) {
            return R.layout.form_picker_subscription;
        }
        if ("layout/form_picker_vases_0".equals(tag)) {
            return R.layout.form_picker_vases;
        }
        if ("layout/af_card_selector_view_0".equals(tag)) {
            return R.layout.af_card_selector_view;
        }
        if ("layout/form_picker_item_vase_0".equals(tag)) {
            return R.layout.form_picker_item_vase;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
