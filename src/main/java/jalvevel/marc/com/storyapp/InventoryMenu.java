/*
 * Shows the inventory names in a grid, where tapping a name shows that item's description in a
 * toast. A return button starts the activity whose class name arrived in the launching intent. The
 * grid reads the static inventoryNames list, so a caller must fill that list before this activity
 * is created.
 */
package jalvevel.marc.com.storyapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class InventoryMenu extends AppCompatActivity {
    /**
     * Shared by every instance, and not filled anywhere in this class. Grid positions index into
     * this same list.
     */
    static ArrayList<String> inventoryNames;
    Button returnButton;
    Intent returningToIntent;
    Class returnTo;
    String comingFromIntent;
    GridView gridview;
    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_menu);
        gridview = findViewById(R.id.grid);
        returnButton = findViewById(R.id.returnButton);
        // The extra stored under the empty-string key must hold a fully qualified class name,
        // because Class.forName needs one to resolve it. If it cannot be resolved, the stack trace
        // is printed and returnTo is not assigned.
        comingFromIntent = getIntent().getStringExtra("");
        try {
            returnTo = Class.forName(comingFromIntent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        returnButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.w("The class is: ", returnTo.toString());
                // A new instance of the stored class is started, and this activity stays on the
                // back stack.
                returningToIntent = new Intent(InventoryMenu.this, returnTo);
                try {
                    startActivity(returningToIntent);
                } catch (Exception e) {
                    Log.w("Could not find class: ", e.getStackTrace().toString());
                }
            }
        });
        // The adapter wraps inventoryNames itself, so a tapped position is also an index into that
        // list.
        ArrayAdapter<String> adp = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, inventoryNames);

        gridview.setAdapter(adp);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The inventory is keyed by item name, so look up the name shown at this position
                Toast.makeText(getBaseContext(), Persist.getInventory().get(inventoryNames.get(position)).getDescription(), Toast.LENGTH_SHORT).show();
            }
        });


    }
}
