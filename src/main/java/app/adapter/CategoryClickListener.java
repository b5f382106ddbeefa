/*
 * Click handler for one category card: it opens the item at its bound position through the
 * adapter's PrefsHelper, passing the adapter's type and an empty string.
 */
package app.adapter;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {
    final HomeCategoryAdapter adapter;
    final int position;

    CategoryClickListener(HomeCategoryAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.prefs.openItem(this.position, this.adapter.type, "");
    }
}
