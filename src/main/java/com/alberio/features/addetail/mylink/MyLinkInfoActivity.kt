/*
 * Hosts the MyLink info screen for the navigation data it is started with (MyLinkNavigatorImpl).
 */
package com.alberio.features.addetail.mylink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.alberio.components.ui.theme.MATheme
import com.alberio.navigation.mylink.MyLinkInfoNavigationData

class MyLinkInfoActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_DATA = "myLinkInfoNavigationData"

        fun newIntent(context: Context, data: MyLinkInfoNavigationData): Intent =
            Intent(context, MyLinkInfoActivity::class.java).putExtra(EXTRA_DATA, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = IntentCompat.getParcelableExtra(intent, EXTRA_DATA, MyLinkInfoNavigationData::class.java)
            ?: return finish()
        setContent {
            MATheme {
                MyLinkInfoScreenSetup(data)
            }
        }
    }
}
