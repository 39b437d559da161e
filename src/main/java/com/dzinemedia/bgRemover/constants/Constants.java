package com.dzinemedia.bgRemover.constants;

public final class Constants {
    // Result extra of the camera screen: the saved photo's Uri as a string.
    public static final String CLICK_IMAGE = "click_image";
}
