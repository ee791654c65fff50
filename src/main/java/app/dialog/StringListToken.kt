/*
 * A subclass of a_2 fixed to List<String>, with no members of its own.
 */
package app.dialog

import s4.a_2

class StringListToken : a_2<List<String>>() {

}
