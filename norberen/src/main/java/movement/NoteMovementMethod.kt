package movement

import android.text.method.LinkMovementMethod

/**
 * Movement method of the note editor: arrow keys and touches move the cursor, and a tap on a link
 * span runs the span's click.
 */
class NoteMovementMethod : LinkMovementMethod()
