/*
 * Data-binding adapters for a RadioGroup's checked position kept in LiveData, throttled clicks,
 * colour and image resources, an enlarged touch area, and visibility with a slide from the bottom.
 * Integer colour and image arguments are resource ids, and 0 means the view is left as it is. The
 * bottom slide shares the StateHolder singleton with VisibilityAnimationListener, and a hide is
 * skipped while its animating flag is set.
 */
package app.binding

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.utils.Utils
import app.util.StateHolder
import app.util.VisibilityAnimationListener
import app.util.ThrottledClickListener

object ViewBindingAdapters {
    /**
     * 按位置设置RadioGroup初始选中项，并把选中变化写回index
     */
    @JvmStatic
    @BindingAdapter(value = ["initRadioGroup"], requireAll = false)
    fun bindRadioGroupIndex(radioGroup: RadioGroup, index: MutableLiveData<Int>) {
        // index holds a child position, not a view id, and null means the first child. A position
        // with no child, or a child that is not a RadioButton, makes the cast throw.
        val checkedId = index.value ?: 0
        radioGroup.getChildAt(checkedId).let { (it as RadioButton).isChecked = true }

        // The listener is set after the initial check, so that check is not written back. Later
        // changes write the button's tag, not its position, so tags must match positions for the
        // value to round-trip.
        radioGroup.setOnCheckedChangeListener(RadioIndexListener(index))
    }

    @JvmStatic
    @BindingAdapter(value = ["onClickWithDebouncing"], requireAll = false)
    fun bindClickWithDebouncing(view: View?, listener: View.OnClickListener?) {
        // A null view or listener leaves any existing click listener in place.
        if (view != null) {
            listOf(view).forEach {
                listener?.let { l ->
                    it.setOnClickListener(
                        ThrottledClickListener(
                            false,
                            700L,
                            l
                        )
                    )
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setCardBackgroundColor"], requireAll = false)
    fun bindCardBackgroundColor(cardView: CardView, color: Int) {
        // color is a colour resource id resolved through the application context; 0 means unset.
        if (color != 0) {
            cardView.setCardBackgroundColor(Utils.getApp().getColor(color))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["src"], requireAll = false)
    fun bindSrc(view: ImageView, resId: Int) {
        if (resId != 0) {
            view.setImageResource(resId)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["textColor"], requireAll = false)
    fun bindTextColor(textView: TextView, color: Int) {
        if (color != 0) {
            textView.setTextColor(Utils.getApp().getColor(color))
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["expandTouchTopWidth", "expandTouchBottomWidth", "expandTouchLeftWidth", "expandTouchRightWidth"],
        requireAll = false
    )
    fun bindExpandTouch(
        view: View,
        expandTouchTopWidth: Int,
        expandTouchBottomWidth: Int,
        expandTouchLeftWidth: Int,
        expandTouchRightWidth: Int
    ) {
        // The cast throws if the parent is null or not a View. Widths that are not set arrive as 0
        // because requireAll is false.
        val parent = view.parent as View

        // Posting runs the work later on the parent's thread instead of during binding.
        parent.post(
            ExpandTouchRunnable(
                view,
                expandTouchTopWidth,
                expandTouchBottomWidth,
                expandTouchLeftWidth,
                expandTouchRightWidth,
                parent
            )
        )
    }

    @JvmStatic
    @BindingAdapter(value = ["visible"], requireAll = false)
    fun bindVisible(view: View, visible: Boolean) {
        // The view is set to GONE, not INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 显示底部动画
     */
    @JvmStatic
    @BindingAdapter(value = ["visibleBottomAnim"], requireAll = false)
    fun bindVisibleBottomAnim(view: View, visible: Boolean) {

        if (visible) {
            val stateHolder = StateHolder.getInstance()
            // An already visible view is not animated again.
            if (view.visibility == View.VISIBLE) {
                return
            }
            view.visibility = View.VISIBLE
            // 处理动画
            val inAnim: Animation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
            )

            inAnim.duration = 300
            view.clearAnimation()
            view.animation = inAnim
        } else {
            val stateHolder = StateHolder.getInstance()
            // The view stays VISIBLE here while it slides down by its own height. What happens at
            // the end is left to the listener holding the shared StateHolder.
            if (view.visibility != View.VISIBLE || stateHolder.animating) {
                return
            }

            //处理动画
            val outAnim: Animation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                1f
            )
            outAnim.duration = 300
            view.clearAnimation()
            view.animation = outAnim

            // 动画执行完毕监听器
            outAnim.setAnimationListener(
                VisibilityAnimationListener(
                    stateHolder, view
                )
            )
        }
    }
}
