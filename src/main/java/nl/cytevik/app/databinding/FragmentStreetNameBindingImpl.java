/*
 * Connects a street-name screen layout to an event listener. It wires the toolbar's navigation
 * click to onBackClicked and text changes in the street name field to onFilterUpdated. The
 * constructor maps five views, creates two callback objects with ids 1 and 2, and calls
 * invalidateAll, which sets the full-rebind bit and requests a rebind. executeBindings then
 * attaches both callbacks. Each callback reads mEventListener when it fires, so swapping the
 * listener later needs no view work. Setters and executeBindings share mDirtyFlags, which is
 * guarded by synchronizing on the instance.
 */
package nl.cytevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.cytevik.app.BR;
import nl.cytevik.app.R;

public class FragmentStreetNameBindingImpl extends FragmentStreetNameBinding implements nl.cytevik.app.generated.callback.AfterTextChanged.Listener, nl.cytevik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // contentContainer at 3 and recyclerView at 4, after the toolbar, the root and the edit
        // field at 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 3);
        sViewsWithIds.put(nl.cytevik.app.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentStreetNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array (indices 0 to 4) from the root view and sViewsWithIds,
        // and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStreetNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.streetNameEdt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new nl.cytevik.app.generated.callback.AfterTextChanged(this, 2);
        mCallback6 = new nl.cytevik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped and only the full-rebind
                // bit 0x2 remains; nothing is lost, because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1, which executeBindings never acts
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.eventListener is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.eventListener == variableId) {
            setEventListener((nl.cytevik.app.presentation.street_name.StreetNameFragment.Contract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable nl.cytevik.app.presentation.street_name.StreetNameFragment.Contract.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // Marks bit 0x1, but executeBindings acts only on 0x2, so this rebind touches no
            // views; the new listener takes effect because the callbacks read mEventListener at
            // the moment they fire.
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
            // Copies and clears the flags under the lock, so a setter running during binding sets
            // fresh bits and schedules another pass instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.cytevik.app.presentation.street_name.StreetNameFragment.Contract.EventListener eventListener = mEventListener;
        // True after invalidateAll (0x2); a setEventListener alone yields 0x1, and 0x1 & 0x2 = 0,
        // so no view is rewired.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setNavigationOnClickListener(mCallback6);
            // Only the after-text hook is installed; the before-text, on-text and inverse-binding
            // hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetNameEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback7, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // eventListener != null
        boolean eventListenerJavaLangObjectNull = false;
        // eventListener
        nl.cytevik.app.presentation.street_name.StreetNameFragment.Contract.EventListener eventListener = mEventListener;



        eventListenerJavaLangObjectNull = (eventListener) != (null);
        // Does nothing when no listener is set or the Editable is null; otherwise the full current
        // text goes to the listener as a String.
        if (eventListenerJavaLangObjectNull && callbackArg_0 != null) {




            eventListener.onFilterUpdated(callbackArg_0.toString());
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventListener
        nl.cytevik.app.presentation.street_name.StreetNameFragment.Contract.EventListener eventListener = mEventListener;
        // eventListener != null
        boolean eventListenerJavaLangObjectNull = false;



        eventListenerJavaLangObjectNull = (eventListener) != (null);
        // A navigation click while no listener is set is ignored.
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
