package nl.cytevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the sign type's icon and name in a grid cell. The cell has the list row's views (icon
 * binding_1, name binding_2) and variables, so it binds them as a list row does.
 */
public class ItemSignTypeGridBindingImpl extends ItemSignTypeListBindingImpl {

    public ItemSignTypeGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
