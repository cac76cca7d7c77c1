/*
 * Declares the binding for the fragment_sign_type layout. It holds the content container, the
 * rvvCodeEdt text field, the sign recycler and a radio group with list and grid buttons, plus one
 * bindable event listener whose setter the subclass implements. The static inflate and bind
 * methods pass R.layout.fragment_sign_type to ViewDataBinding, using DataBindingUtil's default
 * component when no component is given.
 */
package nl.cytevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import nl.cytevik.app.R;
import nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout;
import nl.cytevik.app.presentation.sign.sign_type.SignTypeFragment;

public abstract class FragmentSignTypeBinding extends ViewDataBinding {
  @NonNull
  public final ContentFrameLayout contentContainer;

  @NonNull
  public final TextInputEditText rvvCodeEdt;

  @NonNull
  public final RecyclerView signRecycler;

  @NonNull
  public final RadioButton viewTypeGrid;

  @NonNull
  public final RadioGroup viewTypeGroup;

  @NonNull
  public final RadioButton viewTypeList;

  /**
   * Only the subclass setter writes this field, and it is read by getEventListener. It is null
   * until a listener is set.
   */
  @Bindable
  protected SignTypeFragment.Contract.EventListener mEventListener;

  /**
   * The constructor stores the views the subclass resolved by slot. FragmentSignTypeBindingImpl
   * passes 0 observed fields.
   */
  protected FragmentSignTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentFrameLayout contentContainer, TextInputEditText rvvCodeEdt, RecyclerView signRecycler,
      RadioButton viewTypeGrid, RadioGroup viewTypeGroup, RadioButton viewTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.rvvCodeEdt = rvvCodeEdt;
    this.signRecycler = signRecycler;
    this.viewTypeGrid = viewTypeGrid;
    this.viewTypeGroup = viewTypeGroup;
    this.viewTypeList = viewTypeList;
  }

  public abstract void setEventListener(@Nullable SignTypeFragment.Contract.EventListener eventListener);

  @Nullable
  public SignTypeFragment.Contract.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static FragmentSignTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent, following the usual
    // LayoutInflater rules.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends at inflateInternal with this layout id.
    return ViewDataBinding.<FragmentSignTypeBinding>inflateInternal(inflater, R.layout.fragment_sign_type, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSignTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentSignTypeBinding>inflateInternal(inflater, R.layout.fragment_sign_type, null, false, component);
  }

  public static FragmentSignTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_sign_type layout, because the result is cast to this
    // binding type.
    return (FragmentSignTypeBinding)bind(component, view, R.layout.fragment_sign_type);
  }
}
