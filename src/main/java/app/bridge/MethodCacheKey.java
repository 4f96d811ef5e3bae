/*
 * Value key of fourteen public mutable fields whose equals and hashCode both cover every field, so
 * it can key a hash map or set. A key must not be changed while stored in a hash-based collection,
 * or its hash no longer matches its bucket and lookups miss it.
 */
package app.bridge;

import java.util.List;

public final class MethodCacheKey {
    public Class ownerClass;

    public Class targetClass;

    public Class resultClass;

    public List parameterTypes;

    public int minArgs;

    public int maxArgs;
    public int argCount;

    public int depth;

    public int order;

    public int limit;

    public int offset;

    public int retries;

    public boolean cacheable;

    public ExpressionNode policy;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Compares exact runtime classes rather than using instanceof; as the class is final,
            // only another MethodCacheKey passes.
            Class<?> classA = getClass();
            Class<?> classB = obj.getClass();
            if (classA == classB) {
                MethodCacheKey other = (MethodCacheKey) obj;
                // Primitive fields are compared first, so most mismatches are rejected before any
                // object equals call.
                if (this.minArgs != other.minArgs || this.maxArgs != other.maxArgs || this.argCount != other.argCount || this.depth != other.depth || this.order != other.order || this.limit != other.limit || this.offset != other.offset) {
                    return false;
                }
                if (this.retries != other.retries) {
                    return false;
                }
                if (this.cacheable != other.cacheable) {
                    return false;
                }
                Class cls = this.ownerClass;
                // Reference fields compare null-safely: two nulls are equal, and null against a
                // non-null value is unequal.
                if (cls != null ? !cls.equals(other.ownerClass) : other.ownerClass != null) {
                    return false;
                }
                Class cls2 = this.targetClass;
                if (cls2 != null ? !cls2.equals(other.targetClass) : other.targetClass != null) {
                    return false;
                }
                Class cls3 = this.resultClass;
                if (cls3 != null ? !cls3.equals(other.resultClass) : other.resultClass != null) {
                    return false;
                }
                List list = this.parameterTypes;
                if (list != null ? !list.equals(other.parameterTypes) : other.parameterTypes != null) {
                    return false;
                }
                // With a policy set, the result rests on ExpressionNode.equals; with none, the
                // keys match only when the other policy is also null.
                ExpressionNode ownPolicy = this.policy;
                ExpressionNode otherPolicy = other.policy;
                if (ownPolicy != null) {
                    return ownPolicy.equals(otherPolicy);
                }
                if (otherPolicy == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Folds the same fields as equals with multiplier 31, null references counting 0 and cacheable
     * counting 1 or 0; int overflow just wraps. For example, a key with every field null or zero
     * and cacheable true hashes to 31.
     */
    @Override
    public final int hashCode() {
        Class cls = this.ownerClass;
        int hashCode = (cls != null ? cls.hashCode() : 0) * 31;
        Class cls2 = this.targetClass;
        int hashCode2 = (hashCode + (cls2 != null ? cls2.hashCode() : 0)) * 31;
        Class cls3 = this.resultClass;
        int hashCode3 = (hashCode2 + (cls3 != null ? cls3.hashCode() : 0)) * 31;
        List list = this.parameterTypes;
        int hashCode4 = (((((((((((((((((((hashCode3 + (list != null ? list.hashCode() : 0)) * 31) + this.minArgs) * 31) + this.maxArgs) * 31) + this.argCount) * 31) + this.depth) * 31) + this.order) * 31) + this.limit) * 31) + this.offset) * 31) + this.retries) * 31) + (this.cacheable ? 1 : 0)) * 31;
        ExpressionNode policy = this.policy;
        return hashCode4 + (policy != null ? policy.hashCode() : 0);
    }
}
