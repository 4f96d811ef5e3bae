/*
 * Stores one value for property delegation, letting subclasses veto a write in beforeChange and
 * react to it in afterChange.
 */
package observable

import com.inmobi.media.Df
import reflection.VariableDescriptor

abstract class ObservableProperty(initialValue: Df) {
    private var value: Any? = initialValue

    open fun beforeChange(
        property: VariableDescriptor,
        oldValue: Any?,
        newValue: Any?
    ): Boolean = true

    abstract fun afterChange(
        property: VariableDescriptor,
        oldValue: Any?,
        newValue: Any?
    )

    public open fun getValue(thisRef: Any?, property: VariableDescriptor): Any? {
        return value
    }

    /**
     * A false from beforeChange keeps the old value and skips afterChange; afterChange runs only
     * after the new value is stored, so getValue already returns it.
     */
    public open fun setValue(thisRef: Any?, property: VariableDescriptor, value: Any?) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
