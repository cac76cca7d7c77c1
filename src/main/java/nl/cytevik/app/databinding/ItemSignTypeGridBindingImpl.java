/*
 * Binds a SignTypeUiModel to a root layout that holds an icon and a label, and sends root clicks
 * to the sign-type screen's listener. Each setter records what changed as a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and writes
 * only the views those bits reach. A click passes through the generated OnClickListener into
 * _internalCallbackOnClick, which reads the fields as they are at click time, not as they were at
 * bind time.
 */
package nl.cytevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.cytevik.app.BR;

/**
 * Shows the sign type's icon and name in a grid cell, or in a list row through
 * ItemSignTypeListBindingImpl. A click reports the current model to the listener.
 */
public class ItemSignTypeGridBindingImpl extends ItemSignTypeGridBinding implements nl.cytevik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemSignTypeGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout, the icon and the label, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSignTypeGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing bound here is observable, so onFieldChange never has a field
        // to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root, after the tags that mapBindings used to find
        // the three views are cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new nl.cytevik.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4, so the first executeBindings sets the icon
        // and text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x5 and the 0x4 checks in
                // executeBindings, so every view is written again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, because the constructor
                // leaves 0x4 set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel) variable);
        }
        else if (BR.eventListener == variableId) {
            setEventListener((nl.cytevik.app.presentation.sign.sign_type.SignTypeFragment.Contract.EventListener) variable);
        }
        else {
            // An id this layout does not know leaves both fields untouched and reports false to
            // the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setEventListener(@Nullable nl.cytevik.app.presentation.sign.sign_type.SignTypeFragment.Contract.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // No branch of executeBindings tests 0x2. With only this bit, 0x2 & 0x5 and 0x2 & 0x4
            // are both 0, so the rebind writes no view, and the next click reads the new listener
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelIconUrl = null;

        // 0x5 is the model bit plus the invalidate bit. A null model leaves the name and URL null,
        // so a reused cell is cleared rather than keeping the previous values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.iconUrl
                    modelIconUrl = model.getIconUrl();
                }
        }
        // The click listener is attached only after invalidateAll. It reads the fields when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            nl.cytevik.app.presentation.common.bindings.ImageViewBindingAdapters.bind(this.mboundView1, modelIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventListener
        nl.cytevik.app.presentation.sign.sign_type.SignTypeFragment.Contract.EventListener eventListener = mEventListener;
        // model
        nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel model = mModel;
        // eventListener != null
        boolean eventListenerJavaLangObjectNull = false;



        // Sends the model held at click time. A cell without a model has nothing to choose.
        eventListenerJavaLangObjectNull = (eventListener) != (null);
        if (eventListenerJavaLangObjectNull && model != null) {



            eventListener.onSignTypeClicked(model);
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
