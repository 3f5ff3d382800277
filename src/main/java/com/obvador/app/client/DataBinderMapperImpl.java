/*
 * Resolves data-binding objects for this module's layouts: a layout resource id is first
 * translated to a dense local index through INTERNAL_LAYOUT_ID_LOOKUP, then getDataBinder checks
 * the root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * ViewDataBinding subclass. getLayoutId runs in the reverse direction, turning a tag string into a
 * layout id through InnerLayoutIdLookup. convertBrIdToString turns a binding variable id into its
 * name through InnerBrLookup. All three tables are static, filled once in static initializers and
 * only read afterwards. Layout ids this class does not know yield null from getDataBinder, and
 * tags it does not know yield 0 from getLayoutId.
 */
package com.obvador.app.client;

import app.databinding.CardSelectorDetailViewBinding;
import app.databinding.ChooseCardBinding2;
import app.databinding.EmptyCardBinding;
import app.databinding.ProductPriceBinding2;
import app.databinding.MelnoZaItemBinding2;
import app.databinding.ItemListingBinding;
import app.databinding.SubscriptionStatusItemViewBinding;
import app.databinding.SubscriptionZenvoVoModularViewBinding;
import app.databinding.CardSelectorBindingImpl;
import app.databinding.ChooseCardBinding;
import app.databinding.DeliveryContentBinding;
import app.databinding.TitleBinding2;
import app.databinding.EditProfileBinding;
import app.databinding.EditSubscriptionBinding;
import app.databinding.SubscriptionStartBinding;
import app.databinding.VoucherInputBinding;
import app.databinding.AppliedVoucherBinding;
import app.databinding.ToggleBindingImpl;
import app.databinding.WishListItemBindingImpl;
import app.databinding.WishListItemBinding2;
import app.databinding.LoginFormBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.ProductSubscriptionBinding;
import app.databinding.ProductDetailsBindingImpl;
import app.databinding.ProductListBinding;
import app.databinding.RegisterAccountBinding;
import app.databinding.CouponSummaryBinding;
import app.databinding.SubscriptionDeliveryBinding;
import app.databinding.ListFooterBindingImpl;
import app.databinding.AccountInputFormBindingImpl;
import app.databinding.SubscriptionsBinding;
import app.databinding.CartSummaryBinding;
import app.databinding.MelnoZaItemBinding;
import app.databinding.SubscriptionNameBinding;
import app.databinding.VaseSelectorBindingImpl;
import app.databinding.CartItemBinding;
import app.databinding.CategoryExpandableBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SubscriptionBindingImpl;
import app.databinding.ProductListToolbarBindingImpl;
import app.databinding.ProductLetterboxBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.arenaflowers.arenaflowers.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every answer comes from the static tables, so any two instances behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run densely from 1 to 41, in the alphabetical order of the layout names. 0 is
   * never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as a layout that is not handled here.
   */
  private static final int LAYOUT_AFCARDSELECTORDETAILVIEW = 1;

  private static final int LAYOUT_AFCARDSELECTORVIEW = 2;

  private static final int LAYOUT_AFCHOOSECARDVIEW = 3;

  private static final int LAYOUT_AFDELIVERYCONTENTITEMVIEW = 4;

  private static final int LAYOUT_AFDELIVERYDATEITEMVIEW = 5;

  private static final int LAYOUT_AFEDITPROFILEVIEW = 6;

  private static final int LAYOUT_AFEDITSUBSCRIPTIONDROPDOWNVIEW = 7;

  private static final int LAYOUT_AFEDITSUBSCRIPTIONVIEW = 8;

  private static final int LAYOUT_AFEMPTYCARDITEMVIEW = 9;

  private static final int LAYOUT_AFGOTOPERSONALSUBSCRIPTIONITEMVIEW = 10;

  private static final int LAYOUT_AFITEMCARTLISTADDVOUCHER = 11;

  private static final int LAYOUT_AFITEMCARTLISTAPPLIEDVOUCHER = 12;

  private static final int LAYOUT_AFITEMCARTLISTVOUCHERTITLE = 13;

  private static final int LAYOUT_AFITEMLISTING = 14;

  private static final int LAYOUT_AFITEMWISHLIST = 15;

  private static final int LAYOUT_AFITEMWISHLISTCONTENT = 16;

  private static final int LAYOUT_AFLOGINVIEW = 17;

  private static final int LAYOUT_AFPRICEVIEW = 18;

  private static final int LAYOUT_AFPRODUCTCARDVIEW = 19;

  private static final int LAYOUT_AFPRODUCTDETAILVIEW = 20;

  private static final int LAYOUT_AFPRODUCTINFOWITHOUTADDTOCARTVIEW = 21;

  private static final int LAYOUT_AFPRODUCTLISTVIEW = 22;

  private static final int LAYOUT_AFREGISTERVIEW = 23;

  private static final int LAYOUT_AFSUBSCRIPTIONCONTENTITEMVIEW = 24;

  private static final int LAYOUT_AFSUBSCRIPTIONDELIVERYVIEW = 25;

  private static final int LAYOUT_AFSUBSCRIPTIONMANAGERSUBSCRIPTIONSVIEW = 26;

  private static final int LAYOUT_AFSUBSCRIPTIONSTATUSITEMVIEW = 27;

  /**
   * The only index that both getDataBinder overloads handle, because its binding class is built
   * from an array of root views rather than a single view.
   */
  private static final int LAYOUT_AFSUBSCRIPTIONVOUCHERCELL = 28;

  private static final int LAYOUT_AFSUBSCRIPTIONSMANAGERVIEW = 29;

  private static final int LAYOUT_AFUICARDITEMVIEW = 30;

  private static final int LAYOUT_CHECKOUTPANELVIEW = 31;

  private static final int LAYOUT_FORMPICKERITEMVASE = 32;

  private static final int LAYOUT_FORMPICKERSUBSCRIPTION = 33;

  private static final int LAYOUT_FORMPICKERVASES = 34;

  private static final int LAYOUT_ITEMCARTLIST = 35;

  private static final int LAYOUT_ITEMCATEGORYLIST = 36;

  private static final int LAYOUT_ITEMGIFTSUBSCSRIPTION = 37;

  private static final int LAYOUT_ITEMPERSONALSUBSCRIPTION = 38;

  private static final int LAYOUT_SUBSCRIPTIONPICKER = 39;

  private static final int LAYOUT_SUBSCRIPTIONWEBCHECKOUTMODULARVIEW = 40;

  /**
   * The highest index. It matches the initial capacity of 41 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup, though capacities only presize and do not cap. Adding a layout needs
   * a new constant, a put in the static block below, a put in InnerLayoutIdLookup, and a case in
   * getDataBinder; otherwise the tables drift apart.
   */
  private static final int LAYOUT_TOOLBARSORTFILTER = 41;

  // Maps resource layout ids to the local indices used by getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each layout resource id must appear once, since a second put with the same key would
    // silently overwrite the first index. Example: R.layout.af_card_selector_detail_view is stored
    // with value 1, the value getDataBinder later switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_card_selector_detail_view, LAYOUT_AFCARDSELECTORDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_card_selector_view, LAYOUT_AFCARDSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_choose_card_view, LAYOUT_AFCHOOSECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_delivery_content_item_view, LAYOUT_AFDELIVERYCONTENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_delivery_date_item_view, LAYOUT_AFDELIVERYDATEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_edit_profile_view, LAYOUT_AFEDITPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_edit_subscription_drop_down_view, LAYOUT_AFEDITSUBSCRIPTIONDROPDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_edit_subscription_view, LAYOUT_AFEDITSUBSCRIPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_empty_card_item_view, LAYOUT_AFEMPTYCARDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_go_to_personal_subscription_item_view, LAYOUT_AFGOTOPERSONALSUBSCRIPTIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_item_cart_list_add_voucher, LAYOUT_AFITEMCARTLISTADDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_item_cart_list_applied_voucher, LAYOUT_AFITEMCARTLISTAPPLIEDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_item_cart_list_voucher_title, LAYOUT_AFITEMCARTLISTVOUCHERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_item_listing, LAYOUT_AFITEMLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_item_wish_list, LAYOUT_AFITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_item_wish_list_content, LAYOUT_AFITEMWISHLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_login_view, LAYOUT_AFLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_price_view, LAYOUT_AFPRICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_product_card_view, LAYOUT_AFPRODUCTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_product_detail_view, LAYOUT_AFPRODUCTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_product_info_without_add_to_cart_view, LAYOUT_AFPRODUCTINFOWITHOUTADDTOCARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_product_list_view, LAYOUT_AFPRODUCTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_register_view, LAYOUT_AFREGISTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_subscription_content_item_view, LAYOUT_AFSUBSCRIPTIONCONTENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_subscription_delivery_view, LAYOUT_AFSUBSCRIPTIONDELIVERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_subscription_manager_subscriptions_view, LAYOUT_AFSUBSCRIPTIONMANAGERSUBSCRIPTIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_subscription_status_item_view, LAYOUT_AFSUBSCRIPTIONSTATUSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_subscription_voucher_cell, LAYOUT_AFSUBSCRIPTIONVOUCHERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_subscriptions_manager_view, LAYOUT_AFSUBSCRIPTIONSMANAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_ui_card_item_view, LAYOUT_AFUICARDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_panel_view, LAYOUT_CHECKOUTPANELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_picker_item_vase, LAYOUT_FORMPICKERITEMVASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_picker_subscription, LAYOUT_FORMPICKERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_picker_vases, LAYOUT_FORMPICKERVASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_list, LAYOUT_ITEMCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_list, LAYOUT_ITEMCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_subscsription, LAYOUT_ITEMGIFTSUBSCSRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_subscription, LAYOUT_ITEMPERSONALSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_picker, LAYOUT_SUBSCRIPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_web_checkout_modular_view, LAYOUT_SUBSCRIPTIONWEBCHECKOUTMODULARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_sort_filter, LAYOUT_TOOLBARSORTFILTER);
  }

  /**
   * Builds a fresh list with six mapper instances on every call: the data-binding library's base
   * adapters mapper first, then one mapper from each of five other packages. Nothing is cached, so
   * each call also creates new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(38);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    result.add(new com.obvador.filter.DataBinderMapperImpl());
    result.add(new com.obvador.nativecheckout.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.onboarding.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.product.list.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout id and its inflated root view into a binding in two stages. A table lookup
   * decides whether the layout belongs to this mapper, then a tag check confirms the view matches
   * that layout. Example: R.layout.af_login_view maps to 17, so the view's tag must equal
   * "layout/af_login_view_0", and a LoginFormBinding is then built over the given component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id absent from the table, SparseIntArray.get yields 0, which skips the whole block
    // and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are neither inspected nor rejected by this method.
      final Object tag = view.getTag();
      // A missing tag on a known layout is a hard error: the method throws here instead of
      // returning null.
      if(tag == null) {
        // The message names no layout, because this check runs before the switch and applies the
        // same way to all 41 local indices.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one expected string and builds exactly one binding
      // class. A tag belonging to any other layout, even one this class knows, throws
      // IllegalArgumentException instead of falling back to another case.
      switch(localizedLayoutId) {
        case  LAYOUT_AFCARDSELECTORDETAILVIEW: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison instead of raising a cast error.
          if ("layout/af_card_selector_detail_view_0".equals(tag)) {
            return new CardSelectorDetailViewBinding(component, view);
          }
          // The received tag is appended to the message, which shows the value the view actually
          // carried when a layout id and a view do not match.
          throw new IllegalArgumentException("The tag for af_card_selector_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFCARDSELECTORVIEW: {
          if ("layout/af_card_selector_view_0".equals(tag)) {
            return new ProductLetterboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for af_card_selector_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFCHOOSECARDVIEW: {
          if ("layout/af_choose_card_view_0".equals(tag)) {
            return new ChooseCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_choose_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFDELIVERYCONTENTITEMVIEW: {
          if ("layout/af_delivery_content_item_view_0".equals(tag)) {
            return new DeliveryContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_delivery_content_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFDELIVERYDATEITEMVIEW: {
          if ("layout/af_delivery_date_item_view_0".equals(tag)) {
            return new TitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for af_delivery_date_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFEDITPROFILEVIEW: {
          if ("layout/af_edit_profile_view_0".equals(tag)) {
            return new EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_edit_profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFEDITSUBSCRIPTIONDROPDOWNVIEW: {
          if ("layout/af_edit_subscription_drop_down_view_0".equals(tag)) {
            return new CardSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for af_edit_subscription_drop_down_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFEDITSUBSCRIPTIONVIEW: {
          if ("layout/af_edit_subscription_view_0".equals(tag)) {
            return new EditSubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_edit_subscription_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFEMPTYCARDITEMVIEW: {
          if ("layout/af_empty_card_item_view_0".equals(tag)) {
            return new EmptyCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_empty_card_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFGOTOPERSONALSUBSCRIPTIONITEMVIEW: {
          if ("layout/af_go_to_personal_subscription_item_view_0".equals(tag)) {
            return new SubscriptionStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_go_to_personal_subscription_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFITEMCARTLISTADDVOUCHER: {
          if ("layout/af_item_cart_list_add_voucher_0".equals(tag)) {
            return new VoucherInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_item_cart_list_add_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_AFITEMCARTLISTAPPLIEDVOUCHER: {
          if ("layout/af_item_cart_list_applied_voucher_0".equals(tag)) {
            return new AppliedVoucherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_item_cart_list_applied_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_AFITEMCARTLISTVOUCHERTITLE: {
          if ("layout/af_item_cart_list_voucher_title_0".equals(tag)) {
            return new ToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for af_item_cart_list_voucher_title is invalid. Received: " + tag);
        }
        case  LAYOUT_AFITEMLISTING: {
          if ("layout/af_item_listing_0".equals(tag)) {
            return new ItemListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_item_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_AFITEMWISHLIST: {
          if ("layout/af_item_wish_list_0".equals(tag)) {
            return new WishListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for af_item_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AFITEMWISHLISTCONTENT: {
          if ("layout/af_item_wish_list_content_0".equals(tag)) {
            return new WishListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for af_item_wish_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_AFLOGINVIEW: {
          if ("layout/af_login_view_0".equals(tag)) {
            return new LoginFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_login_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFPRICEVIEW: {
          if ("layout/af_price_view_0".equals(tag)) {
            return new ProductPriceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for af_price_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFPRODUCTCARDVIEW: {
          if ("layout/af_product_card_view_0".equals(tag)) {
            return new ProductCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for af_product_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFPRODUCTDETAILVIEW: {
          if ("layout/af_product_detail_view_0".equals(tag)) {
            return new ProductSubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_product_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFPRODUCTINFOWITHOUTADDTOCARTVIEW: {
          if ("layout/af_product_info_without_add_to_cart_view_0".equals(tag)) {
            return new ProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for af_product_info_without_add_to_cart_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFPRODUCTLISTVIEW: {
          if ("layout/af_product_list_view_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_product_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFREGISTERVIEW: {
          if ("layout/af_register_view_0".equals(tag)) {
            return new RegisterAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_register_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFSUBSCRIPTIONCONTENTITEMVIEW: {
          if ("layout/af_subscription_content_item_view_0".equals(tag)) {
            return new CouponSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_subscription_content_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFSUBSCRIPTIONDELIVERYVIEW: {
          if ("layout/af_subscription_delivery_view_0".equals(tag)) {
            return new SubscriptionDeliveryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_subscription_delivery_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFSUBSCRIPTIONMANAGERSUBSCRIPTIONSVIEW: {
          if ("layout/af_subscription_manager_subscriptions_view_0".equals(tag)) {
            return new ListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for af_subscription_manager_subscriptions_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFSUBSCRIPTIONSTATUSITEMVIEW: {
          if ("layout/af_subscription_status_item_view_0".equals(tag)) {
            return new SubscriptionStatusItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_subscription_status_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFSUBSCRIPTIONVOUCHERCELL: {
          if ("layout/af_subscription_voucher_cell_0".equals(tag)) {
            // This binding class takes an array of roots, so the single view is wrapped in a
            // one-element array. The multi-view overload below builds the same class from the
            // caller's full array.
            return new AccountInputFormBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for af_subscription_voucher_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_AFSUBSCRIPTIONSMANAGERVIEW: {
          if ("layout/af_subscriptions_manager_view_0".equals(tag)) {
            return new SubscriptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for af_subscriptions_manager_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AFUICARDITEMVIEW: {
          if ("layout/af_ui_card_item_view_0".equals(tag)) {
            return new ChooseCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for af_ui_card_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTPANELVIEW: {
          if ("layout/checkout_panel_view_0".equals(tag)) {
            return new CartSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_panel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMPICKERITEMVASE: {
          if ("layout/form_picker_item_vase_0".equals(tag)) {
            return new MelnoZaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for form_picker_item_vase is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMPICKERSUBSCRIPTION: {
          if ("layout/form_picker_subscription_0".equals(tag)) {
            return new SubscriptionNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for form_picker_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMPICKERVASES: {
          if ("layout/form_picker_vases_0".equals(tag)) {
            return new VaseSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_picker_vases is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTLIST: {
          if ("layout/item_cart_list_0".equals(tag)) {
            return new CartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYLIST: {
          if ("layout/item_category_list_0".equals(tag)) {
            return new CategoryExpandableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTSUBSCSRIPTION: {
          if ("layout/item_gift_subscsription_0".equals(tag)) {
            return new MelnoZaItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_subscsription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALSUBSCRIPTION: {
          if ("layout/item_personal_subscription_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONPICKER: {
          if ("layout/subscription_picker_0".equals(tag)) {
            return new SubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONWEBCHECKOUTMODULARVIEW: {
          if ("layout/subscription_web_checkout_modular_view_0".equals(tag)) {
            return new SubscriptionZenvoVoModularViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_web_checkout_modular_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSORTFILTER: {
          if ("layout/toolbar_sort_filter_0".equals(tag)) {
            return new ProductListToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_sort_filter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local index. With a known index, every path either
    // returns a binding or throws, because the switch has a case for each of the 41 stored values.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. Only the first view's tag is checked, and
   * only one local index has a case, so every other known layout returns null here even when its
   * tag is valid.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. The tags of later roots are not checked at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as in the single-view overload: a null tag on the first root throws before the
        // switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // Only the voucher cell layout has a multi-root binding.
      switch(localizedLayoutId) {
        case  LAYOUT_AFSUBSCRIPTIONVOUCHERCELL: {
          if ("layout/af_subscription_voucher_cell_0".equals(tag)) {
            // The whole array is passed on, so the binding receives every root, not just the first
            // one whose tag was checked.
            return new AccountInputFormBindingImpl(component, views);
          }
          // A first root tagged for any other layout is rejected with its received tag, exactly as
          // in the single-view overload.
          throw new IllegalArgumentException("The tag for af_subscription_voucher_cell is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids, and known ones without a multi-root case, both end here with null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Example: "layout/af_price_view_0" maps to
   * R.layout.af_price_view, which getDataBinder in turn maps to index 18 and a
   * ProductPriceBinding2.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, but none is
    // stored.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block, so this table is filled on the first call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags return 0, the same value as a null tag, so callers cannot tell the two cases
    // apart. A found Integer is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using the five entries in InnerBrLookup. Ids not in the
   * table come back as null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this first use loads InnerBrLookup and fills its table lazily.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Maps binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * Presized to 5, the exact number of entries put below. The keys are ids from app.BR and the
     * values are the matching names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // _all is registered like any other variable, so convertBrIdToString resolves its id to the
      // string "_all".
      sKeys.put(app.BR._all, "_all");
      sKeys.put(app.BR.isEditMode, "isEditMode");
      sKeys.put(app.BR.systemMessageHandler, "systemMessageHandler");
      sKeys.put(app.BR.title, "title");
      sKeys.put(app.BR.viewModel, "viewModel");
    }
  }

  // Maps view tags to resource layout ids.
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings compared in getDataBinder, so an entry here and the
     * matching equals check there must spell the tag identically. Each of the 41 tags maps to one
     * layout id, the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Example of the full loop: "layout/af_card_selector_detail_view_0" yields
      // R.layout.af_card_selector_detail_view. INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, and
      // getDataBinder then builds a CardSelectorDetailViewBinding for a view carrying this tag.
      sKeys.put("layout/af_card_selector_detail_view_0", R.layout.af_card_selector_detail_view);
      sKeys.put("layout/af_card_selector_view_0", R.layout.af_card_selector_view);
      sKeys.put("layout/af_choose_card_view_0", R.layout.af_choose_card_view);
      sKeys.put("layout/af_delivery_content_item_view_0", R.layout.af_delivery_content_item_view);
      sKeys.put("layout/af_delivery_date_item_view_0", R.layout.af_delivery_date_item_view);
      sKeys.put("layout/af_edit_profile_view_0", R.layout.af_edit_profile_view);
      sKeys.put("layout/af_edit_subscription_drop_down_view_0", R.layout.af_edit_subscription_drop_down_view);
      sKeys.put("layout/af_edit_subscription_view_0", R.layout.af_edit_subscription_view);
      sKeys.put("layout/af_empty_card_item_view_0", R.layout.af_empty_card_item_view);
      sKeys.put("layout/af_go_to_personal_subscription_item_view_0", R.layout.af_go_to_personal_subscription_item_view);
      sKeys.put("layout/af_item_cart_list_add_voucher_0", R.layout.af_item_cart_list_add_voucher);
      sKeys.put("layout/af_item_cart_list_applied_voucher_0", R.layout.af_item_cart_list_applied_voucher);
      sKeys.put("layout/af_item_cart_list_voucher_title_0", R.layout.af_item_cart_list_voucher_title);
      sKeys.put("layout/af_item_listing_0", R.layout.af_item_listing);
      sKeys.put("layout/af_item_wish_list_0", R.layout.af_item_wish_list);
      sKeys.put("layout/af_item_wish_list_content_0", R.layout.af_item_wish_list_content);
      sKeys.put("layout/af_login_view_0", R.layout.af_login_view);
      sKeys.put("layout/af_price_view_0", R.layout.af_price_view);
      sKeys.put("layout/af_product_card_view_0", R.layout.af_product_card_view);
      sKeys.put("layout/af_product_detail_view_0", R.layout.af_product_detail_view);
      sKeys.put("layout/af_product_info_without_add_to_cart_view_0", R.layout.af_product_info_without_add_to_cart_view);
      sKeys.put("layout/af_product_list_view_0", R.layout.af_product_list_view);
      sKeys.put("layout/af_register_view_0", R.layout.af_register_view);
      sKeys.put("layout/af_subscription_content_item_view_0", R.layout.af_subscription_content_item_view);
      sKeys.put("layout/af_subscription_delivery_view_0", R.layout.af_subscription_delivery_view);
      sKeys.put("layout/af_subscription_manager_subscriptions_view_0", R.layout.af_subscription_manager_subscriptions_view);
      sKeys.put("layout/af_subscription_status_item_view_0", R.layout.af_subscription_status_item_view);
      sKeys.put("layout/af_subscription_voucher_cell_0", R.layout.af_subscription_voucher_cell);
      sKeys.put("layout/af_subscriptions_manager_view_0", R.layout.af_subscriptions_manager_view);
      sKeys.put("layout/af_ui_card_item_view_0", R.layout.af_ui_card_item_view);
      sKeys.put("layout/checkout_panel_view_0", R.layout.checkout_panel_view);
      sKeys.put("layout/form_picker_item_vase_0", R.layout.form_picker_item_vase);
      sKeys.put("layout/form_picker_subscription_0", R.layout.form_picker_subscription);
      sKeys.put("layout/form_picker_vases_0", R.layout.form_picker_vases);
      sKeys.put("layout/item_cart_list_0", R.layout.item_cart_list);
      sKeys.put("layout/item_category_list_0", R.layout.item_category_list);
      sKeys.put("layout/item_gift_subscsription_0", R.layout.item_gift_subscsription);
      sKeys.put("layout/item_personal_subscription_0", R.layout.item_personal_subscription);
      sKeys.put("layout/subscription_picker_0", R.layout.subscription_picker);
      sKeys.put("layout/subscription_web_checkout_modular_view_0", R.layout.subscription_web_checkout_modular_view);
      sKeys.put("layout/toolbar_sort_filter_0", R.layout.toolbar_sort_filter);
    }
  }
}
