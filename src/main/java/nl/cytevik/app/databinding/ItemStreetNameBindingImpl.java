/*
 * Binds a StreetNameUiModel's name to a single TextView, which is both the root and the click
 * target. Each setter marks a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits and rewrites the text when the model bit or the invalidate bit is set. A click
 * goes through the generated OnClickListener into _internalCallbackOnClick, which reads the
 * listener and the model held at that moment.
 */
package nl.cytevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.cytevik.app.BR;

/**
 * Shows the street's name in the root TextView. A click on the row reports the current model to
 * the listener.
 */
public class ItemStreetNameBindingImpl extends ItemStreetNameBinding implements nl.cytevik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ItemStreetNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root TextView, found by its tag; no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStreetNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, after the tag used to find it has been
        // cleared.
        setRootTag(root);
        // listeners
        mCallback3 = new nl.cytevik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it, which drops the all-ones start value. 0x4
                // passes both checks in executeBindings.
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
        if (BR.model == variableId) {
            setModel((nl.cytevik.app.presentation.street_name.StreetNameUiModel) variable);
        }
        else if (BR.eventListener == variableId) {
            setEventListener((nl.cytevik.app.presentation.street_name.StreetNameFragment.Contract.EventListener) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nl.cytevik.app.presentation.street_name.StreetNameUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setEventListener(@Nullable nl.cytevik.app.presentation.street_name.StreetNameFragment.Contract.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // Neither branch of executeBindings tests 0x2. With dirtyFlags 0x2, 0x2 & 0x5 and 0x2
            // & 0x4 are both 0, so no view changes, and the next click reads the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are reset inside the lock, so bits a setter sets during this pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        nl.cytevik.app.presentation.street_name.StreetNameUiModel model = mModel;
        java.lang.String modelName = null;

        // With a null model, modelName stays null and the text is set to null, so a reused row
        // does not keep the previous street.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // The click listener is attached only after invalidateAll. It reads the fields when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventListener
        nl.cytevik.app.presentation.street_name.StreetNameFragment.Contract.EventListener eventListener = mEventListener;
        // model
        nl.cytevik.app.presentation.street_name.StreetNameUiModel model = mModel;
        // eventListener != null
        boolean eventListenerJavaLangObjectNull = false;



        // Clicks before a listener is set do nothing.
        eventListenerJavaLangObjectNull = (eventListener) != (null);
        if (eventListenerJavaLangObjectNull) {




            // Receives the model held at click time, which is null when none has been set.
            eventListener.onStreetClicked(model);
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
