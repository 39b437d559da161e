/*
 * Owns a list of image resource ids and hands out that same mutable list.
 */
package model;

import java.util.ArrayList;

public final class ImageSource {
    private final ArrayList<Integer> images = new ArrayList<>();

    public ArrayList<Integer> getImages() {
        return images;
    }
}
