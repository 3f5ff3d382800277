/*
 * Binds six LiveData values from an ItemViewModel to the badge layout: background colour on the
 * root FrameLayout, the image, title and subtitle text, a media-item theme on both text views, and
 * the in-progress flag on the button. Each LiveData is observed in a numbered slot. A change goes
 * through onFieldChange to a handler that ORs one bit into mDirtyFlags. executeBindings then
 * snapshots and clears the flags, and re-reads and applies only the values whose bit is set, or
 * all of them when bit 64 or 128 is set. Clicks come back through onClick to the view model.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import media.MediaItem;
import resources.BindingVariables;
import callback.ClickListeners;
import bindings.ViewBindingAdapters;
import adapters.TextBindingAdapter;
import app.onboarding.view.OnboardingThemeKt;
import viewmodel.ItemActionHandler;
import viewmodel.ItemViewModel;

public class ItemBadgeBindingImpl extends ItemBadgeBinding implements ClickListeners.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and attached only on a full refresh. It reaches the view
     * model through onClick at click time, so swapping the model needs no new listener.
     */
    private final View.OnClickListener clickCallback1;
    /**
     * Bits: 1 media item, 2 subtitle, 4 title, 8 image URL, 16 in-progress, 32 background colour,
     * 64 new view model, 128 full refresh. Read and written only under the lock on this.
     */
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    public ItemBadgeBindingImpl(androidx.databinding.DataBindingComponent bindable, View component) {
        // mapBindings returns five views by tag index: 0 root, 1 image, 2 button, 3 subtitle, 4
        // title, which is how the private constructor casts them.
        this(bindable, component, ViewDataBinding.mapBindings(bindable, component, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Called for slot 5, the background-colour LiveData. Only a BindingVariables.all notification
     * sets bit 32 and returns true, which tells the base class to schedule a rebind; any other id
     * returns false and changes nothing.
     */
    private boolean onChangeViewModelLabel(MutableLiveData<String> p0, int p1) {
        if (p1 != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 2, the title LiveData: sets bit 4, which mask 196 picks up.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> p0, int p1) {
        if (p1 != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, the image-URL LiveData: sets bit 8, which mask 200 picks up.
     */
    private boolean onChangeViewModelDescription(MutableLiveData<String> p0, int p1) {
        if (p1 != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, the in-progress LiveData: sets bit 16, which mask 208 picks up.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> p0, int p1) {
        if (p1 != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 0, the media-item LiveData: sets bit 1, which mask 193 picks up.
     */
    private boolean onChangeViewModelItem(MutableLiveData<MediaItem> p0, int p1) {
        if (p1 != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, the subtitle LiveData: sets bit 2, which mask 194 picks up.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> p0, int p1) {
        if (p1 != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the same lock the handlers use, so a bit set while this pass runs
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemViewModel viewModel = this.viewModel;
        MediaItem mediaItem;
        String imageUrl;
        String subtitle;
        boolean inProgress;
        String backgroundColor;
        String title;
        // Every mask is 128 + 64 + one source bit. Example: only the title changed, so flags = 4.
        // Then 4 & 196 is nonzero and the title is re-read, while 4 & 193 is zero and mediaItem
        // stays null. That null never reaches a view, because each apply step below tests the same
        // mask as its read.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 193) != 0) {
                LiveData<MediaItem> mediaItemData;
                if (viewModel != null) {
                    mediaItemData = viewModel.getMediaItem();
                } else {
                    mediaItemData = null;
                }
                // Observes whatever LiveData the current view model returns in slot 0, replacing
                // any earlier one. With no view model, null is registered and the value is null.
                updateLiveDataRegistration(0, mediaItemData);
                if (mediaItemData != null) {
                    mediaItem = mediaItemData.getValue();
                } else {
                    mediaItem = null;
                }
            } else {
                mediaItem = null;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData<String> subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.getSubtitle();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData<String> imageUrlData;
                if (viewModel != null) {
                    imageUrlData = viewModel.getImageUrl();
                } else {
                    imageUrlData = null;
                }
                updateLiveDataRegistration(3, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = imageUrlData.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData<Boolean> inProgressData;
                if (viewModel != null) {
                    inProgressData = viewModel.getInProgress();
                } else {
                    inProgressData = null;
                }
                updateLiveDataRegistration(4, inProgressData);
                // safeUnbox gives false for a missing LiveData or a null value.
                inProgress = ViewDataBinding.safeUnbox(inProgressData != null ? inProgressData.getValue() : null);
            } else {
                inProgress = false;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData<String> backgroundColorData;
                if (viewModel != null) {
                    backgroundColorData = viewModel.getBackgroundColor();
                } else {
                    backgroundColorData = null;
                }
                updateLiveDataRegistration(5, backgroundColorData);
                if (backgroundColorData != null) {
                    backgroundColor = backgroundColorData.getValue();
                } else {
                    backgroundColor = null;
                }
            } else {
                backgroundColor = null;
            }
        } else {
            // No bits are set, so the values are defaulted and no apply step below runs, since
            // each mask lies within 255.
            title = null;
            mediaItem = null;
            inProgress = false;
            backgroundColor = null;
            subtitle = null;
            imageUrl = null;
        }
        if ((224 & dirtyFlags) != 0) {
            ViewBindingAdapters.setBackgroundColorOrTransparent(this.rootLayout, backgroundColor);
        }
        if ((200 & dirtyFlags) != 0) {
            // Only the URL is given; the other seven adapter arguments are null.
            ViewBindingAdapters.loadImage(this.imageView, imageUrl, null, null, null, null, null, null, null);
        }
        if ((196 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
        if ((193 & dirtyFlags) != 0) {
            // Both text views take their theme from the same media item, so a media-item change
            // re-themes both without touching their text.
            OnboardingThemeKt.applyTheme(this.titleView, mediaItem);
            OnboardingThemeKt.applyTheme(this.subtitleView, mediaItem);
        }
        if ((128 & dirtyFlags) != 0) {
            // Only bit 128 reattaches the listener; a new view model (bit 64) alone leaves it as
            // it is.
            this.actionButton.setOnClickListener(this.clickCallback1);
        }
        if ((dirtyFlags & 208) != 0) {
            ViewBindingAdapters.bindEnabled(this.actionButton, inProgress);
        }
        if ((dirtyFlags & 194) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    /**
     * Accepts null, in which case the next pass binds null text and false. Bit 64 makes that pass
     * reload every value from the new model.
     */
    public void setViewModel(ItemViewModel chipViewModel) {
        this.viewModel = chipViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View v) {
        // The position is ignored because the action button holds the only callback. With no view
        // model the click does nothing.
        ItemActionHandler actionHandler = this.viewModel;
        if (actionHandler != null) {
            actionHandler.onActionClick();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 128 that the constructor leaves until the first
        // pass.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 128 instead of OR-ing it in: every apply mask contains 128, and it is the
            // only bit that reattaches the click listener.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int indexValue) {
        // Slot numbers are those passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and schedules nothing.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                return false;
                            }
                            return onChangeViewModelLabel((MutableLiveData<String>) value, indexValue);
                        }
                        return onChangeViewModelLoading((LiveData<Boolean>) value, indexValue);
                    }
                    return onChangeViewModelDescription((MutableLiveData<String>) value, indexValue);
                }
                return onChangeViewModelTitle((MutableLiveData<String>) value, indexValue);
            }
            return onChangeViewModelSubtitle((MutableLiveData<String>) value, indexValue);
        }
        return onChangeViewModelItem((MutableLiveData<MediaItem>) value, indexValue);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Only the viewModel variable exists in this layout; other ids return false and store
        // nothing. A value of the wrong type throws ClassCastException.
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setViewModel((ItemViewModel) variableValue);
        return true;
    }

    private ItemBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View component, Object[] variables) {
        super(bindingComponent, component, 6, (ImageView) variables[1], (TextView) variables[4], (Button) variables[2], (TextView) variables[3]);
        // All bits stay set until invalidateAll at the end overwrites the field with 128.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) variables[0];
        this.rootLayout = frameLayout;
        ((FrameLayout) frameLayout).setTag(null);
        // Clears the tags that mapBindings used to locate each view.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(component);
        this.clickCallback1 = new ClickListeners(this, 1);
        // Sets bit 128 and requests the first binding pass.
        invalidateAll();
    }
}
