package app.callback;

/**
 * Outcome of moving notes or folders in the move dialog: the move is done (refresh and close),
 * the list must be refreshed, the category folders must be reloaded, or one uid failed to move.
 */
public interface ActionListener {
    void onMoveDone();

    void onRefresh();

    void onLoadSortFolders();

    void onMoveFailed(String uid);
}
