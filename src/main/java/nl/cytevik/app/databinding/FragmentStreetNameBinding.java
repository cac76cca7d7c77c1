/*
 * Declares the binding for the fragment_street_name layout. It holds the content container, a
 * recycler view and the streetNameEdt text field, plus one bindable event listener that a subclass
 * sets. The static inflate and bind methods pass R.layout.fragment_street_name to ViewDataBinding,
 * using DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import nl.cytevik.app.R;
import nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout;
import nl.cytevik.app.presentation.street_name.StreetNameFragment;

public abstract class FragmentStreetNameBinding extends ViewDataBinding {
  @NonNull
  public final ContentFrameLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText streetNameEdt;

  /**
   * Only a subclass setter writes this field, and it is read by getEventListener. It is null until
   * a listener is set.
   */
  @Bindable
  protected StreetNameFragment.Contract.EventListener mEventListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentStreetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentFrameLayout contentContainer, RecyclerView recyclerView,
      TextInputEditText streetNameEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.streetNameEdt = streetNameEdt;
  }

  public abstract void setEventListener(@Nullable StreetNameFragment.Contract.EventListener eventListener);

  @Nullable
  public StreetNameFragment.Contract.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static FragmentStreetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent, following the usual
    // LayoutInflater rules.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends at inflateInternal with this layout id and the given component.
    return ViewDataBinding.<FragmentStreetNameBinding>inflateInternal(inflater, R.layout.fragment_street_name, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStreetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentStreetNameBinding>inflateInternal(inflater, R.layout.fragment_street_name, null, false, component);
  }

  public static FragmentStreetNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreetNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_street_name layout, because the result is cast to
    // this binding type.
    return (FragmentStreetNameBinding)bind(component, view, R.layout.fragment_street_name);
  }
}
