/*
 * Declares the typed binding for the item_sign_grid layout, holding two bindable values: the
 * SignUiModel to display and the MenuSignSelect event listener that receives clicks. A concrete
 * subclass implements both setters and reads these fields during binding and click handling. Each
 * inflate overload without a component passes DataBindingUtil's default component on to a
 * deprecated overload, which calls inflateInternal with item_sign_grid. bind casts the binding for
 * an existing view.
 */
package nl.cytevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.cytevik.app.R;
import nl.cytevik.app.presentation.map.menus.sign_select.MenuSignSelect;
import nl.cytevik.app.presentation.map.model.SignUiModel;

public abstract class ItemSignGridBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setModel; its name and icon URL feed the item's views.
   */
  @Bindable
  protected SignUiModel mModel;

  /**
   * Set through the subclass's setEventListener; read each time the item is clicked.
   */
  @Bindable
  protected MenuSignSelect.Contract.EventListener mEventListener;

  protected ItemSignGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SignUiModel model);

  @Nullable
  public SignUiModel getModel() {
    return mModel;
  }

  public abstract void setEventListener(@Nullable MenuSignSelect.Contract.EventListener eventListener);

  @Nullable
  public MenuSignSelect.Contract.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static ItemSignGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignGridBinding>inflateInternal(inflater, R.layout.item_sign_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemSignGridBinding>inflateInternal(inflater, R.layout.item_sign_grid, null, false, component);
  }

  public static ItemSignGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view's layout being item_sign_grid.
    return (ItemSignGridBinding)bind(component, view, R.layout.item_sign_grid);
  }
}
