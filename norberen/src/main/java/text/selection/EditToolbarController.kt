package text.selection

/**
 * The text-selection toolbar of the old note editor. hasChanges marks the note as edited.
 */
class EditToolbarController {
    var hasChanges: Boolean = false
}
