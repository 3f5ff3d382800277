/*
 * Declares the view references of a product detail screen (add-to-cart button, card selector,
 * image, error screen, link list, product info and three subscription views with their dividers)
 * plus a slot for a ProductDetailViewModelApi. The constructor takes views already resolved from
 * the layout and the count of observed local fields. It hands the root and that count to
 * ViewDataBinding, then stores each kept view in a public final field, fixed for the binding's
 * life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.productdetail3.ProductDetailViewModelApi;
import com.obvador.app.client.presentation.form.picker.view.MelnoZaSubscriptionView;
import com.obvador.app.client.presentation.form.picker.view.MelnoZaVasesView;
import com.obvador.app.client.presentation.formselection.addtocart.ui.AfAddToCartButton;
import com.obvador.app.client.presentation.product.detail.cardselector.AfCardSelectorView;
import com.obvador.app.client.presentation.product.detail.subscription.AfSubscriptionView;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqMelnoZaImageView;
import com.obvador.platform.view.product.info.poqdefault.ui.PoqProductInfoView;
import com.obvador.platform.view.product.link.ui.PoqLinkListSectionView;
import com.obvador.platform.view.product.review.ui.PoqReviewView;

/**
 * Abstract, so it is used through a subclass that calls the protected constructor with the
 * resolved views.
 */
public abstract class ProductDetailBinding extends ViewDataBinding  {

    public final AfAddToCartButton addToCartButton;
        public final View  addToCartDivider;
        public final AfCardSelectorView cardSelector;
        public final PoqMelnoZaImageView melnoZaImage;
        public final ErrorScreen errorScreen;
        public final PoqLinkListSectionView linkListSection;
        public final PoqProductInfoView productInfo;
        public final FrameLayout container;
            /**
             * Plain View references, so any view type can serve as a divider next to its
             * subscription view.
             */
            public final View  subscriptionDivider;
            public final AfSubscriptionView subscriptionOne;
            public final View  subscriptionOneDivider;
            public final AfSubscriptionView subscriptionTwo;
            public final View  subscriptionTwoDivider;
            public final AfSubscriptionView subscriptionThree;
            /**
             * Subscription picker with its divider below; the vases picker and its divider follow.
             */
            public final MelnoZaSubscriptionView melnoZaSubscription;
            public final View  melnoZaSubscriptionDivider;
            public final MelnoZaVasesView melnoZaVases;
            public final View  melnoZaVasesDivider;
    /**
     * Protected and not final, unlike the view fields, so it can change after construction;
     * nothing in this class reads it.
     */
    protected ProductDetailViewModelApi viewModel;



    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its per-field observer
     * storage from it. The view arguments come in the same order as the fields they fill, with
     * extra layout views interleaved.
     */
    protected ProductDetailBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
        , AfAddToCartButton addToCartButton
            , LinearLayout addToCartLayout
            , View  addToCartDivider
            , AfCardSelectorView cardSelector
            , PoqMelnoZaImageView melnoZaImage
            , ErrorScreen errorScreen
            , PoqLinkListSectionView linkListSection
            , PoqProductInfoView productInfo
            , PoqReviewView review
            , FrameLayout container
            , NestedScrollView scrollView
            , LinearLayout subscriptionLayout
            , View  subscriptionDivider
            , AfSubscriptionView subscriptionOne
            , View  subscriptionOneDivider
            , AfSubscriptionView subscriptionTwo
            , View  subscriptionTwoDivider
            , AfSubscriptionView subscriptionThree
            , MelnoZaSubscriptionView melnoZaSubscription
            , View  melnoZaSubscriptionDivider
            , MelnoZaVasesView melnoZaVases
            , View  melnoZaVasesDivider
    ) {
        // The base constructor must run before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.addToCartDivider = addToCartDivider;
        this.cardSelector = cardSelector;
        this.melnoZaImage = melnoZaImage;
        this.errorScreen = errorScreen;
        this.linkListSection = linkListSection;
        this.productInfo = productInfo;
        this.container = container;
        this.subscriptionDivider = subscriptionDivider;
        this.subscriptionOne = subscriptionOne;
        this.subscriptionOneDivider = subscriptionOneDivider;
        this.subscriptionTwo = subscriptionTwo;
        this.subscriptionTwoDivider = subscriptionTwoDivider;
        this.subscriptionThree = subscriptionThree;
        this.melnoZaSubscription = melnoZaSubscription;
        this.melnoZaSubscriptionDivider = melnoZaSubscriptionDivider;
        this.melnoZaVases = melnoZaVases;
        this.melnoZaVasesDivider = melnoZaVasesDivider;
    }

}
