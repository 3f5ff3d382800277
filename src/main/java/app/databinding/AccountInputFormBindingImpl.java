/*
 * Binds a text-input form to a view model: LiveData values drive group visibility, the title text
 * and the input text, while typed text and clicks go back into the model. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views behind the set bits. Typed text
 * flows through textListener into the getVoucherCode LiveData, which sets its own bit and writes
 * the text back on the next pass. Clicks on the submit button and on the image reach onClick with
 * ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.arenaflowers.arenaflowers.R;
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout;

import callback.ClickHandler;
import pricing.PriceModel;
import adapters.TextBindingAdapter;
import ui.validation.TextInputLayoutKt;
import bindings.ViewBindingAdapters;
import app.voucher.SubscriptionVoucherViewModel;

/**
 * Implements ClickHandler.Listener so the two click handlers built in the constructor call back
 * into onClick with their source ids.
 */
public class AccountInputFormBindingImpl extends AccountInputFormBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is looked up by id, into slot 8; mapBindings fills the other slots from
        // the binding tags on the views.
        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.divider_horizontal_line, 8);
    }
    // views
    private final ConstraintLayout root;
    // listeners
    private final View.OnClickListener mCallback7;
    /**
     * Both are built once in the constructor and attached on a full refresh: mCallback6 with id 1
     * on the submit button, mCallback7 with id 2 on the image.
     */
    private final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private InverseBindingListener textListener = new InverseBindingListener() {
        // Runs when the input layout reports a text change. It reads the current text and stores
        // it in the view model's getVoucherCode LiveData; if there is no model or that LiveData is
        // null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.value
            String callbackArg_0 = TextInputLayoutKt.getInputText(inputLayout);
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel.inputText
            MutableLiveData<String> viewModelInputText = null;
            // viewModel
            SubscriptionVoucherViewModel viewModel = AccountInputFormBindingImpl.this.mViewModel;



            viewModelInputTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInputTextJavaLangObjectNull) {


                viewModelInputText = viewModel.getVoucherCode();
                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. Once executeBindings
                    // has registered this LiveData as field 2, the change returns through
                    // onFieldChange as bit 0x4.
                    viewModelInputText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the views under the given roots into a nine-slot array, indices 0 to 8, and passes it
     * on to the private constructor.
     */
    public AccountInputFormBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private AccountInputFormBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 5 is the number of observed LiveData fields, ids 0 to 4 in onFieldChange. The view slots
        // are reordered here to match the superclass parameter order.
        super(bindingComponent, roots[0]
            , 5
            , (Group) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[7]
            , (View) bindings[8]
            , (Group) bindings[2]
            , (Button) bindings[4]
            , (PoqInputFormTextInputLayout) bindings[3]
            );
        // Clears the tag that each bound view carried for mapBindings.
        this.contentGroup.setTag(null);
        this.imageView.setTag(null);
        this.loadingGroup.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        this.inputLayout.setTag(null);
        // Tags the roots with this binding so it can be looked up from its views.
        setRootTag(roots);
        // listeners
        mCallback7 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 1);
        // Sets only bit 0x40, which every mask in executeBindings contains, so the first pass
        // reads every LiveData and attaches the listeners. The all-ones initializer of mDirtyFlags
        // has already run by now, because field initializers run right after super(...).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 on its own selects every update and also
                // re-attaches the click listeners and the text watcher.
                this.mDirtyFlags = 0x40L;
        }
        // requestRebind schedules the pass instead of running it here.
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
            setViewModel((SubscriptionVoucherViewModel) variable);
        }
        else {
            // An unknown id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in all five LiveData masks, so the next pass re-reads each LiveData from
     * the new model and re-registers it. A null model makes every read fall back to null or false.
     */
    public void setViewModel(SubscriptionVoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets anything observing this binding's viewModel property see the change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 getRemoveLoading, 1
        // getHasVoucher, 2 getVoucherCode, 3 getLoading, 4 getAppliedVoucher.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValid((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInputText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDetails((LiveData<PriceModel>) object, fieldId);
        }
        // An unknown id returns false, so no rebind follows.
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0, the id a LiveData change is reported with, and
     * returns true so a rebind is requested. Any other fieldId returns false.
     */
    private boolean onChangeViewModelSubmitEnabled(LiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValid(LiveData<Boolean> ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(MutableLiveData<String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(LiveData<PriceModel> ViewModelDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSubmitEnabledGetValue = false;
        String viewModelInputTextGetValue = null;
        boolean viewModelValidGetValue = false;
        boolean viewModelLoadingGetValue = false;
        LiveData<Boolean> viewModelValid = null;
        MutableLiveData<String> viewModelInputText = null;
        LiveData<Boolean> viewModelSubmitEnabled = null;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<PriceModel> viewModelDetails = null;
        String viewModelDetailsGetValueFormattedPrice = null;
        SubscriptionVoucherViewModel viewModel = mViewModel;
        PriceModel viewModelDetailsGetValue = null;

        // 0x7f covers all seven bits. Example: if only getLoading changed, the flags are 0x8, so
        // only the 0x68 block runs and only loadingGroup is updated.
        if (((dirtyFlags & 0x7fL) != 0)) {


            // 0x61 is the getRemoveLoading bit 0x1 plus the model bit 0x20 and the full-refresh
            // bit 0x40. The later masks follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
            if (((dirtyFlags & 0x61L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getRemoveLoading();
                }
                // Called even with null, so a replaced or cleared model's LiveData stops being
                // observed under id 0.
                updateLiveDataRegistration(0, viewModelSubmitEnabled);


                // safeUnbox turns a null value into false, so a missing value reaches setVisible
                // as false.
                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled.getValue());
                }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.valid
                    viewModelValid = viewModel.getHasVoucher();
                }
                updateLiveDataRegistration(1, viewModelValid);


                if (viewModelValid != null) {
                    // read viewModel.valid.getValue()
                    viewModelValidGetValue = ViewDataBinding.safeUnbox(viewModelValid.getValue());
                }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getVoucherCode();
                }
                updateLiveDataRegistration(2, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputText.getValue()
                    viewModelInputTextGetValue = viewModelInputText.getValue();
                }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getAppliedVoucher();
                }
                updateLiveDataRegistration(4, viewModelDetails);


                // A null LiveData, a null PriceModel or a null formatted price leaves the title
                // text null.
                if (viewModelDetails != null) {
                    // read viewModel.details.getValue()
                    viewModelDetailsGetValue = viewModelDetails.getValue();


                    if (viewModelDetailsGetValue != null) {
                        // read viewModel.details.getValue().getFormattedPrice()
                        viewModelDetailsGetValueFormattedPrice = viewModelDetailsGetValue.getFormattedPrice();
                    }
                }
            }
        }
        // Only the blocks whose bits are set run, so a view whose block is skipped keeps its
        // earlier state.
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapters.setVisible(this.contentGroup, viewModelValidGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextBindingAdapter.setText(this.titleView, viewModelDetailsGetValueFormattedPrice);
        }
        // Only a full refresh attaches the listeners and the text watcher; setViewModel alone
        // never re-attaches them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(mCallback7);
            this.submitButton.setOnClickListener(mCallback6);
            TextInputLayoutKt.bindTextWatcher(this.inputLayout, null, textListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapters.setVisible(this.progressBar, viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapters.setVisible(this.loadingGroup, viewModelLoadingGetValue);
        }
        // Runs after a model swap and also after textListener stores typed text, since both set a
        // bit in 0x64.
        if ((dirtyFlags & 0x64L) != 0) {

            TextInputLayoutKt.setInputText(this.inputLayout, viewModelInputTextGetValue);
        }
    }
    // Listeners
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The ids match the ClickHandler objects built in the constructor: 1 is the submit button,
        // 2 is the image.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SubscriptionVoucherViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click that comes before any view model is set does nothing.
                    viewModel.apply();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SubscriptionVoucherViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.remove();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.valid
        flag 2 (0x4L): viewModel.inputText
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.details
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
