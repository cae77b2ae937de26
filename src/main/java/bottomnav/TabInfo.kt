package bottomnav

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a bottom-bar tab shows: its title, its icon and the colour it takes when checked.
 */
data class TabInfo(
    @StringRes val itemString: Int,
    @DrawableRes val checkedItemIcon: Int,
    @ColorRes val checkedItemColor: Int
)
