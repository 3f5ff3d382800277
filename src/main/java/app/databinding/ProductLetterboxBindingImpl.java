/*
 * Fills a card-selector tile from five LiveData values of a CardSelectorViewModel: a formatted
 * string from getTitle as the title text, the getMessage value as subtitle and image description,
 * an image URL, the selected product type, and an isBlankCard switch that swaps the regular views
 * for the description view. Model swaps and LiveData changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and updates just the
 * views behind the set bits. Bit 0x40 forces a full refresh and is the only bit set at
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.arenaflowers.arenaflowers.R;
import com.obvador.app.client.domain.product.detail.model.ProductType;

import cardviewmodel.CardSelectorViewModel;
import app.product.cardselector.CardSelectorExtensionsKtKt;
import adapters.TextBindingAdapter;
import bindings.ViewBindingAdapters;

public class ProductLetterboxBindingImpl extends ProductLetterboxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 6 is found by id only; executeBindings never touches it.
        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.to_letterbox_detail_image_view, 6);    }

    public ProductLetterboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, with the root container in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductLetterboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed LiveData fields, ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            );
        // Clears the lookup tags left on the bound views.
        this.container.setTag(null);
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // Sets bit 0x40, which every mask in executeBindings contains, so the first pass reads all
        // five LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the variable id of viewModel
        if (10 == variableId) {
            setViewModel((CardSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all five LiveData masks, so a new model, or null, makes the next pass re-read
     * and re-register every LiveData.
     */
    public void setViewModel(CardSelectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 getMessage, 1
        // getSelectedProduct, 2 getImageUrl, 3 getTitle, 4 isBlankCard.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelProduct((LiveData<ProductType>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDesign((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFavourite((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0, the id a LiveData change is reported with, and
     * returns true so a rebind follows.
     */
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProduct(LiveData<ProductType> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(LiveData<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesign(LiveData<String> ViewModelDesign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavourite(LiveData<Boolean> ViewModelFavourite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock leaves any change made during the pass for another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGetValueImageViewAndroidStringCardSelectorCardContentDescription = null;
        boolean notViewModelFavouriteGetValue = false;
        LiveData<String> viewModelDesign = null;
        String viewModelDesignGetValueTitleViewAndroidStringCardSelectorCardDesign = null;
        ProductType viewModelProductGetValue = null;
        LiveData<String> viewModelTitle = null;
        String viewModelTitleGetValue = null;
        LiveData<Boolean> viewModelFavourite = null;
        LiveData<ProductType> viewModelProduct = null;
        boolean viewModelFavouriteGetValue = false;
        CardSelectorViewModel viewModel = mViewModel;
        String viewModelDesignGetValue = null;
        String viewModelImageUrlGetValue = null;
        LiveData<String> viewModelImageUrl = null;

        if (((dirtyFlags & 0x7fL) != 0)) {


            // 0x61 is the getMessage bit 0x1 plus the model bit 0x20 and the full-refresh bit
            // 0x40. The later masks use 0x2, 0x4, 0x8 and 0x10 in its place.
            if (((dirtyFlags & 0x61L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getMessage();
                }
                // Called with null too, which drops observation of a previous model's LiveData
                // under id 0.
                updateLiveDataRegistration(0, viewModelTitle);


                // The content-description string below is formatted with this value even when it
                // stays null, for example when no model is set.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }



                    // read @string/card_selector_card_content_description
                    viewModelTitleGetValueImageViewAndroidStringCardSelectorCardContentDescription = imageView.getResources().getString(R.string.card_selector_card_content_description, viewModelTitleGetValue);
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.product
                    viewModelProduct = viewModel.getSelectedProduct();
                }
                updateLiveDataRegistration(1, viewModelProduct);


                if (viewModelProduct != null) {
                    // read viewModel.product.getValue()
                    viewModelProductGetValue = viewModelProduct.getValue();
                }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(2, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.getValue()
                    viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.design
                    viewModelDesign = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelDesign);


                // As with the content description, the title string is formatted even when the
                // getTitle value is null.
                if (viewModelDesign != null) {
                    // read viewModel.design.getValue()
                    viewModelDesignGetValue = viewModelDesign.getValue();
                }


                    // read @string/card_selector_card_design
                    viewModelDesignGetValueTitleViewAndroidStringCardSelectorCardDesign = titleView.getResources().getString(R.string.card_selector_card_design, viewModelDesignGetValue);
            }
            // A null LiveData or a null value becomes false through safeUnbox, and its negation
            // drives the four regular views. Example: if isBlankCard holds true, title, subtitle,
            // price and image get false from setVisibleOrGone, and descriptionView gets true from
            // setVisible.
            if (((dirtyFlags & 0x70L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.favourite
                    viewModelFavourite = viewModel.isBlankCard();
                }
                updateLiveDataRegistration(4, viewModelFavourite);


                    // read viewModel.favourite.getValue()
                    viewModelFavouriteGetValue = ViewDataBinding.safeUnbox(viewModelFavourite != null ? viewModelFavourite.getValue() : null);
                    // read !(viewModel.favourite.getValue())
                    notViewModelFavouriteGetValue = ViewDataBinding.safeUnbox(!viewModelFavouriteGetValue);
            }
        }
        // titleView is written under two bits: its text here under 0x68, its visibility under
        // 0x70.
        if ((dirtyFlags & 0x68L) != 0) {

            TextBindingAdapter.setText(this.titleView, viewModelDesignGetValueTitleViewAndroidStringCardSelectorCardDesign);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.titleView, notViewModelFavouriteGetValue);
            ViewBindingAdapters.setVisibleOrGone(this.subtitleView, notViewModelFavouriteGetValue);
            ViewBindingAdapters.setVisibleOrGone(this.priceView, notViewModelFavouriteGetValue);
            ViewBindingAdapters.setVisibleOrGone(this.imageView, notViewModelFavouriteGetValue);
            ViewBindingAdapters.setVisible(this.descriptionView, viewModelFavouriteGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CardSelectorExtensionsKtKt.bindCardMessage(this.subtitleView, viewModelTitleGetValue);
            // The content description is set only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(viewModelTitleGetValueImageViewAndroidStringCardSelectorCardContentDescription);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The URL is null when there is no model or no value; the other arguments are fixed.
            ViewBindingAdapters.loadImage(this.imageView, viewModelImageUrlGetValue, null, null, Boolean.TRUE, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            CardSelectorExtensionsKtKt.bindProductType(this.descriptionView, viewModelProductGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.product
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.design
        flag 4 (0x10L): viewModel.favourite
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
