/*
 * Data-binding mapper that turns an inflated view of one of this module's layouts into its
 * generated binding class. getDataBinder first checks the layout id in layoutIdsRequiringTag, then
 * chooses the binding class by the view's root tag string. getLayoutId goes the other way, from
 * tag to layout id, through LayoutIds. Layouts not handled here are left to the mappers that
 * collectDependencies returns.
 */
package com.obvador.app.platform.domain.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The account screen's rows (account_content_item, profile_content_item) and the login, register and edit-profile forms
 * (af_login_view, af_register_view, af_edit_profile_view) and the address forms (add_address_activity,
 * edit_address_activity) with their country picker (country_picker) are this module's data-binding layouts; for any other layout both getDataBinder overloads return null after the
 * tag check, and bindings come from the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal codes for the layouts. The code only tests whether a stored code is above zero, so
     * each one must stay positive.
     */
    private static final int LAYOUT_ACCOUNTCONTENTITEM = 1;
    private static final int LAYOUT_PROFILECONTENTITEM = 2;
    private static final int LAYOUT_AFLOGINVIEW = 3;
    private static final int LAYOUT_AFREGISTERVIEW = 4;
    private static final int LAYOUT_AFEDITPROFILEVIEW = 5;
    private static final int LAYOUT_ADDADDRESSACTIVITY = 6;
    private static final int LAYOUT_EDITADDRESSACTIVITY = 7;
    private static final int LAYOUT_COUNTRYPICKER = 8;
    /**
     * Maps an Android layout resource id to one of the codes above. SparseIntArray.get returns 0
     * for an absent id, which is why the codes start at 1.
     */
    private static final SparseIntArray layoutIdsRequiringTag = new SparseIntArray(3);

    static {
        layoutIdsRequiringTag.put(com.arenaflowers.arenaflowers.R.layout.account_content_item, LAYOUT_ACCOUNTCONTENTITEM);
        layoutIdsRequiringTag.put(com.arenaflowers.arenaflowers.R.layout.profile_content_item, LAYOUT_PROFILECONTENTITEM);
        layoutIdsRequiringTag.put(com.arenaflowers.arenaflowers.R.layout.af_login_view, LAYOUT_AFLOGINVIEW);
        layoutIdsRequiringTag.put(com.arenaflowers.arenaflowers.R.layout.af_register_view, LAYOUT_AFREGISTERVIEW);
        layoutIdsRequiringTag.put(com.arenaflowers.arenaflowers.R.layout.af_edit_profile_view, LAYOUT_AFEDITPROFILEVIEW);
        layoutIdsRequiringTag.put(com.arenaflowers.arenaflowers.R.layout.add_address_activity, LAYOUT_ADDADDRESSACTIVITY);
        layoutIdsRequiringTag.put(com.arenaflowers.arenaflowers.R.layout.edit_address_activity, LAYOUT_EDITADDRESSACTIVITY);
        layoutIdsRequiringTag.put(com.arenaflowers.arenaflowers.R.layout.country_picker, LAYOUT_COUNTRYPICKER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base-adapters mapper covers bindings and attributes that come from the data-binding
        // library itself.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered layout id gives 0 here and falls through to null, which lets another
        // mapper handle it.
        if (layoutIdsRequiringTag.get(layoutId) > 0) {
            Object tag = view.getTag();
            // A registered layout inflated without its generated root tag cannot be matched, so
            // this fails loudly instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Tags have the form "layout/<name>_0". A view whose tag matches none of these checks
            // falls through to null.
            if ("layout/account_content_item_0".equals(tag)) {
                return new app.databinding.AccountContentItemBinding(bindingComponent, view);
            }
            if ("layout/profile_content_item_0".equals(tag)) {
                return new app.databinding.ProfileContentItemBinding(bindingComponent, view);
            }
            if ("layout/af_login_view_0".equals(tag)) {
                return new app.databinding.LoginFormBinding(bindingComponent, view);
            }
            if ("layout/af_register_view_0".equals(tag)) {
                return new app.databinding.RegisterAccountBinding(bindingComponent, view);
            }
            if ("layout/af_edit_profile_view_0".equals(tag)) {
                return new app.databinding.EditProfileBinding(bindingComponent, view);
            }
            // Both address layouts map to one binding class, so the add and edit screens bind
            // through the same AddressFormBinding.
            if ("layout/add_address_activity_0".equals(tag) || "layout/edit_address_activity_0".equals(tag)) {
                return new app.databinding.AddressFormBinding(bindingComponent, view);
            }
            if ("layout/country_picker_0".equals(tag)) {
                return new app.databinding.CountryPickerBinding(bindingComponent, view);
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Overload for layouts with several root views. A null or empty array yields null before
        // any tag check.
        if(view == null ||view.length == 0) {
            return null;
        }
        if (layoutIdsRequiringTag.get(layoutId) > 0) {
            // Only the first root's tag is checked; if a registered layout's first root has no
            // tag, this throws.
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }

        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, data binding's value for no layout, and so does a tag that is not
        // in the map.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/country_picker_0" gives the id of the country_picker layout.
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module declares no binding variables of its own: only BR._all (0) has a name.
        return localId == 0 ? "_all" : null;
    }

    private static class LayoutIds {
        /**
         * Tag-to-layout lookup used by getLayoutId. Its keys must match the tag strings tested in
         * getDataBinder, and it holds the same eight layouts as layoutIdsRequiringTag.
         */
        final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

        static {
            layoutIds.put("layout/account_content_item_0", com.arenaflowers.arenaflowers.R.layout.account_content_item);
            layoutIds.put("layout/profile_content_item_0", com.arenaflowers.arenaflowers.R.layout.profile_content_item);
            layoutIds.put("layout/af_login_view_0", com.arenaflowers.arenaflowers.R.layout.af_login_view);
            layoutIds.put("layout/af_register_view_0", com.arenaflowers.arenaflowers.R.layout.af_register_view);
            layoutIds.put("layout/af_edit_profile_view_0", com.arenaflowers.arenaflowers.R.layout.af_edit_profile_view);
            layoutIds.put("layout/add_address_activity_0", com.arenaflowers.arenaflowers.R.layout.add_address_activity);
            layoutIds.put("layout/edit_address_activity_0", com.arenaflowers.arenaflowers.R.layout.edit_address_activity);
            layoutIds.put("layout/country_picker_0", com.arenaflowers.arenaflowers.R.layout.country_picker);
        }
    }
}
