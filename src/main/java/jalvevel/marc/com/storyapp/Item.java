package jalvevel.marc.com.storyapp;

/**
 * Something the player carries. Persist keys the inventory by the name, and the inventory popup
 * shows the description.
 */
public class Item {

    private String name;
    private String description;

    public Item(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
