/*
 * Binds a subscription-details card to a SubscriptionDetailsStateSource, where nine LiveData
 * values set the card's texts, button visibility, button enabled state and icon image. Each
 * LiveData is registered in a slot n, and a change in it sets bit 1<<n of dirtyFlags through
 * onFieldChange. Bit 0x200 marks a new model and bit 0x400 marks a full refresh. requestRebind
 * schedules executeBindings, which takes and clears the flags under the lock. It then re-reads and
 * re-registers only the LiveData whose masks are hit, and pushes those values to the matching
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.subscription.presentation.SubscriptionDetailsStateSource;
import bindings.ViewBindingAdapters;

public class CouponSummaryBinding extends AccountFormBindingBase  {
	/**
	 * With no included layouts and no id map, mapBindings finds all nine views by their binding
	 * tags.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = null;
	/**
	 * This is the root card, bindings[0]. It is kept only so its tag can be cleared.
	 */
	private final MaterialCardView card;
	/**
	 * Bits 0-8 are the LiveData slots, 0x200 is the model and 0x400 is invalidateAll. The initial
	 * -1 is replaced by 0x400 when the constructor calls invalidateAll.
	 */
	private long dirtyFlags = -1L;

	public CouponSummaryBinding(androidx.databinding.DataBindingComponent rootBindingComponent, View root) {
		this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 9, includes, viewsWithIds));
	}

	/**
	 * Like every handler below, this one reacts only to fieldId 0, which a LiveData observer
	 * reports for a value change. Any other id returns false and leaves the flags alone. Returning
	 * true makes ViewDataBinding schedule a rebind. Bit 0x80 is slot 7's bit, so the next pass
	 * re-reads getTitle.
	 */
	private boolean onChangeSecondaryLabel(LiveData<String> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x80;
		}
		return true;
	}

	private boolean onChangeExpanded(LiveData<Boolean> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		return true;
	}

	private boolean onChangePrimaryLabel(LiveData<String> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 32;
		}
		return true;
	}

	private boolean onChangeDetailText(LiveData<String> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x10;
		}
		return true;
	}

	private boolean onChangeActionEnabled(LiveData<Boolean> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeBadgeVisible(LiveData<Boolean> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x100;
		}
		return true;
	}

	private boolean onChangeHeaderText(LiveData<String> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		return true;
	}

	private boolean onChangeTitleText(LiveData<String> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x40;
		}
		return true;
	}

	private boolean onChangeSubtitleText(LiveData<String> liveData, int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		SubscriptionDetailsStateSource subscriptionDetailsStateSource;
		boolean enabled;
		String message;
		boolean primaryVisible;
		String header;
		String imageUrl;
		String subtitle;
		String hint;
		String title;
		boolean secondaryVisible;
		// The flags are copied and cleared under the lock, so a change that arrives during this
		// pass sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// The model is read once. If it is null, every LiveData below is null and its slot is
		// unregistered, texts become null and booleans become false.
		subscriptionDetailsStateSource = this.viewModel;
		// 2047 covers all eleven bits, so zero means nothing needs re-reading.
		if ((2047 & dirtyFlags) != 0) {
			// 1537 is 0x400 | 0x200 | 0x1, meaning slot 0 changed, a new model was set, or a full
			// refresh was requested. Every mask below follows the same pattern with its own slot
			// bit.
			if ((dirtyFlags & 1537) != 0) {
				LiveData<Boolean> actionDisabledData = subscriptionDetailsStateSource != null ? subscriptionDetailsStateSource.isLoading() : null;
				// This swaps slot 0's observer onto the current LiveData and drops the one from
				// any previous model.
				updateLiveDataRegistration(0, actionDisabledData);
				// The button is enabled when isLoading is not true. A missing LiveData or null
				// value unboxes to false, so the button is enabled; a loading value of true gives
				// false.
				enabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(actionDisabledData != null ? actionDisabledData.getValue() : null)));
			} else {
				enabled = false;
			}
			if ((dirtyFlags & 1538) != 0) {
				LiveData<String> messageData = subscriptionDetailsStateSource != null ? subscriptionDetailsStateSource.getDescription() : null;
				updateLiveDataRegistration(1, messageData);
				message = messageData != null ? messageData.getValue() : null;
			} else {
				message = null;
			}
			if ((dirtyFlags & 1540) != 0) {
				LiveData<Boolean> actionVisibleData = subscriptionDetailsStateSource != null ? subscriptionDetailsStateSource.getActionVisible() : null;
				updateLiveDataRegistration(2, actionVisibleData);
				// A missing LiveData or null value counts as false.
				primaryVisible = ViewDataBinding.safeUnbox(actionVisibleData != null ? actionVisibleData.getValue() : null);
			} else {
				primaryVisible = false;
			}
			if ((dirtyFlags & 1544) != 0) {
				LiveData<String> headerData = subscriptionDetailsStateSource != null ? subscriptionDetailsStateSource.getPeriod() : null;
				updateLiveDataRegistration(3, headerData);
				header = headerData != null ? headerData.getValue() : null;
			} else {
				header = null;
			}
			if ((dirtyFlags & 1552) != 0) {
				LiveData<String> imageUrlData = subscriptionDetailsStateSource != null ? subscriptionDetailsStateSource.getImageUrl() : null;
				updateLiveDataRegistration(4, imageUrlData);
				imageUrl = imageUrlData != null ? imageUrlData.getValue() : null;
			} else {
				imageUrl = null;
			}
			if ((dirtyFlags & 1568) != 0) {
				LiveData<String> subtitleData = subscriptionDetailsStateSource != null ? subscriptionDetailsStateSource.getPrice() : null;
				updateLiveDataRegistration(5, subtitleData);
				subtitle = subtitleData != null ? subtitleData.getValue() : null;
			} else {
				subtitle = null;
			}
			if ((dirtyFlags & 1600) != 0) {
				LiveData<String> hintData = subscriptionDetailsStateSource != null ? subscriptionDetailsStateSource.getCurrency() : null;
				updateLiveDataRegistration(6, hintData);
				hint = hintData != null ? hintData.getValue() : null;
			} else {
				hint = null;
			}
			if ((dirtyFlags & 1664) != 0) {
				LiveData<String> titleData = subscriptionDetailsStateSource != null ? subscriptionDetailsStateSource.getTitle() : null;
				updateLiveDataRegistration(7, titleData);
				title = titleData != null ? titleData.getValue() : null;
			} else {
				title = null;
			}
			if ((dirtyFlags & 1792) != 0) {
				LiveData<Boolean> secondaryVisibleData = subscriptionDetailsStateSource != null ? subscriptionDetailsStateSource.getSecondaryActionVisible() : null;
				updateLiveDataRegistration(8, secondaryVisibleData);
				secondaryVisible = ViewDataBinding.safeUnbox(secondaryVisibleData != null ? secondaryVisibleData.getValue() : null);
			} else {
				secondaryVisible = false;
			}
		} else {
			// This branch is reached only when no bit is set, and then none of the view updates
			// below can fire.
			primaryVisible = false;
			header = null;
			hint = null;
			imageUrl = null;
			subtitle = null;
			message = null;
			title = null;
			enabled = false;
			secondaryVisible = false;
		}
		// Each view update repeats its slot's mask, so a view is touched only when its value was
		// re-read in this pass, and the null or false defaults of skipped values never reach a
		// view. For example, a description change sets bit 2, so only the 1538 checks pass and
		// messageText alone is updated.
		if ((dirtyFlags & 1540) != 0) {
			ViewBindingAdapters.setVisible(this.primaryButton, primaryVisible);
		}
		if ((dirtyFlags & 1537) != 0) {
			this.primaryButton.setEnabled(enabled);
		}
		if ((dirtyFlags & 1664) != 0) {
			TextBindingAdapter.setText(this.titleText, title);
		}
		if ((dirtyFlags & 1568) != 0) {
			TextBindingAdapter.setText(this.subtitleText, subtitle);
		}
		if ((dirtyFlags & 1792) != 0) {
			ViewBindingAdapters.setVisible(this.secondaryButton, secondaryVisible);
		}
		if ((dirtyFlags & 1544) != 0) {
			TextBindingAdapter.setText(this.captionText, header);
		}
		if ((dirtyFlags & 1600) != 0) {
			TextBindingAdapter.setText(this.hintText, hint);
		}
		if ((dirtyFlags & 1538) != 0) {
			TextBindingAdapter.setText(this.messageText, message);
		}
		if ((dirtyFlags & 1552) != 0) {
			// Only the URL is supplied; every other loadImage argument is null.
			ViewBindingAdapters.loadImage(this.iconImage, imageUrl, null, null, null, null, null, null, null);
		}
	}

	/**
	 * Bit 0x200 is in every slot mask, so a new model makes the next pass re-read and re-register
	 * all nine LiveData against it. notifyPropertyChanged uses the same id that setVariable
	 * accepts.
	 */
	public void setViewModel(SubscriptionDetailsStateSource subscriptionDetailsStateSource) {
		this.viewModel = subscriptionDetailsStateSource;
		synchronized (this) {
			this.dirtyFlags |= 0x200;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x400;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The slot number is the one given to updateLiveDataRegistration, and the handler for slot
		// n sets bit 1<<n. Unknown slots return false, so no rebind is requested.
		switch (localFieldId) {
			case 0:
				return onChangeActionEnabled((LiveData) object, fieldId);
			case 1:
				return onChangeSubtitleText((LiveData) object, fieldId);
			case 2:
				return onChangeExpanded((LiveData) object, fieldId);
			case 3:
				return onChangeHeaderText((LiveData) object, fieldId);
			case 4:
				return onChangeDetailText((LiveData) object, fieldId);
			case 5:
				return onChangePrimaryLabel((LiveData) object, fieldId);
			case 6:
				return onChangeTitleText((LiveData) object, fieldId);
			case 7:
				return onChangeSecondaryLabel((LiveData) object, fieldId);
			case 8:
				return onChangeBadgeVisible((LiveData) object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any other id returns false, which tells the caller this binding has no such variable.
		if (10 != variableId) {
			return false;
		}
		setViewModel((SubscriptionDetailsStateSource) variable);
		return true;
	}

	/**
	 * bindings holds the views in the index order mapBindings found them. The 9 passed to super is
	 * the number of LiveData slots.
	 */
	private CouponSummaryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 9, (Button) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (Button) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (ImageView) bindings[1]);
		this.card = (MaterialCardView) bindings[0];
		// This clears the tags the layout used so mapBindings could locate these views.
		this.card.setTag(null);
		this.primaryButton.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.secondaryButton.setTag(null);
		this.captionText.setTag(null);
		this.hintText.setTag(null);
		this.messageText.setTag(null);
		this.iconImage.setTag(null);
		// This links the root view back to this binding so it can be looked up from the view.
		setRootTag(root);
		// This queues a first pass that binds every view.
		invalidateAll();
	}
}
