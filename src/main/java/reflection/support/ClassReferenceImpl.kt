/*
 * Wraps a Java Class, with equality and hash based only on that class; the module name is accepted
 * but never stored.
 */
package reflection.support

public class ClassReferenceImpl(
    public override val jClass: Class<*>,
    moduleName: String,
) : ClassHolder {

    override fun equals(other: Any?): Boolean = other is ClassReferenceImpl && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"

}
