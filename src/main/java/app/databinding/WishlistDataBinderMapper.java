package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.arenaflowers.arenaflowers.R;

/**
 * The bindings of the wishlist's rows (the card and its included content), as the data-binding
 * compiler maps them by layout id and root tag.
 */
public class WishlistDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.af_item_wish_list) {
            return new WishListItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.af_item_wish_list_content) {
            return new WishListItemBinding2(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/af_item_wish_list_0".equals(tag)) {
            return R.layout.af_item_wish_list;
        }
        if ("layout/af_item_wish_list_content_0".equals(tag)) {
            return R.layout.af_item_wish_list_content;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
