/*
 * Implements the sign-type binding. It sends toolbar navigation clicks to onBackClicked and each
 * text change in rvvCodeEdt to onFilterUpdated, through two callback objects bound to this
 * instance. The only variable is the event listener; its setter sets bit 0x1. executeBindings acts
 * only on bit 0x2, which invalidateAll sets, so both callbacks are attached once. Each callback
 * reads mEventListener at the moment of the event. The toolbar sits in slot 1 and is held
 * privately as mboundView1.
 */
package nl.cytevik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.cytevik.app.presentation.sign.sign_type.SignTypeFragment;
import nl.cytevik.app.BR;
import nl.cytevik.app.R;

public class FragmentSignTypeBindingImpl extends FragmentSignTypeBinding implements nl.cytevik.app.generated.callback.AfterTextChanged.Listener, nl.cytevik.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 7 hold views without binding expressions and must match the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.viewTypeGroup, 3);
    sViewsWithIds.put(nl.cytevik.app.R.id.viewTypeList, 4);
    sViewsWithIds.put(nl.cytevik.app.R.id.viewTypeGrid, 5);
    sViewsWithIds.put(nl.cytevik.app.R.id.contentContainer, 6);
    sViewsWithIds.put(R.id.signRecycler, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final Toolbar mboundView1;
  @Nullable
  private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public FragmentSignTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 is the length of the bindings array, covering slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSignTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed local fields. The slots are 6 for the container, 2 for the edit
    // text, 7 for the recycler, 5 for grid, 3 for the group and 4 for list.
    super(bindingComponent, root, 0
        , (nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
    this.mboundView1.setTag(null);
    this.rvvCodeEdt.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new nl.cytevik.app.generated.callback.AfterTextChanged(this, 2);
    mCallback4 = new nl.cytevik.app.generated.callback.OnClickListener(this, 1);
    // This runs after mCallback5 (source id 2, text) and mCallback4 (source id 1, click) are
    // built, so the first pass can attach both.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit executeBindings tests, so it starts the pass that attaches the
      // listeners.
      mDirtyFlags = 0x2L;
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
    // Returns false for any id other than eventListener.
    if (BR.eventListener == variableId) {
      setEventListener((SignTypeFragment.Contract.EventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventListener(@Nullable SignTypeFragment.Contract.EventListener EventListener) {
    this.mEventListener = EventListener;
    synchronized(this) {
      // Bit 0x1 makes hasPendingBindings report true and schedules a pass, but that pass leaves
      // the views as they are.
      mDirtyFlags |= 0x1L;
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
    SignTypeFragment.Contract.EventListener eventListener = mEventListener;
    // For example, setEventListener alone gives 0x1 & 0x2 = 0, so the callbacks attached earlier
    // are kept.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setNavigationOnClickListener(mCallback4);
      // Only the after-text-changed hook is given. The before, on-change and inverse-binding hooks
      // are passed as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rvvCodeEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback5, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
    // localize variables for thread safety
    // eventListener != null
    boolean eventListenerJavaLangObjectNull = false;
    // eventListener
    SignTypeFragment.Contract.EventListener eventListener = mEventListener;



    // mEventListener is read once into a local variable, and nothing is reported while it is null.
    eventListenerJavaLangObjectNull = (eventListener) != (null);
    if (eventListenerJavaLangObjectNull) {



      // A null Editable is skipped. Otherwise the full current text is passed as a String.
      if (callbackArg_0 != null) {
        eventListener.onFilterUpdated(callbackArg_0.toString());
      }
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // eventListener
    SignTypeFragment.Contract.EventListener eventListener = mEventListener;
    // eventListener != null
    boolean eventListenerJavaLangObjectNull = false;



    // The listener is checked at click time, so a listener set later still receives onBackClicked
    // without a rebind.
    eventListenerJavaLangObjectNull = (eventListener) != (null);
    if (eventListenerJavaLangObjectNull) {


      eventListener.onBackClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventListener
      flag 1 (0x2L): null
  flag mapping end*/
}
