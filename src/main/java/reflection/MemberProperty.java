/*
 * Combines ReceiverProperty and VariableDescriptor without adding any members.
 */
package reflection;

public interface MemberProperty extends ReceiverProperty, VariableDescriptor {
}
