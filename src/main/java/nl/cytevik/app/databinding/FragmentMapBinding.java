/*
 * Declares the map screen binding: its nine view fields are set once by the constructor, and its
 * two @Bindable variables are stored for a subclass that implements the setters. The static
 * factories all lead to R.layout.fragment_map. inflate creates new views, bind wraps views already
 * inflated, and the overloads without a component use DataBindingUtil's default one.
 */
package nl.cytevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.osmdroid.views.MapView;

import nl.cytevik.app.R;
import nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout;
import nl.cytevik.app.presentation.map.MapFragment;
import nl.cytevik.app.presentation.map.MapViewModel;

/**
 * Holds the map layout's views and two variables. The model's temporary flag is bound both ways
 * to the temporary-mode switch; the event listener has no expression in the layout.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ImageView addSignPin;

  @NonNull
  public final TextView carrierMoveCancelButton;

  @NonNull
  public final LinearLayout carrierMoveMenuContainer;

  @NonNull
  public final TextView carrierMoveSaveButton;

  @NonNull
  public final ContentFrameLayout mapContentContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialButton profileButton;

  @NonNull
  public final SwitchMaterial temporarySwitch;

  /**
   * Stored by the subclass's setEventListener; getEventListener returns it as stored.
   */
  @Bindable
  protected MapFragment.Contract.EventListener mEventListener;

  /**
   * Stored by the subclass's setModel; getModel returns it as stored.
   */
  @Bindable
  protected MapViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed on to
   * ViewDataBinding.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, ImageView addSignPin, TextView carrierMoveCancelButton,
      LinearLayout carrierMoveMenuContainer, TextView carrierMoveSaveButton,
      ContentFrameLayout mapContentContainer, MapView mapView, MaterialButton profileButton,
      SwitchMaterial temporarySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once here and stays fixed for the binding's life, since the fields are
    // final.
    this.addButton = addButton;
    this.addSignPin = addSignPin;
    this.carrierMoveCancelButton = carrierMoveCancelButton;
    this.carrierMoveMenuContainer = carrierMoveMenuContainer;
    this.carrierMoveSaveButton = carrierMoveSaveButton;
    this.mapContentContainer = mapContentContainer;
    this.mapView = mapView;
    this.profileButton = profileButton;
    this.temporarySwitch = temporarySwitch;
  }

  public abstract void setEventListener(@Nullable MapFragment.Contract.EventListener eventListener);

  @Nullable
  public MapFragment.Contract.EventListener getEventListener() {
    return mEventListener;
  }

  /**
   * A null model leaves the switch unchecked, and its changes then go nowhere.
   */
  public abstract void setModel(@Nullable MapViewModel model);

  @Nullable
  public MapViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_map and returns the binding created for its root.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the root view is returned detached.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // Binds an existing view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component first to ViewDataBinding.bind, which picks the binding for fragment_map.
   */
  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_map.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
