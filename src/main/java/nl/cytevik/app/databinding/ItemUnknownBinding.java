/*
 * Gives typed entry points for inflating or binding the item_unknown layout. Each overload without
 * a component passes DataBindingUtil's default component to its deprecated twin. The inflate twins
 * hand R.layout.item_unknown to inflateInternal, and the bind twin hands it to the base bind.
 * Subclasses build the concrete binding through the protected constructor.
 */
package nl.cytevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.cytevik.app.R;

/**
 * Typed base for the item_unknown layout, the empty row shown for an item no other layout takes.
 * It has no variables.
 */
public abstract class ItemUnknownBinding extends ViewDataBinding {
  /**
   * The arguments go unchanged to ViewDataBinding, which uses _localFieldCount to size its table
   * of observed fields.
   */
  protected ItemUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnknownBinding>inflateInternal(inflater, R.layout.item_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the row comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<ItemUnknownBinding>inflateInternal(inflater, R.layout.item_unknown, null, false, component);
  }

  public static ItemUnknownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnknownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_unknown.
    return (ItemUnknownBinding)bind(component, view, R.layout.item_unknown);
  }
}
