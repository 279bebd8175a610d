/*
 * Hosts the favorites screen by placing a FavoritesFragment in the layout container. The fragment
 * is added only on first creation, and after recreation the restored fragment is kept.
 */
package com.alberio.features.favoritelist.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberio.features.favoritelist.R

class FavoritesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorites)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FavoritesFragment.newInstance())
                .commitNow()
        }
    }
}
