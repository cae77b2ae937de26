/*
 * Describes one data-binding layout that bindAdapter inflates as a header or footer: a layout
 * resource, a variable id with its value, and an optional second variable id and value.
 */
package ui.recycler;

public class BindingItem {
    /**
     * Always passed to setVariable, even when bindingValue is still null.
     */
    public int bindingVariableId;
    public int layoutResId;
    public Object bindingValue;
    /**
     * bindAdapter sets this variable only when extraValue is non-null, so the id is ignored
     * otherwise.
     */
    public int extraVariableId;
    public Object extraValue;

    public BindingItem(int bindingVariableId, int layoutResId) {
        this.bindingVariableId = bindingVariableId;
        this.layoutResId = layoutResId;
    }

    public BindingItem(int bindingVariableId, int layoutResId, Object bindingValue) {
        this.bindingVariableId = bindingVariableId;
        this.layoutResId = layoutResId;
        this.bindingValue = bindingValue;
    }

    /**
     * This constructor leaves bindingValue null, so the primary variable is bound to null.
     */
    public BindingItem(int bindingVariableId, int layoutResId, int extraVariableId, Object extraValue) {
        this.bindingVariableId = bindingVariableId;
        this.layoutResId = layoutResId;
        this.extraVariableId = extraVariableId;
        this.extraValue = extraValue;
    }

    public BindingItem(int bindingVariableId, int layoutResId, Object bindingValue, int extraVariableId, Object extraValue) {
        this.bindingVariableId = bindingVariableId;
        this.layoutResId = layoutResId;
        this.bindingValue = bindingValue;
        this.extraVariableId = extraVariableId;
        this.extraValue = extraValue;
    }
}
