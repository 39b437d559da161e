package com.dzinemedia.bgRemover.eraser;

public final class ConstantsApp {
    // Intent extra holding the path or Uri of the image a screen works on.
    public static final String filePath = "file_path";
}
