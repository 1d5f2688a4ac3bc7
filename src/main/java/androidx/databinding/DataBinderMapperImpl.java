/*
 * Turns layout ids into the hand-written bindings in flc.ast.databinding by reflection, and root
 * tags back into layout ids through R.layout's fields.
 */
package androidx.databinding;

import android.view.View;

import fucen.woyao.dafa.R;

/**
 * Written by hand for the data-binding compiler, which doesn't run here. DataBindingUtil asks it
 * for the binding of a layout, by id or (list rows) by the root's tag "layout/&lt;name&gt;_0":
 * activity_plot_detail has flc.ast.databinding.ActivityPlotDetailBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        // The entry name is cut at underscores and each word capitalised: activity_plot_detail
        // gives Activity, Plot and Detail, then "Binding" is added. Each word must be non-empty,
        // since its first character is read.
        for (String word : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        try {
            // The binding class must have a public constructor that takes only the root View.
            return (ViewDataBinding) Class.forName(name + "Binding").getConstructor(View.class).newInstance(view);
        } catch (ClassNotFoundException e) {
            // A layout with no binding class gives null rather than an error.
            return null;
        } catch (ReflectiveOperationException e) {
            // A class that exists but has no usable View constructor, or whose constructor throws,
            // fails loudly.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        try {
            // "layout/item_rv_new_style_0" loses its prefix and suffix and becomes
            // "item_rv_new_style", which is then looked up as a static field of R.layout.
            return R.layout.class.getField(tag.replaceAll("^layout/|_0$", "")).getInt(null);
        } catch (ReflectiveOperationException e) {
            // An unknown name gives 0 instead of throwing.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
