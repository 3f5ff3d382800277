/*
 * Drives a SwipeRefreshLayout root from CategoryViewModel's loading LiveData and reports its
 * failure LiveData through a SystemMessageHandler. Variable 10 is the view model and variable 7 is
 * the handler. Each of them has its own dirty bit, as do the two LiveData. executeBindings tests
 * masks so that each output is touched only when something it depends on has changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cm.CategoryViewModel;
import com.arenaflowers.arenaflowers.R;
import messages.SystemMessageHandler;
import result.Failure;

/**
 * Binding of layout cat_fragment_category, in the form the data-binding compiler generates: the
 * refresh indicator follows the view model's loading state, and a failure to load is shown through
 * the bound SystemMessageHandler.
 */
public class CatFragmentCategoryBinding extends ViewDataBinding {

    @Nullable
    private CategoryViewModel viewModel;
    @Nullable
    private SystemMessageHandler systemMessageHandler;
    @NonNull
    private final SwipeRefreshLayout refreshLayout;

    /**
     * The bits are 1 for loading, 2 for error, 4 for the view model, 8 for the handler and 16 for
     * invalidate all. The constructor's invalidateAll replaces the starting -1.
     */
    private long dirtyFlags = -1L;

    public CatFragmentCategoryBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // The root itself is cast to the refresh layout, so this layout must have one at its top.
        refreshLayout = (SwipeRefreshLayout) root;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            this.viewModel = (CategoryViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else if (7 == variableId) {
            this.systemMessageHandler = (SystemMessageHandler) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else {
            return false;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any id other than 0 is taken to be the error LiveData.
            dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> loading = viewModel != null ? viewModel.getLoadingState() : null;
        LiveData<Failure> error = viewModel != null ? viewModel.getErrorEvent() : null;
        updateLiveDataRegistration(0, loading);
        updateLiveDataRegistration(1, error);
        // 0x15 covers loading, the view model and invalidate all. Setting only the handler
        // therefore leaves the spinner as it is.
        if ((dirtyFlags & 0x15L) != 0) {
            // safeUnbox turns a null value into false, so the spinner stops.
            refreshLayout.setRefreshing(loading != null && ViewDataBinding.safeUnbox(loading.getValue()));
        }
        Failure failure = error != null ? error.getValue() : null;
        // 0x1a covers error, the handler and invalidate all. A failure still held by the LiveData
        // is shown again on every such pass, for example when the handler is set or invalidateAll
        // runs. Setting a new view model alone (bit 4) does not show it.
        if ((dirtyFlags & 0x1aL) != 0 && failure != null && systemMessageHandler != null) {
            systemMessageHandler.showMessage(failure instanceof Failure.ServerMessage
                    ? ((Failure.ServerMessage) failure).getMessage()
                    : getRoot().getContext().getString(R.string.error_message));
        }
    }
}
