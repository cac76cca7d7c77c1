package nl.cytevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the sign type's icon and name in a list row. The row has the grid cell's views (icon
 * binding_1, name binding_2) and variables, so it binds them as a grid cell does.
 */
public class ItemSignTypeListBindingImpl extends ItemSignTypeGridBindingImpl {

    public ItemSignTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
