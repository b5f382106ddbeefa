/*
 * Holds a category's name and image as given, with getters and no other behaviour.
 */
package app.model;

public class Category {
    private String name;
    private String image;

    public Category(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
