package com.welvalio.childsafekit.wizard;

import java.io.File;

/**
 * Receives photos picked or taken through the photo selector, and photo removals.
 */
public interface FileCallback {

    /**
     * A photo was picked or taken and compressed into the file.
     */
    void onFileSelected(File file);

    /**
     * The photo at the path was removed from the list.
     */
    void onPathSelected(String path);
}
