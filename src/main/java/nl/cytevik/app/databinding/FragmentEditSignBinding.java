/*
 * Typed holder for the fragment_edit_sign layout. It exposes the sign edit form's views as final
 * fields: text fields with their input layouts, drop-down and switch inputs, an image container,
 * the scroll view, containers, the toolbar and the save button. An event listener and a view model
 * are held as bindable variables whose setters a subclass supplies. The static inflate and bind
 * methods give this layout's id to ViewDataBinding, which creates the concrete binding. The view
 * fields are fixed for the binding's life, while the two variables can be replaced at any time
 * through their setters.
 */
package nl.cytevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout;
import nl.cytevik.app.presentation.common.widgets.DropDownInputLayout;
import nl.cytevik.app.presentation.common.widgets.SwitchInputLayout;
import nl.cytevik.app.presentation.sign.sign_edit.EditSignFragment;
import nl.cytevik.app.presentation.sign.sign_edit.EditSignViewModel;

public abstract class FragmentEditSignBinding extends ViewDataBinding {
  /**
   * Drop-down input for the carrier type. The other DropDownInputLayout fields are
   * manufacturerEdt, placementEdt and signSizeEdt.
   */
  @NonNull
  public final DropDownInputLayout carrierTypeEdt;

  /**
   * Each TextInputEditText here has a matching TextInputLayout field with the Layout suffix.
   * signTextEdtLayout is the only input layout in this class with no edit text field beside it.
   */
  @NonNull
  public final TextInputEditText displayAngleEdt;

  @NonNull
  public final TextInputLayout displayAngleEdtLayout;

  @NonNull
  public final ScrollView editSignScrollView;

  @NonNull
  public final DropDownInputLayout manufacturerEdt;

  @NonNull
  public final DropDownInputLayout placementEdt;

  @NonNull
  public final TextInputEditText productionDateEdt;

  @NonNull
  public final TextInputLayout productionDateEdtLayout;

  @NonNull
  public final TextInputEditText rvvCodeEdt;

  @NonNull
  public final TextInputLayout rvvCodeEdtLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextInputEditText signBottomHeightEdt;

  @NonNull
  public final TextInputLayout signBottomHeightEdtLayout;

  @NonNull
  public final LinearLayout signEditContainer;

  @NonNull
  public final ContentFrameLayout signEditContentContainer;

  /**
   * A FrameLayout rather than an ImageView, so code that uses it works through the container
   * rather than setting an image on it directly.
   */
  @NonNull
  public final FrameLayout signImageView;

  @NonNull
  public final DropDownInputLayout signSizeEdt;

  @NonNull
  public final TextInputLayout signTextEdtLayout;

  @NonNull
  public final TextInputEditText streetNameEdt;

  @NonNull
  public final TextInputLayout streetNameEdtLayout;

  @NonNull
  public final SwitchInputLayout temporaryEdtLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through the subclass setter. getEventListener returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected EditSignFragment.Contract.EventListener mEventListener;

  /**
   * Follows the same rules as the listener: it is held as given and is null until setViewModel is
   * called.
   */
  @Bindable
  protected EditSignViewModel mViewModel;

  /**
   * Arguments are in alphabetical order of the field names and are assigned one to one. A subclass
   * must pass its views in exactly this order, or views are bound to the wrong fields.
   */
  protected FragmentEditSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownInputLayout carrierTypeEdt, TextInputEditText displayAngleEdt,
      TextInputLayout displayAngleEdtLayout, ScrollView editSignScrollView,
      DropDownInputLayout manufacturerEdt, DropDownInputLayout placementEdt,
      TextInputEditText productionDateEdt, TextInputLayout productionDateEdtLayout,
      TextInputEditText rvvCodeEdt, TextInputLayout rvvCodeEdtLayout, TextView saveButton,
      TextInputEditText signBottomHeightEdt, TextInputLayout signBottomHeightEdtLayout,
      LinearLayout signEditContainer, ContentFrameLayout signEditContentContainer,
      FrameLayout signImageView, DropDownInputLayout signSizeEdt, TextInputLayout signTextEdtLayout,
      TextInputEditText streetNameEdt, TextInputLayout streetNameEdtLayout,
      SwitchInputLayout temporaryEdtLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carrierTypeEdt = carrierTypeEdt;
    this.displayAngleEdt = displayAngleEdt;
    this.displayAngleEdtLayout = displayAngleEdtLayout;
    this.editSignScrollView = editSignScrollView;
    this.manufacturerEdt = manufacturerEdt;
    this.placementEdt = placementEdt;
    this.productionDateEdt = productionDateEdt;
    this.productionDateEdtLayout = productionDateEdtLayout;
    this.rvvCodeEdt = rvvCodeEdt;
    this.rvvCodeEdtLayout = rvvCodeEdtLayout;
    this.saveButton = saveButton;
    this.signBottomHeightEdt = signBottomHeightEdt;
    this.signBottomHeightEdtLayout = signBottomHeightEdtLayout;
    this.signEditContainer = signEditContainer;
    this.signEditContentContainer = signEditContentContainer;
    this.signImageView = signImageView;
    this.signSizeEdt = signSizeEdt;
    this.signTextEdtLayout = signTextEdtLayout;
    this.streetNameEdt = streetNameEdt;
    this.streetNameEdtLayout = streetNameEdtLayout;
    this.temporaryEdtLayout = temporaryEdtLayout;
    this.toolbar = toolbar;
  }

  public abstract void setEventListener(@Nullable EditSignFragment.Contract.EventListener eventListener);

  @Nullable
  public EditSignFragment.Contract.EventListener getEventListener() {
    return mEventListener;
  }

  public abstract void setViewModel(@Nullable EditSignViewModel viewModel);

  @Nullable
  public EditSignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_sign into the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentEditSignBinding>inflateInternal(inflater, R.layout.fragment_edit_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout params are not resolved against one and the caller attaches the
    // root view.
    return ViewDataBinding.<FragmentEditSignBinding>inflateInternal(inflater, R.layout.fragment_edit_sign, null, false, component);
  }

  public static FragmentEditSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_edit_sign, and the result is cast to this
    // type.
    return (FragmentEditSignBinding)bind(component, view, R.layout.fragment_edit_sign);
  }
}
