/*
 * Maps six data-binding layouts to their generated binding classes. A static table turns each
 * layout resource id into an index from 1 to 6. getDataBinder looks that index up, checks the root
 * view's tag against the tag expected for that layout and builds the matching binding. Ids outside
 * the table give null, leaving them to other mappers such as the one collectDependencies returns.
 */
package fast.secure.light.screenmirroring;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import mirror.app.phone.cast.databinding.PhoneCastActivityInstagramBindingImpl;
import mirror.app.phone.cast.databinding.PhoneCastFragmentWhatsappImageBindingImpl;
import mirror.app.phone.cast.databinding.PhoneCastGlobalUiBindingImpl;
import mirror.app.phone.cast.databinding.PhoneCastItemFileViewBindingImpl;
import mirror.app.phone.cast.databinding.PhoneCastItemUserListBindingImpl;
import mirror.app.phone.cast.databinding.PhoneCastItemWhatsappViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an id never put here, so 0 means the layout is not handled
     * by this mapper.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(6);
        layoutIds = sparseIntArray;
        // Adding a layout needs a put here with the next index and a matching case in
        // getDataBinder; an index with no case falls through the switch and returns null.
        sparseIntArray.put(R.layout.phone_cast_activity_instagram, 1);
        layoutIds.put(R.layout.phone_cast_fragment_whatsapp_image, 2);
        layoutIds.put(R.layout.phone_cast_global_ui, 3);
        layoutIds.put(R.layout.phone_cast_item_file_view, 4);
        layoutIds.put(R.layout.phone_cast_item_user_list, 5);
        layoutIds.put(R.layout.phone_cast_item_whatsapp_view, 6);
    }

    /**
     * collectDependencies() lists one other mapper, the base adapters one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.phone_cast_global_ui gives 3 and is handled by case 3; any other id
        // gives 0, and the method returns null without reading the tag.
        int i = layoutIds.get(layoutId);
        if (i > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag is an error rather than a miss, since the tag
            // is what confirms which layout the view came from.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (i) {
                case 1:
                    // Each case accepts exactly the tag "layout/<name>_0"; any other tag value
                    // throws IllegalArgumentException naming the layout and the tag received.
                    if ("layout/phone_cast_activity_instagram_0".equals(tag)) {
                        return new PhoneCastActivityInstagramBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_cast_activity_instagram is invalid. Received: " + tag);
                case 2:
                    if ("layout/phone_cast_fragment_whatsapp_image_0".equals(tag)) {
                        return new PhoneCastFragmentWhatsappImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_cast_fragment_whatsapp_image is invalid. Received: " + tag);
                case 3:
                    if ("layout/phone_cast_global_ui_0".equals(tag)) {
                        return new PhoneCastGlobalUiBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_cast_global_ui is invalid. Received: " + tag);
                case 4:
                    if ("layout/phone_cast_item_file_view_0".equals(tag)) {
                        return new PhoneCastItemFileViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_cast_item_file_view is invalid. Received: " + tag);
                case 5:
                    if ("layout/phone_cast_item_user_list_0".equals(tag)) {
                        return new PhoneCastItemUserListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_cast_item_user_list is invalid. Received: " + tag);
                case 6:
                    if ("layout/phone_cast_item_whatsapp_view_0".equals(tag)) {
                        return new PhoneCastItemWhatsappViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for phone_cast_item_whatsapp_view is invalid. Received: " + tag);
            }
        }
        // Reached only for unknown ids, because each index in the table has a case that either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here binds several root views. The result is null unless the layout is known
        // and the first view has no tag, which is the one case that throws.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
