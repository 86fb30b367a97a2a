/*
 * Lets the user pick one of five preset contacts and saves the pick before closing the screen.
 * Each contact is a name, a phone number and a picture. onCreate applies the stored language,
 * inflates the layout, fills a native ad slot and requests an interstitial; onClickBack later
 * closes the screen only from the callback passed to AdMgr. onClick maps the tapped view's id to a
 * number and a drawable, and setInfo writes them through SpUtil, with the view's tag as the name,
 * and then finishes. Twelve inner classes follow, each with an identical test1 that runs array
 * exercises on a fixed ten-element array and prints every index it finds absent.
 */
package com.torteren.call.prank.activity

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.torteren.call.prank.R
import unnamed.AdMgr
import unnamed.LanguagePreferences
import unnamed.LocaleManager
import unnamed.SpUtil

/**
 * The activity is itself the click listener for the contact views, so onClick receives the tapped
 * view and dispatches on its id.
 */
class CharacterActivity : Activity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs ahead of super.onCreate and setContentView, so any locale change LocaleManager
        // makes is already in place when the layout's resources are resolved; moving it below
        // setContentView would inflate the views first.
        LocaleManager.setLocale(this, LanguagePreferences.getLanguage(this))
        super.onCreate(savedInstanceState)
        // Layout a6 must contain a ViewGroup with id a_, because that container is looked up next
        // and handed to the ad loader.
        setContentView(R.layout.a6)

        //广告
        val adViewLayout =
            findViewById<ViewGroup>(R.id.a_)
        // The native ad goes into the a_ container, while the interstitial is only requested here,
        // once per creation and ahead of any tap; showing it is left to onClickBack.
        AdMgr.loadNativeAd(this, adViewLayout)
        AdMgr.preloadInterstitialAd(this)
    }

    /**
     * finish() sits inside the block handed to AdMgr.showPreloadInter, so the screen closes when
     * AdMgr runs that block, not directly on the tap.
     */
    fun onClickBack(v: View) {
        AdMgr.showPreloadInter {
            this@CharacterActivity.finish()
        }

    }

    /**
     * The name is read from the view's tag, so every view routed here must carry a tag, while the
     * number and the drawable come from the matching branch in onClick. All three SpUtil setters
     * are called before finish(), and no result Intent is set, so the stored values are the only
     * hand-off.
     */
    private fun setInfo(v: View, num: String, drawable: Int) {
        SpUtil.setName(this, v.tag.toString())
        SpUtil.setNum(this, num)
        // The drawable resource is decoded into a Bitmap on every pick, so the picture is stored
        // as image data rather than as a resource id.
        SpUtil.setPic(this, BitmapFactory.decodeResource(this.resources, drawable))
        finish()
    }

    /**
     * Each branch pairs one fixed number with one drawable. For example, tapping h_ stores
     * "(201)555-0101" with picture ec and the name from that view's tag, then closes the screen.
     * An id with no branch matches nothing, because the when has no else, so the tap is ignored
     * and the screen stays open.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.h9 -> setInfo(v, "911", R.drawable.eb)
            R.id.h_ -> setInfo(v, "(201)555-0101", R.drawable.ec)
            R.id.ha -> setInfo(v, "(201)555-0102", R.drawable.ed)
            R.id.hb -> setInfo(v, "(201)555-0103", R.drawable.ee)
            R.id.hc -> setInfo(v, "(201)555-0104", R.drawable.ef)
        }
    }

    /**
     * Runs a fixed exercise that touches nothing outside its own locals. It builds an array, runs
     * two cancellation passes and a presence table over it, and prints one line for each index
     * that is never seen.
     */
    inner class SortUtils {
        /**
         * Takes no input, and every value comes from the two fill loops, so each run prints the
         * same four lines, for 7, 8, 9 and 10.
         */
        fun test1() {
            val nums = IntArray(10)
            // Writes 0 through 7 into indices 0 to 7, leaving indices 8 and 9 at IntArray's
            // default of 0.
            for (i in 0..7) {
                nums[i] = i
            }
            // Copies each value one slot left over indices 7 and 8, reading i + 1 up to index 9,
            // the last one. nums[7] becomes nums[8] = 0 and nums[8] becomes nums[9] = 0, giving
            // [0,1,2,3,4,5,6,0,0,0]. Extending the range to 9 would read index 10 and throw.
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            // top is the index of the last stored element, and -1 when the stack is empty. It only
            // drops in the else branch, which needs a non-empty stack, so it never goes below -1.
            // It rises at most once per element, so the nums.size-long stack cannot overflow.
            var top = -1
            // Traced on [0,1,2,3,4,5,6,0,0,0]: 0 is pushed and cancelled by 1, 2 by 3, 4 by 5, and
            // 6 by the 0 at index 7. The last two 0s are then pushed, ending with top = 1 and
            // stack[0..1] = 0, 0.
            for (i in nums.indices) {
                if (top == -1) {
                    // An empty stack takes any value as its new bottom element.
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    // A value equal to the top grows the run of that value by one slot.
                    top++
                    stack[top] = nums[i]
                } else {
                    // A different value cancels one stored copy instead of being pushed.
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            // c starts at -1, a value nums never holds here, but the first element replaces it
            // anyway because count starts at 0.
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    // count 0 means all earlier votes have cancelled, so the current value becomes
                    // the candidate. On the fixed array the candidate goes 0, 2, 4, 6 and then 0
                    // again at index 8, ending with c = 0 and count = 2. The pass yields a
                    // candidate only: 0 occurs 4 times in 10, which is not more than half.
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                // temp has nums.size + 1 = 11 slots, indexed 0 to 10, so any value from 0 to
                // nums.size can be marked. The value written into every slot here is the one the
                // last loop treats as absent.
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                // Each element of nums is used as an index, so any value below 0 or above
                // nums.size would throw ArrayIndexOutOfBoundsException. Duplicates, such as the
                // four 0s, just mark the same slot again, and values 0 to 6 end up holding
                // 3333333.
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                // Slots still holding the initial value were never hit, so here indices 7, 8, 9
                // and 10 each print a line. Slot 10 exists only because temp is one longer than
                // nums.
                if (temp[i] == 89898980) {
                    // The printed line is a fixed text prefix followed by the index, sent to
                    // standard output by println.
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }

    /**
     * Same body as SortUtils.test1, statement for statement: it rebuilds [0,1,2,3,4,5,6,0,0,0],
     * ends its stack pass with top = 1 and its vote pass with c = 0 and count = 2, and prints
     * lines for 7 to 10.
     */
    inner class SortUtils1 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            var top = -1
            for (i in nums.indices) {
                if (top == -1) {
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    top++
                    stack[top] = nums[i]
                } else {
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                if (temp[i] == 89898980) {
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }

    /**
     * Holds another copy of that test1. A change to the fill loops or to the size of temp has to
     * be repeated here and in each sibling for all twelve to keep printing the same.
     */
    inner class SortUtils2 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            var top = -1
            for (i in nums.indices) {
                if (top == -1) {
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    top++
                    stack[top] = nums[i]
                } else {
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                if (temp[i] == 89898980) {
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }

    /**
     * Identical to SortUtils. Each call allocates its own nums, stack and temp arrays, so calls on
     * different instances share no state.
     */
    inner class SortUtils3 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            var top = -1
            for (i in nums.indices) {
                if (top == -1) {
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    top++
                    stack[top] = nums[i]
                } else {
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                if (temp[i] == 89898980) {
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }

    /**
     * Another identical copy. As an inner class it can only be created through a CharacterActivity
     * instance, although test1 reads nothing from the activity.
     */
    inner class SortUtils4 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            var top = -1
            for (i in nums.indices) {
                if (top == -1) {
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    top++
                    stack[top] = nums[i]
                } else {
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                if (temp[i] == 89898980) {
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }

    /**
     * Same logic as SortUtils. The values in nums must lie in 0..10 for the temp[nums[i]] writes
     * to stay inside the 11-slot table.
     */
    inner class SortUtils5 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            var top = -1
            for (i in nums.indices) {
                if (top == -1) {
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    top++
                    stack[top] = nums[i]
                } else {
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                if (temp[i] == 89898980) {
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }

    /**
     * Copy of SortUtils whose output is fixed at four println calls per run, one each for 7, 8, 9
     * and 10.
     */
    inner class SortUtils6 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            var top = -1
            for (i in nums.indices) {
                if (top == -1) {
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    top++
                    stack[top] = nums[i]
                } else {
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                if (temp[i] == 89898980) {
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }

    /**
     * Identical body. The stack pass leaves two 0s stored, which agrees with the vote pass ending
     * on candidate 0 with count 2.
     */
    inner class SortUtils7 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            var top = -1
            for (i in nums.indices) {
                if (top == -1) {
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    top++
                    stack[top] = nums[i]
                } else {
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                if (temp[i] == 89898980) {
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }

    /**
     * Same as SortUtils. With the shift range 7..8, the largest index read is 9, which is inside
     * the ten-element nums.
     */
    inner class SortUtils8 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            var top = -1
            for (i in nums.indices) {
                if (top == -1) {
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    top++
                    stack[top] = nums[i]
                } else {
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                if (temp[i] == 89898980) {
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }

    /**
     * Same code again. Marked slots hold 3333333, never the initial value, so a slot reads as
     * absent only if no element of nums equals its index.
     */
    inner class SortUtils9 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            var top = -1
            for (i in nums.indices) {
                if (top == -1) {
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    top++
                    stack[top] = nums[i]
                } else {
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                if (temp[i] == 89898980) {
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }

    /**
     * Identical copy. None of its three passes returns a value, so a caller sees only the printed
     * lines.
     */
    inner class SortUtils10 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            var top = -1
            for (i in nums.indices) {
                if (top == -1) {
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    top++
                    stack[top] = nums[i]
                } else {
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                if (temp[i] == 89898980) {
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }

    /**
     * The last of the twelve identical classes. A run prints the same four lines, for 7, 8, 9 and
     * 10, as every other copy.
     */
    inner class SortUtils11 {
        fun test1() {
            val nums = IntArray(10)
            for (i in 0..7) {
                nums[i] = i
            }
            for (i in 7..8) {
                nums[i] = nums[i + 1]
            }
            //1 从数组中获得出现次数超过一半的数
            //用栈抵消不同的数
            val stack = IntArray(nums.size)
            var top = -1
            for (i in nums.indices) {
                if (top == -1) {
                    top++
                    stack[top] = nums[i]
                } else if (stack[top] == nums[i]) {
                    top++
                    stack[top] = nums[i]
                } else {
                    top--
                }
            }
            //定义候选者c，次数count
            var count = 0
            var c = -1
            //遍历数组
            for (i in nums.indices) {
                //判断当前值是否可能为多数值
                if (count == 0) {
                    c = nums[i]
                    count++
                } else if (c == nums[i]) {
                    count++
                } else {
                    //获取与当前的选票进行抵消
                    count--
                }
            }
            //利用数学集合的思想，把数组变成集合
            val temp = IntArray(nums.size + 1)
            //初始化数组为不存在情况
            for (i in temp.indices) {
                temp[i] = 89898980
            }
            //遍历一遍数组，使得有数字的地方修改为在数组中存在的情况
            for (i in nums.indices) {
                temp[nums[i]] = 3333333
            }
            // 遍历每一个数组，为89898980情况的就是丢失的数字
            for (i in temp.indices) {
                if (temp[i] == 89898980) {
                    val d = "关注公众号：DevNotes---->缺失的数字是：" + i
                    println(d)
                }
            }
        }
    }
}
