/*
 * Base binding for the web checkout view that keeps the progress bar and a ZenvoVoViewModel for
 * subclasses. The constructor takes the error screen and web view layout but does not store them
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.zenvovo.ZenvoVoViewModel;

import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.webview.layout.ui.PoqWebViewLayout;

/**
 * Binding for the web checkout view.
 */
public abstract class ZenvoVoBinding extends ViewDataBinding {

  /**
   * The bound {@link ProgressBar}.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set by subclasses in setViewModel; it may be null.
   */
  protected ZenvoVoViewModel viewModel;

  protected ZenvoVoBinding(
      @NonNull Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull ProgressBar progressBar,
      @NonNull ErrorScreen screenError,
      @NonNull PoqWebViewLayout webViewLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
  }

}
