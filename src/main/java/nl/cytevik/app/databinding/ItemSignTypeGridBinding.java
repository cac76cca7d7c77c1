/*
 * Declares the typed binding for the item_sign_type_grid layout, carrying a SignTypeUiModel and a
 * SignTypeFragment event listener as bindable values. A concrete subclass implements the two
 * abstract setters, and the getters return whatever was last stored. Each inflate overload without
 * a component passes DataBindingUtil's default component on to a deprecated overload, which calls
 * inflateInternal with item_sign_type_grid. bind casts the binding for an existing view.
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
import nl.cytevik.app.presentation.sign.sign_type.SignTypeFragment;
import nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel;

public abstract class ItemSignTypeGridBinding extends ViewDataBinding {
  /**
   * The subclass's setModel writes this field, and getModel returns it unchanged.
   */
  @Bindable
  protected SignTypeUiModel mModel;

  /**
   * The subclass's setEventListener writes this field, and getEventListener returns it.
   */
  @Bindable
  protected SignTypeFragment.Contract.EventListener mEventListener;

  protected ItemSignTypeGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SignTypeUiModel model);

  @Nullable
  public SignTypeUiModel getModel() {
    return mModel;
  }

  public abstract void setEventListener(@Nullable SignTypeFragment.Contract.EventListener eventListener);

  @Nullable
  public SignTypeFragment.Contract.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static ItemSignTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignTypeGridBinding>inflateInternal(inflater, R.layout.item_sign_type_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignTypeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignTypeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached.
    return ViewDataBinding.<ItemSignTypeGridBinding>inflateInternal(inflater, R.layout.item_sign_type_grid, null, false, component);
  }

  public static ItemSignTypeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignTypeGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_sign_type_grid.
    return (ItemSignTypeGridBinding)bind(component, view, R.layout.item_sign_type_grid);
  }
}
