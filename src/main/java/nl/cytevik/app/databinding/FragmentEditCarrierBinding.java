/*
 * Typed holder for the fragment_edit_carrier layout. It exposes the toolbar, containers, scroll
 * view, carrier type drop-down, street name field with its input layout, temporary switch and save
 * button as final fields. It also holds two bindable variables, an event listener and a view
 * model, whose setters a subclass supplies. The static factories hand this layout's id to
 * ViewDataBinding, which creates the concrete binding. The implementing class shows the view
 * model's street name in the street name field and routes clicks on that field and on the save
 * button to the listener.
 */
package nl.cytevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.cytevik.app.R;
import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierFragment;
import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierViewModel;
import nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout;
import nl.cytevik.app.presentation.common.widgets.DropDownInputLayout;
import nl.cytevik.app.presentation.common.widgets.SwitchInputLayout;

public abstract class FragmentEditCarrierBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carrierEditContainer;

  @NonNull
  public final ContentFrameLayout carrierEditContentContainer;

  @NonNull
  public final TextInputEditText carrierStreetNameEdt;

  @NonNull
  public final TextInputLayout carrierStreetNameEdtLayout;

  @NonNull
  public final DropDownInputLayout carrierType;

  @NonNull
  public final ScrollView editCarrierScrollView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final SwitchInputLayout temporaryEdtLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The implementing class reads this at click time, so replacing it takes effect on the next
   * click without a rebind. While it is null, those clicks are ignored.
   */
  @Bindable
  protected EditCarrierFragment.Contract.EventListener mEventListener;

  /**
   * Source of the street name LiveData shown in carrierStreetNameEdt. While it is null, that field
   * is given null text.
   */
  @Bindable
  protected EditCarrierViewModel mViewModel;

  /**
   * Arguments follow the field names in alphabetical order and are assigned one to one. A subclass
   * must pass its views in exactly this order, or views land in the wrong fields.
   */
  protected FragmentEditCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carrierEditContainer, ContentFrameLayout carrierEditContentContainer,
      TextInputEditText carrierStreetNameEdt, TextInputLayout carrierStreetNameEdtLayout,
      DropDownInputLayout carrierType, ScrollView editCarrierScrollView, TextView saveButton,
      SwitchInputLayout temporaryEdtLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carrierEditContainer = carrierEditContainer;
    this.carrierEditContentContainer = carrierEditContentContainer;
    this.carrierStreetNameEdt = carrierStreetNameEdt;
    this.carrierStreetNameEdtLayout = carrierStreetNameEdtLayout;
    this.carrierType = carrierType;
    this.editCarrierScrollView = editCarrierScrollView;
    this.saveButton = saveButton;
    this.temporaryEdtLayout = temporaryEdtLayout;
    this.toolbar = toolbar;
  }

  public abstract void setEventListener(@Nullable EditCarrierFragment.Contract.EventListener eventListener);

  @Nullable
  public EditCarrierFragment.Contract.EventListener getEventListener() {
    return mEventListener;
  }

  public abstract void setViewModel(@Nullable EditCarrierViewModel viewModel);

  @Nullable
  public EditCarrierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCarrierBinding>inflateInternal(inflater, R.layout.fragment_edit_carrier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentEditCarrierBinding>inflateInternal(inflater, R.layout.fragment_edit_carrier, null, false, component);
  }

  public static FragmentEditCarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCarrierBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_edit_carrier, and the result is cast to
    // this type.
    return (FragmentEditCarrierBinding)bind(component, view, R.layout.fragment_edit_carrier);
  }
}
