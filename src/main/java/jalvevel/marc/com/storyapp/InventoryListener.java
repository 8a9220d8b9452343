/*
 * Shows the player's inventory as a popup menu anchored to the clicked view. Each inventory key
 * becomes a menu entry, and the entries from the inventory_menu resource are added after them.
 * Picking an entry shows that item's description in a short toast.
 */
package jalvevel.marc.com.storyapp;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.util.HashMap;

public class InventoryListener extends MainActivity implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        final HashMap<String, Item> inventory = Persist.getInventory();
        PopupMenu popup = new PopupMenu(this, v);
        for (String itemName : inventory.keySet()) {

            popup.getMenu().add(itemName);

        }
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.inventory_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // A title equal to "Cancel" only closes the popup, because it has no inventory
                // item to look up.
                if (!(item.getTitle().equals("Cancel"))) {
                    Item currentItem = inventory.get(item.getTitle());
                    Toast.makeText(getApplicationContext(), currentItem.getDescription(), Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        popup.show();
    }
}
