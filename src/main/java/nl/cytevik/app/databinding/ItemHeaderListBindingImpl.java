/*
 * Puts a HeaderUiModel's name into the single root TextView of the header list item. setModel
 * stores the model, raises dirty bit 0x1 and requests a rebind. executeBindings resolves the name
 * through the model, passing the root view's Context, and sets it as the TextView's text.
 * invalidateAll raises bit 0x2 instead, and because both bits are tested together, a full refresh
 * and a model change both produce the same update.
 */
package nl.cytevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.cytevik.app.BR;

public class ItemHeaderListBindingImpl extends ItemHeaderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemHeaderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: bindings[0] is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHeaderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2 only, which still triggers the text update
                // because the 0x3 mask includes it.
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
        // Any id other than BR.model returns false with no effect.
        if (BR.model == variableId) {
            setModel((nl.cytevik.app.presentation.sign.sign_type.models.HeaderUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nl.cytevik.app.presentation.sign.sign_type.models.HeaderUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        nl.cytevik.app.presentation.sign.sign_type.models.HeaderUiModel model = mModel;
        java.lang.String modelName = null;
        android.view.View root = null;
        android.content.Context rootContext = null;

        // The 0x3 mask matches model (0x1) or full rebind (0x2). For example, invalidateAll leaves
        // 0x2, 0x2 & 0x3 = 0x2, and the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read root.getContext()
                    root = getRoot();
                    // The Context that model.name needs comes from the root view.
                    rootContext = root.getContext();
                    // read model.name(rootContext)
                    modelName = model.name(rootContext);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves modelName null, and null is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
