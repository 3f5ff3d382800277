/*
 * Binds one expandable category row to a CategoryItemViewModel. It observes seven LiveData values
 * from the model and records each change as a bit in a dirty mask. On executeBindings it reads
 * only the affected values and pushes them into the card, two images, the label and three inner
 * views. Observer callbacks reach onFieldChange, which routes by slot number to a handler that
 * sets one bit; setViewModel and invalidateAll set higher bits that force all values to be
 * recomputed. Card clicks go through a ClickHandler to onClick, which forwards them to the view
 * model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import android.graphics.drawable.ColorDrawable;
import androidx.core.content.ContextCompat;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import ui.categories.CategoryItemViewModel;
import com.arenaflowers.arenaflowers.R;
import com.obvador.platform.view.catalogue.categoriesv2.ui.CategoryBindingAdapter;
import bindings.ViewBindingAdapters;

public class CategoryExpandableBinding extends ProductSummaryBinding implements ClickHandler.Listener {

  /**
   * With no included layouts and no views located by id alone, mapBindings finds all seven views
   * through their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * These inner views have no superclass field. mboundView1 follows the slot 4 value, mboundView3
   * shows only when the child count is exactly zero, and mboundView6 shows when the count is
   * positive.
   */
  private final View mboundView1;
  private final TextView mboundView3;
  private final View mboundView6;
  /**
   * Built once in the constructor with this binding as listener and source id 1, and attached to
   * the card only on a full invalidation.
   */
  private final android.view.View.OnClickListener mcom_obvador_platform_view_catalogue_categoriesv2_ui_CategoryBindingAdapter_onClickAttrChanged0;
  /**
   * Slot bits 0x1 to 0x40 match slots 0 to 6: 0 getHasChildren, 1 getChildCount, 2 getSubtitle, 3
   * isSelectable, 4 getHasChildren again, 5 getTitle, 6 isVisible. 0x80 marks a new view model and
   * 0x100 a full invalidation. The initial all-ones value is replaced with 0x100 by the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public CategoryExpandableBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CategoryExpandableBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count 7 matches the seven LiveData slots used with
    // updateLiveDataRegistration, and is unrelated to the seven mapped views.
    super(bindingComponent, root, 7
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        );
    // Tags were needed only so mapBindings could find the views, so each is cleared afterwards.
    this.cardLayout.setTag(null);
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (View) bindings[6];
    this.mboundView6.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // listeners
    this.mcom_obvador_platform_view_catalogue_categoriesv2_ui_CategoryBindingAdapter_onClickAttrChanged0 = new ClickHandler(this, 1);
    // This is the only path in the constructor that sets 0x100. Without it the click listener
    // would not be attached, because setViewModel sets only 0x80.
    invalidateAll();
  }
  /**
   * All seven handlers share one shape. fieldId 0 means the LiveData value changed, so the slot's
   * bit is set under the lock and true is returned so a rebind is requested. Any other fieldId is
   * ignored.
   */
  private boolean onSelectedChanged(LiveData<Boolean> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onTitleChanged(LiveData<String> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onExpandedChanged(LiveData<Boolean> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onCheckedChanged(LiveData<Boolean> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onEnabledChanged(LiveData<Boolean> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * The count slot decides background colour, indent, and which of the count-driven views are
   * visible.
   */
  private boolean onCountChanged(LiveData<Integer> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSubtitleChanged(LiveData<String> model_, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * The mask is copied and cleared inside the lock. A change arriving while views are updated
   * therefore sets a fresh bit for the next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CategoryItemViewModel vie = this.viewModel;
    boolean hasCount;
    Boolean selectedValue;
    Boolean expandedValue;
    boolean iconVisible;
    boolean dividerVisible;
    Boolean enabledValue;
    String imageUrl;
    Drawable expandDrawable;
    String nameValue;
    boolean countIsZero;
    Integer countValue;
    int backgroundColor;

    // 0x1ff covers every bit. When none is set, all values fall to defaults and no setter below
    // runs.
    if ((dirtyFlags & 0x1ffL) != 0) {
        // 0x181 is slot 0 plus the model and invalidation bits. For example, a model swap (0x80)
        // or a getHasChildren change (0x1) both re-read the expanded flag.
        long expandedDirtyFlags = dirtyFlags & 0x181L;
        if (expandedDirtyFlags != 0) {
            LiveData<Boolean> vieExpanded = null;
            if (vie != null) {
                vieExpanded = vie.getHasChildren();
            }
            // Re-registering on each pass moves the observer to the current model's LiveData, or
            // drops it when there is none.
            updateLiveDataRegistration(0, vieExpanded);
            // A null LiveData or null value unboxes to false, which selects the expand icon.
            boolean expanded = ViewDataBinding.safeUnbox(vieExpanded != null ? vieExpanded.getValue() : null);
            if (expandedDirtyFlags != 0) {
                dirtyFlags |= expanded ? 4096L : 2048L;
            }
            expandDrawable = ContextCompat.getDrawable(firstImage.getContext(),
                    expanded ? R.drawable.asset_icon_collapse : R.drawable.asset_icon_expand);
        } else {
            expandDrawable = null;
        }
        // Trace for a null count: it unboxes to 0, so countIsZero is true and hasCount false. That
        // gives a white background, mboundView3 shown, and mboundView6 and label hidden. A count
        // of 3 gives hasCount true and the expanded category colour.
        long countDirtyFlags = dirtyFlags & 0x182L;
        if (countDirtyFlags != 0) {
            LiveData<Integer> vieCount = null;
            if (vie != null) {
                vieCount = vie.getChildCount();
            }
            hasCount = true;
            updateLiveDataRegistration(1, vieCount);
            if (vieCount != null) {
                countValue = vieCount.getValue();
            } else {
                countValue = null;
            }
            int count = ViewDataBinding.safeUnbox(countValue);
            countIsZero = count == 0;
            // A negative count is treated like zero for hasCount, but only exactly zero sets
            // countIsZero. So a count of -1 hides all three count-driven views.
            if (count <= 0) {
                hasCount = false;
            }
            if (countDirtyFlags != 0) {
                dirtyFlags |= hasCount ? 1024L : 512L;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(cardLayout,
                    hasCount ? R.color.expanded_category_color : R.color.white);
        } else {
            countValue = null;
            backgroundColor = 0;
            hasCount = false;
            countIsZero = false;
        }
        // Slots 2 and 6 are read together because the indicator needs both the image URL and the
        // enabled value.
        if ((dirtyFlags & 0x1c4L) != 0) {
            LiveData<String> vieImageUrl = null;
            LiveData<Boolean> vieEnabled = null;
            if (vie != null) {
                vieImageUrl = vie.getSubtitle();
                vieEnabled = vie.isVisible();
            }
            updateLiveDataRegistration(2, vieImageUrl);
            updateLiveDataRegistration(6, vieEnabled);
            if (vieImageUrl != null) {
                imageUrl = vieImageUrl.getValue();
            } else {
                imageUrl = null;
            }
            if (vieEnabled != null) {
                enabledValue = vieEnabled.getValue();
            } else {
                enabledValue = null;
            }
        } else {
            imageUrl = null;
            enabledValue = null;
        }
        // Slots 3, 4 and 5 are registered together because setAccessibility needs all three. The
        // narrower masks 0x188 and 0x190 then decide whether the icon and divider flags are
        // computed.
        if ((dirtyFlags & 0x1b8L) != 0) {
            LiveData<Boolean> vieSelected = null;
            LiveData<Boolean> vieExpanded = null;
            LiveData<String> vieName = null;
            if (vie != null) {
                vieSelected = vie.isSelectable();
                vieExpanded = vie.getHasChildren();
                vieName = vie.getTitle();
            }
            updateLiveDataRegistration(3, vieSelected);
            updateLiveDataRegistration(4, vieExpanded);
            updateLiveDataRegistration(5, vieName);
            if (vieSelected != null) {
                selectedValue = vieSelected.getValue();
            } else {
                selectedValue = null;
            }
            if (vieExpanded != null) {
                expandedValue = vieExpanded.getValue();
            } else {
                expandedValue = null;
            }
            nameValue = vieName != null ? vieName.getValue() : null;
            iconVisible = (dirtyFlags & 0x188L) != 0 ? ViewDataBinding.safeUnbox(selectedValue) : false;
            if ((dirtyFlags & 0x190L) != 0) {
                dividerVisible = ViewDataBinding.safeUnbox(expandedValue);
            } else {
                dividerVisible = false;
            }
        } else {
            selectedValue = null;
            expandedValue = null;
            iconVisible = false;
            dividerVisible = false;
            nameValue = null;
        }
    } else {
        countIsZero = false;
        nameValue = null;
        backgroundColor = 0;
        countValue = null;
        expandDrawable = null;
        imageUrl = null;
        selectedValue = null;
        expandedValue = null;
        iconVisible = false;
        enabledValue = null;
        hasCount = false;
        dividerVisible = false;
    }
    // batch finished
    if ((dirtyFlags & 0x182L) != 0) {
        this.cardLayout.setBackground(new ColorDrawable(backgroundColor));
        CategoryBindingAdapter.setIndent(this.cardLayout, countValue);
        ViewBindingAdapters.setVisible(this.mboundView3, countIsZero);
        ViewBindingAdapters.setVisible(this.mboundView6, hasCount);
        ViewBindingAdapters.setVisible(this.label, hasCount);
    }
    // A model swap alone (0x80) does not re-attach the listener. The listener reads this.viewModel
    // at click time, so it follows the new model anyway.
    if ((dirtyFlags & 0x100L) != 0) {
        this.cardLayout.setOnClickListener(mcom_obvador_platform_view_catalogue_categoriesv2_ui_CategoryBindingAdapter_onClickAttrChanged0);
    }
    if ((dirtyFlags & 0x1b8L) != 0) {
        CategoryBindingAdapter.setAccessibility(this.cardLayout, nameValue, selectedValue, expandedValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        this.firstImage.setImageDrawable(expandDrawable);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        ViewBindingAdapters.setVisible(this.firstImage, iconVisible);
    }
    // Image loading waits only on slot 2 (0x184). The indicator also depends on slot 6 (0x1c4).
    if ((dirtyFlags & 0x184L) != 0) {
        ViewBindingAdapters.loadImage(this.secondImage, imageUrl, null, null, Boolean.TRUE, null, null, null, null);
    }
    if ((dirtyFlags & 0x1c4L) != 0) {
        CategoryBindingAdapter.setIndicator(this.secondImage, enabledValue, imageUrl);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        ViewBindingAdapters.setVisible(this.mboundView1, dividerVisible);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        TextBindingAdapter.setText(this.mboundView3, nameValue);
        TextBindingAdapter.setText(this.label, nameValue);
    }
  }
  /**
   * Setting 0x100 alone forces a full rebind, because every mask tested in executeBindings
   * includes that bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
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

  /**
   * Only variable id 10 is accepted; any other id returns false. An object of the wrong type for
   * id 10 fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (10 == variableId) {
        setViewModel((CategoryItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * 0x80 is in every value mask, so all LiveData are re-read and re-registered against the new
   * model. notifyPropertyChanged tells outer observers of id 10.
   */
  public void setViewModel(CategoryItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onExpandedChanged((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onCountChanged((LiveData<Integer>) object, fieldId);
        case 2 :
            return onTitleChanged((LiveData<String>) object, fieldId);
        case 3 :
            return onSelectedChanged((LiveData<Boolean>) object, fieldId);
        case 4 :
            return onCheckedChanged((LiveData<Boolean>) object, fieldId);
        case 5 :
            return onSubtitleChanged((LiveData<String>) object, fieldId);
        case 6 :
            return onEnabledChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * sourceId is not examined, since one listener feeds this method. With no view model the click
   * is dropped.
   */
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // vie != null
    boolean vieJavaLangObjectNull = false;
    // vie
    CategoryItemViewModel vie = this.viewModel;



    vieJavaLangObjectNull = (vie) != (null);
    if (vieJavaLangObjectNull) {


        vie.onClick();
    }
}
}
