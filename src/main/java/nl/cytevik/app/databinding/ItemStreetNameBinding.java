/*
 * Declares the typed binding for item_street_name, with two bindable fields: the model being shown
 * and the listener for clicks. Subclasses implement the setters. The static inflate and bind
 * helpers create the binding from that layout, and the forms without a component pass
 * DataBindingUtil's default component.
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
import nl.cytevik.app.presentation.street_name.StreetNameFragment;
import nl.cytevik.app.presentation.street_name.StreetNameUiModel;

/**
 * Typed base for the item_street_name layout. It carries the StreetNameUiModel being shown and the
 * street screen's listener told about clicks on it.
 */
public abstract class ItemStreetNameBinding extends ViewDataBinding {
  /**
   * The implementation reads this for the row's text and again in its click callback.
   */
  @Bindable
  protected StreetNameUiModel mModel;

  /**
   * The implementation reads this only when the row is clicked, so swapping it needs no view
   * update.
   */
  @Bindable
  protected StreetNameFragment.Contract.EventListener mEventListener;

  protected ItemStreetNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable StreetNameUiModel model);

  @Nullable
  public StreetNameUiModel getModel() {
    return mModel;
  }

  public abstract void setEventListener(@Nullable StreetNameFragment.Contract.EventListener eventListener);

  @Nullable
  public StreetNameFragment.Contract.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static ItemStreetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStreetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStreetNameBinding>inflateInternal(inflater, R.layout.item_street_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStreetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStreetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemStreetNameBinding>inflateInternal(inflater, R.layout.item_street_name, null, false, component);
  }

  public static ItemStreetNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStreetNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_street_name.
    return (ItemStreetNameBinding)bind(component, view, R.layout.item_street_name);
  }
}
