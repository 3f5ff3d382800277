/*
 * Binds six LiveData values from an OnboardingScreenModel to the summary layout: background colour
 * on the root RelativeLayout, the image, title and subtitle text, a media-item theme on both text
 * views, and the loading flag on the action button. A LiveData change arrives in a numbered slot,
 * and onFieldChange passes it to a handler that ORs one bit into mDirtyFlags. executeBindings
 * later reloads and applies only the values whose masks match. Three click callbacks, created
 * once, route the action, info and save buttons back to the current model through onClick.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import viewmodel.OnboardingScreenModel;

public class ItemSummaryBindingImpl extends ItemSummaryBinding implements ClickListeners.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Click callbacks 1, 2 and 3 serve the action, info and save buttons, and onClick tells them
     * apart by those ids.
     */
    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback2;
    /**
     * Bits: 1 image URL, 2 loading, 4 media item, 8 subtitle, 16 title, 32 background colour, 64
     * new view model, 128 full refresh. Guarded by the lock on this.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    public ItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindable, View component) {
        // Seven views come back by tag index: 0 root, 1 action button, 2 image, 3 subtitle, 4
        // title, 5 info button, 6 save button.
        this(bindable, component, ViewDataBinding.mapBindings(bindable, component, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 5, the background-colour LiveData. A BindingVariables.all notification sets bit 32 and
     * returns true so the base class schedules a rebind; any other id returns false.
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
     * Slot 4, which holds the title LiveData: sets bit 16 for mask 208.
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
     * Slot 0, which holds the image-URL LiveData: sets bit 1 for mask 193.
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
     * Slot 3, which holds the subtitle LiveData: sets bit 8 for mask 200.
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
        // Copy and clear under the handlers' lock, so a change that arrives mid-pass stays set for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardingScreenModel onboardingScreenModel = this.viewModel;
        // Starts false and is set only under mask 194. When that mask misses, the value is never
        // applied.
        boolean loading = false;
        String subtitle;
        String title;
        String imageUrl;
        String backgroundColor;
        MediaItem mediaItem;
        // Each mask is 128 + 64 + one source bit. Example: only the subtitle changed, so flags =
        // 8. Then 8 & 200 is nonzero and the subtitle is re-read and set, while 8 & 208 is zero,
        // which leaves title null and unapplied, so the title view keeps its text.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 193) != 0) {
                LiveData<String> imageUrlData;
                if (onboardingScreenModel != null) {
                    imageUrlData = onboardingScreenModel.getImageUrl();
                } else {
                    imageUrlData = null;
                }
                // Slot 0 now observes the current model's image-URL LiveData. A null model
                // registers null and yields a null URL.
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
                if (onboardingScreenModel != null) {
                    loadingData = onboardingScreenModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                // A null LiveData or null value unboxes to false.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData<MediaItem> mediaItemData;
                if (onboardingScreenModel != null) {
                    mediaItemData = onboardingScreenModel.getMediaItem();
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
                if (onboardingScreenModel != null) {
                    subtitleData = onboardingScreenModel.getSubtitle();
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
                if (onboardingScreenModel != null) {
                    titleData = onboardingScreenModel.getTitle();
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
                if (onboardingScreenModel != null) {
                    backgroundColorData = onboardingScreenModel.getBackgroundColor();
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
            // Nothing is dirty, so only defaults are set and every apply step below is skipped.
            mediaItem = null;
            subtitle = null;
            title = null;
            backgroundColor = null;
            imageUrl = null;
        }
        if ((224 & dirtyFlags) != 0) {
            ViewBindingAdapters.setBackgroundColorOrTransparent(this.rootLayout, backgroundColor);
        }
        if ((dirtyFlags & 208) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
        if ((196 & dirtyFlags) != 0) {
            // Both text views are re-themed from the media item without resetting their text.
            OnboardingThemeKt.applyTheme(this.titleView, mediaItem);
            OnboardingThemeKt.applyTheme(this.subtitleView, mediaItem);
        }
        if ((dirtyFlags & 128) != 0) {
            // Listeners are attached only on a full refresh (bit 128). They read this.viewModel
            // when clicked, so a new model needs no reattachment.
            this.actionButton.setOnClickListener(this.clickCallback1);
            this.infoButton.setOnClickListener(this.clickCallback2);
            this.saveButton.setOnClickListener(this.clickCallback3);
        }
        if ((194 & dirtyFlags) != 0) {
            // Gets the loading value; this layout uses bindActive where the badge and player
            // layouts use bindEnabled.
            ViewBindingAdapters.bindActive(this.actionButton, loading);
        }
        if ((dirtyFlags & 200) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((193 & dirtyFlags) != 0) {
            // Only the URL is supplied; the seven other adapter arguments are null.
            ViewBindingAdapters.loadImage(this.imageView, imageUrl, null, null, null, null, null, null, null);
        }
    }

    /**
     * Accepts null. Bit 64 makes the next pass reload every value from the new model, and a null
     * model binds null text and false.
     */
    public void setViewModel(OnboardingScreenModel onboardingScreenModel) {
        this.viewModel = onboardingScreenModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View view) {
        // Ids come from the ClickListeners built in the constructor: 1 action, 2 info, 3 save. Any
        // other id does nothing, and so does a click with no view model.
        if (position == 1) {
            ItemActionHandler actionHandler = this.viewModel;
            if (actionHandler != null) {
                actionHandler.onActionClick();
            }
        } else if (position == 2) {
            OnboardingScreenModel screenModel = this.viewModel;
            if (screenModel != null) {
                screenModel.onInfoClick();
            }
        } else if (position == 3) {
            OnboardingScreenModel screenModel = this.viewModel;
            if (screenModel != null) {
                screenModel.onSaveClick();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 128 the constructor leaves until the first
            // pass.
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
            // bit reattaches the three click listeners.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers used in executeBindings; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelItem((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelDescription((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelLabel((MutableLiveData) object, fieldId);
            default:
                return false;
        }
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

    private ItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six observer slots, 0 to 5, back the LiveData values read in executeBindings.
        super(bindingComponent, view, 6, (TextView) bindings[4], (Button) bindings[1], (TextView) bindings[3], (ImageView) bindings[2], (Button) bindings[5], (Button) bindings[6]);
        // All bits stay set until invalidateAll below overwrites them with 128.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        this.infoButton.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(view);
        this.clickCallback1 = new ClickListeners(this, 1);
        this.clickCallback3 = new ClickListeners(this, 3);
        this.clickCallback2 = new ClickListeners(this, 2);
        // Sets bit 128 and requests the first binding pass.
        invalidateAll();
    }
}
