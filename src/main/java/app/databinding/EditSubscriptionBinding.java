/*
 * Binds the edit-subscription screen to a view model whose eight LiveData slots report changes
 * through onFieldChange, which routes each slot to a handler that sets a bit in dirtyFlags.
 * setViewModel and invalidateAll add bits of their own. executeBindings takes and clears the bits
 * under the same lock, re-reads only the LiveData selected by the set bits, re-registers their
 * observers and pushes the values to the drop-downs, labels, image, group, progress bar and save
 * button. Bits 0x100 and 0x200 fall inside every mask, so either one refreshes every view. Every
 * read and write of dirtyFlags happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.arenaflowers.arenaflowers.R;
import com.obvador.app.client.presentation.account.subscriptions.manager.edit.ui.AfEditSubscriptionDropDownView;
import com.obvador.app.client.presentation.account.subscriptions.manager.edit.vouchers.VoucherView;

import subscription2.SubscriptionDropDown;
import dropdownadapter.DropDownBindingAdapter;
import app.subscriptions.edit.EditSubscriptionViewModel;
import app.subscription.UiEditSubscriptionInfo;
import adapters.TextBindingAdapter;
import bindings.ViewBindingAdapters;

/**
 * Binds the edit-subscription screen to a EditSubscriptionViewModel; each LiveData it watches owns
 * one dirty bit, and a pass redraws only the views whose bits are set.
 */
public class EditSubscriptionBinding extends SubscriptionEditBinding {

    /**
     * There are no included layouts; viewsWithIds gives views that carry an id but no bound
     * expression their slots, 13 to 17, in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_subscription_next_charge_text_view, 13);
        viewsWithIds.put(R.id.edit_subscription_delivery_options_text_view, 14);
        viewsWithIds.put(R.id.edit_subscription_discount_code_text_view, 15);
        viewsWithIds.put(R.id.voucher, 16);
        viewsWithIds.put(R.id.deliver_to_text_view, 17);
    }

    /**
     * Pending-change bits: 0x1 loading, 0x2 subscription, 0x4 delivery, 0x8 price, 0x10 total,
     * 0x20 saving for the save button, 0x40 coupon, 0x80 saving for the progress bar, 0x100 new
     * view model, 0x200 invalidateAll; 0x400 and 0x800 exist only in the local copy inside
     * executeBindings.
     */
    private long dirtyFlags;
    private final ScrollView scrollView;
    private final Group group;
    private final ProgressBar progressBar;

    public EditSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an 18-slot array: tagged views land in slots 0 to
        // 12 and the id-mapped views in 13 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private EditSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 reserves observer slots 0 to 7, the slot numbers that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 8
                , (TextView) bindings[17]
                , (AfEditSubscriptionDropDownView) bindings[9]
                , (AfEditSubscriptionDropDownView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (AfEditSubscriptionDropDownView) bindings[6]
                , (Button) bindings[10]
                , (AfEditSubscriptionDropDownView) bindings[8]
                , (VoucherView) bindings[16]
        );
        // -1 marks everything dirty until invalidateAll replaces it with 0x200 at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate each view, now that the views are
        // found.
        this.intervalDropDownView.setTag(null);
        this.durationDropDownView.setTag(null);
        this.iconView.setTag(null);
        this.titleLabel.setTag(null);
        this.noteLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.footerLabel.setTag(null);
        this.paymentDropDownView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.group = (Group) bindings[11];
        this.group.setTag(null);
        this.progressBar = (ProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.saveButton.setTag(null);
        this.voucherDropDownView.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, which redraws every view because 0x200 is in every mask.
        this.invalidateAll();
    }

    /**
     * fieldId 0 means the observed value itself changed; returning true makes ViewDataBinding
     * request a rebind, while any other id is ignored and returns false. Bit 0x10 makes the next
     * pass re-read getTotal for intervalDropDownView.
     */
    private boolean onTotalChanged(LiveData<SubscriptionDropDown> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Slot 6 watches getCoupon; bit 0x40 makes the next pass redraw durationDropDownView.
     */
    private boolean onCouponChanged(LiveData<SubscriptionDropDown> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Slot 1 watches getSubscription; bit 0x2 redraws the icon image and the four labels.
     */
    private boolean onSubscriptionChanged(LiveData<UiEditSubscriptionInfo> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Slot 2 watches getDelivery; bit 0x4 redraws paymentDropDownView.
     */
    private boolean onDeliveryChanged(LiveData<SubscriptionDropDown> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Slot 0 watches getIsLoading; bit 0x1 decides both the group's visibility and the progress
     * bar.
     */
    private boolean onLoadingChanged(LiveData<Boolean> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Slot 5 watches getIsSaving for the save button; bit 0x20 re-reads it and sets enabled to its
     * negation.
     */
    private boolean onEnabledChanged(LiveData<Boolean> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Slot 7 also watches getIsSaving, but only for the progress bar: bit 0x80 is in mask 897,
     * which re-reads loading first and reads saving only when not loading.
     */
    private boolean onVoucherVisibleChanged(LiveData<Boolean> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Slot 3 watches getPrice; bit 0x8 redraws voucherDropDownView.
     */
    private boolean onPriceChanged(LiveData<SubscriptionDropDown> localFieldObject, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * Each mask pairs one slot's bit with 0x100 and 0x200; for example 784 is 0x310, meaning
     * total, a new view model or a full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Works on a local copy so that bits set by observers during the pass stay in the field
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EditSubscriptionViewModel viewModel = this.mViewModel;
        Boolean loadingGetValue = null;
        boolean subscriptionVoucherChargeDateStatusViewStatusLoading = false;
        boolean subscriptionVoucherChargeDateStatusViewIsPrepay = false;
        boolean saveButtonEnabled = false;
        boolean progressVisible = false;
        String footerText = null;
        String titleText = null;
        String nextChargeDateText = null;
        String subtitleText = null;
        String imageUrl = null;
        SubscriptionDropDown viewModelStatusNoVouchersInfoGetValue = null;
        SubscriptionDropDown priceDropDown = null;
        SubscriptionDropDown totalDropDown = null;
        SubscriptionDropDown couponDropDown = null;

        // 1023 covers every field bit from 0x1 to 0x200.
        if ((dirtyFlags & 1023L) != 0) {
            // 897 is 0x381, meaning loading, slot 7's saving, a new view model or a full
            // invalidation; any of them re-reads loading, because loading gates the progress bar.
            if ((dirtyFlags & 897L) != 0) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getIsLoading();
                } else {
                    loadingData = null;
                }
                // Re-registering on every pass moves the slot's observer onto the current view
                // model's LiveData; passing null leaves the slot unobserved.
                this.updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model reads as not loading.
                subscriptionVoucherChargeDateStatusViewStatusLoading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if ((dirtyFlags & 897L) != 0) {
                    // 0x800 marks a loading pass, 0x400 a pass where the saving state decides the progress bar.
                    if (subscriptionVoucherChargeDateStatusViewStatusLoading) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                // 769 is 0x301, so only loading, a new view model or a full invalidation recompute
                // the group flag; a slot 7 change alone leaves the group as it was.
                if ((dirtyFlags & 769L) != 0) {
                    // The group is shown exactly when not loading: loading true gives false and
                    // hides the group while the progress bar shows.
                    subscriptionVoucherChargeDateStatusViewIsPrepay = ViewDataBinding.safeUnbox(Boolean.valueOf(!subscriptionVoucherChargeDateStatusViewStatusLoading));
                }
            }
            // 770 is 0x302; when the subscription value is null, the texts and image URL stay null
            // and are bound as null.
            if ((dirtyFlags & 770L) != 0) {
                LiveData<UiEditSubscriptionInfo> subscriptionData;
                if (viewModel != null) {
                    subscriptionData = viewModel.getSubscription();
                } else {
                    subscriptionData = null;
                }
                this.updateLiveDataRegistration(1, subscriptionData);
                UiEditSubscriptionInfo subscriptionInfo = subscriptionData != null ? subscriptionData.getValue() : null;
                if (subscriptionInfo != null) {
                    titleText = subscriptionInfo.getType();
                    nextChargeDateText = subscriptionInfo.getNextCharge();
                    subtitleText = subscriptionInfo.getInformation();
                    imageUrl = subscriptionInfo.getImageUrl();
                    footerText = subscriptionInfo.getPrice();
                }
            }
            if ((dirtyFlags & 772L) != 0) {
                LiveData<SubscriptionDropDown> deliveryData;
                if (viewModel != null) {
                    deliveryData = viewModel.getDelivery();
                } else {
                    deliveryData = null;
                }
                this.updateLiveDataRegistration(2, deliveryData);
                viewModelStatusNoVouchersInfoGetValue = deliveryData != null ? deliveryData.getValue() : null;
            }
            if ((dirtyFlags & 776L) != 0) {
                LiveData<SubscriptionDropDown> priceData;
                if (viewModel != null) {
                    priceData = viewModel.getPrice();
                } else {
                    priceData = null;
                }
                this.updateLiveDataRegistration(3, priceData);
                priceDropDown = priceData != null ? priceData.getValue() : null;
            }
            if ((dirtyFlags & 784L) != 0) {
                LiveData<SubscriptionDropDown> totalData;
                if (viewModel != null) {
                    totalData = viewModel.getTotal();
                } else {
                    totalData = null;
                }
                this.updateLiveDataRegistration(4, totalData);
                totalDropDown = totalData != null ? totalData.getValue() : null;
            }
            if ((dirtyFlags & 800L) != 0) {
                LiveData<Boolean> savingData;
                if (viewModel != null) {
                    savingData = viewModel.getIsSaving();
                } else {
                    savingData = null;
                }
                this.updateLiveDataRegistration(5, savingData);
                // Enabled is the negation of saving, with null counting as not saving: a null
                // value unboxes to false, so the button is enabled.
                saveButtonEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(savingData != null ? savingData.getValue() : null));
            }
            if ((dirtyFlags & 832L) != 0) {
                LiveData<SubscriptionDropDown> couponData;
                if (viewModel != null) {
                    couponData = viewModel.getCoupon();
                } else {
                    couponData = null;
                }
                this.updateLiveDataRegistration(6, couponData);
                couponDropDown = couponData != null ? couponData.getValue() : null;
            }
        }
        // 0x400, set above only when loading is false, lets saving decide the progress bar through
        // slot 7; in a loading pass slot 7 is not re-registered.
        if ((dirtyFlags & 1024L) != 0) {
            LiveData<Boolean> savingData;
            if (viewModel != null) {
                savingData = viewModel.getIsSaving();
            } else {
                savingData = null;
            }
            this.updateLiveDataRegistration(7, savingData);
            // loadingGetValue is still null here, so a missing saving LiveData also unboxes to
            // false.
            progressVisible = ViewDataBinding.safeUnbox(savingData != null ? savingData.getValue() : loadingGetValue);
        }
        // Example: loading false and saving true give progressVisible true from the saving read
        // above, while loading true forces true whatever saving holds. Outside mask 897 the value
        // resets to false, but the progress bar is only updated inside that mask.
        if ((dirtyFlags & 897L) != 0) {
            if (subscriptionVoucherChargeDateStatusViewStatusLoading) {
                progressVisible = true;
            }
        } else {
            progressVisible = false;
        }
        if ((dirtyFlags & 784L) != 0) {
            // Each drop-down redraws only when its own slot's bit, 0x100 or 0x200 is set; total
            // feeds intervalDropDownView and coupon feeds durationDropDownView.
            DropDownBindingAdapter.setDropDown(this.intervalDropDownView, totalDropDown);
        }
        if ((dirtyFlags & 832L) != 0) {
            DropDownBindingAdapter.setDropDown(this.durationDropDownView, couponDropDown);
        }
        if ((dirtyFlags & 770L) != 0) {
            ViewBindingAdapters.loadImage(this.iconView, imageUrl, null, null, null, null, null, null, null);
            // The type goes to titleLabel, the information to noteLabel, the next-charge text to
            // priceLabel and the price text to footerLabel.
            TextBindingAdapter.setText(this.titleLabel, titleText);
            TextBindingAdapter.setText(this.noteLabel, subtitleText);
            TextBindingAdapter.setText(this.priceLabel, nextChargeDateText);
            TextBindingAdapter.setText(this.footerLabel, footerText);
        }
        if ((dirtyFlags & 772L) != 0) {
            DropDownBindingAdapter.setDropDown(this.paymentDropDownView, viewModelStatusNoVouchersInfoGetValue);
        }
        if ((dirtyFlags & 769L) != 0) {
            ViewBindingAdapters.setGroupVisible(this.group, subscriptionVoucherChargeDateStatusViewIsPrepay);
        }
        if ((dirtyFlags & 897L) != 0) {
            ViewBindingAdapters.setVisible(this.progressBar, progressVisible);
        }
        if ((dirtyFlags & 800L) != 0) {
            this.saveButton.setEnabled(saveButtonEnabled);
        }
        if ((dirtyFlags & 776L) != 0) {
            DropDownBindingAdapter.setDropDown(this.voucherDropDownView, priceDropDown);
        }
    }

    /**
     * Stores the model in the inherited mViewModel and sets 0x100, which lies in every mask, so
     * the next pass re-reads all eight slots from the new model. A null model unregisters every
     * slot and binds defaults: null texts and image, group visible, progress bar hidden, save
     * button enabled.
     */
    public void setViewModel(EditSubscriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * True while any bit, including 0x200 from invalidateAll, is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns 0x200 rather than OR-ing it in, because 0x200 already selects every update, so the
     * other bits would add nothing to the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x200L;
        }
        this.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration; slots 5 and 7 both hold
     * getIsSaving but set different bits. Any other slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return this.onSubscriptionChanged((LiveData<UiEditSubscriptionInfo>) object, fieldId);
            case 2:
                return this.onDeliveryChanged((LiveData<SubscriptionDropDown>) object, fieldId);
            case 3:
                return this.onPriceChanged((LiveData<SubscriptionDropDown>) object, fieldId);
            case 4:
                return this.onTotalChanged((LiveData<SubscriptionDropDown>) object, fieldId);
            case 5:
                return this.onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 6:
                return this.onCouponChanged((LiveData<SubscriptionDropDown>) object, fieldId);
            case 7:
                return this.onVoucherVisibleChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A wrongly typed value for id 10 throws ClassCastException at the cast; other ids return
        // false and change no state.
        boolean variableSet = true;
        // 10 is the id of the view model variable.
        if (10 == variableId) {
            this.setViewModel((EditSubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
