/*
 * Extends d_2 with access to the underlying Java Class object.
 */
package reflection.support

import a7.d_2

public interface ClassHolder : d_2 {

    public val jClass: Class<*>

}
