/*
 * Declares an integer arity; the covariant type parameter R is not used here.
 */
package reflection.support

public interface ArityProvider<out R> {

    public val arity: Int

}
