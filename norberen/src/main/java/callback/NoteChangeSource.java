package callback;

/**
 * Told when a note's saved state changed (e.g. its thumbnail was written): the parent folder uid,
 * the note uid and whether the change succeeded. Ids may be null when the sender had none.
 */
public interface NoteChangeSource {
    void onNoteChanged(String parentUid, String uid, boolean refresh);
}
