package tab

import androidx.fragment.app.Fragment
import bottomnav.TabInfo
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem

/**
 * One tab of the main page: the bottom-bar item built from its TabInfo, and the page it shows.
 */
class TabItem(val tabInfo: TabInfo, val fragment: Fragment) {

    @JvmField
    val bottomItem = AHBottomNavigationItem(tabInfo.itemString, tabInfo.checkedItemIcon, tabInfo.checkedItemColor)
}
