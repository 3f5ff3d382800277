/*
 * Shares one rebind loop among the order layouts. A subclass supplies a view count and a fields()
 * array, and the view in binding slot i+1 shows field i as text. A single dirty flag covers every
 * change. executeBindings registers field i at local id i, so a set on any field schedules the
 * whole list again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the order layouts, in the form the data-binding compiler leaves: the views tagged
 * binding_1..binding_N show the view model's text fields, in that order, and follow their changes.
 * Variable 10 is the view model.
 */
public abstract class OrderTextsBinding<T> extends ViewDataBinding {

  private final TextView[] texts;

  @Nullable
  protected T viewModel;

  private boolean dirty = true;

  protected OrderTextsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int count) {
    // There are count + 1 slots because slot 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, count + 1, null, null), count);
  }

  private OrderTextsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, int count) {
    super(bindingComponent, root, count);
    // Every slot from 1 to count must be a TextView, or the cast fails here.
    texts = new TextView[count];
    for (int i = 0; i < count; i++) {
      texts[i] = (TextView) bindings[i + 1];
      texts[i].setTag(null);
    }
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** The view model's text fields, one for each tagged view. */
  protected abstract ObservableField<?>[] fields(@NonNull T viewModel);

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != 10) {
      return false;
    }
    // The cast is unchecked: an object of the wrong type passes here and fails only when fields()
    // runs.
    viewModel = (T) variable;
    invalidateAll();
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      dirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    if (viewModel == null) {
      return;
    }
    // fields() must return at least texts.length non-null entries, in tag order. Values are shown
    // through toString, and a null value clears the view.
    ObservableField<?>[] fields = fields(viewModel);
    for (int i = 0; i < texts.length; i++) {
      updateRegistration(i, fields[i]);
      Object value = fields[i].get();
      texts[i].setText(value == null ? null : value.toString());
    }
  }
}
