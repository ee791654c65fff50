/*
 * Bundles character styles, text boxes and pen paths as one snapshot. Note.setStyleCacheBeen takes
 * the styles and text boxes by reference but not the paths.
 */
package com.milevio.norberen.been;

import java.util.ArrayList;
import java.util.List;

public class StyleCacheBeen {
    private List<TextStyle> styles = new ArrayList<>();
    private List<TextBox> textBoxes = new ArrayList<>();
    /**
     * These NotePath objects need init before drawing if only their fields were restored.
     */
    private List<NotePath> paths = new ArrayList<>();

    public List<TextStyle> getStyles() {
        return styles;
    }

    public void setStyles(List<TextStyle> styles) {
        this.styles = styles;
    }

    public List<TextBox> getTextBoxes() {
        return textBoxes;
    }

    public void setTextBoxes(List<TextBox> textBoxes) {
        this.textBoxes = textBoxes;
    }

    public List<NotePath> getPaths() {
        return paths;
    }

    public void setPaths(List<NotePath> paths) {
        this.paths = paths;
    }
}
