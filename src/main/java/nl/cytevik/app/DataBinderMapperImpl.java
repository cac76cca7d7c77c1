/*
 * Resolves layout resource ids to data-binding classes and converts between tag strings, layout
 * ids and bindable-property names. A layout id is first translated into a dense internal number
 * from 1 to 16. That number picks a switch case, where the view's tag must match the layout's
 * expected tag string before the matching binding is built. getLayoutId runs the other way, from
 * tag to layout id, and convertBrIdToString turns the ids declared in BR back into names. The
 * tables are read-only after static initialization and must stay in step: each layout needs a
 * constant, a lookup entry, a switch case and a tag entry.
 */
package nl.cytevik.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.cytevik.app.databinding.FragmentAddImageBindingImpl;
import nl.cytevik.app.databinding.FragmentEditCarrierBindingImpl;
import nl.cytevik.app.databinding.FragmentEditSignBindingImpl;
import nl.cytevik.app.databinding.FragmentLoginBindingImpl;
import nl.cytevik.app.databinding.FragmentMapBindingImpl;
import nl.cytevik.app.databinding.FragmentProfileBindingImpl;
import nl.cytevik.app.databinding.FragmentSignAngleBindingImpl;
import nl.cytevik.app.databinding.FragmentSignTypeBindingImpl;
import nl.cytevik.app.databinding.FragmentStreetNameBindingImpl;
import nl.cytevik.app.databinding.ItemHeaderGridBindingImpl;
import nl.cytevik.app.databinding.ItemHeaderListBindingImpl;
import nl.cytevik.app.databinding.ItemSignGridBindingImpl;
import nl.cytevik.app.databinding.ItemSignTypeGridBindingImpl;
import nl.cytevik.app.databinding.ItemSignTypeListBindingImpl;
import nl.cytevik.app.databinding.ItemStreetNameBindingImpl;
import nl.cytevik.app.databinding.ItemUnknownBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * free to mean "not one of these layouts".
     */
    private static final int LAYOUT_FRAGMENTADDIMAGE = 1;

    private static final int LAYOUT_FRAGMENTEDITCARRIER = 2;

    private static final int LAYOUT_FRAGMENTEDITSIGN = 3;

    private static final int LAYOUT_FRAGMENTLOGIN = 4;

    private static final int LAYOUT_FRAGMENTMAP = 5;

    private static final int LAYOUT_FRAGMENTPROFILE = 6;

    private static final int LAYOUT_FRAGMENTSIGNANGLE = 7;

    private static final int LAYOUT_FRAGMENTSIGNTYPE = 8;

    private static final int LAYOUT_FRAGMENTSTREETNAME = 9;

    private static final int LAYOUT_ITEMHEADERGRID = 10;

    private static final int LAYOUT_ITEMHEADERLIST = 11;

    private static final int LAYOUT_ITEMSIGNGRID = 12;

    private static final int LAYOUT_ITEMSIGNTYPEGRID = 13;

    private static final int LAYOUT_ITEMSIGNTYPELIST = 14;

    private static final int LAYOUT_ITEMSTREETNAME = 15;

    private static final int LAYOUT_ITEMUNKNOWN = 16;

    /**
     * Maps R.layout ids to the internal numbers above; the capacity of 16 equals the number of
     * entries put below, so the array never has to grow.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Filled once when the class is initialized; each put pairs one layout resource with its
        // internal number, and a repeated key would silently replace the earlier pair.
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.fragment_add_image, LAYOUT_FRAGMENTADDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.fragment_edit_carrier, LAYOUT_FRAGMENTEDITCARRIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.fragment_edit_sign, LAYOUT_FRAGMENTEDITSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.fragment_sign_angle, LAYOUT_FRAGMENTSIGNANGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.fragment_sign_type, LAYOUT_FRAGMENTSIGNTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.fragment_street_name, LAYOUT_FRAGMENTSTREETNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.item_header_grid, LAYOUT_ITEMHEADERGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.item_header_list, LAYOUT_ITEMHEADERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.item_sign_grid, LAYOUT_ITEMSIGNGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.item_sign_type_grid, LAYOUT_ITEMSIGNTYPEGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.item_sign_type_list, LAYOUT_ITEMSIGNTYPELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.item_street_name, LAYOUT_ITEMSTREETNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(nl.cytevik.app.R.layout.item_unknown, LAYOUT_ITEMUNKNOWN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // An unknown layout id comes back as 0, so the check below sends it straight to the null
        // at the end instead of into the switch.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read before the switch, so every mapped layout throws the same
            // RuntimeException when the view carries no tag at all.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case returns or throws, so no break is needed; an internal number added to the
            // lookup without a case here would skip the switch and return null.
            switch (localizedLayoutId) {
                // Example: the fragment_add_image layout gives internal number 1, and only a view
                // tagged exactly "layout/fragment_add_image_0" yields FragmentAddImageBindingImpl;
                // any other tag, such as "layout/fragment_add_image_1", throws
                // IllegalArgumentException quoting the tag received.
                case  LAYOUT_FRAGMENTADDIMAGE: {
                    if ("layout/fragment_add_image_0".equals(tag)) {
                        return new FragmentAddImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_image is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITCARRIER: {
                    if ("layout/fragment_edit_carrier_0".equals(tag)) {
                        return new FragmentEditCarrierBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_carrier is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITSIGN: {
                    if ("layout/fragment_edit_sign_0".equals(tag)) {
                        return new FragmentEditSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_sign is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                // equals is called on the literal, so a tag that is not a String fails the match
                // and reaches the throw instead of raising a ClassCastException.
                case  LAYOUT_FRAGMENTMAP: {
                    if ("layout/fragment_map_0".equals(tag)) {
                        return new FragmentMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new FragmentProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSIGNANGLE: {
                    if ("layout/fragment_sign_angle_0".equals(tag)) {
                        return new FragmentSignAngleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign_angle is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSIGNTYPE: {
                    if ("layout/fragment_sign_type_0".equals(tag)) {
                        return new FragmentSignTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign_type is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTREETNAME: {
                    if ("layout/fragment_street_name_0".equals(tag)) {
                        return new FragmentStreetNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_street_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEADERGRID: {
                    if ("layout/item_header_grid_0".equals(tag)) {
                        return new ItemHeaderGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_grid is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEADERLIST: {
                    if ("layout/item_header_list_0".equals(tag)) {
                        return new ItemHeaderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIGNGRID: {
                    if ("layout/item_sign_grid_0".equals(tag)) {
                        return new ItemSignGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sign_grid is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIGNTYPEGRID: {
                    if ("layout/item_sign_type_grid_0".equals(tag)) {
                        return new ItemSignTypeGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sign_type_grid is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIGNTYPELIST: {
                    if ("layout/item_sign_type_list_0".equals(tag)) {
                        return new ItemSignTypeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sign_type_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTREETNAME: {
                    if ("layout/item_street_name_0".equals(tag)) {
                        return new ItemStreetNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_street_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUNKNOWN: {
                    if ("layout/item_unknown_0".equals(tag)) {
                        return new ItemUnknownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_unknown is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array yields null before any lookup, so views[0] below is present
        // whenever it is read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload; for a mapped layout only the first view's tag
        // is read and a null tag throws, otherwise every path ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 without touching the map; no null key is ever stored there.
        if (tag == null) {
            return 0;
        }
        // Reverse of the switch above: "layout/fragment_map_0" gives R.layout.fragment_map, while
        // any unknown tag gives 0 rather than an exception.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 3, so callers receive null rather
        // than an exception; the ids here must match the BR constants.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list holding two new mapper instances is built on each call; the capacity of 2
        // matches the two adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.moqod.android.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class: the JVM builds its table on the first access to sKeys, not when the outer
     * class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "eventListener");
            sKeys.put(2, "model");
            sKeys.put(3, "viewModel");
        }
    }

    /**
     * Same holder pattern for tag-to-layout lookups; each key must equal the tag string its switch
     * case compares against, or getLayoutId and getDataBinder will disagree.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            sKeys.put("layout/fragment_add_image_0", nl.cytevik.app.R.layout.fragment_add_image);
            sKeys.put("layout/fragment_edit_carrier_0", nl.cytevik.app.R.layout.fragment_edit_carrier);
            sKeys.put("layout/fragment_edit_sign_0", nl.cytevik.app.R.layout.fragment_edit_sign);
            sKeys.put("layout/fragment_login_0", nl.cytevik.app.R.layout.fragment_login);
            sKeys.put("layout/fragment_map_0", nl.cytevik.app.R.layout.fragment_map);
            sKeys.put("layout/fragment_profile_0", nl.cytevik.app.R.layout.fragment_profile);
            sKeys.put("layout/fragment_sign_angle_0", nl.cytevik.app.R.layout.fragment_sign_angle);
            sKeys.put("layout/fragment_sign_type_0", nl.cytevik.app.R.layout.fragment_sign_type);
            sKeys.put("layout/fragment_street_name_0", nl.cytevik.app.R.layout.fragment_street_name);
            sKeys.put("layout/item_header_grid_0", nl.cytevik.app.R.layout.item_header_grid);
            sKeys.put("layout/item_header_list_0", nl.cytevik.app.R.layout.item_header_list);
            sKeys.put("layout/item_sign_grid_0", nl.cytevik.app.R.layout.item_sign_grid);
            sKeys.put("layout/item_sign_type_grid_0", nl.cytevik.app.R.layout.item_sign_type_grid);
            sKeys.put("layout/item_sign_type_list_0", nl.cytevik.app.R.layout.item_sign_type_list);
            sKeys.put("layout/item_street_name_0", nl.cytevik.app.R.layout.item_street_name);
            sKeys.put("layout/item_unknown_0", nl.cytevik.app.R.layout.item_unknown);
        }
    }
}
