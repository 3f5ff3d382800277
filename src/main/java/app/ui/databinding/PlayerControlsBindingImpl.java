/*
 * Binds six LiveData values from an OnboardingScreenModel to the player-controls layout:
 * background colour on the root RelativeLayout, the image, title and subtitle text, a media-item
 * theme on both text views, and the loading flag on the action button. Changes reach
 * executeBindings through numbered observer slots. onFieldChange maps a slot to a handler that ORs
 * one bit into mDirtyFlags, and the pass re-reads and applies only the values whose mask matches.
 * The action, info and save buttons each get one callback, created once, which onClick routes to
 * the current model.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import media.MediaItem;
import resources.BindingVariables;
import resources.ResourceIds;
import callback.ClickListeners;
import bindings.ViewBindingAdapters;
import adapters.TextBindingAdapter;
import app.onboarding.view.OnboardingThemeKt;
import viewmodel.ItemActionHandler;
import viewmodel.OnboardingScreenModel;

public class PlayerControlsBindingImpl extends PlayerControlsBinding implements ClickListeners.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id ResourceIds.container to index 7, so mapBindings fills that slot as
     * well as the tagged views at indices 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback1;
    /**
     * Callback ids 1, 2 and 3 serve the action, info and save buttons, and onClick branches on
     * those ids.
     */
    private final View.OnClickListener clickCallback2;
    /**
     * Bits: 1 image URL, 2 loading, 4 media item, 8 subtitle, 16 title, 32 background colour, 64
     * new view model, 128 full refresh. Guarded by the lock on this.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.container, 7);
    }

    public PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindable, View component) {
        // Eight slots: indices 0 to 6 for root, action button, image, subtitle, title, info and
        // save buttons, plus 7 for the container from sViewsWithIds.
        this(bindable, component, ViewDataBinding.mapBindings(bindable, component, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 5, the background-colour LiveData. Only a BindingVariables.all notification sets bit 32
     * and returns true, which makes the base class schedule a rebind; other ids return false.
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
     * Slot 4, holding the title LiveData: sets bit 16 for mask 208.
     */
    private boolean onChangeViewModelDescription(MutableLiveData<String> p0, int p1) {
        if (p1 != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 0, holding the image-URL LiveData: sets bit 1 for mask 193.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> p0, int p1) {
        if (p1 != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, the loading LiveData: sets bit 2 for mask 194.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> p0, int p1) {
        if (p1 != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, the media-item LiveData: sets bit 4 for mask 196.
     */
    private boolean onChangeViewModelItem(MutableLiveData<MediaItem> p0, int p1) {
        if (p1 != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, holding the subtitle LiveData: sets bit 8 for mask 200.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> p0, int p1) {
        if (p1 != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the handlers' lock, so a change during this pass remains set for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardingScreenModel playerControlsViewModel = this.viewModel;
        // Defaults to false and is reassigned only under mask 194, the same mask that applies it.
        boolean loading = false;
        String subtitle;
        String title;
        String imageUrl;
        String backgroundColor;
        MediaItem mediaItem;
        // Each mask is 128 + 64 + one source bit. Example: after setViewModel, flags = 64, and 64
        // ANDed with each of 193, 194, 196, 200, 208 and 224 is nonzero. So every LiveData is
        // re-registered on the new model and every view redrawn, but 64 & 128 = 0 leaves the click
        // listeners as they are.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 193) != 0) {
                LiveData<String> imageUrlData;
                if (playerControlsViewModel != null) {
                    imageUrlData = playerControlsViewModel.getImageUrl();
                } else {
                    imageUrlData = null;
                }
                // Slot 0 switches to the current model's image-URL LiveData. With no model, null
                // is registered and the URL is null.
                updateLiveDataRegistration(0, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = imageUrlData.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData<Boolean> loadingData;
                if (playerControlsViewModel != null) {
                    loadingData = playerControlsViewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                // A null LiveData or null value unboxes to false.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData<MediaItem> mediaItemData;
                if (playerControlsViewModel != null) {
                    mediaItemData = playerControlsViewModel.getMediaItem();
                } else {
                    mediaItemData = null;
                }
                updateLiveDataRegistration(2, mediaItemData);
                if (mediaItemData != null) {
                    mediaItem = mediaItemData.getValue();
                } else {
                    mediaItem = null;
                }
            } else {
                mediaItem = null;
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData<String> subtitleData;
                if (playerControlsViewModel != null) {
                    subtitleData = playerControlsViewModel.getSubtitle();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(3, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData<String> titleData;
                if (playerControlsViewModel != null) {
                    titleData = playerControlsViewModel.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData<String> backgroundColorData;
                if (playerControlsViewModel != null) {
                    backgroundColorData = playerControlsViewModel.getBackgroundColor();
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
            // No bits are set, so the values are defaulted and every apply step below is skipped.
            mediaItem = null;
            title = null;
            backgroundColor = null;
            subtitle = null;
            imageUrl = null;
        }

        //BACKGROUND COLOR ROOT VIEW
        if ((dirtyFlags & 224) != 0) {
            ViewBindingAdapters.setBackgroundColorOrTransparent(this.rootLayout, backgroundColor);
        }

        //URL IMAGE
        if ((dirtyFlags & 193) != 0) {
            // Only the URL is given; the seven remaining adapter arguments are null.
            ViewBindingAdapters.loadImage(this.imageView, imageUrl, null, null, null, null, null, null, null);
        }

        //TITLE
        if ((208 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }

        //THEME TITLE AND SUBTITLE
        if ((196 & dirtyFlags) != 0) {
            // Both text views take their theme from the same media item without resetting their
            // text.
            OnboardingThemeKt.applyTheme(this.titleView, mediaItem);
            OnboardingThemeKt.applyTheme(this.subtitleView, mediaItem);
        }

        // Attached only on a full refresh. The callbacks read this.viewModel at click time, so a
        // model swap alone does not need them again.
        if ((dirtyFlags & 128) != 0) {
            this.actionButton.setOnClickListener(this.clickCallback1);
            this.infoButton.setOnClickListener(this.clickCallback2);
            this.saveButton.setOnClickListener(this.clickCallback3);
        }

        //ACTION BUTTON STATE
        if ((dirtyFlags & 194) != 0) {
            // Passes the loading value read under mask 194 to bindEnabled.
            ViewBindingAdapters.bindEnabled(this.actionButton, loading);
        }

        //SUBTITLE
        if ((dirtyFlags & 200) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
        }

    }

    /**
     * Accepts null, which binds null text and false on the next pass. Bit 64 makes that pass
     * reload every value from the model.
     */
    public void setViewModel(OnboardingScreenModel onboardingScreenModel) {
        this.viewModel = onboardingScreenModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override // callback.ClickListeners.ClickCallback
    public final void onClick(int position, View v) {
        // Id 1 is action, 2 is info and 3 is save. Any other id returns without a call, as does a
        // click when no model is set.
        if (position != 1) {
            if (position != 2) {
                if (position == 3) {
                    OnboardingScreenModel playerControlsViewModel = this.viewModel;
                    if (playerControlsViewModel != null) {
                        playerControlsViewModel.onSaveClick();
                        return;
                    }
                    return;
                }
                return;
            }
            OnboardingScreenModel playerControlsViewModel = this.viewModel;
            if (playerControlsViewModel != null) {
                playerControlsViewModel.onInfoClick();
                return;
            }
            return;
        }
        ItemActionHandler actionHandler = this.viewModel;
        if (actionHandler != null) {
            actionHandler.onActionClick();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 128 that construction leaves until the
            // first pass runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 128 rather than OR-ing it in: every apply mask contains 128, and only this
            // bit reattaches the three listeners.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int indexValue) {
        // Slot numbers match updateLiveDataRegistration in executeBindings: 0 image URL, 1
        // loading, 2 media item, 3 subtitle, 4 title, 5 background colour. An unknown slot returns
        // false.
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
                        return onChangeViewModelDescription((MutableLiveData<String>) value, indexValue);
                    }
                    return onChangeViewModelTitle((MutableLiveData<String>) value, indexValue);
                }
                return onChangeViewModelItem((MutableLiveData<MediaItem>) value, indexValue);
            }
            return onChangeViewModelLoading((LiveData<Boolean>) value, indexValue);
        }
        return onChangeViewModelSubtitle((MutableLiveData<String>) value, indexValue);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Only the viewModel variable belongs to this layout; other ids return false. A value of
        // the wrong type throws ClassCastException.
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setViewModel((OnboardingScreenModel) variableValue);
        return true;
    }

    private PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View component, Object[] variables) {
        // Six observer slots, 0 to 5, back the LiveData reads. Index 7 is the container mapped
        // through sViewsWithIds and goes to the LinearLayout parameter.
        super(bindingComponent, component, 6, (LinearLayout) variables[7], (ImageView) variables[1], (TextView) variables[4], (Button) variables[2], (TextView) variables[3], (Button) variables[5], (Button) variables[6]);
        // All bits stay set until invalidateAll below overwrites them with 128.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) variables[0];
        this.rootLayout = relativeLayout;
        ((RelativeLayout) relativeLayout).setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        this.infoButton.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(component);
        this.clickCallback3 = new ClickListeners(this, 3);
        this.clickCallback1 = new ClickListeners(this, 1);
        this.clickCallback2 = new ClickListeners(this, 2);
        // Sets bit 128 and requests the first binding pass.
        invalidateAll();
    }
}
