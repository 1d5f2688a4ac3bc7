/*
 * Gives every binding its view lookup and empty binding hooks. The constructor fills the fields by
 * reflection, and the overrides report no pending work and accept no variable.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fucen.woyao.dafa.R;

import java.lang.reflect.Field;

/**
 * What the data-binding compiler, which doesn't run here, would write into every binding. The
 * layouts bind no variables; each field of a binding holds the view whose id has the field's name.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(View root) {
        super(null, root, 0);
        setRootTag(root);
        try {
            // Only the subclass's own fields are seen. They must have no initializer, because
            // initializers run after this constructor and would overwrite the views found here. A
            // field name missing from R.id ends in IllegalStateException, a view of the wrong type
            // makes field.set throw, and an id absent from this layout leaves the field null.
            for (Field field : getClass().getDeclaredFields()) {
                field.set(this, root.findViewById(R.id.class.getField(field.getName()).getInt(null)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
