/*
 * Implements the sign-angle binding. It loads the icon URL of the model's sign type into
 * angleImage through ImageViewBindingAdapters.bind, and sends toolbar navigation clicks to the
 * event listener's onBackClicked. Each setter ORs a bit into mDirtyFlags under the lock and
 * requests a rebind. executeBindings takes and clears those bits, binds the icon again when the
 * model bit or the initial bit is set, and attaches the click callback only on the pass started by
 * invalidateAll. No observable fields are registered, so a change inside the model shows only
 * after setModel is called again.
 */
package nl.cytevik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.cytevik.app.domain.types.SignTypeModel;
import nl.cytevik.app.presentation.common.bindings.ImageViewBindingAdapters;
import nl.cytevik.app.presentation.sign.models.SignAngleUiModel;
import nl.cytevik.app.presentation.sign.sign_angle.SignAngleFragment;
import nl.cytevik.app.BR;
import nl.cytevik.app.R;

public class FragmentSignAngleBindingImpl extends FragmentSignAngleBinding implements nl.cytevik.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These views have no binding expressions and get fixed slots 3 to 5, which match the casts in
    // the private constructor.
    sViewsWithIds.put(R.id.mapView, 3);
    sViewsWithIds.put(R.id.seekBar, 4);
    sViewsWithIds.put(R.id.setButton, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback22;

  public FragmentSignAngleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 is the length of the bindings array, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSignAngleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed local fields. The slots are 2 for the image, 3 for the map, 4 for
    // the seek bar, 5 for the set button and 1 for the toolbar.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (org.osmdroid.views.MapView) bindings[3]
        , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.angleImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback22 = new nl.cytevik.app.generated.callback.OnClickListener(this, 1);
    // This runs after mCallback22 is built with source id 1, so the first pass, flagged 0x4, has a
    // callback to attach. Its clicks arrive in _internalCallbackOnClick.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 passes both the 0x5 icon mask and the 0x4 listener mask, so both bindings run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than model or eventListener.
    if (BR.model == variableId) {
      setModel((SignAngleUiModel) variable);
    }
    else if (BR.eventListener == variableId) {
      setEventListener((SignAngleFragment.Contract.EventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SignAngleUiModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setEventListener(@Nullable SignAngleFragment.Contract.EventListener EventListener) {
    this.mEventListener = EventListener;
    synchronized(this) {
      // No mask in executeBindings tests bit 0x2. The click callback reads mEventListener when the
      // click happens instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.eventListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelSignModelIconUrl = null;
    SignAngleUiModel model = mModel;
    SignTypeModel modelSignModel = null;
    SignAngleFragment.Contract.EventListener eventListener = mEventListener;

    // 0x5 covers the model bit and the initial bit. For example, a setEventListener call alone
    // gives 0x2 & 0x5 = 0, so the icon is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {



      if (model != null) {
        // read model.signModel
        modelSignModel = model.getSignModel();
      }


      // If the model or its sign model is null, a null URL is passed to the adapter.
      if (modelSignModel != null) {
        // read model.signModel.iconUrl
        modelSignModelIconUrl = modelSignModel.getIconUrl();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      ImageViewBindingAdapters.bind(this.angleImage, modelSignModelIconUrl);
    }
    // Only the invalidateAll pass attaches the listener. The one callback object is reused for the
    // life of the binding.
    if ((dirtyFlags & 0x4L) != 0) {

      this.toolbar2.setNavigationOnClickListener(mCallback22);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // eventListener
    SignAngleFragment.Contract.EventListener eventListener = mEventListener;
    // eventListener != null
    boolean eventListenerJavaLangObjectNull = false;



    // mEventListener is read once into a local variable. If it is null when clicked, the click
    // does nothing.
    eventListenerJavaLangObjectNull = (eventListener) != (null);
    if (eventListenerJavaLangObjectNull) {


      eventListener.onBackClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): eventListener
      flag 2 (0x4L): null
  flag mapping end*/
}
