/*
 * Maps five layouts to their binding classes in both directions: getLayoutId turns a root tag into
 * a layout id, and getDataBinder builds the binding for that id. Each tag has the form
 * layout/<name>_0 and must name the same layout in both methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.arenaflowers.arenaflowers.R;

/**
 * The bindings of the home's layouts, as the data-binding compiler maps them by layout id and
 * root tag: those the app's com.obvador.app.client.DataBinderMapperImpl doesn't list.
 */
public class HomeDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.home_banners) {
            return new HomeBannersBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_story) {
            return new StoryItemBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.cat_fragment_category) {
            return new CatFragmentCategoryBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_category_list) {
            return new CategoryExpandableBinding((DataBindingComponent) bindingComponent, view);
        }
        if (layoutId == R.layout.af_product_card_view) {
            return new ProductCardBinding2(bindingComponent, view);
        }
        // Null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Layouts with several root views are never handled here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/home_banners_0".equals(tag)) {
            return R.layout.home_banners;
        }
        if ("layout/item_story_0".equals(tag)) {
            return R.layout.item_story;
        }
        if ("layout/cat_fragment_category_0".equals(tag)) {
            return R.layout.cat_fragment_category;
        }
        if ("layout/item_category_list_0".equals(tag)) {
            return R.layout.item_category_list;
        }
        if ("layout/af_product_card_view_0".equals(tag)) {
            return R.layout.af_product_card_view;
        }
        // 0 means the tag is unknown to this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper provides no variable names.
        return null;
    }
}
