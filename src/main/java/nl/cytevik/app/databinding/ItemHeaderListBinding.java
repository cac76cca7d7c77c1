/*
 * Declares the typed binding for the item_header_list layout: it keeps the HeaderUiModel a
 * concrete subclass shows and exposes static inflate and bind entry points. Each inflate overload
 * without a component passes DataBindingUtil's default component on to a deprecated overload,
 * which calls inflateInternal with item_header_list. bind casts the binding for an existing view
 * to this type.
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
import nl.cytevik.app.presentation.sign.sign_type.models.HeaderUiModel;

public abstract class ItemHeaderListBinding extends ViewDataBinding {
  /**
   * The subclass's setModel assigns this field, and getModel and the subclass's bindings read it.
   */
  @Bindable
  protected HeaderUiModel mModel;

  protected ItemHeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable HeaderUiModel model);

  @Nullable
  public HeaderUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderListBinding>inflateInternal(inflater, R.layout.item_header_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back detached.
    return ViewDataBinding.<ItemHeaderListBinding>inflateInternal(inflater, R.layout.item_header_list, null, false, component);
  }

  public static ItemHeaderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item_header_list layout.
    return (ItemHeaderListBinding)bind(component, view, R.layout.item_header_list);
  }
}
